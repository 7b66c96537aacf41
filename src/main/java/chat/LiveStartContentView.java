package chat;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

import o.TalkViewBase;
import o.TalkViewListener;

/**
 * The content of a live start message in the chat list: the live icon (of the own or other side,
 * as o.LiveEndView picks it) and the message's text. A tap goes to the list's onLiveClick
 * (LiveStartClickListener).
 */
public final class LiveStartContentView extends TalkViewBase {
    private final ImageView statusIcon;
    private final TextView messageView;

    public LiveStartContentView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        statusIcon = new ImageView(context);
        messageView = new TextView(context);
        row.addView(statusIcon);
        row.addView(messageView);
        addView(row);
    }

    @Override
    public void setTalkInfo(TalkInfo talkInfo, TalkViewListener listener, int position) {
        super.setTalkInfo(talkInfo, listener, position);
        statusIcon.setImageResource(position == 1 ? R.drawable.ic_chat_live_02 : R.drawable.ic_chat_live_01);
        messageView.setText(talkInfo != null ? talkInfo.getMessage() : null);
    }

    @Override
    public void setFontSize(int fontSize) {
        super.setFontSize(fontSize);
        messageView.setTextSize(fontSize);
    }
}
