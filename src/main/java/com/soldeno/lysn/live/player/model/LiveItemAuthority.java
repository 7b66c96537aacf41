/*
 * Holds the integer codes for whether a live item can be used. Zero means not available, one
 * available, two in use.
 */
package com.soldeno.lysn.live.player.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveItemAuthority {

    public static final int NOT_AVAILABLE = 0;
    public static final int AVAILABLE = 1;
    public static final int IN_USED = 2;
    public static final Companion Companion = new Companion(null);

    static public final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
