package com.soldeno.lysn.domains;

/**
 * One user's reaction to a post: an emotion of emotionType, a comment, or both.
 */
public class PickInfo {
    private String useridx;
    private boolean isComment;
    private boolean isEmotion;
    private int emotionType;

    public String getUseridx() {
        return useridx;
    }

    public boolean isComment() {
        return isComment;
    }

    public boolean isEmotion() {
        return isEmotion;
    }

    public int getEmotionType() {
        return emotionType;
    }
}
