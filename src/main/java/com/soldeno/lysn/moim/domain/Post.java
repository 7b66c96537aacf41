/*
 * A mutable post that screens edit in place: most fields have setters, and putAll refreshes every
 * stored field from another instance. The comment count is not a field of its own but the
 * totalCount of the comment page's PageInfo, read and written through getCommentCount and
 * setCommentCount. getComment searches the loaded comment page. A transient set of attachment
 * keys, filled by addUploadSuccessPostItem and read by isUploadSuccessPostItem, marks uploads
 * already done, and putAll does not copy it.
 */
package com.soldeno.lysn.moim.domain;

import java.util.List;

/**
 * A post of a moim board: its items, options and counts, the signed-in member's emotion and pick,
 * and the page of comments loaded with it.
 */
public class Post implements java.io.Serializable {
    private long postIdx;
    private long moimIdx;
    private long menuIdx;
    private String useridx;
    private String title;
    private String translatedTitle;
    /**
     * The creation time is kept as text, and nothing here parses it.
     */
    private String created;
    private int postType;
    private int homeNoticeFlag;
    private int userAlarmFlag;
    private int commentUseFlag;
    private int commentSecretFlag;
    private int commentDuplicateFlag;
    private int commentModifyFlag;
    private int commentRemoveFlag;
    private int emotionUseFlag;
    /**
     * Kept apart from emotionInfoList; setEmotionCount changes only this number.
     */
    private long emotionCount;
    private List<Emotion> emotionInfoList;
    private Emotion myEmotionInfo;
    private long postCheckUserCount;
    /**
     * putAll shares this list with the source; setPostItemList replaces the list reference, not
     * its items.
     */
    private List<PostItem> postItemList;
    private Comments comments;
    /**
     * Read only through isBlindPost.
     */
    private int blindFlag;
    private boolean finishJoinCheck;
    private boolean isPick;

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

    public String getUseridx() {
        return useridx;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTranslatedTitle() {
        return translatedTitle;
    }

    public void setTranslatedTitle(String translatedTitle) {
        this.translatedTitle = translatedTitle;
    }

    public String getCreated() {
        return created;
    }

    public int getPostType() {
        return postType;
    }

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

    public long getEmotionCount() {
        return emotionCount;
    }

    public void setEmotionCount(long emotionCount) {
        this.emotionCount = emotionCount;
    }

    public List<Emotion> getEmotionInfoList() {
        return emotionInfoList;
    }

    public Emotion getMyEmotionInfo() {
        return myEmotionInfo;
    }

    public void setMyEmotionInfo(Emotion myEmotionInfo) {
        this.myEmotionInfo = myEmotionInfo;
    }

    public long getPostCheckUserCount() {
        return postCheckUserCount;
    }

    public List<PostItem> getPostItemList() {
        return postItemList;
    }

    public void setPostItemList(List<PostItem> postItemList) {
        this.postItemList = postItemList;
    }

    public Comments getComments() {
        return comments;
    }

    /** The number of comments: the comment page's total count (0 without a page). */
    public int getCommentCount() {
        // For example, no comment page gives 0, and a page whose totalCount is 12 gives 12.
        return comments == null || comments.getPageInfo() == null ? 0 : comments.getPageInfo().getTotalCount();
    }

    /** Keeps the comment page's total count in step after a comment is added or deleted. */
    public void setCommentCount(int commentCount) {
        // Without a comment page this does nothing: setCommentCount(5) on such a post leaves
        // getCommentCount() at 0. When putAll has made two posts share a page, both see the new
        // count.
        if (comments != null && comments.getPageInfo() != null) {
            comments.getPageInfo().setTotalCount(commentCount);
        }
    }

    public boolean isPick() {
        return isPick;
    }

    /**
     * Same as getUseridx(): the writer.
     */
    public String getUserIdx() {
        return useridx;
    }

    /**
     * Writes the useridx field, so getUseridx and getUserIdx both return the new value.
     */
    public void setUserIdx(String useridx) {
        this.useridx = useridx;
    }

    public void setIsPick(boolean isPick) {
        this.isPick = isPick;
    }

    /**
     * Takes every field of the other instance; the lists and objects are shared, not copied.
     */
    public void putAll(Post post) {
        // A null source leaves this post as it was.
        if (post == null) {
            return;
        }
        postIdx = post.postIdx;
        moimIdx = post.moimIdx;
        menuIdx = post.menuIdx;
        // Every field is overwritten even when the source holds null or 0; only the upload set
        // stays as it was.
        useridx = post.useridx;
        title = post.title;
        translatedTitle = post.translatedTitle;
        created = post.created;
        postType = post.postType;
        homeNoticeFlag = post.homeNoticeFlag;
        userAlarmFlag = post.userAlarmFlag;
        commentUseFlag = post.commentUseFlag;
        commentSecretFlag = post.commentSecretFlag;
        commentDuplicateFlag = post.commentDuplicateFlag;
        commentModifyFlag = post.commentModifyFlag;
        commentRemoveFlag = post.commentRemoveFlag;
        emotionUseFlag = post.emotionUseFlag;
        emotionCount = post.emotionCount;
        // From here on, lists and objects are shared: adding to the source's emotionInfoList or
        // postItemList changes this post's too, and because comments is shared, setCommentCount on
        // either post changes both counts.
        emotionInfoList = post.emotionInfoList;
        myEmotionInfo = post.myEmotionInfo;
        postCheckUserCount = post.postCheckUserCount;
        postItemList = post.postItemList;
        comments = post.comments;
        blindFlag = post.blindFlag;
        finishJoinCheck = post.finishJoinCheck;
        isPick = post.isPick;
    }

    /**
     * Only 1 counts as blinded.
     */
    public boolean isBlindPost() {
        // For example, a blindFlag of 2 or 0 gives false.
        return blindFlag == 1;
    }

    public boolean isFinishJoinCheck() {
        return finishJoinCheck;
    }

    public void setFinishJoinCheck(boolean finishJoinCheck) {
        this.finishJoinCheck = finishJoinCheck;
    }

    /**
     * The loaded comment with this commentIdx, or null.
     */
    public Comment getComment(long commentIdx) {
        // No page or no list gives null, and so does an unknown id.
        if (comments == null || comments.getCommentInfoList() == null) {
            return null;
        }
        // A linear scan in list order; if two loaded comments share an id, the first is returned.
        for (Comment comment : comments.getCommentInfoList()) {
            if (comment.getCommentIdx() == commentIdx) {
                return comment;
            }
        }
        return null;
    }

    /** The attachments already uploaded for this post, so a retried upload skips them (not sent). */
    private transient java.util.Set<String> uploadSuccessPostItems;

    public boolean isUploadSuccessPostItem(String attachKey) {
        // False until the first key is added. The set is transient, so Java serialization (and
        // Gson with its default settings) leaves it out, and a restored post counts every
        // attachment as not yet uploaded.
        return uploadSuccessPostItems != null && uploadSuccessPostItems.contains(attachKey);
    }

    public void addUploadSuccessPostItem(String attachKey) {
        if (uploadSuccessPostItems == null) {
            // Created on the first add; as a HashSet, it keeps a repeated key only once.
            uploadSuccessPostItems = new java.util.HashSet<>();
        }
        uploadSuccessPostItems.add(attachKey);
    }
}
