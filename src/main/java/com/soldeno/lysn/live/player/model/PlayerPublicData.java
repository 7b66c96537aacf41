/*
 * Carries a public player update made of an optional chat, live summary info and trace index. Each
 * part is nullable and fixed at construction, and the mask constructor nulls any omitted part.
 */
package com.soldeno.lysn.live.player.model;

import com.soldeno.lysn.live.model.LiveChat;
import com.soldeno.lysn.live.model.LiveSimpleInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerPublicData {

    private final LiveChat chat;
    private final LiveSimpleInfo info;
    private final Long traceIdx;

    public PlayerPublicData() {
        // A mask of 7 sets bits 1, 2 and 4, so chat, info and traceIdx all start null.
        this(null, null, null, 7, null);
    }

    public PlayerPublicData(LiveChat liveChat, LiveSimpleInfo liveSimpleInfo, Long l) {
        this.chat = liveChat;
        this.info = liveSimpleInfo;
        this.traceIdx = l;
    }

    public final LiveChat getChat() {
        return this.chat;
    }

    public final LiveSimpleInfo getInfo() {
        return this.info;
    }

    public final Long getTraceIdx() {
        return this.traceIdx;
    }

    public PlayerPublicData(LiveChat liveChat, LiveSimpleInfo liveSimpleInfo, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls chat, bit 2 nulls info and bit 4 nulls traceIdx. For example, i = 4 keeps
        // the first two arguments and sets traceIdx to null.
        this((i & 1) != 0 ? null : liveChat, (i & 2) != 0 ? null : liveSimpleInfo, (i & 4) != 0 ? null : l);
    }
}
