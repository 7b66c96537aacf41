package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the chat item views (text balloon, image, vote, contact, file, info rows ...). Each
 * subclass inflates its own layout into this frame and finds its views in initViews(); the base
 * keeps what the chat list binds: the message, the list's listener, the row position, the font
 * size, the balloon background and the room's background theme.
 */
public class TalkViewBase extends FrameLayout {
    protected TalkInfo talkInfo;
    protected TalkViewListener talkViewListener;
    protected int position;
    protected int fontSize;
    protected int balloonBackground;
    protected ChatRoomBackgroundItem backgroundItem;
    /** Whether artists of the room get the artist mark by their name. */
    protected boolean showArtistMark;
    /** The box an image or video thumbnail is fitted into (3:4), and the size of a placeholder. */
    protected int maxImageWidth;
    protected int maxImageHeight;
    protected int placeholderWidth;
    protected int placeholderHeight;
    /** The image box of the last created item, for views that size an image without an instance. */
    public static float imageWidth;
    public static float imageHeight;
    /** Hears the actions on a message of this user: delete, resend, and the list of its readers. */
    public OnMessageActionListener actionListener;

    public interface OnMessageActionListener {
        void onDeleteClick(TalkInfo talkInfo);

        void onRetryClick(TalkInfo talkInfo);

        void onReceiversClick(ArrayList<String> receivers);

        /** The message was sent (app.MessageUpdateObserver tells it); nothing to do by default. */
        default void onSendSuccess(TalkInfo talkInfo) {
        }
    }

    /**
     * As a row's container (chat.ChatListAdapter's own and other users' rows): the content view it
     * hosts in contentFrame and that content's type code (-1 while it hosts none).
     */
    public int contentType = -1;
    public TalkViewBase contentView;
    public ViewGroup contentFrame;
    protected OnContainerViewListener containerListener;
    /** Tells a content view whether a message is in the first container (the chat list's rule). */
    protected ContainerCheck containerCheck;
    /** The background of another user's bubble (the star theme's, set by the chat list). */
    protected int otherBalloonBackground;

    /** What a row's container reports to the chat list. */
    public interface OnContainerViewListener {
        void onTalkUpdated(TalkInfo item);

        void onMentionClick(String userIdx);

        void onTagClick(TalkInfo item);

        void onMentionMore(TalkInfo item);

        void onStarsUpdated(ArrayList<String> starList);

        void onStarsRemoved(ArrayList<String> starList);

        void onReactionClick(TalkInfo item);

        void onBindLongClick(View view, TalkInfo item);

        boolean isClickable(TalkInfo item);

        List<String> getStarList(TalkInfo item);

        ChatRoomBackgroundItem getBackgroundItem();
    }

    public interface ContainerCheck {
        boolean isFirstContainer(TalkInfo item);
    }

    /** Hosts the content view in contentFrame (in this view when it has none). */
    public void setContentView(TalkViewBase view, int type) {
        ViewGroup frame = contentFrame != null ? contentFrame : this;
        if (contentView != null) {
            frame.removeView(contentView);
        }
        contentView = view;
        contentType = view != null ? type : -1;
        if (view != null) {
            frame.addView(view);
        }
    }

    public void setIOnContainerViewListener(OnContainerViewListener listener) {
        this.containerListener = listener;
    }

    public void setShowArtistBadge(boolean show) {
        this.showArtistMark = show;
    }

    public void setIOnChatExtendsViewListener(ContainerCheck check) {
        this.containerCheck = check;
    }

    /** The star theme's drawables for another user's message: the bubble's and the button's. */
    public void setOtherBalloonResourceId(int balloonDrawable, int buttonDrawable) {
        this.otherBalloonBackground = balloonDrawable;
        setBalloonButtonBackground(buttonDrawable);
    }

    public TalkViewBase(Context context) {
        this(context, null);
    }

    public TalkViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TalkViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxImageWidth = getResources().getDimensionPixelSize(com.tordanex.bubble.sports.R.dimen.max_width);
        maxImageHeight = maxImageWidth * 4 / 3;
        placeholderWidth = maxImageWidth / 2;
        placeholderHeight = maxImageWidth / 2;
        imageWidth = maxImageWidth;
        imageHeight = maxImageHeight;
    }

    /** Finds the views of the inflated layout; subclasses call it once their layout is inflated. */
    protected void initViews() {
    }

    public void setTalkInfo(TalkInfo talkInfo) {
        this.talkInfo = talkInfo;
        if (talkInfo != null) {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            updateLayout(talkInfo, talkInfo.getSender() == null || !talkInfo.getSender().equals(myUserIdx));
        }
    }

    public void setTalkInfo(TalkInfo talkInfo, TalkViewListener listener, int position) {
        this.talkViewListener = listener;
        this.position = position;
        setTalkInfo(talkInfo);
    }

    /**
     * Takes the same message again after it changed (its send state); subclasses update the views
     * that show that state.
     */
    public void refreshTalkInfo(TalkInfo talkInfo) {
        this.talkInfo = talkInfo;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setBalloonButtonBackground(int resId) {
        this.balloonBackground = resId;
    }

    public void setBackgroundItem(ChatRoomBackgroundItem backgroundItem) {
        this.backgroundItem = backgroundItem;
    }


    /**
     * Places the item for a message of another user (left) or of this user (right); the base
     * holds no bubble of its own, subclasses move theirs.
     */
    protected void updateLayout(TalkInfo talkInfo, boolean isLeftBubble) {
    }

    /**
     * Marks the row selected, in the chat list's selection mode, when the message can be selected;
     * subclasses place their status views for it.
     */
    protected void bindSelection(TalkInfo talkInfo, boolean isSelected) {
        setSelected(isSelected && canSelect(talkInfo));
    }

    /** Subclasses with a bubble narrow its margin for a left emoticon message. */
    protected void updateBubbleMargin(boolean emoticonOnLeft) {
    }

    /** The user idxs of the message's room (empty when the room is not known). */
    public static AbstractCollection<String> getRoomMembers(Context context, TalkInfo talkInfo) {
        String roomIdx = talkInfo == null ? null : talkInfo.getRoomIdx();
        RoomInfo roomInfo = roomIdx == null ? null : ChatRoomManager.getInstance(context).roomInfoMap.get(roomIdx);
        return roomInfo == null ? new ArrayList<>() : roomInfo.getUsersidxFromName();
    }

    /** A message that carries a sticon or an anicon. */
    public static boolean isEmoticonMessage(TalkInfo talkInfo) {
        return talkInfo != null && ((talkInfo.getSticon() != null && !talkInfo.getSticon().isEmpty())
                || (talkInfo.getAnicon() != null && !talkInfo.getAnicon().isEmpty()));
    }

    /**
     * The members of the message's room other than this user: a message of mine that all of them
     * are still to hear may be deleted (0 when the room is not known).
     */
    public static int getTalkUserCount(Context context, TalkInfo talkInfo) {
        AbstractCollection<String> members = getRoomMembers(context, talkInfo);
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        return members.contains(myUserIdx) ? members.size() - 1 : members.size();
    }

    /** A message can be selected once it is sent: not failed and not still uploading. */
    public static boolean canSelect(TalkInfo talkInfo) {
        return talkInfo != null && !talkInfo.getFailed() && !talkInfo.isUploadProgressing();
    }
}
