/*
 * Holds one calendar event and carries it between Android components as a Parcelable. The event
 * has its owner, dates, all-day flag, type, attendees, attached posts and the ids of the group,
 * menu and post it belongs to. Copies go through putAll, which the copy constructor also uses.
 * Parcel round trips go through writeToParcel and readFromParcel, which must handle the fields in
 * exactly the same order. Attachments cross the parcel as a JSON string made with the shared
 * GsonHolder instance, while attendees use AttendeeInfo's own parcel format.
 */
package com.soldeno.lysn.calendar.domains;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldeno.lysn.moim.domain.PostItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import common.GsonHolder;

public class CalendarInfo implements Parcelable {
    public static final String TAG = "CalendarInfo";
    /**
     * Values for the type field; 99 for holidays lies outside the consecutive 0 to 4 range used by
     * the other kinds.
     */
    public static int CALENDARINFO_TYPE_INDIVIDUAL = 0;       //개인달력
    public static int CALENDARINFO_TYPE_GROUP = 1;             //그룹, 단체
    public static int CALENDARINFO_TYPE_MOIM = 2;              //Moim
    public static int CALENDARINFO_TYPE_MOIM_TARGET = 3;       //Moim타겟
    public static int CALENDARINFO_TYPE_MOIM_TARGET_AUTH = 4;     //Moim권한타겟
    public static int CALENDARINFO_TYPE_HOLIDAY = 99;          //공휴일

    public static int PREV_SELECT_ALL_DAY_ON_ALARM = 2;
    public static int PREV_SELECT_ALL_DAY_OFF_ALARM = 4;

    private String useridx;
    private long calendarIdx;
    private String title;
    private String description;
    private int type = 0;
    private String startDate;
    private String endDate;
    private int allDayFlag = 0;
    private String etcMetaData;

    /**
     * Null until set or read from a parcel; after readFromParcel it always holds a list object.
     */
    private List<AttendeeInfo> attendeeList = null;

    private long postIdx = 0;
    private long moimIdx = 0;
    private long menuIdx = 0;
    private int calendarAuth = 0;
    /**
     * Parceled as JSON text rather than as typed parcel entries, so PostItem only has to work with
     * Gson for this class to parcel it.
     */
    private List<PostItem> attachFileInfo = null;     //파일정보

    /**
     * Kept in memory only: writeToParcel skips these and putAll resets them to null, so a copied
     * or unparceled event starts with no translation.
     */
    private String translatedTitle;
    private String translatedDescription;

    public CalendarInfo(){

    }

    /**
     * Used by CREATOR; every parceled field gets its value from readFromParcel.
     */
    public CalendarInfo(Parcel src){
        readFromParcel(src);
    }

    /**
     * A null source leaves every field at its default: type 0, allDayFlag 0, ids 0, strings and
     * lists null.
     */
    public CalendarInfo(CalendarInfo other){
        if(other == null)
            return;

        putAll(other);
    }

    /**
     * Shallow copy: the attendee and attachment lists become the same list objects as in other, so
     * changing a list through either event changes both. A null argument leaves this object
     * unchanged.
     */
    public void putAll(CalendarInfo other){
        if(other == null)
            return;

        useridx = other.getUseridx();
        calendarIdx = other.getCalendarIdx();
        title = other.getTitle();
        description = other.getDescription();
        type = other.getType();
        startDate = other.getStartDate();
        endDate = other.getEndDate();
        allDayFlag = other.getAllDayFlag();
        attachFileInfo = other.getAttachFileInfo();
        attendeeList = other.getAttendeeList();
        etcMetaData = other.getEtcMetaData();
        moimIdx = other.getMoimIdx();
        menuIdx = other.getMenuIdx();
        postIdx = other.getPostIdx();
        calendarAuth = other.getCalendarAuth();
        // Cleared rather than taken from other, so after putAll the translation getters return
        // null until the translations are set again.
        translatedTitle = null;
        translatedDescription = null;
    }

    public String getUseridx() {
        return useridx;
    }

    public void setUseridx(String useridx) {
        this.useridx = useridx;
    }

    public long getCalendarIdx() {
        return calendarIdx;
    }

