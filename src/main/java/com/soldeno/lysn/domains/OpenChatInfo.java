/*
 * Holds the state of one open chat room and moves it between three shapes: a server map merged in
 * by putAll(Map), a database row written by onAddToDatabase, and lookups the UI needs, such as who
 * is manager, banned, stopped or starred. Collection-like fields are kept as JSON strings and
 * decoded on demand, through the shared GsonHolder instance, into cached lists or maps. Each raw
 * string setter clears its cache, so the next getter parses the new string. The per-user
 * preference for showing in/out messages lives in SharedPreferences, with an instance cache in
 * front of it. The nested StarChatInfo and BubbleTalk objects supply star users and subscription
 * data, and starChat wins over bubbleTalk when both are set.
 */
package com.soldeno.lysn.domains;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeno.lysn.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.DataUtils;
import common.GsonHolder;
import common.AppUtils;

/**
 * Instances are mutable, and their caches are filled lazily without synchronization, so two
 * threads reading the same instance can each parse and overwrite the same cache.
 */
public class OpenChatInfo {
    /**
     * Values for status, which is read from the "openChatStatus" map key and written to the
     * openChatStatus column.
     */
    public static final int OPEN_CHAT_STATUS_NORMAL = 0;
    public static final int OPEN_CHAT_STATUS_CLOSED = 1;
    public static final int OPEN_CHAT_STATUS_END = 2;

    public static final int OPEN_CHAT_MAX_CHATROOM_PERSON = 1000;
    public static final int SUB_MANAGER_MAX_COUNT = 3;

    private static final String PREF_BLOCKED_USER_LIST = "prefBlockedUserList";

    /**
     * The nullable String fields hold either plain text or a JSON array kept exactly as received,
     * and equals and onAddToDatabase work on these raw strings rather than on the parsed caches.
     */
    @Nullable
    String roomName;
    @Nullable
    String description;
    @Nullable
    String hashTags;
    @Nullable
    String openChatProfileImg;
    @Nullable
    String openChatProfileThumbImg;
    boolean allowOnlyDefaultProfile;
    boolean allowSearch;
    boolean isAnnouncementOnly;
    int participantCount;
    int maxParticipantCount;
    /**
     * A single user index. isManager compares it as a string against the caller's useridx.
     */
    @Nullable
    String manager;
    /**
     * A JSON array of user indexes such as ["7","9"], decoded by getSubManagerList.
     */
    @Nullable
    String subManager;
    @Nullable
    String inviteLink;
    @Nullable
    String created;
    @Nullable
    String updated;
    boolean passwordRequire;
    @Nullable
    String activeOpenedUser;
    @Nullable
    String friendAddableUser;
    /**
     * A JSON array of OpenChatUserProfile objects, decoded into openChatUserProfileMap and
     * rewritten by changeOpenChatUserProfile.
     */
    @Nullable
    String openChatUserProfileList;
    @Nullable
    private String banned;
    @Nullable
    private String banCanceled;
    @Nullable
    private String blocked;
    /**
     * Stays 0 until a "moimIdx" map key or the copy constructor sets it.
     */
    long moimIdx = 0;
    @Nullable
    private String stopped;
    @Nullable
    private String stopCanceled;
    int status = OPEN_CHAT_STATUS_NORMAL;
    /**
     * Kept as a list rather than JSON. It is compared with DataUtils.equalsList and stored as a
     * comma-joined string.
     */
    @Nullable
    private List<String> openChatBanWords;
    @Nullable
    StarChatInfo starChat;
    @Nullable
    BubbleTalk bubbleTalk;

    public OpenChatInfo() {}

    /**
     * Copies every raw field but none of the parsed caches. The copy therefore parses its own
     * lists on first use and does not hand out src's cached list objects.
     */
    public OpenChatInfo(@NonNull OpenChatInfo src) {
        roomName = src.roomName;
        description = src.description;
        hashTags = src.hashTags;
        openChatProfileImg = src.openChatProfileImg;
        openChatProfileThumbImg = src.openChatProfileThumbImg;
        allowOnlyDefaultProfile = src.allowOnlyDefaultProfile;
        allowSearch = src.allowSearch;
        isAnnouncementOnly = src.isAnnouncementOnly;
        participantCount = src.participantCount;
        maxParticipantCount = src.maxParticipantCount;
        manager = src.manager;
        subManager = src.subManager;
        inviteLink = src.inviteLink;
        created = src.created;
        updated = src.updated;
        passwordRequire = src.passwordRequire;
        activeOpenedUser = src.activeOpenedUser;
        friendAddableUser = src.friendAddableUser;
        openChatUserProfileList = src.openChatUserProfileList;
        banned = src.banned;
        banCanceled = src.banCanceled;
        blocked = src.blocked;
        moimIdx = src.moimIdx;
        stopped = src.stopped;
        stopCanceled = src.stopCanceled;
        status = src.status;
        // A new list so that adding or removing ban words on the copy leaves src unchanged.
        openChatBanWords = src.openChatBanWords == null ? null : new ArrayList<>(src.openChatBanWords);
        maxInputLength = src.maxInputLength;
        // starChat and bubbleTalk are assigned by reference, so changes made through putAll(Map)
        // on either instance reach the other one.
        starChat = src.starChat;
        bubbleTalk = src.bubbleTalk;

        // These caches already start as null. The explicit resets make the rule visible: a copy
        // begins with no parsed state.
        subManagerList = null;
        activeOpenedUserList = null;
        friendAddableUserList = null;
        openChatUserProfileMap = null;
        hashTagList = null;
        bannedList = null;
        banCanceledList = null;
        stopCanceledList = null;
        stoppedList = null;
    }


    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOpenChatProfileImg(String openChatProfileImg) {
        this.openChatProfileImg = openChatProfileImg;
    }

