/*
 * Requests room chat messages to restore: a room index, a message count and an open-pung flag sent
 * as the text "True" or "False". The argument constructor fixes command and defaults orderBy to
 * descending. startidx, orderBy, retryFlag and isOpenPung can be adjusted through setters.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPostStarTalkRestore extends BaseRequest {

    public long count;

    public String command;

    public static final Companion Companion = new Companion(null);
    /**
     * These are the values for orderBy: 1 for ascending and 2 for descending.
     */
    public static final int ORDER_ASC = 1;
    public static final int ORDER_DESC = 2;

    public String roomidx;

    public int orderBy;

    public Long startidx;

    public RequestPostStarTalkRestore(String roomidx, long count, boolean openPung) {
        this.isOpenPung = "False";
        // 2 equals ORDER_DESC, so new requests ask for descending order unless setOrderBy changes
        // it.
        this.orderBy = 2;
        this.roomidx = roomidx;
        this.count = count;
        this.command = "getRoomChatToRestore";
        // This replaces the "False" set above, so openPung true gives "True" and false keeps
        // "False".
        this.isOpenPung = openPung ? "True" : "False";
    }

    public String isOpenPung;

    public int retryFlag;

    /**
     * Leaves command, roomidx and isOpenPung null and orderBy at 0, which matches neither order
     * constant.
     */
    public RequestPostStarTalkRestore() {
    }

    public final long getCount() {
        return this.count;
    }

    public final String getRoomidx() {
        return this.roomidx;
    }

    public final Long getStartidx() {
        return this.startidx;
    }

    public final void setStartidx(Long startidx) {
        this.startidx = startidx;
    }

    public final String getCommand() {
        return this.command;
    }

    public final String isOpenPung() {
        return this.isOpenPung;
    }

    public final void setOpenPung(String isOpenPung) {
        Intrinsics.checkNotNull(isOpenPung, "");
        this.isOpenPung = isOpenPung;
    }

    public final int getOrderBy() {
        return this.orderBy;
    }

    public final void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public final int getRetryFlag() {
        return this.retryFlag;
    }

    public final void setRetryFlag(int retryFlag) {
        this.retryFlag = retryFlag;
    }

    /**
     * Has no members beyond its two constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
