/*
 * Identifies a reply for a red-bell request by message index, send time and its own idx. Every
 * field has a plain getter and setter, and nothing is checked or derived.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostStarTalkReplyRedbell extends BaseRequest {

    public long idx;

    public long msg_idx;

    public String sendTime;

    /**
     * The argument order is msg_idx, then sendTime, then idx, which differs from the field order.
     */
    public RequestPostStarTalkReplyRedbell(long msg_idx, String sendTime, long idx) {
        this.msg_idx = msg_idx;
        this.sendTime = sendTime;
        this.idx = idx;
    }

    public final long getIdx() {
        return this.idx;
    }

    public final long getMsg_idx() {
        return this.msg_idx;
    }

    public final String getSendTime() {
        return this.sendTime;
    }

    public final void setIdx(long idx) {
        this.idx = idx;
    }

    public final void setMsg_idx(long msg_idx) {
        this.msg_idx = msg_idx;
    }

    public final void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public RequestPostStarTalkReplyRedbell() {
    }
}
