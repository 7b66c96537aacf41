/*
 * Serializable reaction record: an emotion type code from the EMOTION_ constants, the reacting
 * user's id, the post id, and the created time, updated time and delete flag kept as strings.
 */
package com.soldeno.lysn.moim.domain;

public class Emotion implements java.io.Serializable {
    /**
     * Codes run from 0 to 6. emotionType defaults to 0, the same value as EMOTION_NONE, so an
     * unfilled record reads as having no reaction.
     */
    public static final int EMOTION_NONE = 0;
    public static final int EMOTION_GOOD = 1;
    public static final int EMOTION_NICE = 2;
    public static final int EMOTION_FUN = 3;
    public static final int EMOTION_SAD = 4;
    public static final int EMOTION_AMAZING = 5;
    public static final int EMOTION_ANGRY = 6;

    private String created;
    private String useridx;
    private String emotionIdx;
    private int emotionType;
    private String deleteFlag;
    private long postIdx;
    private String updated;

    public String getCreated() {
        return created;
    }

    /**
     * Named getUserIdx although the field is useridx.
     */
    public String getUserIdx() {
        return useridx;
    }

    public String getEmotionIdx() {
        return emotionIdx;
    }

    public int getEmotionType() {
        return emotionType;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public long getPostIdx() {
        return postIdx;
    }

    public String getUpdated() {
        return updated;
    }

    /**
     * Overwrites all seven fields with the values from emotion, so afterwards this object matches
     * the source field by field. String values are shared references.
     */
    public void putAll(Emotion emotion) {
        created = emotion.getCreated();
        deleteFlag = emotion.getDeleteFlag();
        emotionIdx = emotion.getEmotionIdx();
        useridx = emotion.getUserIdx();
        emotionType = emotion.getEmotionType();
        postIdx = emotion.getPostIdx();
        updated = emotion.getUpdated();
    }
}
