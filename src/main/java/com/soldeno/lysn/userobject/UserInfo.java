/*
 * Holds one user's profile and relationship data as plain fields behind getters and setters, and
 * writes it out as a users-table row in onAddToDatabase. Several getters derive values rather than
 * return fields. getUsername prefers the locally given editedName. The photo and background
 * getters parse the multiProfile and multiProfileBG JSON text with Gson on every call, and
 * withhold photos of dropped-out users. Friend id lists are held by reference, so a list passed to
 * a setter or got from a getter is the very one this object stores and writes. The phone-book name
 * is transient and never written, so it is lost on serialization and on storage.
 */
package com.soldeno.lysn.userobject;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soldeno.lysn.ItemInfo;
import com.soldeno.lysn.domains.MultiProfile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One user (a friend, the signed-in user or a sub account, told apart by container), as the server
 * sends it and as the users table stores it. Flags are stored as the text "true" or "false" and
 * id lists as comma-separated text (see onAddToDatabase).
 */
public class UserInfo extends ItemInfo implements Serializable {
    /**
     * Fixed so that serialized instances keep reading back after compatible field changes;
     * changing it makes previously serialized UserInfo objects fail to deserialize.
     */
    private static final long serialVersionUID = 4830617465273917254L;

    /**
     * A new instance counts as a friend until setContainer says otherwise; the value goes to the
     * CONTAINER column, which UserInfoManager queries to find the signed-in user.
     */
    private int container = UserSettings.BaseUserColumns.USER_CONTAINER_FRIEND;
    private String useridx;
    private String userToken;
    private String userId;
    private String username;
    /**
     * Name given to this user here; when non-empty it replaces username in getUsername, while
     * getOriginUsername and the USER_NAME column keep the user's own name.
     */
    private String editedName;
    private String profileMessage;
    private String phoneNo;
    /**
     * Starts at the none type, so isArtist is false until an id type is set.
     */
    private int idType = UserSettings.BaseUserColumns.USER_IDTYPE_NONE;
    private boolean autoReqFriendFlag;
    private String contactSynchDate;
    private String certi;
    /**
     * The five id lists start empty rather than null. Setters replace the reference without
     * copying and getters return the live list, so a caller's change to a list shows up in the
     * next onAddToDatabase.
     */
    private List<String> friends = new ArrayList<>();
    private List<String> favoriteFriends = new ArrayList<>();
    private List<String> newFriends = new ArrayList<>();
    private List<String> blockFriends = new ArrayList<>();
    private List<String> requestFriends = new ArrayList<>();
    private String multiProfile;
    private String multiProfileBG;
    private String searchID;
    /**
     * Stored the same way as the friend lists, comma-joined into DISPLAY_CONTROL.
     */
    private List<String> dispCtrl = new ArrayList<>();
    private boolean isDropOut;
    private boolean isTempAccount;
    private long updateTime;
    private long updatedNotiTime;
    /**
     * Active and friend-addable unless set otherwise; both are written as the text "true" or
     * "false".
     */
    private boolean isActive = true;
    private boolean friendAddable = true;
    private int idAttribute = UserSettings.BaseUserColumns.USER_ATTR_NONE;
    private long friendAddedTimeStamp;
    private boolean userSearchFlag;
    private String inviteName;
    private boolean phoneNoSearchFlag;
    private String requestStatus;
    private int artistStatus;
    private long moimIdx;
    private int status;
    /**
     * -1 until an age status is set; written unchanged to AGE_STATUS.
     */
    private int ageStatus = -1;
    private String region;
    private String birthday;
    private String gender;
    /**
     * The name the user has in this phone's contacts, when found there.
     */
    private transient String phoenBookName;

    public int getContainer() {
        return container;
    }

    public void setContainer(int container) {
        this.container = container;
    }

    public String getUseridx() {
        return useridx;
    }

    /**
     * Same as getUseridx().
     */
    public String useridx() {
        return useridx;
    }

    public void setUseridx(String useridx) {
        this.useridx = useridx;
    }

    public String getUserToken() {
        return userToken;
    }

    /**
     * The token as stored, for copying to another store.
     */
    public String getOriginUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The account id the user signs in with; the userId column.
     */
    public String getUserAccount() {
        return userId;
    }

    public void setUserAccount(String userAccount) {
        this.userId = userAccount;
    }

