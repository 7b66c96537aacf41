/*
 * Request body pairing a user id with an int emotionType; the no-arg constructor leaves the id
 * null and the type at 0.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostEmotion extends BaseRequest {
    public String useridx;
    public int emotionType;

    public RequestPostEmotion() {
    }

    public RequestPostEmotion(String useridx, int emotionType) {
        this.useridx = useridx;
        this.emotionType = emotionType;
    }

    public final String getUseridx() {
        return useridx;
    }

    public final int getEmotionType() {
        return emotionType;
    }

}
