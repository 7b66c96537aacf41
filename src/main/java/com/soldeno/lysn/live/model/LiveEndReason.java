/*
 * Names the integer reasons a live ended, with zero meaning it has not ended yet. Callers read
 * them as plain int constants, and the companion class has no members.
 */
package com.soldeno.lysn.live.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveEndReason {

    /**
     * The Korean notes say: not finished, the artist ended it, the artist stopped sending the
     * stream, and a manager ended it.
     */
    public static final int NOT_FINISHED = 0; // 안끝남
    public static final int ARTIST_FINISHED = 1; // 아티스트가 종료함
    public static final int ARTIST_BREAK = 2; // 아티스트 방송 송출 중지
    public static final int MANAGER_FINISHED = 3; // 관리자가 종료함
    public static final int TEENAGER_NOT_POSSIBLE = 4;
    public static final int BROADCASTER_TIME_OUT = 5;
    public static final Companion Companion = new Companion(null);

    static public final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
