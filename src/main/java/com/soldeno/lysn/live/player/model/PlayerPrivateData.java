/*
 * Holds a player's private chat-ban and live-ban values, both nullable and fixed after
 * construction. The no-argument and mask constructors fill any omitted field with null.
 */
package com.soldeno.lysn.live.player.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * chatBan : null 제제당한적이 없음, 1 제재당했고 아직 제재가 풀리지 않음, 2 제재당했었지만 풀림
 */
public final class PlayerPrivateData {

    /**
     * Zero is the absent case, while one and two match the not-lifted and lifted states described
     * above. The Korean notes read "cannot be used" and "can be used".
     */
    public static final int NONE = 0;
    public static final int UNAVAILABLE = 1; // 이용할수 없음
    public static final int AVAILABLE = 2; // 이용가능함
    private final Integer chatBan;
    private final Integer liveBan;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PlayerPrivateData() {
        // A mask of 3 sets both low bits, so both chatBan and liveBan become null.
        this(null, null, 3, null);
    }

    public PlayerPrivateData(Integer num, Integer num2) {
        this.chatBan = num;
        this.liveBan = num2;
    }

    public final Integer getChatBan() {
        return this.chatBan;
    }

    public final Integer getLiveBan() {
        return this.liveBan;
    }

    public PlayerPrivateData(Integer num, Integer num2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit swaps its argument for null. For example, with i = 2, chatBan keeps num and
        // liveBan becomes null.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2);
    }
}