    public String getOpenChatProfileImg() {
        return openChatProfileImg;
    }

    public String getOpenChatProfileThumbImg() {
        return openChatProfileThumbImg;
    }

    public void setOpenChatProfileThumbImg(String openChatProfileThumbImg) {
        this.openChatProfileThumbImg = openChatProfileThumbImg;
    }

    public boolean isAllowOnlyDefaultProfile() {
        return allowOnlyDefaultProfile;
    }

    public void setAllowOnlyDefaultProfile(boolean allowOnlyDefaultProfile) {
        this.allowOnlyDefaultProfile = allowOnlyDefaultProfile;
    }

    public boolean isAllowSearch() {
        return allowSearch;
    }

    public void setAllowSearch(boolean allowSearch) {
        this.allowSearch = allowSearch;
    }

    public boolean isAnnouncementOnly() {
        return isAnnouncementOnly;
    }

    public void setAnnouncementOnly(boolean isAnnouncementOnly) {
        this.isAnnouncementOnly = isAnnouncementOnly;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public int getMaxParticipantCount() {
        return maxParticipantCount;
    }

    public void setMaxParticipantCount(int maxParticipantCount) {
        this.maxParticipantCount = maxParticipantCount;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    /**
     * False when no manager is set, so a null useridx never matches an empty manager. Otherwise
     * this is plain string equality, so "07" and "7" differ.
     */
    public boolean isManager(String useridx) {
        if (manager == null || manager.isEmpty()) {
            return false;
        }

        return manager.equals(useridx);
    }

    /**
     * Private because callers read sub managers through getSubManagerList. Only onAddToDatabase
     * needs the raw JSON.
     */
    private String getSubManager() {
        return subManager;
    }

    /**
     * Clearing the cache forces the next getSubManagerList call to parse the new string instead of
     * returning the old list.
     */
    public void setSubManager(String subManager) {
        this.subManager = subManager;
        this.subManagerList = null;
    }

    /**
     * Parsed form of subManager. It is null until first read, and it is reset whenever subManager
     * is replaced.
     */
    ArrayList<String> subManagerList;

    /**
     * Returns the cached list when present. Otherwise it parses subManager once and keeps the
     * result. Null or "" gives null, not an empty list. The same list instance is returned each
     * time, so a caller that edits it changes what isSubManager sees until subManager is set
     * again.
     */
    public ArrayList<String> getSubManagerList() {
        if (subManagerList != null) {
            return subManagerList;
        }

        if (subManager == null || subManager.isEmpty()) {
            return null;
        }

        // The anonymous subclass keeps the generic type ArrayList<String> at runtime, which Gson
        // needs in order to build a typed list instead of a raw one.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson is created lazily and shared through GsonHolder, so the first parse anywhere pays
        // the construction cost.
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        subManagerList = GsonHolder.gson.fromJson(subManager, type);

        return subManagerList;
    }

    /**
     * Goes through getSubManagerList, so the first call may parse JSON. A null or empty list means
     * no sub managers and gives false.
     */
    public boolean isSubManager(String useridx) {
        ArrayList<String> subManageList = getSubManagerList();
        if (subManageList == null || subManageList.isEmpty()) {
            return false;
        }

        return subManageList.contains(useridx);
    }

    public String getInviteLink() {
        return inviteLink;
    }

    /**
     * Builds the text a user shares. The formatted string resource comes first, then a blank line,
     * then the room name, a line break and the link. For roomName "Run Club" and link "L" the text
     * is that resource, "\n\n", "Run Club", "\n", "L". Without a link it returns null and skips
     * the resource lookup.
     */
    @Nullable
    public String getInviteLink(Context context) {
        if (inviteLink == null || inviteLink.length() == 0) {
            return null;
        }

        return context.getString(R.string.alert_openchat_invite_link, "bubble for SPORTS") + "\n\n" + roomName + "\n" + inviteLink;
    }

    public void setInviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public boolean isPasswordRequire() {
        return passwordRequire;
    }

    public void setPasswordRequire(boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public String getActiveOpenedUser() {
        return activeOpenedUser;
    }

    /**
     * Parsed form of activeOpenedUser, cleared by setActiveOpenedUser.
     */
    ArrayList<String> activeOpenedUserList;

    /**
     * Same lazy pattern as getSubManagerList: the cache first, then a one-time parse, and null for
     * a missing or empty string.
     */
    public ArrayList<String> getActiveOpenedUserList() {
        if (activeOpenedUserList != null) {
            return activeOpenedUserList;
        }

        if (activeOpenedUser == null || activeOpenedUser.isEmpty()) {
            return null;
        }

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        activeOpenedUserList = GsonHolder.gson.fromJson(activeOpenedUser, type);

        return activeOpenedUserList;
    }

    public void setActiveOpenedUser(String activeOpenedUser) {
        this.activeOpenedUser = activeOpenedUser;
        activeOpenedUserList = null;
    }

    /**
     * 서버에서는 list로 들어오고 sqlite에는 json으로 들어감
     */
    @Nullable
    public String getFriendAddableUser() {
        return friendAddableUser;
    }

    /**
     * Parsed form of friendAddableUser, cleared by setFriendAddableUser.
     */
    ArrayList<String> friendAddableUserList;

    /**
     * Parses friendAddableUser once and caches the list. Null or "" gives null.
     */
    public ArrayList<String> getFriendAddableUserList() {
        if (friendAddableUserList != null) {
            return friendAddableUserList;
        }

        if (friendAddableUser == null || friendAddableUser.isEmpty()) {
            return null;
        }

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        friendAddableUserList = GsonHolder.gson.fromJson(friendAddableUser, type);

        return friendAddableUserList;
    }

    public void setFriendAddableUser(String friendAddableUser) {
        this.friendAddableUser = friendAddableUser;
        friendAddableUserList = null;
    }

    public String getOpenChatUserProfileList() {
        return openChatUserProfileList;
    }

    /**
     * Index of openChatUserProfileList by useridx. It is built lazily and also edited in place by
     * setOpenChatUserProfile and changeOpenChatUserProfile.
     */
    HashMap<String, OpenChatUserProfile> openChatUserProfileMap;

    /**
     * Null when there are no profiles at all, and also null when the map lacks this useridx.
     */
    public OpenChatUserProfile getOpenChatUserProfile(String useridx) {
        HashMap<String, OpenChatUserProfile> map = getOpenChatUserProfileMap();
        if (map == null || map.size() == 0) {
            return null;
        }

        return map.get(useridx);
    }

    /**
     * Parses the JSON list and then indexes it by each profile's useridx field. If two profiles
     * share a useridx, the one later in the array replaces the earlier one, because HashMap.put
     * keeps the last value.
     */
    public HashMap<String, OpenChatUserProfile> getOpenChatUserProfileMap() {
        if (openChatUserProfileMap != null) {
            return openChatUserProfileMap;
        }

        if (openChatUserProfileList == null || openChatUserProfileList.isEmpty()) {
            return null;
        }

        Type type = new TypeToken<ArrayList<OpenChatUserProfile>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        ArrayList<OpenChatUserProfile> list = GsonHolder.gson.fromJson(openChatUserProfileList, type);

        // A fresh map is built and stored before it is filled, so the stored map always reflects
        // the whole list just parsed.
        openChatUserProfileMap = new HashMap<>();
        for (OpenChatUserProfile profile : list) {
            openChatUserProfileMap.put(profile.useridx, profile);
        }

        return openChatUserProfileMap;
    }

    /**
     * Clears the map so it is rebuilt from the new JSON on next access.
     */
    public void setOpenChatUserProfileList(String openChatUserProfileList) {
        this.openChatUserProfileList = openChatUserProfileList;
        openChatUserProfileMap = null;
    }

    /**
     * Changes only the in-memory map. openChatUserProfileList keeps its old JSON, so the database
     * row and equals do not see this change. If the map was never built, the new map holds just
     * this entry, and later getOpenChatUserProfileMap calls return it without parsing the raw
     * list.
     */
    public void setOpenChatUserProfile(String useridx, OpenChatUserProfile profile) {
        if (openChatUserProfileMap == null) {
            openChatUserProfileMap = new HashMap<>();
        }
        openChatUserProfileMap.put(useridx, profile);
    }

    /**
     * Clears hashTagList so getHashTagList parses the new JSON.
     */
    public void setHashTags(String hashTags) {
        this.hashTags = hashTags;
        hashTagList = null;
    }

    public String getHashTags() {
        return hashTags;
    }

    @Nullable
    ArrayList<HashTagInfo> hashTagList;
    /**
     * Parses hashTags as a JSON array of HashTagInfo objects on first call. Null or "" gives null.
     */
    @Nullable
    public ArrayList<HashTagInfo> getHashTagList() {
        if (hashTagList != null) {
            return hashTagList;
        }

        if (hashTags == null || hashTags.length() == 0) {
            return null;
        }

        Type type = new TypeToken<ArrayList<HashTagInfo>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        hashTagList = GsonHolder.gson.fromJson(hashTags, type);
        return hashTagList;
    }

    /* 차단된 리스트 */
    @Nullable
    private String getBanned() {
        return banned;
    }

    /**
     * Sets the raw JSON and drops the parsed list. It is the entry point for server data, and
     * setBannedList is the entry point for local edits.
     */
    public void setBanned(String banned) {
        this.banned = banned;
        this.bannedList = null;
    }

    /**
     * Keeps both forms in step. A non-empty list is stored and serialized, so ["3","5"] becomes
     * the JSON text ["3","5"] in banned. Null or an empty list clears both, so the column is
     * written as null rather than as "[]".
     */
    public void setBannedList(@Nullable ArrayList<String> list) {
        if (list == null || list.size() == 0) {
            this.banned = null;
            this.bannedList = null;
            return;
        }

        // The caller's list becomes the cache itself, so later edits to it show in getBannedList
        // and isBannedUser. The banned string is not updated by those edits.
        this.bannedList = list;
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        this.banned = GsonHolder.gson.toJson(this.bannedList);
    }

    @Nullable
    ArrayList<String> bannedList;
    /**
     * Parses banned on first use and caches the result. Null or "" gives null, and isBannedUser
     * treats that as nobody banned.
     */
    @Nullable
    public ArrayList<String> getBannedList() {
        if (bannedList != null) {
            return bannedList;
        }

        if (banned == null || banned.isEmpty()) {
            return null;
        }

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        bannedList = GsonHolder.gson.fromJson(banned, type);

        return bannedList;
    }

    /* 차단취소된 리스트 */
    @Nullable
    private String getBanCanceled() {
        return banCanceled;
    }

    /**
     * Replaces the raw JSON and drops the parsed list.
     */
    public void setBanCanceled(String banCanceled) {
        this.banCanceled = banCanceled;
        this.banCanceledList = null;
    }

    /**
     * Mirrors setBannedList: a non-empty list is cached and serialized into banCanceled, and an
     * empty or null list clears both.
     */
    public void setBanCanceledList(@Nullable ArrayList<String> list) {
        if (list == null || list.size() == 0) {
            this.banCanceled = null;
            this.banCanceledList = null;
            return;
        }

        this.banCanceledList = list;
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        this.banCanceled = GsonHolder.gson.toJson(this.banCanceledList);
    }

    @Nullable
    ArrayList<String> banCanceledList;
    /**
     * Lazy parse of banCanceled, with null for a missing or empty string.
     */
    @Nullable
    public ArrayList<String> getBanCanceledList() {
        if (banCanceledList != null) {
            return banCanceledList;
        }

        if (banCanceled == null || banCanceled.isEmpty()) {
            return null;
        }

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        banCanceledList = GsonHolder.gson.fromJson(banCanceled, type);

        return banCanceledList;
    }

    /* 블럭된 리스트 */
    @Nullable
    private String getBlocked() {
        return blocked;
    }

    /**
     * Replaces the raw JSON and drops the parsed list.
     */
    public void setBlocked(String blocked) {
        this.blocked = blocked;
        this.blockedList = null;
    }

    ArrayList<String> blockedList;

    /**
     * Lazy parse of blocked. Null or "" gives null, which isBlocked reads as nobody blocked.
     */
    @Nullable
    public ArrayList<String> getBlockedList() {
        if (blockedList != null) {
            return blockedList;
        }

        if (blocked == null || blocked.isEmpty()) {
            return null;
        }

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        blockedList = GsonHolder.gson.fromJson(blocked, type);
        return blockedList;
    }

    /**
     * A non-empty list is cached and written back to blocked as JSON. Null or empty clears both
     * the string and the list.
     */
    public void setBlockedList(@Nullable ArrayList<String> list) {
        if (list == null || list.size() == 0) {
            this.blocked = null;
            this.blockedList = null;
            return;
        }

        this.blockedList = list;
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        this.blocked = GsonHolder.gson.toJson(this.blockedList);
    }


    /**
     * Replaces the raw JSON and drops the parsed list.
     */
    public void setStopped(String stopped) {
        this.stopped = stopped;
        this.stoppedList = null;
    }

    @Nullable
    private String getStopped() {
        return stopped;
    }

    /**
     * Sets only the cached list. The stopped string is left as it was, so onAddToDatabase and
     * equals still use the old raw value. An empty or null list clears the cache, and the next
     * getStoppedList call parses stopped again.
     */
    public void setStoppedList(@Nullable ArrayList<String> list) {
        if (list == null || list.size() == 0) {
            this.stoppedList = null;
            return;
        }

        this.stoppedList = list;
    }

    @Nullable
    ArrayList<String> stoppedList;
    /**
     * Lazy parse of stopped, with null for a missing or empty string.
     */
    @Nullable
    public ArrayList<String> getStoppedList() {
        if (stoppedList != null) {
            return stoppedList;
        }

        if (stopped == null || stopped.isEmpty()) {
            return null;
        }

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        stoppedList = GsonHolder.gson.fromJson(stopped, type);

        return stoppedList;
    }

    /**
     * Replaces the raw JSON and drops the parsed list.
     */
    public void setStopCanceled(String stopCanceled) {
        this.stopCanceled = stopCanceled;
        this.stopCanceledList = null;
    }

    @Nullable
    private String getStopCanceled() {
        return stopCanceled;
    }

    /**
     * Like setStoppedList, this touches only the cache and never rewrites stopCanceled.
     */
    public void setStopCanceledList(@Nullable ArrayList<String> list) {
        if (list == null || list.size() == 0) {
            this.stopCanceledList = null;
            return;
        }

        this.stopCanceledList = list;
    }

    @Nullable
    ArrayList<String> stopCanceledList;

    /**
     * Lazy parse of stopCanceled, with null for a missing or empty string.
     */
    @Nullable
    public ArrayList<String> getStopCanceledList() {
        if (stopCanceledList != null) {
            return stopCanceledList;
        }

        if (stopCanceled == null || stopCanceled.isEmpty()) {
            return null;
        }

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        stopCanceledList = GsonHolder.gson.fromJson(stopCanceled, type);

        return stopCanceledList;
    }

    public long getMoimIdx() {
        return moimIdx;
    }

    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Nullable
    public List<String> getOpenChatBanWords() {
        return openChatBanWords;
    }

    public void setOpenChatBanWords(@Nullable List<String> openChatBanWords) {
        this.openChatBanWords = openChatBanWords;
    }

    /**
     * Null-safe string comparison: two nulls are equal, and null never equals a non-null value.
     */
    boolean isEqual(String a, String b) {
        if (a == null) {
            if (b != null) {
                return false;
            }
        } else {
            if (!a.equals(b)) {
                return false;
            }
        }

        return true;
    }

    /**
     * An overload, not an override of Object.equals(Object), so collections and Objects.equals do
     * not call it. It compares raw JSON strings rather than parsed lists, so two rooms with the
     * same members in a different JSON order count as different. Caches and the in/out message
     * flags are ignored.
     */
    public boolean equals(OpenChatInfo other) {
        if (other == null) {
            return false;
        }
        if (!isEqual(this.roomName, other.roomName)) {
            return false;
        }
        if (!isEqual(this.description, other.description)) {
            return false;
        }
        if (!isEqual(this.hashTags, other.hashTags)) {
            return false;
        }
        if (!isEqual(this.openChatProfileImg, other.openChatProfileImg)) {
            return false;
        }
        if (!isEqual(this.openChatProfileThumbImg, other.openChatProfileThumbImg)) {
            return false;
        }
        if (this.allowOnlyDefaultProfile != other.allowOnlyDefaultProfile) {
            return false;
        }
        if (this.allowSearch != other.allowSearch) {
            return false;
        }
        if (this.isAnnouncementOnly != other.isAnnouncementOnly) {
            return false;
        }
        if (this.participantCount != other.participantCount) {
            return false;
        }
        if (this.maxParticipantCount != other.maxParticipantCount) {
            return false;
        }
        if (!isEqual(this.manager, other.manager)) {
            return false;
        }
        if (!isEqual(this.subManager, other.subManager)) {
            return false;
        }
        if (!isEqual(this.inviteLink, other.inviteLink)) {
            return false;
        }
        if (!isEqual(this.created, other.created)) {
            return false;
        }
        if (!isEqual(this.updated, other.updated)) {
            return false;
        }
        if (this.passwordRequire != other.passwordRequire) {
            return false;
        }
        if (!isEqual(this.activeOpenedUser, other.activeOpenedUser)) {
            return false;
        }
        if (!isEqual(this.friendAddableUser, other.friendAddableUser)) {
            return false;
        }
        if (!isEqual(this.openChatUserProfileList, other.openChatUserProfileList)) {
            return false;
        }
        if (!isEqual(this.banned, other.banned)) {
            return false;
        }
        if (!isEqual(this.banCanceled, other.banCanceled)) {
            return false;
        }
        if (!isEqual(this.blocked, other.blocked)) {
            return false;
        }
        if (this.moimIdx != other.moimIdx) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!isEqual(this.stopped, other.stopped)) {
            return false;
        }
        if (!isEqual(this.stopCanceled, other.stopCanceled)) {
            return false;
        }
        // The ban word lists are compared through DataUtils.equalsList, which is the only
        // list-valued field checked this way.
        if(!DataUtils.equalsList(this.openChatBanWords, other.openChatBanWords)) {
            return false;
        }
        if(this.maxInputLength != other.maxInputLength) {
            return false;
        }

        // When this room has a starChat, that comparison's result is returned at once and
        // bubbleTalk is not checked. Otherwise other must also lack a starChat before bubbleTalk
        // is compared.
        if(this.starChat != null) {
            return this.starChat.equals(other.starChat);
        }
        else if(other.starChat != null) {
            return false;
        }

        if(this.bubbleTalk != null) {
            return this.bubbleTalk.isEqual(other.bubbleTalk);
        }
        else if(other.bubbleTalk != null) {
            return false;
        }

        return true;
    }

    /**
     * Copies other into this object field by field through the setters, so every parsed cache is
     * invalidated. Most fields are overwritten even when other's value is null. Ban words,
     * starChat and bubbleTalk are replaced only when other has a value. A null other leaves
     * everything unchanged.
     */
    public void putAll(OpenChatInfo other) {
        if (other == null) {
            return;
        }

        setRoomName(other.roomName);
        setDescription(other.description);
        setHashTags(other.hashTags);
        setOpenChatProfileImg(other.openChatProfileImg);
        setOpenChatProfileThumbImg(other.openChatProfileThumbImg);
        setAllowOnlyDefaultProfile(other.allowOnlyDefaultProfile);
        setAllowSearch(other.allowSearch);
        setAnnouncementOnly(other.isAnnouncementOnly);
        setParticipantCount(other.participantCount);
        setMaxParticipantCount(other.maxParticipantCount);
        setManager(other.manager);
        setSubManager(other.subManager);
        setInviteLink(other.inviteLink);
        setCreated(other.created);
        setUpdated(other.updated);
        setPasswordRequire(other.passwordRequire);
        setActiveOpenedUser(other.activeOpenedUser);
        setFriendAddableUser(other.friendAddableUser);
        setOpenChatUserProfileList(other.openChatUserProfileList);
        setBanned(other.banned);
        setBanCanceled(other.banCanceled);
        setBlocked(other.blocked);
        // Assigned directly because moimIdx has no cache to clear.
        moimIdx = other.moimIdx;
        setStopped(other.stopped);
        setStopCanceled(other.stopCanceled);
        setStatus(other.status);
        // A null list in other keeps the current ban words. The list object is shared, not copied.
        if(other.openChatBanWords != null) {
            setOpenChatBanWords(other.openChatBanWords);
        }
        // Copied unconditionally, so other's default of 0 overwrites a value set here.
        setMaxInputLength(other.maxInputLength);
        // Assigned by reference, so both objects then share the same StarChatInfo, and the same
        // goes for bubbleTalk below.
        if(other.starChat != null) {
            this.starChat = other.starChat;
        }
        if(other.bubbleTalk != null) {
            this.bubbleTalk = other.bubbleTalk;
        }
    }

    /**
     * Partial update from a decoded server payload. Only keys present with a non-null value change
     * the object, so a missing key keeps the current field. List-valued entries are turned back
     * into JSON strings with Gson, which lets the lazy getters parse them later. For example, a
     * subManager value of the list ["7","9"] is stored as the JSON text ["7","9"].
     */
    public void putAll(Map<String, Object> map) {
        // The server key is "name", not "roomName".
        Object value = map.get("name");
        if (value != null) {
            setRoomName(value.toString());
        }

        value = map.get("description");
        if (value != null) {
            setDescription(value.toString());
        }

        value = map.get("hashTags");
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            // The hash tag value is re-serialized as JSON, which is the form getHashTagList
            // expects to parse.
            setHashTags(GsonHolder.gson.toJson(value));
        }

        value = map.get("openChatProfileImg");
        if (value != null) {
            setOpenChatProfileImg(value.toString());
        }

        value = map.get("openChatProfileThumbImg");
        if (value != null) {
            setOpenChatProfileThumbImg(value.toString());
        }

        value = map.get("allowOnlyDefaultProfile");
        if (value != null) {
            // Booleans and numbers go through their string form, so values that arrive as strings
            // and values that arrive as numbers take the same AppUtils conversion path.
            setAllowOnlyDefaultProfile(AppUtils.toBoolean(value.toString()));
        }

        value = map.get("allowSearch");
        if (value != null) {
            setAllowSearch(AppUtils.toBoolean(value.toString()));
        }

        value = map.get("isAnnouncementOnly");
        if (value != null) {
            setAnnouncementOnly(AppUtils.toBoolean(value.toString()));
        }

        value = map.get("participantCount");
        if (value != null) {
            setParticipantCount(AppUtils.toInt(value.toString()));
        }

        value = map.get("maxParticipantCount");
        if (value != null) {
            setMaxParticipantCount(AppUtils.toInt(value.toString()));
        }

        value = map.get("manager");
        if (value != null) {
            setManager(value.toString());
        }

        value = map.get("subManager");
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            // Each serialized field goes through its setter, so the matching cache is dropped and
            // rebuilt from the new JSON on the next read.
            setSubManager(GsonHolder.gson.toJson(value));
        }

        value = map.get("inviteLink");
        if (value != null) {
            setInviteLink(value.toString());
        }

        value = map.get("created");
        if (value != null) {
            setCreated(value.toString());
        }

        value = map.get("updated");
        if (value != null) {
            setUpdated(value.toString());
        }

        value = map.get("passwordRequire");
        if (value != null) {
            setPasswordRequire(AppUtils.toBoolean(value.toString()));
        }

        value = map.get("activeOpenedUser");
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            setActiveOpenedUser(GsonHolder.gson.toJson(value));
        }

