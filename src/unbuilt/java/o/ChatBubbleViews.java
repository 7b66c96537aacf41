/*
 * Groups the views of one chat bubble row, such as avatar, text, time, date, reply, header, footer
 * and status icon, into one object that callers fill and read directly.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

public final class ChatBubbleViews {
    BubbleLabel labelView;
    public BubbleAvatar avatarView;
    public BubbleUnread unreadView;
    public BubbleText textView;
    public BubbleTime timeView;
    public BubbleDate dateView;
    BubbleRetry retryView;
    public BubbleReply replyView;
    public View progressView;
    public View contentView;
    BubbleFooter footer;
    public BubbleHeader header;
    public ListView bubbleList;
    public ImageView statusIcon;
    public BubbleAction actionView;
}