    public void setCalendarIdx(long calendarIdx) {
        this.calendarIdx = calendarIdx;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAllDayFlag() {
        return allDayFlag;
    }

    public void setAllDayFlag(int allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AttendeeInfo> getAttendeeList() {
        return attendeeList;
    }

    public void setAttendeeList(List<AttendeeInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public String getEtcMetaData() {
        return etcMetaData;
    }

    public void setEtcMetaData(String etcMetaData) {
        this.etcMetaData = etcMetaData;
    }

    public long getPostIdx() {
        return postIdx;
    }

    public void setPostIdx(long postIdx) {
        this.postIdx = postIdx;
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

    public void setMenuIdx(long menuIdx) {
        this.menuIdx = menuIdx;
    }

    public List<PostItem> getAttachFileInfo() {
        return attachFileInfo;
    }

    public void setAttachFileInfo(List<PostItem> attachFileInfo) {
        this.attachFileInfo = attachFileInfo;
    }

    public int getCalendarAuth() {
        return calendarAuth;
    }

    public void setCalendarAuth(int calendarAuth) {
        this.calendarAuth = calendarAuth;
    }

    /**
     * No file descriptors are written, so no CONTENTS_FILE_DESCRIPTOR flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in readFromParcel. Adding or moving a field in one
        // method without the other shifts every later value.
        dest.writeLong(calendarIdx);
        dest.writeInt(type);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(allDayFlag);
        dest.writeString(title);
        dest.writeString(etcMetaData);
        dest.writeString(useridx);
        dest.writeString(description);
        dest.writeLong(postIdx);
        dest.writeLong(moimIdx);
        dest.writeLong(menuIdx);
        dest.writeInt(calendarAuth);
        // Written in AttendeeInfo's own parcel format and read back through AttendeeInfo.CREATOR.
        dest.writeTypedList(attendeeList);

        // GsonHolder.gson is a shared instance created on first use by whichever method needs it
        // first.
        if(GsonHolder.gson == null){
            GsonHolder.gson = new Gson();
        }
        // Gson turns a null list into the text null, and fromJson turns that text back into null,
        // so an absent attachment list is still null after the round trip.
        dest.writeString(GsonHolder.gson.toJson(attachFileInfo));
    }


    public void readFromParcel(Parcel src){
        calendarIdx = src.readLong();
        type = src.readInt();
        startDate = src.readString();
        endDate = src.readString();
        allDayFlag = src.readInt();
        title = src.readString();
        etcMetaData = src.readString();
        useridx = src.readString();
        description = src.readString();
        postIdx = src.readLong();
        moimIdx = src.readLong();
        menuIdx = src.readLong();
        calendarAuth = src.readInt();

        // A new list is allocated on every read, so attendeeList is a list object afterwards even
        // when null was written.
        attendeeList = new ArrayList<>();
        src.readTypedList(attendeeList, AttendeeInfo.CREATOR);

        String tempStr = src.readString();

        // The TypeToken keeps the List<PostItem> element type, which a plain List.class would
        // lose, so Gson builds PostItem objects instead of generic maps.
        Type beanListType = new TypeToken<List<PostItem>>(){}.getType();

        if(GsonHolder.gson == null){
            GsonHolder.gson = new Gson();
        }

        attachFileInfo = GsonHolder.gson.fromJson(tempStr, beanListType);
    }

    /**
     * Lets Android rebuild single events and arrays of events from a parcel; createFromParcel
     * reads the fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<CalendarInfo> CREATOR = new Parcelable.Creator<CalendarInfo>(){
        @Override
        public CalendarInfo createFromParcel(Parcel source) {
            return new CalendarInfo(source);
        }

        @Override
        public CalendarInfo[] newArray(int size) {
            return new CalendarInfo[size];
        }
    };

    public String getTranslatedTitle() {
        return translatedTitle;
    }

    public void setTranslatedTitle(String translatedTitle) {
        this.translatedTitle = translatedTitle;
    }

    public String getTranslatedDescription() {
        return translatedDescription;
    }

    public void setTranslatedDescription(String translatedDescription) {
        this.translatedDescription = translatedDescription;
    }
}
