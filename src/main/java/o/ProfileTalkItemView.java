package o;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;

import common.AppUtils;

/**
 * The talk item that o.ProfileReplyView extends (the first commit names it TalkItemView, the name of
 * the built vote talk item o.TalkItemView, another class; its own body stands nowhere): one row of
 * the sender's profile image, the message, an action view and a reply view (hidden until a subclass
 * shows it). setTalkInfo binds the row through two hooks that a subclass may change: the profile
 * image (the sender's) and the message (the talk's text). Written from that subclass.
 */
public class ProfileTalkItemView extends TalkViewBase {
    protected final ImageView profileImageView;
    protected final TextView messageView;
    protected final View actionView;
    protected final View replyView;

    public ProfileTalkItemView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = AppUtils.dpToPx(context, 8.0F);
        row.setPadding(padding, padding, padding, padding);
        profileImageView = new ImageView(context);
        int size = AppUtils.dpToPx(context, 36.0F);
        row.addView(profileImageView, new LinearLayout.LayoutParams(size, size));
        messageView = new TextView(context);
        messageView.setTextColor(Color.BLACK);
        messageView.setPadding(padding, 0, padding, 0);
        row.addView(messageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F));
        actionView = new TextView(context);
        row.addView(actionView);
        TextView reply = new TextView(context);
        reply.setText("\u21A9");
        reply.setTextColor(Color.BLACK);
        reply.setPadding(padding, 0, 0, 0);
        reply.setVisibility(View.GONE);
        replyView = reply;
        row.addView(replyView);
        addView(row);
    }

    @Override
    public void setTalkInfo(TalkInfo talkInfo) {
        super.setTalkInfo(talkInfo);
        bindProfileImage(talkInfo);
        bindMessage(talkInfo);
    }

    /** The sender's profile image; the default placeholder without a talk. */
    public void bindProfileImage(TalkInfo talkInfo) {
        if (talkInfo == null) {
            ProfileImageLoader.loadDefaultPlaceholder(getContext(), profileImageView);
            return;
        }
        ProfileImageLoader.loadUrl(getContext(), talkInfo.getSender(), profileImageView);
    }

    /** The talk's text; empty without a talk. */
    public void bindMessage(TalkInfo talkInfo) {
        messageView.setText(talkInfo == null || talkInfo.getMessage() == null ? "" : talkInfo.getMessage());
    }
}
