/*
 * Extends TalkInfo with a message index, msg_idx, kept alongside the inherited fields. putAll lets
 * TalkInfo read the map first, then reads "msg_idx" through AppUtils.toLong. chatToMap returns the
 * parent's map without "roomidx". The equals(TalkInfo) overload treats two instances as equal when
 * idx, msg_idx and type all match, and uses TalkInfo's rule for any other argument.
 */
package com.soldeno.lysn.domains;

import java.util.Map;

import com.soldeno.lysn.TalkInfo;

import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;

public final class BubbleManageTalkInfo extends TalkInfo {
    private long msg_idx;

    public BubbleManageTalkInfo() {
    }

    public final long getMsg_idx() {
        return this.msg_idx;
    }

    public final void setMsg_idx(long j) {
        this.msg_idx = j;
    }

    public BubbleManageTalkInfo(TalkInfo talkInfoBase) {
        super(talkInfoBase);
        Intrinsics.checkNotNullParameter(talkInfoBase, "");
        setId(talkInfoBase.getId());
    }

    @Override
    public final void putAll(Map<String, Object> map) {
        try {
            super.putAll(map);
            if (map != null) {
                // A missing or null "msg_idx" leaves the current value; any other value is
                // converted from its toString, so numbers and numeric strings go through the same
                // conversion.
                Object obj = map.get("msg_idx");
                if (obj != null) {
                    String obj2 = obj.toString();
                    if (obj2 != null) {
                        setMsg_idx(AppUtils.toLong(obj2));
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves putAll through rethrow, so the override needs no
            // throws clause; the throw statement is never reached because rethrow always throws.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Map<String, Object> chatToMap() {
        Map<String, Object> chatToMap = super.chatToMap();
        Intrinsics.checkNotNull(chatToMap, "");
        // "roomidx" is dropped from the map the parent returns, so maps built here never carry
        // that key.
        chatToMap.remove("roomidx");
        return chatToMap;
    }

    public BubbleManageTalkInfo(Map<String, ? extends Object> map) throws Exception {
        super((Map) map);
    }

    @Override
    public final boolean equals(TalkInfo talkInfoBase) {
        return (talkInfoBase instanceof BubbleManageTalkInfo)
                ? getIdx() == ((BubbleManageTalkInfo) talkInfoBase).getIdx()
                && this.msg_idx == ((BubbleManageTalkInfo) talkInfoBase).msg_idx
                && Intrinsics.areEqual((Object) getType(), (Object) ((BubbleManageTalkInfo) talkInfoBase).getType())
                : super.equals(talkInfoBase);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
