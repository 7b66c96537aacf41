package o;

import com.soldeno.lysn.TalkInfo;

/**
 * Listener of the reply bubbles (FanReplyBubble, ProfileReplyView): a tapped reply, and the text
 * a reply row shows.
 */
public interface ReplyListener {
    /** A reply of the fan list was tapped; more is true for the "more" entry. */
    void onReply(long msgIdx, boolean more);

    /** A profile reply was tapped. */
    void onReplyClick(TalkInfo talkInfo);

    /** The text shown for the reply. */
    String getReplyText(TalkInfo talkInfo);
}
