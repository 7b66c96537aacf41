/*
 * Holder of fourteen int settings of a moim and of the member's alarm and profile choices in it.
 * Only moimType, detailViewFlag and moimConfirmFlag have setters. The other eleven are changed in
 * this class only by putAll, which overwrites all fourteen fields at once with another instance's
 * values.
 */
package com.soldeno.lysn.moim.domain;

/**
 * A moim's settings, and the signed-in member's alarm and profile settings in it.
 */
public class SettingInfo {
    private int moimType;
    private int detailViewFlag;
    private int moimConfirmFlag;
    /**
     * alarmPost and every field after it have only getters here, so putAll is the only method in
     * this class that changes them.
     */
    private int alarmPost;
    private int alarmComment;
    private int alarmFlag;
    private int artistAlarmFlag;
    private int addFriendFlag;
    private int activeOpenFlag;
    private int noticeAlarmFlag;
    private int myAlarmFlag;
    private int commentOnAlarmFlag;
    private int taggedMeAlarmFlag;
    private int partOfAlarmFlag;

    public int getMoimType() {
        return moimType;
    }

    public void setMoimType(int moimType) {
        this.moimType = moimType;
    }

    public int getDetailViewFlag() {
        return detailViewFlag;
    }

    public void setDetailViewFlag(int detailViewFlag) {
        this.detailViewFlag = detailViewFlag;
    }

    public int getMoimConfirmFlag() {
        return moimConfirmFlag;
    }

    public void setMoimConfirmFlag(int moimConfirmFlag) {
        this.moimConfirmFlag = moimConfirmFlag;
    }

    public int getAlarmPost() {
        return alarmPost;
    }

    public int getAlarmComment() {
        return alarmComment;
    }

    public int getAlarmFlag() {
        return alarmFlag;
    }

    public int getArtistAlarmFlag() {
        return artistAlarmFlag;
    }

    public int getAddFriendFlag() {
        return addFriendFlag;
    }

    public int getActiveOpenFlag() {
        return activeOpenFlag;
    }

    public int getNoticeAlarmFlag() {
        return noticeAlarmFlag;
    }

    public int getMyAlarmFlag() {
        return myAlarmFlag;
    }

    public int getCommentOnAlarmFlag() {
        return commentOnAlarmFlag;
    }

    public int getTaggedMeAlarmFlag() {
        return taggedMeAlarmFlag;
    }

    public int getPartOfAlarmFlag() {
        return partOfAlarmFlag;
    }

    /**
     * Takes every setting of the other instance.
     */
    public void putAll(SettingInfo info) {
        // A null argument leaves every current value in place instead of clearing them.
        if (info == null) {
            return;
        }
        // Every field is an int and is copied by value, so changing either instance afterwards
        // does not affect the other.
        moimType = info.moimType;
        detailViewFlag = info.detailViewFlag;
        moimConfirmFlag = info.moimConfirmFlag;
        alarmPost = info.alarmPost;
        alarmComment = info.alarmComment;
        alarmFlag = info.alarmFlag;
        artistAlarmFlag = info.artistAlarmFlag;
        addFriendFlag = info.addFriendFlag;
        activeOpenFlag = info.activeOpenFlag;
        noticeAlarmFlag = info.noticeAlarmFlag;
        myAlarmFlag = info.myAlarmFlag;
        commentOnAlarmFlag = info.commentOnAlarmFlag;
        taggedMeAlarmFlag = info.taggedMeAlarmFlag;
        // Copying a partly filled instance also copies its zeros, so putAll cannot merge only the
        // settings the other instance holds.
        partOfAlarmFlag = info.partOfAlarmFlag;
    }
}
