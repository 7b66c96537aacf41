/*
 * Groups a live's status, like counts, viewer count, timing and hit list under one type, and
 * forwards total-like to LiveLike's sum.
 */
package com.soldeno.lysn.live.model;

import kotlin.jvm.internal.Intrinsics;

public interface BaseLive extends LiveState, LiveLike, LiveViewer, LiveTime, LiveLikeHit {

    final class DefaultImpls {
        public static long getTotalLike(BaseLive live) {
            Intrinsics.checkNotNullParameter(live, "");
            return LiveLike.DefaultImpls.getTotalLike(live);
        }
    }
}
