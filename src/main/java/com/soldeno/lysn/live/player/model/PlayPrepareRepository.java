/*
 * Declares the lookups made before joining a live. Both are keyed by a string.
 */
package com.soldeno.lysn.live.player.model;

import kotlin.Triple;
import kotlin.coroutines.Continuation;

public interface PlayPrepareRepository {

    /**
     * This is the Kotlin suspend form, so it returns either the Triple or a suspension marker.
     */
    Object getLiveBeforeJoin(String str, Continuation<? super Triple<Integer, String, PlayerLive>> continuation);

    boolean isAgreedJoinLive(String str);
}