        value = map.get("friendAddableUser");
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            setFriendAddableUser(GsonHolder.gson.toJson(value));
        }

        value = map.get("openChatUserProfileList");
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            setOpenChatUserProfileList(GsonHolder.gson.toJson(value));
        }

        value = map.get("banned"); // 차단된 멤버
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            setBanned(GsonHolder.gson.toJson(value));
        }

        value = map.get("banCanceled"); // 차단 해지한 멤버
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            setBanCanceled(GsonHolder.gson.toJson(value));
        }

        value = map.get("blocked");
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            setBlocked(GsonHolder.gson.toJson(value));
        }

        value = map.get("moimIdx");
        if (value != null) {
            // Set directly because moimIdx has no setter.
            moimIdx = AppUtils.toLong(value.toString());
        }

        value = map.get("stopped");
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            setStopped(GsonHolder.gson.toJson(value));
        }

        value = map.get("stopCanceled");
        if (value != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }

            setStopCanceled(GsonHolder.gson.toJson(value));
        }

        // The status arrives under "openChatStatus" and is written back under the same column
        // name.
        value = map.get("openChatStatus");
        if (value != null) {
            setStatus(AppUtils.toInt(value));
        }

        value = map.get("openChatBanWords");
        if (value != null) {
            // A value that is present but not a List clears the ban words. This differs from a
            // missing key, which keeps them.
            if(value instanceof List) {
                // Unchecked cast: the elements are not checked, so a non-String element fails only
                // when it is later read as a String.
                setOpenChatBanWords((List<String>) value);
            }
            else {
                setOpenChatBanWords(null);
            }
        }

        value = map.get("maxInputLength");
        if (value != null) {
            setMaxInputLength(AppUtils.toInt(value));
        }

        value = map.get("starChat");
        if (value != null) {
            // Unchecked cast to Map. A value of any other type throws ClassCastException here. An
            // existing StarChatInfo is merged into rather than replaced, so its fields that are
            // absent from the map keep their values.
            Map<String, Object> map_starChat = (Map<String, Object>) value;
            if(this.starChat == null) {
                this.starChat = new StarChatInfo();
            }
            starChat.putAll(map_starChat);
        }

        value = map.get("bubbleTalk");
        if (value != null) {
            // Same merge rule as starChat: the BubbleTalk is created on first use and then updated
            // in place.
            Map<String, Object> map_bubbleTalk = (Map<String, Object>) value;
            if(this.bubbleTalk == null) {
                this.bubbleTalk = new BubbleTalk();
            }
            bubbleTalk.putAll(map_bubbleTalk);
        }
    }

    /**
     * Writes this room into ContentValues using raw JSON strings, not caches, so changes made only
     * to a cache (setStoppedList, setOpenChatUserProfile) are not written. The room name goes
     * under "openchat_name". starChat and bubbleTalk add their own columns only when they are
     * present.
     */
    public void onAddToDatabase(ContentValues values) {
        values.put("openchat_name", getRoomName());
        values.put("description", getDescription());
        values.put("hashTags", getHashTags());
        values.put("openChatProfileImg", getOpenChatProfileImg());
        values.put("openChatProfileThumbImg", getOpenChatProfileThumbImg());
        // Booleans are stored as 1 or 0.
        values.put("allowOnlyDefaultProfile" , isAllowOnlyDefaultProfile() ? 1 : 0);
        values.put("allowSearch" , isAllowSearch() ? 1 : 0);
        values.put("isAnnouncementOnly" , isAnnouncementOnly() ? 1 : 0);
        values.put("participantCount" , getParticipantCount());
        values.put("maxParticipantCount" , getMaxParticipantCount());
        values.put("manager" , getManager());
        values.put("subManager" , getSubManager());
        values.put("inviteLink" , getInviteLink());
        values.put("created" , getCreated());
        values.put("updated" , getUpdated());
        values.put("passwordRequire" , isPasswordRequire() ? 1 : 0);
        values.put("activeOpenedUser" , getActiveOpenedUser());
        values.put("friendAddableUser" , getFriendAddableUser());
        values.put("openChatUserProfileList" , getOpenChatUserProfileList());
        values.put("banned" , getBanned());
        values.put("banCanceled" , getBanCanceled());
        values.put("blocked" , getBlocked());
        values.put("moimIdx" , getMoimIdx());
        values.put("stopped" , getStopped());
        values.put("stopCanceled" , getStopCanceled());
        values.put("openChatStatus" , getStatus());
        // A null ban word list is turned into an empty list before joining, so DataUtils.join is
        // never given null.
        List<String> list = getOpenChatBanWords();
        if(list == null) {
            list = new ArrayList<>();
        }
        values.put("openChatBanWords", DataUtils.join(list, ","));
        // Reads through getOpenChatMaxInputLength, the getter paired with setMaxInputLength.
        values.put("maxInputLength" , getOpenChatMaxInputLength());
        if(this.starChat != null) {
            this.starChat.onAddToDatabase(values);
        }
        if(this.bubbleTalk != null) {
            this.bubbleTalk.onAddToDatabase(values);
        }
    }

    /**
     * The stored key is this prefix, "_" and the user index, so each user has a separate setting
     * inside the same preferences file.
     */
    private static final String PREF_NAME_SHOW_IN_OUT_MESSAGE = "prefNameHideInOutMessage"; // in out 메시지 표시 여부. true - 표시

    /**
     * In-memory copy of the preference. isShowInOutLoaded marks whether isShowInOut has been read
     * or set yet.
     */
    boolean isShowInOutLoaded = false;
    boolean isShowInOut = true;

    /**
     * Reads the preference once and then serves the cached value. The cache is not keyed by user,
     * so after the first call a different userIdx still returns the first value. When nothing is
     * stored the default is true, meaning the messages are shown.
     */
    public boolean isShowInOutMessage(Context context, String userIdx) {
        if(isShowInOutLoaded) {
            return isShowInOut;
        }
        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        boolean isShow = pref.getBoolean(PREF_NAME_SHOW_IN_OUT_MESSAGE + "_" + userIdx, true);
        isShowInOutLoaded = true;
        isShowInOut = isShow;
        return isShow;
    }

    /**
     * Writes the preference and updates the instance cache together, so the next
     * isShowInOutMessage call returns isShow without reading preferences.
     */
    public void setShowInOutMessage(Context context, String userIdx, boolean isShow) {
        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(PREF_NAME_SHOW_IN_OUT_MESSAGE + "_" + userIdx, isShow);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new value.
        edit.apply();
        isShowInOutLoaded = true;
        isShowInOut = isShow;
    }

    /**
     * Static, so it deletes only the stored key. Any instance that has already cached the value
     * keeps returning it. A null userIdx returns early and touches nothing.
     */
    public static void removeInOutMessageSetting(Context context, String userIdx) {
        if(userIdx == null) return;
        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(PREF_NAME_SHOW_IN_OUT_MESSAGE + "_" + userIdx);
        edit.apply();
    }

    /**
     * Null-safe membership test on the parsed banned list. A null id or a missing list gives
     * false.
     */
    public boolean isBannedUser(String useridx) {
        if (useridx == null) {
            return false;
        }

        Collection<String> list = getBannedList();
        if (list == null) {
            return false;
        }

        return list.contains(useridx);
    }

    /**
     * Same test against the ban-canceled list.
     */
    public boolean isBanCanceledUser(String useridx) {
        if (useridx == null) {
            return false;
        }

        Collection<String> list = getBanCanceledList();
        if (list == null) {
            return false;
        }

        return list.contains(useridx);
    }

    /**
     * Same test against the stopped list, which reflects setStoppedList edits because it reads the
     * cache first.
     */
    public boolean isStoppedUser(String useridx) {
        if (useridx == null) {
            return false;
        }

        Collection<String> list = getStoppedList();
        if (list == null) {
            return false;
        }

        return list.contains(useridx);
    }

    /**
     * Same test against the stop-canceled list.
     */
    public boolean isStopCanceledUser(String useridx) {
        if (useridx == null) {
            return false;
        }

        Collection<String> list = getStopCanceledList();
        if (list == null) {
            return false;
        }

        return list.contains(useridx);
    }

    /**
     * Unlike the checks above, it has no null guard on useridx. ArrayList.contains(null) returns
     * true only if the list holds a null element.
     */
    public boolean isBlocked(String useridx) {
        Collection<String> list = getBlockedList();
        if (list == null) {
            return false;
        }
        if (list.size() == 0) {
            return false;
        }
        if (list.contains(useridx)) {
            return true;
        }
        return false;
    }

    /**
     * Replaces or removes one member profile in both forms. The JSON list is parsed fresh from the
     * raw string, any entry with this useridx is removed, the profile is appended when non-null,
     * and the list is serialized back. Passing a null profile removes the member. For example,
     * with profiles A and B and a new A', the list becomes B, A' and the map maps A to A'.
     */
    public void changeOpenChatUserProfile(String useridx, @Nullable OpenChatUserProfile profile) {
        ArrayList<OpenChatUserProfile> list;
        if (openChatUserProfileList == null || openChatUserProfileList.isEmpty()) {
            list = new ArrayList<>();
        } else {
            Type type = new TypeToken<ArrayList<OpenChatUserProfile>>() {
            }.getType();
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            list = GsonHolder.gson.fromJson(openChatUserProfileList, type);
        }
        // Removes only the first match, and the loop stops right after list.remove. Continuing the
        // for-each over a list that has just been changed would throw
        // ConcurrentModificationException.
        for(OpenChatUserProfile item : list) {
            if(item.getUseridx() != null && item.getUseridx().equals(useridx)) {
                list.remove(item);
                break;
            }
        }

        // When the map is already cached it is edited in place. When no map exists, a local one is
        // created but not stored, and the next getOpenChatUserProfileMap call builds it from the
        // updated JSON.
        HashMap<String, OpenChatUserProfile> map = getOpenChatUserProfileMap();
        if(map == null) {
            map = new HashMap<>();
        }
        else {
            map.remove(useridx);
        }

        if(profile != null) {
            list.add(profile);
            map.put(useridx, profile);
        }

        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }

        // Assigned directly instead of through setOpenChatUserProfileList so that the map edited
        // above stays cached rather than being cleared.
        openChatUserProfileList = GsonHolder.gson.toJson(list);
    }

    @Nullable
    public StarChatInfo getStarChatInfo() {
        return starChat;
    }

    public void setStarChatInfo(@Nullable StarChatInfo starChat) {
        this.starChat = starChat;
    }

    /**
     * Builds a new list each call: star users first, then the manager, then sub managers.
     * Duplicates are kept, so someone who is both star and manager appears twice.
     */
    public List<String> getOverlayTargetUserIdxList() {
        List<String> overlayTargetUsers = new ArrayList<>();
        List<String> starList = this.getStarList();
        if (starList != null) {
            overlayTargetUsers.addAll(starList);
        }

        if (getManager() != null) {
            overlayTargetUsers.add(this.getManager());
        }

        if (this.getSubManagerList() != null) {
            overlayTargetUsers.addAll(this.getSubManagerList());
        }

        return overlayTargetUsers;
    }

    /**
     * starChat takes priority over bubbleTalk. The star list from whichever is used is returned as
     * that object gives it, and null means neither is set.
     */
    public List<String> getStarList() {
        if(starChat != null) {
            return starChat.getStarUser();
        }
        else {
            BubbleTalk bubbleTalk = getBubbleTalk();
            if(bubbleTalk != null) {
                return bubbleTalk.getStarUser();
            }
        }

        return null;
    }

    /**
     * Looks up the profile of the first star user. It returns null when there is no star, when
     * that id is null or empty, or when no profile matches.
     */
    @Nullable
    private OpenChatUserProfile getTordaNexStarUserProfile() {
        if (getStarList() == null || getStarList().isEmpty()) {
            return null;
        }

        String roomStarUserIdx = getStarList().get(0);
        if (roomStarUserIdx == null || roomStarUserIdx.isEmpty()) {
            return null;
        }

        Map<String, OpenChatUserProfile> openchatProfile = getOpenChatUserProfileMap();
        if (openchatProfile == null || openchatProfile.isEmpty()) {
            return null;
        }

        // Matches on each profile's getUseridx() rather than the map key, scanning all values.
        for (OpenChatUserProfile p : openchatProfile.values()) {
            if (roomStarUserIdx.equals(p.getUseridx())) {
                return p;
            }
        }

        return null;
    }

    /**
     * The nickname of the first star user, or null when the profile cannot be found.
     */
    public String getTordaNexRoomStarName() {
        OpenChatUserProfile roomStar = getTordaNexStarUserProfile();
        if (roomStar == null) {
            return null;
        }

        return roomStar.getNickname();
    }

    /**
     * The thumbnail key of the first star user, or null when the profile cannot be found.
     */
    public String getTordaNexStarThumbnailKey() {
        OpenChatUserProfile roomStar = getTordaNexStarUserProfile();
        if (roomStar == null) {
            return null;
        }

        return roomStar.getThumbKey();
    }

    @Nullable
    public BubbleTalk getBubbleTalk() {
        return bubbleTalk;
    }

    public void setBubbleTalk(BubbleTalk bubbleTalk) {
        this.bubbleTalk = bubbleTalk;
    }

    /**
     * Null when there is no bubbleTalk.
     */
    @Nullable
    public String getTordaNexBubbleSubscriptionDate() {
        if(bubbleTalk != null) {
            return bubbleTalk.getSubscribeDT();
        }
        return null;
    }

    /**
     * Returns 0 when there is no bubbleTalk.
     */
    public int getTordaNexBubbleSubscriptionDays() {
        if(bubbleTalk != null) {
            return bubbleTalk.getSubscriptionDays();
        }
        return 0;
    }

    /**
     * True only when a bubbleTalk exists and its subscribe flag is exactly 1. Any other flag value
     * counts as not subscribed.
     */
    public boolean isTordaNexBubbleSubscription() {
        return bubbleTalk != null && bubbleTalk.getSubscribeFlag() == 1;
    }

    /**
     * The raw flag, with 0 when there is no bubbleTalk.
     */
    public int getSubscribeFlag() {
        if(bubbleTalk != null) {
            return bubbleTalk.getSubscribeFlag();
        }
        return 0;
    }

    /**
     * Returns 7 when no bubbleTalk is present.
     */
    public int getTordaNexBubbleResetReplyDay() {
        if(bubbleTalk != null) {
            return bubbleTalk.getResetReplyDay();
        }
        return 7;
    }

    /**
     * Defaults to 0. It is set from the "maxInputLength" map key and stored under the column of
     * the same name.
     */
    private int maxInputLength = 0;
    public int getOpenChatMaxInputLength() {
        return maxInputLength;
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
    }
}
