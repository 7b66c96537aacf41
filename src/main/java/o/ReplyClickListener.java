package o;

import android.view.View;

import com.soldeno.lysn.TalkInfo;

/**
 * The reply view of an o.ProfileReplyView row: the row's reply listener hears the tapped talk
 * (ProfileReplyView.notifyReplyListener). Written from that row (the class stands nowhere in the
 * first commit).
 */
final class ReplyClickListener implements View.OnClickListener {
    private final TalkInfo talkInfo;
    private final ProfileReplyView view;

    ReplyClickListener(TalkInfo talkInfo, ProfileReplyView view) {
        this.talkInfo = talkInfo;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        ProfileReplyView.notifyReplyListener(this.talkInfo, this.view);
    }
}
