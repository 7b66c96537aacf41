/*
 * Extends TalkInfo with reply-bubble fields (message index, chat cursor, mention flag, plus
 * provider name and unique key) and adds list-diff checks. putAll lets the superclass read the map
 * first, then overlays "msg_idx", "chatCursor" and "isMention", converting values through
 * AppUtils. The copy and map constructors build on these steps. equals compares the reply fields;
 * areItemsTheSame matches rows by getIdx, and areContentsTheSame checks only the mention flag and
 * translation info.
 */
package com.tordanex.bubble.domain.entity.reply;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.TalkInfo;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import o.DiffableItem;
import common.AppUtils;

public final class BubbleReplyTalkInfo extends TalkInfo implements DiffableItem {

    public static final int $stable = 8;
    private String chatCursor;
    /**
     * Starts as FALSE, so a map without an "isMention" key leaves the flag false rather than null.
     */
    private Boolean isMention = Boolean.FALSE;
    private String serviceProviderName;
    private String uniqueKey;
    private long msg_idx;

    public BubbleReplyTalkInfo() {
    }

    /**
     * The superclass copies its own state first; then the id, msg_idx, chatCursor and isMention
     * are copied here.
     */
    public BubbleReplyTalkInfo(@NotNull BubbleReplyTalkInfo other) {
        super(other);
        Intrinsics.checkNotNullParameter(other, "");
        setId(other.getId());
        this.msg_idx = other.msg_idx;
        this.chatCursor = other.chatCursor;
        this.isMention = other.isMention;
    }

    /**
     * putAll declares Exception, so sneakyThrow lets any failure, checked or not, leave this
     * constructor unchanged without a throws clause.
     */
    public BubbleReplyTalkInfo(@Nullable Map<String, Object> map) {
        try {
            putAll(map);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long getMsg_idx() {
        return this.msg_idx;
    }

    public final void setMsg_idx(long msgIdx) {
        this.msg_idx = msgIdx;
    }

    public final String getChatCursor() {
        return this.chatCursor;
    }

    public final void setChatCursor(String chatCursor) {
        this.chatCursor = chatCursor;
    }

    public final Boolean isMention() {
        return this.isMention;
    }

    public final void setMention(Boolean mention) {
        this.isMention = mention;
    }

    public final String getUniqueKey() {
        return this.uniqueKey;
    }

    public final void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public final String getServiceProviderName() {
        return this.serviceProviderName;
    }

    public final void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    @Override // com.soldeno.lysn.TalkInfo
    public void putAll(@Nullable Map<String, Object> map) throws Exception {
        Object value;
        super.putAll(map);
        // A missing or null "msg_idx" leaves the current value (0 for a new object); otherwise the
        // value's text, for example "42", is turned into a long by AppUtils.toLong.
        if (map != null && (value = map.get("msg_idx")) != null) {
            String text = value.toString();
            if (text != null) {
                this.msg_idx = AppUtils.toLong((Object) text);
            }
        }
        if (map != null) {
            Object cursorValue = map.get("chatCursor");
            if (cursorValue != null) {
                String cursorText = cursorValue.toString();
                if (cursorText != null) {
                    this.chatCursor = cursorText;
                }
            }
        }
        if (map != null) {
            Object mentionValue = map.get("isMention");
            if (mentionValue != null) {
                String mentionText = mentionValue.toString();
                if (mentionText != null) {
                    // The value is read as text first, so both a Boolean and a string such as
                    // "true" go through AppUtils.toBoolean.
                    this.isMention = AppUtils.toBoolean(mentionText);
                }
            }
        }
    }

    @Override // com.soldeno.lysn.TalkInfo
    @NotNull
    public Map<String, Object> chatToMap() {
        Map<String, Object> map = super.chatToMap();
        Intrinsics.checkNotNullExpressionValue(map, "");
        // The superclass map is changed in place before it is returned, so callers never get a
        // "roomidx" entry from a reply.
        map.remove("roomidx");
        return map;
    }

    @Override // com.soldeno.lysn.TalkInfo
    public boolean equals(@Nullable TalkInfo talkInfo) {
        // A null or non-reply argument fails this instanceof and goes to the superclass; two
        // replies are equal only when idx, msg_idx, chatCursor, isMention and type all match, and
        // areEqual treats two nulls as equal.
        if (talkInfo instanceof BubbleReplyTalkInfo) {
            if (getIdx() == talkInfo.getIdx()) {
                BubbleReplyTalkInfo bubbleReplyTalkInfo = (BubbleReplyTalkInfo) talkInfo;
                if (this.msg_idx == bubbleReplyTalkInfo.msg_idx && Intrinsics.areEqual((Object) this.chatCursor, (Object) bubbleReplyTalkInfo.chatCursor) && Intrinsics.areEqual(this.isMention, bubbleReplyTalkInfo.isMention) && Intrinsics.areEqual((Object) getType(), (Object) bubbleReplyTalkInfo.getType())) {
                    return true;
                }
            }
            return false;
        }
        return super.equals(talkInfo);
    }

    @Override
    public boolean areItemsTheSame(@NotNull DiffableItem item) {
        Intrinsics.checkNotNullParameter(item, "");
        // Row identity is idx alone, so a reply whose cursor or mention flag changes is still
        // treated as the same item.
        return (item instanceof BubbleReplyTalkInfo) && getIdx() == ((BubbleReplyTalkInfo) item).getIdx();
    }

    @Override
    public boolean areContentsTheSame(@NotNull DiffableItem item) {
        Intrinsics.checkNotNullParameter(item, "");
        // Only the mention flag and translation info count as content here; a change in chatCursor
        // or msg_idx alone reports the same contents.
        return (item instanceof BubbleReplyTalkInfo) && Intrinsics.areEqual(this.isMention, ((BubbleReplyTalkInfo) item).isMention) && Intrinsics.areEqual(getTranslateInfo(), ((BubbleReplyTalkInfo) item).getTranslateInfo());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
