/*
 * Shows a talk item as a reply. It swaps the action view for a reply view, picks a placeholder
 * avatar from the sender, and takes its message text from a ReplyListener, which must be set
 * before a non-null TalkInfo is bound.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.widget.ImageView;
import android.view.View;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.TalkInfo;

final class ProfileReplyView extends ProfileTalkItemView {

    /**
     * Placeholder avatars, chosen among by the sender's hash.
     */
    private final int[] profileDrawables = new int[]{R.drawable.ic_profile_02, R.drawable.ic_profile_03, R.drawable.ic_profile_04, R.drawable.ic_profile_05, R.drawable.ic_profile_06};

    private ReplyListener replyListener;

    public ProfileReplyView(Context context) {
        super(context);
    }

    public final void setMReplyListener(ReplyListener mReplyListener) {
        this.replyListener = mReplyListener;
    }

    public ProfileReplyView(Context context, ReplyListener replyListener) {
        this(context);
        setMReplyListener(replyListener);
    }

    @Override
    public final void setTalkInfo(TalkInfo talkInfo) {
        super.setTalkInfo(talkInfo);
        actionView.setVisibility(View.GONE);
        replyView.setVisibility(View.VISIBLE);
        // A new click listener is attached on each bind, so it refers to the latest talkInfo.
        replyView.setOnClickListener(new ReplyClickListener(talkInfo, this));
    }

    @Override
    public final void bindProfileImage(TalkInfo talkInfo) {
        if (talkInfo == null) {
            ProfileImageLoader.loadPlaceholder(getContext(), this.profileImageView, R.drawable.ic_profile_02);
            return;
        }
        // The sender's hash picks the same placeholder image for the same sender every time.
        int abs = Math.abs(talkInfo.getSender().hashCode());
        Context context = getContext();
        ImageView imageView = this.profileImageView;
        int[] drawables = this.profileDrawables;
        // abs % 5 indexes the five drawables, so a hash of 7 gives index 2, ic_profile_04.
        ProfileImageLoader.loadPlaceholder(context, imageView, drawables[abs % drawables.length]);
    }

    @Override
    public final void bindMessage(TalkInfo talkInfo) {
        super.bindMessage(talkInfo);
        if (talkInfo != null) {
            ReplyListener listener = this.replyListener;
            // The text is set after super.bindMessage, so any text that call put into messageView
            // is replaced.
            String text = listener.getReplyText(talkInfo);
            messageView.setText(text);
        }
    }

    public static void notifyReplyListener(TalkInfo talkInfo, ProfileReplyView profileReplyView) {
        // The listener hears nothing when AppUtils.debounce() returns false or talkInfo is
        // null.
        if (AppUtils.debounce()) {
            if (talkInfo != null) {
                // replyListener is used without a null check, so it must have been set, either
                // through the two-argument constructor or through setMReplyListener.
                ReplyListener listener = profileReplyView.replyListener;
                listener.onReplyClick(talkInfo);
            }
        }
    }
}
