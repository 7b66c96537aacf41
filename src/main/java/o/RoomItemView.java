package o;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.regex.Pattern;

import common.AppUtils;

/**
 * One row of a chat room list: the room's image, name, last message, time and unread count. In
 * select mode (item mode 1) it shows a check box; in the message search it shows a found message
 * with the keyword marked; as the artist item it is the header that leads to the artist's bubble.
 */
public class RoomItemView extends FrameLayout {
    public static final int ITEM_MODE_SELECT = 1;

    private final View contentView;
    private final ImageView imageView;
    private final TextView nameView;
    private final TextView messageView;
    private final TextView timeView;
    private final TextView unreadView;
    private final View checkView;
    private int itemMode;
    private boolean moimOpenChat;

    public RoomItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_room_item, this, true);
        contentView = findViewById(R.id.room_item_content);
        imageView = findViewById(R.id.room_item_image);
        nameView = findViewById(R.id.room_item_name);
        messageView = findViewById(R.id.room_item_message);
        timeView = findViewById(R.id.room_item_time);
        unreadView = findViewById(R.id.room_item_unread);
        checkView = findViewById(R.id.checkbox);
        // Taps beside the content view are taken here, so they reach no row underneath.
        setOnClickListener(SharedClickListener.instance);
    }

    /** The shared listener's action: a tap it takes does nothing more. */
    static void onClicked() {
    }

    public final void setItemMode(int mode) {
        this.itemMode = mode;
        checkView.setVisibility(mode == ITEM_MODE_SELECT ? View.VISIBLE : View.GONE);
    }

    /** Rows of a moim's open chat list show the open chat's own image instead of a member's. */
    public final void setMoimOpenChat(boolean moimOpenChat) {
        this.moimOpenChat = moimOpenChat;
    }

    public final void setOnClickContentViewListener(View.OnClickListener listener) {
        contentView.setOnClickListener(listener);
    }

    public final void setOnLongClickContentViewListener(View.OnLongClickListener listener) {
        contentView.setOnLongClickListener(listener);
    }

    /**
     * Shows the room at position of rooms. With highlight, keyword is marked in the room's name.
     */
    public final void setRoomInfo(ArrayList<RoomInfo> rooms, int position, boolean highlight, String keyword) {
        RoomInfo room = rooms.get(position);
        // The chat tab (o.RoomListFragment) finds the tapped room by the content view's tag.
        contentView.setTag(position);
        Context context = getContext();
        String name = ChatRoomManager.getRoomName(context, room);
        nameView.setText(highlight ? marked(name, keyword) : name);
        TalkInfo lastChat = ChatRoomManager.getInstance(context).lastChatItems.get(room.getRoomIdx());
        messageView.setText(lastChat != null ? lastChat.getMessage() : null);
        timeView.setText(AppUtils.getTimeAgo(context, room.getLastChatTime()));
        int unread = room.getUnReadCount();
        unreadView.setText(String.valueOf(unread));
        unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        checkView.setVisibility(itemMode == ITEM_MODE_SELECT ? View.VISIBLE : View.GONE);
        if (moimOpenChat || room.isOpenChatRoom()) {
            ProfileImageLoader.loadOpenChatProfile(context, room.getOpenChatInfo(), imageView, false, false, R.color.setting_multi_profile_border, 0f);
        } else {
            ArrayList<String> users = room.getUsersidxFromName();
            users.remove(UserInfoManager.inst().getMyUserIdx());
            ProfileImageLoader.loadUrl(context, users.isEmpty() ? UserInfoManager.inst().getMyUserIdx() : users.get(0), imageView);
        }
    }

    /** Shows a message that the search found: its room's name, the text with keyword marked, its time. */
    public final void setTalkInfoForSearch(TalkInfo talkInfo, String keyword, int position) {
        if (talkInfo == null) {
            return;
        }
        Context context = getContext();
        RoomInfo room = ChatRoomManager.getInstance(context).roomInfoMap.get(talkInfo.getRoomIdx());
        nameView.setText(room != null ? ChatRoomManager.getRoomName(context, room) : talkInfo.getRoomname());
        messageView.setText(marked(talkInfo.getMessage(), keyword));
        timeView.setText(AppUtils.getTimeAgo(context, talkInfo.getTime()));
        unreadView.setVisibility(View.GONE);
        checkView.setVisibility(View.GONE);
        ProfileImageLoader.loadUrl(context, talkInfo.getSender(), imageView);
    }

    /** The header row of an artist: the entry to the artist's own bubble. */
    public final void setArtistBubbleItem() {
        nameView.setText(R.string.room_item_artist_bubble);
        messageView.setText(null);
        timeView.setText(null);
        unreadView.setVisibility(View.GONE);
        checkView.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.ic_launcher);
    }

    private static CharSequence marked(String text, String keyword) {
        if (text == null || keyword == null || keyword.isEmpty()) {
            return text;
        }
        return MoimUtils.highlightMatches(new SpannableStringBuilder(text), Pattern.quote(keyword));
    }
}
