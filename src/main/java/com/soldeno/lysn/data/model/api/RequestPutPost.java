/*
 * Request body for writing a post: a user id, a menu index, a title, an item-list string and a run
 * of nullable Integer settings. The full constructor rejects a null user id or title, then stores
 * every argument as given; the mask constructor nulls chosen optional arguments and forwards to
 * it. Only the optional fields have setters, so after construction the id, menu index and title
 * change only by assigning the public fields directly. The no-arg constructor leaves every object
 * field null and menuIdx at 0.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutPost extends BaseRequest {
    public String useridx;
    public long menuIdx;
    public String title;
    public String postItemList;
    /**
     * Boxed Integer, so this and each setting below can hold null, which a primitive int could
     * not.
     */
    public Integer postType;
    public Integer homeNoticeFlag;
    public Integer userAlarmFlag;
    public Integer commentUseFlag;
    public Integer commentSecretFlag;
    public Integer commentDuplicateFlag;
    public Integer commentModifyFlag;
    public Integer commentRemoveFlag;
    public Integer emotionUseFlag;

    public RequestPutPost() {
    }

    public RequestPutPost(String useridx, long menuIdx, String title, String postItemList, Integer postType, Integer homeNoticeFlag, Integer userAlarmFlag, Integer commentUseFlag, Integer commentSecretFlag, Integer commentDuplicateFlag, Integer commentModifyFlag, Integer commentRemoveFlag, Integer emotionUseFlag) {
        // Intrinsics.checkNotNull throws NullPointerException on null, so a post cannot be built
        // here without a user id and a title; the remaining object arguments may be null.
        Intrinsics.checkNotNull(useridx, "");
        Intrinsics.checkNotNull(title, "");
        this.useridx = useridx;
        this.menuIdx = menuIdx;
        this.title = title;
        this.postItemList = postItemList;
        this.postType = postType;
        this.homeNoticeFlag = homeNoticeFlag;
        this.userAlarmFlag = userAlarmFlag;
        this.commentUseFlag = commentUseFlag;
        this.commentSecretFlag = commentSecretFlag;
        this.commentDuplicateFlag = commentDuplicateFlag;
        this.commentModifyFlag = commentModifyFlag;
        this.commentRemoveFlag = commentRemoveFlag;
        this.emotionUseFlag = emotionUseFlag;
    }

    public final String getUseridx() {
        return useridx;
    }

    public final long getMenuIdx() {
        return menuIdx;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPostItemList() {
        return postItemList;
    }

    public final void setPostItemList(String postItemList) {
        this.postItemList = postItemList;
    }

    public final Integer getPostType() {
        return postType;
    }

    public final void setPostType(Integer postType) {
        this.postType = postType;
    }

    public final Integer getHomeNoticeFlag() {
        return homeNoticeFlag;
    }

    public final void setHomeNoticeFlag(Integer homeNoticeFlag) {
        this.homeNoticeFlag = homeNoticeFlag;
    }

    public final Integer getUserAlarmFlag() {
        return userAlarmFlag;
    }

    public final void setUserAlarmFlag(Integer userAlarmFlag) {
        this.userAlarmFlag = userAlarmFlag;
    }

    public final Integer getCommentUseFlag() {
        return commentUseFlag;
    }

    public final void setCommentUseFlag(Integer commentUseFlag) {
        this.commentUseFlag = commentUseFlag;
    }

    public final Integer getCommentSecretFlag() {
        return commentSecretFlag;
    }

    public final void setCommentSecretFlag(Integer commentSecretFlag) {
        this.commentSecretFlag = commentSecretFlag;
    }

    public final Integer getCommentDuplicateFlag() {
        return commentDuplicateFlag;
    }

    public final void setCommentDuplicateFlag(Integer commentDuplicateFlag) {
        this.commentDuplicateFlag = commentDuplicateFlag;
    }

    public final Integer getCommentModifyFlag() {
        return commentModifyFlag;
    }

    public final void setCommentModifyFlag(Integer commentModifyFlag) {
        this.commentModifyFlag = commentModifyFlag;
    }

    public final Integer getCommentRemoveFlag() {
        return commentRemoveFlag;
    }

    public final void setCommentRemoveFlag(Integer commentRemoveFlag) {
        this.commentRemoveFlag = commentRemoveFlag;
    }

    public final Integer getEmotionUseFlag() {
        return emotionUseFlag;
    }

    public final void setEmotionUseFlag(Integer emotionUseFlag) {
        this.emotionUseFlag = emotionUseFlag;
    }

    // Default-arguments constructor: parameters whose bit is set in mask become null.
    public RequestPutPost(String useridx, long menuIdx, String title, String postItemList, Integer postType, Integer homeNoticeFlag, Integer userAlarmFlag, Integer commentUseFlag, Integer commentSecretFlag, Integer commentDuplicateFlag, Integer commentModifyFlag, Integer commentRemoveFlag, Integer emotionUseFlag, int mask, DefaultConstructorMarker marker) {
        // Each bit from 8 up to 4096 selects one optional argument by its position counting from
        // 0: bit 8 is index 3, postItemList, and bit 4096 is index 12, emotionUseFlag. For mask 24
        // (8 + 16), postItemList and postType become null and every other argument passes through.
        // Bits 1, 2 and 4 are never tested, so useridx, menuIdx and title always pass as given and
        // still meet the null checks; the marker argument is ignored.
        this(useridx, menuIdx, title, (mask & 8) != 0 ? null : postItemList, (mask & 16) != 0 ? null : postType, (mask & 32) != 0 ? null : homeNoticeFlag, (mask & 64) != 0 ? null : userAlarmFlag, (mask & 128) != 0 ? null : commentUseFlag, (mask & 256) != 0 ? null : commentSecretFlag, (mask & 512) != 0 ? null : commentDuplicateFlag, (mask & 1024) != 0 ? null : commentModifyFlag, (mask & 2048) != 0 ? null : commentRemoveFlag, (mask & 4096) != 0 ? null : emotionUseFlag);
    }
}