    /**
     * The name shown for this user: the name given to the user here (editedName) when there is
     * one, else the user's own name.
     */
    public String getUsername() {
        // TextUtils.isEmpty treats null and "" alike. An editedName of null or "" gives username,
        // and an editedName of "Mom" gives "Mom".
        return TextUtils.isEmpty(editedName) ? username : editedName;
    }

    /**
     * The user's own name, whatever name was given to the user here.
     */
    public String getOriginUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The shown name (getUsername()), or "" when there is none.
     */
    public String getUserName(Context context) {
        String name = getUsername();
        // The context is not read; a user with neither name yields "" rather than null.
        return name == null ? "" : name;
    }

    /**
     * The user's own name, offered as the hint when a name is given to the user: an empty name
     * goes back to it.
     */
    public String getUserNameForEditHint(Context context) {
        // Reads username directly and never editedName, so the hint shows the user's own name even
        // after a name was given here.
        return username == null ? "" : username;
    }

    public String getEditedName() {
        return editedName;
    }

    public void setEditedName(String editedName) {
        this.editedName = editedName;
    }

    public String getProfileMessage() {
        return profileMessage;
    }

    public String getOriginProfileMessage() {
        return profileMessage;
    }

    public void setProfileMessage(String profileMessage) {
        this.profileMessage = profileMessage;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public boolean isArtist() {
        // Only the artist id type counts; any other idType, including the default none, gives
        // false.
        return idType == UserSettings.BaseUserColumns.USER_IDTYPE_ARTIST;
    }

    public boolean getAutoReqFriendFlag() {
        return autoReqFriendFlag;
    }

    public void setAutoReqFriendFlag(boolean autoReqFriendFlag) {
        this.autoReqFriendFlag = autoReqFriendFlag;
    }

    public void setContactSynchDate(String contactSynchDate) {
        this.contactSynchDate = contactSynchDate;
    }

    public String getCerti() {
        return certi;
    }

    public String getOriginCerti() {
        return certi;
    }

    /**
     * The certificate key that signs the user's requests; null or empty when signed out.
     */
    public String getUserCertiKey() {
        return certi;
    }

    public void setCerti(String certi) {
        this.certi = certi;
    }

    public List<String> getFriends() {
        return friends;
    }

    public void setFriends(List<String> friends) {
        this.friends = friends;
    }

    public List<String> getFavoriteFriends() {
        return favoriteFriends;
    }

    public void setFavoriteFriends(List<String> favoriteFriends) {
        this.favoriteFriends = favoriteFriends;
    }

    public List<String> getNewFriends() {
        return newFriends;
    }

    public void setNewFriends(List<String> newFriends) {
        this.newFriends = newFriends;
    }

    public List<String> getBlockFriends() {
        return blockFriends;
    }

    public void setBlockFriends(List<String> blockFriends) {
        this.blockFriends = blockFriends;
    }

    public List<String> getRequestFriends() {
        return requestFriends;
    }

    public void setRequestFriends(List<String> requestFriends) {
        this.requestFriends = requestFriends;
    }

    public String getMultiProfile() {
        return multiProfile;
    }

    public void setMultiProfile(String multiProfile) {
        this.multiProfile = multiProfile;
    }

    public String getMultiProfileBG() {
        return multiProfileBG;
    }

    public void setMultiProfileBG(String multiProfileBG) {
        this.multiProfileBG = multiProfileBG;
    }

    /**
     * The profile photos, parsed anew from the multiProfile JSON on each call; null when there is
     * none or it can't be read.
     */
    public List<MultiProfile> getMultiProfileList() {
        // Each call builds a new list, so changing the returned list or its items does not alter
        // multiProfile; a caller needing several values should keep one result rather than call
        // again.
        return parseMultiProfile(multiProfile);
    }

    private static List<MultiProfile> parseMultiProfile(String json) {
        // Both null and "" end here, before Gson is asked to parse.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The anonymous TypeToken subclass carries the generic type List<MultiProfile> at
            // runtime, which a plain List.class could not, so Gson builds MultiProfile items.
            return new Gson().fromJson(json, new TypeToken<List<MultiProfile>>() {}.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The first photo that has a profile key: the key itself for an image, its thumbnail for a
     * video; "" when there is none.
     */
    public String getDefaultProfilePhotoKey() {
        List<MultiProfile> profiles = getMultiProfileList();
        if (profiles != null) {
            for (MultiProfile profile : profiles) {
                // Entries without a profile key are skipped; the first entry that has one decides
                // the result, even when the thumbnail it picks is null.
                if (profile.getProfileKey() != null) {
                    Integer mediaType = profile.getMediaType();
                    // A missing media type counts as an image. Example: the entries [{key null},
                    // {key "k", video, thumbnail "t"}] give "t"; the same second entry with the
                    // image type gives "k".
                    String key = mediaType == null || mediaType == MultiProfile.MULTI_PROFILE_MEDIA_TYPE_IMAGE
                            ? profile.getProfileKey() : profile.getThumbnail();
                    return key == null ? "" : key;
                }
            }
        }
        return "";
    }

    /**
     * The thumbnail of the first photo, or null.
     */
    public String getDefaultProfileThumbnailPhotoKey() {
        List<MultiProfile> profiles = getMultiProfileList();
        // Only the first entry is looked at, whether or not it has a profile key; its thumbnail
        // may itself be null.
        return profiles == null || profiles.isEmpty() ? null : profiles.get(0).getThumbnail();
    }

    /**
     * The photo key to show, or null for a dropped-out user, whose photo is not shown.
     */
    public String getDefaultPhotoKey(Context context) {
        // The drop-out check comes first, so a dropped-out user's JSON is never parsed here.
        return isDropOut ? null : getDefaultProfilePhotoKey();
    }

    /**
     * The thumbnail key to show, or null for a dropped-out user.
     */
    public String getDefaultThumbnailPhotoKey(Context context) {
        return isDropOut ? null : getDefaultProfileThumbnailPhotoKey();
    }

    /**
     * The first background key of multiProfileBG; null when there is none or the user dropped out.
     */
    public String getDefaultProfileBG() {
        // Uses the same parser as the photos, so empty or unreadable background JSON also gives
        // null.
        List<MultiProfile> backgrounds = parseMultiProfile(multiProfileBG);
        if (backgrounds == null || backgrounds.isEmpty() || isDropOut) {
            return null;
        }
        for (MultiProfile background : backgrounds) {
            // The first entry with a background key wins; entries without one are skipped.
            if (background.getProfileBgKey() != null) {
                return background.getProfileBgKey();
            }
        }
        return null;
    }

    public void setSearchID(String searchID) {
        this.searchID = searchID;
    }

    public void setDispCtrl(List<String> dispCtrl) {
        this.dispCtrl = dispCtrl;
    }

    public boolean isDropOut() {
        return isDropOut;
    }

    public void setIsDropOut(boolean isDropOut) {
        this.isDropOut = isDropOut;
    }

    public boolean isTempAccount() {
        return isTempAccount;
    }

    public void setIsTempAccount(boolean isTempAccount) {
        this.isTempAccount = isTempAccount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdatedNotiTime() {
        return updatedNotiTime;
    }

    public void setUpdatedNotiTime(long updatedNotiTime) {
        this.updatedNotiTime = updatedNotiTime;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setFriendAddable(boolean friendAddable) {
        this.friendAddable = friendAddable;
    }

    public int getIdAttribute() {
        return idAttribute;
    }

    public void setIdAttribute(int idAttribute) {
        this.idAttribute = idAttribute;
    }

    public long getFriendAddedTimeStamp() {
        return friendAddedTimeStamp;
    }

    public void setFriendAddedTimeStamp(long friendAddedTimeStamp) {
        this.friendAddedTimeStamp = friendAddedTimeStamp;
    }

    public void setUserSearchFlag(boolean userSearchFlag) {
        this.userSearchFlag = userSearchFlag;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public boolean getPhoneNoSearchFlag() {
        return phoneNoSearchFlag;
    }

    public void setPhoneNoSearchFlag(boolean phoneNoSearchFlag) {
        this.phoneNoSearchFlag = phoneNoSearchFlag;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setArtistStatus(int artistStatus) {
        this.artistStatus = artistStatus;
    }

    public long getMoimIdx() {
        return moimIdx;
    }

    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAgeStatus() {
        return ageStatus;
    }

    public void setAgeStatus(int ageStatus) {
        this.ageStatus = ageStatus;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Month and day as "MMdd", for example "0307".
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * The month of an "MMdd" birthday, or 0 when it can't be read.
     */
    public int getBirthdayMonth(String birthday) {
        // Reads the argument, not the birthday field; "0307" gives 3.
        return birthdayPart(birthday, 0);
    }

    /**
     * The day of an "MMdd" birthday, or 0 when it can't be read.
     */
    public int getBirthdayDay(String birthday) {
        // Takes characters 2 and 3; "0307" gives 7.
        return birthdayPart(birthday, 2);
    }

    private static int birthdayPart(String birthday, int start) {
        // Fewer than four characters cannot hold both parts, so null, "" or "037" give 0 for month
        // and day; longer text is read from its first four characters only.
        if (birthday == null || birthday.length() < 4) {
            return 0;
        }
        try {
            // substring takes the two characters from start. Text such as "03x7" gives 3 for the
            // month but 0 for the day, because parsing "x7" fails.
            return Integer.parseInt(birthday.substring(start, start + 2));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoenBookName() {
        return phoenBookName;
    }

    public void setPhoenBookName(String phoenBookName) {
        this.phoenBookName = phoenBookName;
    }

    /**
     * Writes every column of the users table, in the forms that reading a row expects.
     */
    @Override
    public void onAddToDatabase(ContentValues values) {
        // Booleans go through String.valueOf, giving "true" or "false", while ints and longs keep
        // their numeric type. ContentValues is keyed by column, so the order of the puts has no
        // effect. The phone-book name is not written, and editedName has its own column apart from
        // USER_NAME.
        values.put(UserSettings.BaseUserColumns.CONTAINER, container);
        values.put(UserSettings.User.USER_IDX, useridx);
        values.put(UserSettings.User.USER_TOKEN, userToken);
        values.put(UserSettings.User.USER_ID, userId);
        values.put(UserSettings.User.USER_NAME, username);
        values.put(UserSettings.User.PROFILE_MESSAGE, profileMessage);
        values.put(UserSettings.User.PHONENO, phoneNo);
        values.put(UserSettings.User.ID_TYPE, idType);
        values.put(UserSettings.User.AUTO_REQ_FLAG, String.valueOf(autoReqFriendFlag));
        values.put(UserSettings.User.CONTACT_SYNC_DATE, contactSynchDate);
        values.put(UserSettings.User.CERTI_KEY, certi);
        // Each id list becomes comma-joined text; for example ["12","34"] becomes "12,34".
        values.put(UserSettings.User.FRIENDS, join(friends));
        values.put(UserSettings.User.FRIENDS_FAVORITE, join(favoriteFriends));
        values.put(UserSettings.User.FRIENDS_NEW, join(newFriends));
        values.put(UserSettings.User.FRIENDS_BLOCK, join(blockFriends));
        values.put(UserSettings.User.FRIENDS_REQUEST, join(requestFriends));
        values.put(UserSettings.User.MULTI_PROFILE, multiProfile);
        values.put(UserSettings.User.MULTI_PROFILE_BG, multiProfileBG);
        values.put(UserSettings.User.SEARCH_ID, searchID);
        values.put(UserSettings.User.EDITED_NAME, editedName);
        values.put(UserSettings.User.DISPLAY_CONTROL, join(dispCtrl));
        values.put(UserSettings.User.DROPOUT_FLAG, String.valueOf(isDropOut));
        values.put(UserSettings.User.TEMP_ACCOUNT_FLAG, String.valueOf(isTempAccount));
        values.put(UserSettings.User.UPDATE_TIME, updateTime);
        values.put(UserSettings.User.UPDATED_NOTIFICATION_TIME, updatedNotiTime);
        values.put(UserSettings.User.ACTIVE_ACCOUNT_FLAG, String.valueOf(isActive));
        values.put(UserSettings.User.FRIEND_ADDABLE, String.valueOf(friendAddable));
        values.put(UserSettings.User.ID_ATTRIBUTE, idAttribute);
        values.put(UserSettings.User.FRIEND_ADDED_TIME_STAMP, friendAddedTimeStamp);
        values.put(UserSettings.User.USER_SEARCH_FLAG, String.valueOf(userSearchFlag));
        values.put(UserSettings.User.INVITE_NAME, inviteName);
        values.put(UserSettings.User.PHONE_NUMBER_SEARCH_FLAG, String.valueOf(phoneNoSearchFlag));
        values.put(UserSettings.User.REQUEST_STATUS, requestStatus);
        values.put(UserSettings.User.ARTIST_STATUS, artistStatus);
        values.put(UserSettings.User.MOIM_IDX, moimIdx);
        values.put(UserSettings.User.USER_STATUS, status);
        values.put(UserSettings.User.AGE_STATUS, ageStatus);
        values.put(UserSettings.User.REGION, region);
        values.put(UserSettings.User.BIRTHDAY, birthday);
        values.put(UserSettings.User.GENDER, gender);
    }

    private static String join(List<String> list) {
        // A null list and an empty list both give "", so a stored row cannot tell them apart.
        return list == null ? "" : TextUtils.join(",", list);
    }
}
