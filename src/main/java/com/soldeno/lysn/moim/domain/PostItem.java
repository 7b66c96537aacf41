/*
 * Serializable holder for one item of a post, with a getter and a setter for most fields, in which
 * itemType decides which groups of fields are meaningful. Three methods build derived values from
 * the flat fields on demand. getLinkInfo turns the url fields into a new LinkInfo, and getLocation
 * turns the coordinate and place fields into a new Location; each returns null when its key field
 * is missing. toMapForCalendar packs the attachment fields into a map and leaves out optional keys
 * that are unset. The local fields near the end are never part of those derived values and only
 * track picking and uploading a file on the device.
 */
package com.soldeno.lysn.moim.domain;

import com.soldeno.lysn.calendar.domains.AttendeeInfo;
import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.domains.Vote;
import com.soldeno.lysn.domains.VoteItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One item of a post, a comment or an album: text, emoticon, photo, video or file (attachKey names
 * the uploaded file), link, location, vote, calendar event or an apply event, told apart by
 * itemType. The local fields follow a file while it is picked and uploaded.
 */
public class PostItem implements java.io.Serializable {
    /**
     * postIdx, menuIdx and attachIdx have getters but no setter in this class, so they stay 0
     * unless filled by some other means.
     */
    private long postIdx;
    private long moimIdx;
    private long menuIdx;
    private long albumIdx;
    private long attachIdx;
    /**
     * toMapForCalendar always sends this value, even when it is 0 for an item whose type was never
     * set.
     */
    private int itemType;
    private String description;
    private String translatedDescription;
    private String emoticon;
    /**
     * toMapForCalendar puts this key even when the value is null, so a calendar map always has an
     * attachKey entry; attachKeyThumb is added only when not null.
     */
    private String attachKey;
    private String attachKeyThumb;
    private String sourceAttachKey;
    /**
     * toMapForCalendar sends fileSize only together with fileName, so a size set without a name is
     * dropped.
     */
    private String fileName;
    private long fileSize;
    /**
     * Boxed so that null can mean unknown; toMapForCalendar leaves width or height out while it is
     * null, and an unboxing caller must check for null first.
     */
    private Integer width;
    private Integer height;
    /**
     * getLinkInfo looks only at urlLink; urlIcon, urlTitle and urlDesc are copied as they are and
     * may be null inside the returned LinkInfo.
     */
    private String urlLink;
    private String urlIcon;
    private String urlTitle;
    private String urlDesc;
    /**
     * Boxed so that null means no coordinate; getLocation needs both latitude and longitude, while
     * address and positionName may stay null.
     */
    private Double latitude;
    private Double longitude;
    private String address;
    private String positionName;
    /**
     * Java serialization of an instance also needs the Vote, VoteItem, CalendarInfo and
     * AttendeeInfo values held in these fields to be serializable, or it fails with
     * NotSerializableException.
     */
    private Vote vote;
    private List<VoteItem> voteItemList;
    /**
     * allowAddItem, isAnonymity and responseType are plain ints with no range check, so any int
     * set here is kept and returned unchanged.
     */
    private int allowAddItem;
    private int isAnonymity;
    private int responseType;
    /**
     * moimEvent has only a getter here, while the flat calendar fields below each have a setter
     * and a getter.
     */
    private CalendarInfo moimEvent;
    private long calendarIdx;
    private String title;
    private String startDate;
    private String endDate;
    private int allDayFlag;
    private String etcMetaData;
    private int type;
    private int calendarAuth;
    private List<AttendeeInfo> attendeeList;
    /**
     * joinIdx and joinType are read-only here, like moimEvent and vote.
     */
    private long joinIdx;
    private int joinType;
    private int status;
    /**
     * Boxed, so a caller of getCheckStatus can receive null and must check before unboxing.
     */
    private Integer checkStatus;
    /**
     * Each of the seven button maps is returned by its getter as the held map itself, so changes
     * made through a returned map show up in this item.
     */
    private Map<String, String> baseBtn;
    private Map<String, String> resultBtn;
    private Map<String, String> winBtn;
    private Map<String, String> loseBtn;
    private Map<String, String> successBtn;
    private Map<String, String> failBtn;
    private Map<String, String> finishBtn;
    /**
     * localPath to progressPercentage and the upload flag below describe the file on the device
     * while it is uploaded; no method here reads them into a derived value.
     */
    private String localPath;
    private String thumbLocalPath;
    private long sendTime;
    private boolean uploadProgressing;
    private float imageRate;
    /**
     * Has a setter but no getter in this class.
     */
    private int progressPercentage;
    private boolean localValueFileUploadSuccess;

    public long getPostIdx() {
        return postIdx;
    }

    public long getMoimIdx() {
        return moimIdx;
    }

    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public long getMenuIdx() {
        return menuIdx;
    }

    public long getAlbumIdx() {
        return albumIdx;
    }

    public void setAlbumIdx(long albumIdx) {
        this.albumIdx = albumIdx;
    }

