/*
 * Suspending lookup that turns a key into a replay result made of a string, an integer and a
 * string.
 */
package com.soldeno.lysn.live.replay.model;

import kotlin.coroutines.Continuation;
import kotlin.Triple;

public interface ReplayRepository {

    Object getReplayUrl(String key, Continuation<? super Triple<String, Integer, String>> continuation);

}
