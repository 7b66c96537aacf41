/*
 * Wraps a server reply for live requests. It carries a numeric result code, a typed payload, a
 * message and a trace id, each changed through a plain setter. Constants name the known codes:
 * zero is success, the 20000 range and 60000 are the named failures, and -1 means unknown.
 */
package com.soldeno.lysn.live.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveResponse<T> {

    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_LIVE_NEVER_STARTED = 20000;
    public static final int CODE_IS_YOUTH_ARTIST = 20002;
    public static final int CODE_HASH_EXPIRED = 20005;
    public static final int CODE_REPLAY_HASH_EXPIRED = 20006;
    public static final int CODE_REPLAY_EXPIRED = 20007;
    public static final int CODE_REPLAY_VIDEO_ENCODING = 20008;
    public static final int CODE_REPLAY_NOT_SUPPORTED = 20009;
    public static final int CODE_NOT_SUBSCRIBER = 60000;
    /**
     * The code starts at CODE_UNKNOWN, not null, so a reply that never sets it reads as -1 rather
     * than being taken as success.
     */
    private Integer code = CODE_UNKNOWN;
    private T data;
    private String msg;
    private String traceId;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final Integer getCode() {
        return this.code;
    }

    /**
     * The boxed Integer accepts null, which replaces the -1 default, so callers comparing against
     * CODE_SUCCESS must allow for a null code.
     */
    public final void setCode(Integer num) {
        this.code = num;
    }

    /**
     * The payload stays null until set, for example when a failure reply carries no data.
     */
    public final T getData() {
        return this.data;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

    public final String getTraceId() {
        return this.traceId;
    }

    public final void setTraceId(String str) {
        this.traceId = str;
    }
}
