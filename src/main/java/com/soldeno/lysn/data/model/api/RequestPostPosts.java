/*
 * Holds the values for creating a post: a user index, menu index and title that the full
 * constructor requires, plus nine optional Integer values and an optional post item string. The
 * full constructor throws NullPointerException for a null useridx or title and stores everything
 * else as given; menuIdx is a primitive long and cannot be null. The masked constructor nulls
 * selected optional arguments before delegating, so the same checks still apply. Only the optional
 * fields have setters.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostPosts extends BaseRequest {
    public String useridx;            // String(M)
    public long menuIdx;              // long(M)
    public String title;              // String(M) 제목
    public String postItemList;       // String(O) 항목 리스트(String)
    public Integer postType;          // int( O ) 포스트 타입
    public Integer homeNoticeFlag;          // int( O ) 홈 화면 공지 플래그
    public Integer userAlarmFlag;          // int( O ) 회원 알림 플래그
    public Integer commentUseFlag;         // int( O ) 댓글 사용 플래그
    public Integer commentSecretFlag;      // int( O ) 비밀 댓글 플래그
    public Integer commentDuplicateFlag;   // int( O ) 중복 댓글 플래그
    public Integer commentModifyFlag;      // int( O ) 댓글 수정 플래그
    public Integer commentRemoveFlag;      // int( O ) 댓글 삭제 플래그
    public Integer emotionUseFlag;         // int( O ) 감정표현 사용 여부


    /**
     * Returns the required user index; unlike the optional fields, it has no setter.
     */
    public final String getUseridx() {
        return this.useridx;
    }

    /**
     * Returns 0 for an instance built with the no-argument constructor, since the primitive field
     * then keeps its default.
     */
    public final long getMenuIdx() {
        return this.menuIdx;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPostItemList() {
        return this.postItemList;
    }

    /**
     * Stores the item list string as is; the class does not parse or validate its contents.
     */
    public final void setPostItemList(String postItemList) {
        this.postItemList = postItemList;
    }

    public final Integer getPostType() {
        return this.postType;
    }

    public final void setPostType(Integer postType) {
        this.postType = postType;
    }

    public final Integer getHomeNoticeFlag() {
        return this.homeNoticeFlag;
    }

    public final void setHomeNoticeFlag(Integer homeNoticeFlag) {
        this.homeNoticeFlag = homeNoticeFlag;
    }

    public final Integer getUserAlarmFlag() {
        return this.userAlarmFlag;
    }

    public final void setUserAlarmFlag(Integer userAlarmFlag) {
        this.userAlarmFlag = userAlarmFlag;
    }

    public final Integer getCommentUseFlag() {
        return this.commentUseFlag;
    }

    public final void setCommentUseFlag(Integer commentUseFlag) {
        this.commentUseFlag = commentUseFlag;
    }

    public final Integer getCommentSecretFlag() {
        return this.commentSecretFlag;
    }

    public final void setCommentSecretFlag(Integer commentSecretFlag) {
        this.commentSecretFlag = commentSecretFlag;
    }

    public final Integer getCommentDuplicateFlag() {
        return this.commentDuplicateFlag;
    }

    public final void setCommentDuplicateFlag(Integer commentDuplicateFlag) {
        this.commentDuplicateFlag = commentDuplicateFlag;
    }

    public final Integer getCommentModifyFlag() {
        return this.commentModifyFlag;
    }

    public final void setCommentModifyFlag(Integer commentModifyFlag) {
        this.commentModifyFlag = commentModifyFlag;
    }

    public final Integer getCommentRemoveFlag() {
        return this.commentRemoveFlag;
    }

    public final void setCommentRemoveFlag(Integer commentRemoveFlag) {
        this.commentRemoveFlag = commentRemoveFlag;
    }

    public final Integer getEmotionUseFlag() {
        return this.emotionUseFlag;
    }

    public final void setEmotionUseFlag(Integer emotionUseFlag) {
        this.emotionUseFlag = emotionUseFlag;
    }


    /**
     * The required values are checked first. None of the Integer settings are range-checked, so
     * any value, including null, is stored as passed.
     */
    public RequestPostPosts(String useridx, long menuIdx, String title, String postItemList, Integer postType, Integer homeNoticeFlag, Integer userAlarmFlag, Integer commentUseFlag, Integer commentSecretFlag, Integer commentDuplicateFlag, Integer commentModifyFlag, Integer commentRemoveFlag, Integer emotionUseFlag) {
        super();
        // useridx is checked before title, so when both are null the exception comes from the
        // useridx branch.
        if(useridx == null)
            throw new java.lang.NullPointerException("");
        else if(title == null)
            throw new java.lang.NullPointerException("");
        else
        {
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
            return;
        }
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public RequestPostPosts(String useridx, long menuIdx, String title, String postItemList, Integer postType, Integer homeNoticeFlag, Integer userAlarmFlag, Integer commentUseFlag, Integer commentSecretFlag, Integer commentDuplicateFlag, Integer commentModifyFlag, Integer commentRemoveFlag, Integer emotionUseFlag, int mask, DefaultConstructorMarker marker) {
        // Bits 8 through 4096 map in parameter order to postItemList through emotionUseFlag. Bits
        // 1, 2 and 4, matching useridx, menuIdx and title, are not tested, so those always pass
        // through. For example, mask 8 | 16 = 24 sends postItemList and postType as null. The
        // marker is never read.
        this(useridx, menuIdx, title,
                (mask & 8) != 0 ? null : postItemList,
                (mask & 16) != 0 ? null : postType,
                (mask & 32) != 0 ? null : homeNoticeFlag,
                (mask & 64) != 0 ? null : userAlarmFlag,
                (mask & 128) != 0 ? null : commentUseFlag,
                (mask & 256) != 0 ? null : commentSecretFlag,
                (mask & 512) != 0 ? null : commentDuplicateFlag,
                (mask & 1024) != 0 ? null : commentModifyFlag,
                (mask & 2048) != 0 ? null : commentRemoveFlag,
                (mask & 4096) != 0 ? null : emotionUseFlag);
    }

    /**
     * Skips the constructor checks, leaving useridx and title null and menuIdx 0.
     */
    public RequestPostPosts() {
        super();
    }
}
