/*
 * Renders a chat bubble that switches between its normal layout and a fan-reply layout based on
 * the TalkInfo type, which is either "client_bubble_reply" or "client_bubble_reply_more".
 * setTalkInfo picks the visible layout and wires the reply click. bindProfile and bindName
 * override the inherited profile image, alpha and name styling for the two reply types. The
 * groupBubble flag dims plain replies and changes their name style. handleReplyClick passes the
 * message index and a more-flag to the stored ReplyListener.
 */
package o;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;
import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

final class FanReplyBubble extends ProfileBubbleView {
    // Fan replies get one of these default profile images, picked by message index.
    private final int[] profileIcons = {
            com.tordanex.bubble.sports.R.drawable.ic_profile_02,
            com.tordanex.bubble.sports.R.drawable.ic_profile_03,
            com.tordanex.bubble.sports.R.drawable.ic_profile_04,
            com.tordanex.bubble.sports.R.drawable.ic_profile_05,
            com.tordanex.bubble.sports.R.drawable.ic_profile_06};
    /**
     * Read only inside bindProfile and bindName, so changing it does not restyle a bubble that is
     * already bound.
     */
    private boolean groupBubble;
    /**
     * May be null, in which case handleReplyClick drops the click.
     */
    private ReplyListener listener;


    public FanReplyBubble(Context context, ReplyListener listener) {
        super(context);
        this.listener = listener;
    }

    public final void setGroupBubble(boolean z) {
        this.groupBubble = z;
    }

    public final void setListener(ReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setTalkInfo(TalkInfo talkInfo) {
        super.setTalkInfo(talkInfo);

        // Any type other than the two reply types, including a null talkInfo, shows the default
        // layout and hides the reply layout without touching its click listener.
        if (!Intrinsics.areEqual(talkInfo == null ? null : talkInfo.getType(), (Object) "client_bubble_reply")) {
            if (!Intrinsics.areEqual((Object) (talkInfo != null ? talkInfo.getType() : null), (Object) "client_bubble_reply_more")) {
                defaultLayout.setVisibility(0);
                replyLayout.setVisibility(8);
                return;
            }
        }

        defaultLayout.setVisibility(8);
        replyLayout.setVisibility(0);
        // Only reply bubbles get a click handler here, built from the current talkInfo and this
        // bubble.
        replyLayout.setOnClickListener(new ReplyClickAction(talkInfo, this));
    }

    @Override
    public final void bindProfile(TalkInfo talkInfo) {
        if (!Intrinsics.areEqual(talkInfo == null ? null : talkInfo.getType(), (Object) "client_bubble_reply")) {
            if (!Intrinsics.areEqual(talkInfo == null ? null : talkInfo.getType(), (Object) "client_bubble_reply_more")) {
                // Non-reply types fall back to the inherited profile binding. In a group bubble
                // the image is then forced fully opaque.
                super.bindProfile(talkInfo);

                if (this.groupBubble) {
                    profileImage.setAlpha(1.0f);
                }
                return;
            }
        }
        // Reply types use a bundled icon instead of profile data, but only when talkInfo is a
        // BubbleManageTalkInfo. Otherwise the image view keeps whatever it already shows.
        if (talkInfo instanceof BubbleManageTalkInfo) {
            BubbleManageTalkInfo bubbleManageTalkInfo = (BubbleManageTalkInfo) talkInfo;

            // The more variant is shifted by one so it differs from a reply with the same index.
            // Index 7 picks 7 % 5 = 2 (ic_profile_04) for a reply and 8 % 5 = 3 (ic_profile_05)
            // for more.
            long msg_idx = bubbleManageTalkInfo.getMsg_idx();
            if (Intrinsics.areEqual((Object) bubbleManageTalkInfo.getType(), (Object) "client_bubble_reply_more")) {
                msg_idx++;
            }
            ImageLoader.loadImage(getContext(), profileImage,
                    profileIcons[(int) (msg_idx % profileIcons.length)]);
        }
        // Only a plain reply inside a group bubble is dimmed to 0.3. The more variant and replies
        // outside a group stay opaque.
        if (!groupBubble || !Intrinsics.areEqual(talkInfo == null ? null : talkInfo.getType(), (Object) "client_bubble_reply")) {
            profileImage.setAlpha(1.0f);
        } else {
            profileImage.setAlpha(0.3f);
        }
        // Clearing the listener stops reply profiles from reacting to taps.
        profileImage.setOnClickListener(null);
    }

    @Override
    public final void bindName(TalkInfo talkInfo) {
        super.bindName(talkInfo);
        Context context;
        int i;

        // Reply types replace the inherited name with a fixed label. The label is bold, except for
        // a plain reply in a group, which uses normal weight and the other color resource.
        if (Intrinsics.areEqual(talkInfo == null ? null : talkInfo.getType(), (Object) "client_bubble_reply")
                || Intrinsics.areEqual((Object) (talkInfo == null ? null : talkInfo.getType()), (Object) "client_bubble_reply_more")) {
            nameText.setTypeface(Typeface.defaultFromStyle(
                    (!this.groupBubble || !Intrinsics.areEqual(talkInfo == null ? null : talkInfo.getType(), (Object) "client_bubble_reply")) ?
                            Typeface.BOLD : Typeface.NORMAL));

            TextView textView = nameText;
            getContext();
            textView.setText("FROM FAN");

            context = getContext();
            i = (this.groupBubble
                    && Intrinsics.areEqual((Object) (talkInfo != null
                    ? talkInfo.getType()
                    : null), (Object) "client_bubble_reply")) ?
                    2131099719
                    : 2131099715;

            nameText.setTextColor(ContextCompat.getColor(context, i));
        } else if (this.groupBubble) {
            nameText.setTypeface(Typeface.defaultFromStyle(
                    Typeface.BOLD));

            context = getContext();
            i = 2131099715;

            nameText.setTextColor(ContextCompat.getColor(context, i));
        }
    }

    public static void handleReplyClick(TalkInfo talkInfo, FanReplyBubble fanReplyBubble) {
        Intrinsics.checkNotNull(fanReplyBubble, "");

        // The reply callback runs only when AppUtils.debounce() returns true, the talk info is a
        // BubbleManageTalkInfo and a listener is set. Its second argument is true for the more
        // variant.
        if (AppUtils.debounce()) {
            if (talkInfo instanceof BubbleManageTalkInfo) {
                ReplyListener replyListener = fanReplyBubble.listener;
                if (replyListener == null) {
                    return;
                }
                BubbleManageTalkInfo bubbleManageTalkInfo = (BubbleManageTalkInfo) talkInfo;
                replyListener.onReply(bubbleManageTalkInfo.getMsg_idx(), Intrinsics.areEqual(
                        (Object) bubbleManageTalkInfo.getType(), (Object) "client_bubble_reply_more"));
            }
        }
    }
}
