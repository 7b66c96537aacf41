package com.soldeno.lysn.live.replay.model;

import kotlin.coroutines.Continuation;
import o.lambda$subscriptionOnHoldPopup$17$DontalkWebViewActivity$DontalkStoreJavascriptFunction;

public interface ReplayRepository {

    /**
     * Returns Object; the result comes through continuation, typed as a String, Integer, String
     * triple.
     */
    Object getReplayUrl(String key, Continuation<? super lambda$subscriptionOnHoldPopup$17$DontalkWebViewActivity$DontalkStoreJavascriptFunction<String, Integer, String>> continuation);

}
