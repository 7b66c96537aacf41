/*
 * Pairs a user index with an int emotion type for one request. The constructor throws
 * NullPointerException if useridx is null.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPutEmotion extends BaseRequest {
    public String useridx;
    public int emotionType;

    public final String getUseridx() { return useridx; }
    public final int getEmotionType() { return emotionType; }

    public RequestPutEmotion(String useridx, int emotionType) {
        Intrinsics.checkNotNullParameter(useridx, "");
        this.useridx = useridx;
        this.emotionType = emotionType;
    }

    public RequestPutEmotion() {}
}
