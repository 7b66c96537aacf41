package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The sent chat bubble of o.ChatBubblePreviewView (layout view_chat_bubble_preview):
 * its message content goes into the bubble (send_bubble).
 */
public class SendChatItemView extends LinearLayout {
    public SendChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the message content to the bubble at the given index (-1: after what it holds). */
    public void setContentView(View content, int index) {
        ((ViewGroup) findViewById(com.tordanex.bubble.sports.R.id.send_bubble)).addView(content, index);
    }
}
