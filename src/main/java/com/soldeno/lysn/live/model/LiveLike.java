/*
 * Exposes a live's free and paid like counts and the multiplier for paid likes, and derives their
 * weighted total.
 */
package com.soldeno.lysn.live.model;

import kotlin.jvm.internal.Intrinsics;

public interface LiveLike {

    long getFreeLike();

    long getPayLike();

    int getPayMultiplePoint();

    long getTotalLike();

    final class DefaultImpls {
        public static long getTotalLike(LiveLike liveLike) {
            Intrinsics.checkNotNullParameter(liveLike, "");
            // The int multiplier widens to long. For example, free 10, pay 3 and multiple 5 give
            // 10 + 3 × 5 = 25.
            return liveLike.getFreeLike() + (liveLike.getPayLike() * liveLike.getPayMultiplePoint());
        }
    }
}
