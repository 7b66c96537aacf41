/*
 * Plain holder of the options a post is written with, one getter and setter for each of its nine
 * int fields and no other logic.
 */
package com.soldeno.lysn.moim.domain;

/**
 * The options a post is written with: its type, notice on the home, alarms, comment and emotion
 * switches (each flag 1 on, 0 off).
 */
public class PostOptions {
    /**
     * Stored as given; nothing here restricts the value.
     */
    private int postType;
    /**
     * A new instance starts with every flag at 0, so every switch is off until its setter is
     * called.
     */
    private int homeNoticeFlag;
    private int userAlarmFlag;
    private int commentUseFlag;
    /**
     * Nothing here ties this flag or the other comment flags to commentUseFlag; each one is stored
     * on its own.
     */
    private int commentSecretFlag;
    private int commentDuplicateFlag;
    private int commentModifyFlag;
    private int commentRemoveFlag;
    private int emotionUseFlag;

    public int getPostType() {
        return postType;
    }

    /**
     * No range check, so any int, not only 0 or 1, is kept as given.
     */
    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getHomeNoticeFlag() {
        return homeNoticeFlag;
    }

    public void setHomeNoticeFlag(int homeNoticeFlag) {
        this.homeNoticeFlag = homeNoticeFlag;
    }

    public int getUserAlarmFlag() {
        return userAlarmFlag;
    }

    public void setUserAlarmFlag(int userAlarmFlag) {
        this.userAlarmFlag = userAlarmFlag;
    }

    public int getCommentUseFlag() {
        return commentUseFlag;
    }

    public void setCommentUseFlag(int commentUseFlag) {
        this.commentUseFlag = commentUseFlag;
    }

    public int getCommentSecretFlag() {
        return commentSecretFlag;
    }

    public void setCommentSecretFlag(int commentSecretFlag) {
        this.commentSecretFlag = commentSecretFlag;
    }

    public int getCommentDuplicateFlag() {
        return commentDuplicateFlag;
    }

    public void setCommentDuplicateFlag(int commentDuplicateFlag) {
        this.commentDuplicateFlag = commentDuplicateFlag;
    }

    public int getCommentModifyFlag() {
        return commentModifyFlag;
    }

    public void setCommentModifyFlag(int commentModifyFlag) {
        this.commentModifyFlag = commentModifyFlag;
    }

    public int getCommentRemoveFlag() {
        return commentRemoveFlag;
    }

    public void setCommentRemoveFlag(int commentRemoveFlag) {
        this.commentRemoveFlag = commentRemoveFlag;
    }

    public int getEmotionUseFlag() {
        return emotionUseFlag;
    }

    public void setEmotionUseFlag(int emotionUseFlag) {
        this.emotionUseFlag = emotionUseFlag;
    }
}
