/*
 * Builds a fixed preview of one outgoing and one incoming chat bubble by inflating a layout into
 * itself and setting up both item views in the constructor. Time labels show the moment of
 * construction, and updateTimeTexts stamps them again with the current time. The two setTextColor
 * overloads recolor the title, time and unread-count labels, one from a single color string and
 * the other from the separate colors of a background item. The other methods use the label
 * references that the constructor stores, so they work only on a fully constructed view.
 */
package o;

import common.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import java.util.Calendar;

/**
 * Preview of a sent and a received chat bubble, stamped with the current time.
 */
public final class ChatBubblePreviewView extends LinearLayout
{
    /**
     * Label inside the preview's own layout; both setTextColor overloads recolor it.
     */
    private TextView titleText;
    /**
     * Background view of the outgoing bubble, stored when its drawable is set.
     */
    private View sendBubble;
    private View receiveBubble;
    /**
     * Time labels of the two bubbles, set at construction and by updateTimeTexts.
     */
    private TextView sendTimeText;
    private TextView receiveTimeText;
    /**
     * Unread-count labels; each is fixed to "1" in the constructor and only its color changes
     * later.
     */
    private TextView sendUnreadCount;
    private TextView receiveUnreadCount;
    private ImageView profileImage;
    private View sendStatusView;
    private View receiveStatusView;

    public ChatBubblePreviewView(final Context context) {
        super(context);
        ((LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493029, this, true);
        this.titleText = (TextView)this.findViewById(2131297669);
        // The send item gets a new message content view before any of its children are looked up.
        final SendChatItemView send_chat = (SendChatItemView)this.findViewById(2131296547);
        send_chat.setContentView(new ChatMessageContentView(this.getContext()), -1);
        send_chat.findViewById(2131296455).setVisibility(View.GONE);
        send_chat.findViewById(2131296440).setVisibility(View.GONE);
        send_chat.findViewById(2131298107).setVisibility(View.GONE);
        (this.sendBubble = send_chat.findViewById(2131296454)).setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_bg_chat_bubble_send);
        (this.sendUnreadCount = (TextView)send_chat.findViewById(2131296480)).setText("1");
        this.sendUnreadCount.setVisibility(View.VISIBLE);
        this.sendTimeText = (TextView)send_chat.findViewById(2131298169);
        final Context context2 = this.getContext();
        // A Calendar set to the current time supplies the Date that AppUtils.formatTime turns into
        // the time label.
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        this.sendTimeText.setText(AppUtils.formatTime(context2, instance.getTime(), 1));
        (this.sendStatusView = send_chat.findViewById(2131297441)).setVisibility(View.VISIBLE);
        send_chat.findViewById(2131296352).setVisibility(View.GONE);
        send_chat.findViewById(2131297469).setVisibility(View.VISIBLE);
        ((TextView)send_chat.findViewById(2131297469)).setText(this.getContext().getString(2131755612));
        ((TextView)send_chat.findViewById(2131297469)).setTextColor(getResources().getColor(17170443));
        final ReceiveChatItemView receive_chat = (ReceiveChatItemView)this.findViewById(2131296548);
        receive_chat.setContentView(new ChatMessageContentView(this.getContext()), -1);
        this.profileImage = (ImageView)receive_chat.findViewById(2131297606);
        final Context context3 = this.getContext();
        (Glide.with(context3)).load(context3.getResources().getDrawable(com.tordanex.bubble.sports.R.drawable.ic_profile_01)).apply(ProfileImageLoader.createDefaultTransform(context3)).into(this.profileImage);
        receive_chat.findViewById(2131296455).setVisibility(View.VISIBLE);
        receive_chat.findViewById(2131297669).setVisibility(View.VISIBLE);
        final TextView textView = (TextView)receive_chat.findViewById(2131297669);
        this.getContext();
        // The incoming bubble always shows this fixed text as its label.
        textView.setText("bubble for SPORTS");
        receive_chat.findViewById(2131299252).setVisibility(View.GONE);
        receive_chat.findViewById(2131296440).setVisibility(View.GONE);
        (this.receiveBubble = receive_chat.findViewById(2131296454)).setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_bg_chat_bubble_receive);
        this.receiveTimeText = (TextView)receive_chat.findViewById(2131298169);
        final Context context4 = this.getContext();
        final Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(System.currentTimeMillis());
        // The incoming time is computed on its own, the same way as the outgoing one.
        this.receiveTimeText.setText(AppUtils.formatTime(context4, instance2.getTime(), 1));
        (this.receiveUnreadCount = (TextView)receive_chat.findViewById(2131296480)).setText("1");
        (this.receiveStatusView = receive_chat.findViewById(2131297441)).setVisibility(View.VISIBLE);
        receive_chat.findViewById(2131296330).setVisibility(View.GONE);
        receive_chat.findViewById(2131296352).setVisibility(View.GONE);
        receive_chat.findViewById(2131297469).setVisibility(View.VISIBLE);
        ((TextView)receive_chat.findViewById(2131297469)).setText(this.getContext().getString(2131755613));
        ((TextView)receive_chat.findViewById(2131297469)).setTextColor(getResources().getColor(17170444));
    }
    
    /**
     * Applies one color to the title and both time labels, but not to the unread counts.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
     * "red-ish".
     */
    public final void setTextColor(final String s) {
        this.titleText.setTextColor(Color.parseColor(s));
        this.sendTimeText.setTextColor(Color.parseColor(s));
        this.receiveTimeText.setTextColor(Color.parseColor(s));
    }
    
    /**
     * A null item changes nothing.
     */
    public final void setTextColor(final ChatRoomBackgroundItem chatRoomBackgroundItem) {
        if (chatRoomBackgroundItem == null) {
            return;
        }
        final String textColor = chatRoomBackgroundItem.getTextColor();
        // Each color is used only when it is non-null and non-empty; otherwise the label keeps its
        // current color. For example, title "#FFFFFF" with an empty date color changes only the
        // title.
        if (textColor != null && !textColor.isEmpty()) {
            this.titleText.setTextColor(Color.parseColor(textColor));
        }
        // The same date color is read twice and applied to both time labels.
        final String textDateColor = chatRoomBackgroundItem.getTextDateColor();
        if (textDateColor != null && !textDateColor.isEmpty()) {
            this.sendTimeText.setTextColor(Color.parseColor(textDateColor));
        }
        final String textDateColor2 = chatRoomBackgroundItem.getTextDateColor();
        if (textDateColor2 != null && !textDateColor2.isEmpty()) {
            this.receiveTimeText.setTextColor(Color.parseColor(textDateColor2));
        }
        // One unread-count color is used for both bubbles' counts.
        final String textUnReadCountColor = chatRoomBackgroundItem.getTextUnReadCountColor();
        if (textUnReadCountColor != null && !textUnReadCountColor.isEmpty()) {
            this.sendUnreadCount.setTextColor(Color.parseColor(textUnReadCountColor));
            this.receiveUnreadCount.setTextColor(Color.parseColor(textUnReadCountColor));
        }
    }
    
    /**
     * Each label is null-checked and given its own current-time value.
     */
    public final void updateTimeTexts() {
        if (this.sendTimeText != null) {
            final Context context = this.getContext();
            final Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            this.sendTimeText.setText(AppUtils.formatTime(context, instance.getTime(), 1));
        }
        if (this.receiveTimeText != null) {
            final Context context2 = this.getContext();
            final Calendar instance2 = Calendar.getInstance();
            instance2.setTimeInMillis(System.currentTimeMillis());
            this.receiveTimeText.setText(AppUtils.formatTime(context2, instance2.getTime(), 1));
        }
    }
}