    public long getAttachIdx() {
        return attachIdx;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTranslatedDescription() {
        return translatedDescription;
    }

    public void setTranslatedDescription(String translatedDescription) {
        this.translatedDescription = translatedDescription;
    }

    public String getEmoticon() {
        return emoticon;
    }

    public void setEmoticon(String emoticon) {
        this.emoticon = emoticon;
    }

    public String getAttachKey() {
        return attachKey;
    }

    public String getAttachKeyThumb() {
        return attachKeyThumb;
    }

    public String getSourceAttachKey() {
        return sourceAttachKey;
    }

    public void setSourceAttachKey(String sourceAttachKey) {
        this.sourceAttachKey = sourceAttachKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Has an effect on toMapForCalendar only when fileName is also set.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    /**
     * Shows up in getLinkInfo only when urlLink is not null.
     */
    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public void setUrlDesc(String urlDesc) {
        this.urlDesc = urlDesc;
    }

    /**
     * getLocation keeps returning null until longitude is set too.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * getLocation keeps returning null until latitude is set too.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Vote getVote() {
        return vote;
    }

    public List<VoteItem> getVoteItemList() {
        return voteItemList;
    }

    /**
     * Stores the given list itself, so later changes to that list are seen through
     * getVoteItemList.
     */
    public void setVoteItemList(List<VoteItem> voteItemList) {
        this.voteItemList = voteItemList;
    }

    public void setAllowAddItem(int allowAddItem) {
        this.allowAddItem = allowAddItem;
    }

    public void setIsAnonymity(int isAnonymity) {
        this.isAnonymity = isAnonymity;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public CalendarInfo getMoimEvent() {
        return moimEvent;
    }

    public long getCalendarIdx() {
        return calendarIdx;
    }

    public void setCalendarIdx(long calendarIdx) {
        this.calendarIdx = calendarIdx;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setAllDayFlag(int allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    public void setEtcMetaData(String etcMetaData) {
        this.etcMetaData = etcMetaData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCalendarAuth(int calendarAuth) {
        this.calendarAuth = calendarAuth;
    }

    /**
     * Stores the given list itself, so later changes to it are seen through getAttendeeList.
     */
    public void setAttendeeList(List<AttendeeInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public long getJoinIdx() {
        return joinIdx;
    }

    public int getJoinType() {
        return joinType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Returns the held map itself, or null when none was set.
     */
    public Map<String, String> getBaseBtn() {
        return baseBtn;
    }

    public Map<String, String> getResultBtn() {
        return resultBtn;
    }

    public Map<String, String> getWinBtn() {
        return winBtn;
    }

    public Map<String, String> getLoseBtn() {
        return loseBtn;
    }

    public Map<String, String> getSuccessBtn() {
        return successBtn;
    }

    public Map<String, String> getFailBtn() {
        return failBtn;
    }

    public Map<String, String> getFinishBtn() {
        return finishBtn;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public boolean isUploadProgressing() {
        return uploadProgressing;
    }

    public void setUploadProgressing(boolean uploadProgressing) {
        this.uploadProgressing = uploadProgressing;
    }

    public float getImageRate() {
        return imageRate;
    }

    public void setImageRate(float imageRate) {
        this.imageRate = imageRate;
    }

    public void setProgressPercentage(int progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public boolean isLocalValueFileUploadSuccess() {
        return localValueFileUploadSuccess;
    }

    public void setLocalValueFileUploadSuccess(boolean localValueFileUploadSuccess) {
        this.localValueFileUploadSuccess = localValueFileUploadSuccess;
    }

    /**
     * The link of a link item, or null when the item has none.
     */
    public LinkInfo getLinkInfo() {
        // A link item that has icon, title or description but no urlLink still yields null here.
        if (urlLink == null) {
            return null;
        }
        // A new LinkInfo is built on each call, so changes to it are not written back to this
        // item.
        LinkInfo linkInfo = new LinkInfo();
        linkInfo.setLink(urlLink);
        linkInfo.setImage(urlIcon);
        linkInfo.setTitle(urlTitle);
        linkInfo.setDescription(urlDesc);
        return linkInfo;
    }

    /**
     * The place of a location item, or null when the item has no coordinates.
     */
    public Location getLocation() {
        // For example, latitude 37.5 with longitude null gives null, and so does the reverse case.
        if (latitude == null || longitude == null) {
            return null;
        }
        // A new Location is built on each call, so changes to it are not written back here.
        Location location = new Location();
        location.setLat(latitude);
        location.setLng(longitude);
        location.setAddress(address);
        location.setName(positionName);
        return location;
    }

    /**
     * The attachment as the calendar API takes it; attachKeyThumb, width and height only when
     * set.
     */
    public HashMap<String, Object> toMapForCalendar() {
        // A new map on each call; the values are boxed (itemType as Integer, fileSize as Long)
        // because the map takes Object.
        HashMap<String, Object> map = new HashMap<>();
        map.put("attachKey", attachKey);
        if (attachKeyThumb != null) {
            map.put("attachKeyThumb", attachKeyThumb);
        }
        map.put("itemType", itemType);
        // Example: fileName null and fileSize 2048 send neither key; fileName "a.jpg" and fileSize
        // 0 send both, with 0 as the size.
        if (fileName != null) {
            map.put("fileName", fileName);
            map.put("fileSize", fileSize);
        }
        // Width and height are checked separately, so a map can carry one without the other.
        if (width != null) {
            map.put("width", width);
        }
        if (height != null) {
            map.put("height", height);
        }
        return map;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getTitle() {
        return title;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getAllowAddItem() {
        return allowAddItem;
    }

    public int getIsAnonymity() {
        return isAnonymity;
    }

    public int getResponseType() {
        return responseType;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public String getUrlDesc() {
        return urlDesc;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public int getAllDayFlag() {
        return allDayFlag;
    }

    public String getEtcMetaData() {
        return etcMetaData;
    }

    public int getCalendarAuth() {
        return calendarAuth;
    }

    public List<AttendeeInfo> getAttendeeList() {
        return attendeeList;
    }

    public int getType() {
        return type;
    }

    public void setAttachKey(String attachKey) {
        this.attachKey = attachKey;
    }

    public void setAttachKeyThumb(String attachKeyThumb) {
        this.attachKeyThumb = attachKeyThumb;
    }
}
