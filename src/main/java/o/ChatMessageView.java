/*
 * Renders one chat message row. After TalkViewBase binds the message, setTalkInfo marks open-chat
 * managers, bindProfile sets the avatar, artist mark and banned badge, bindSender builds the
 * styled sender name, and the translate button is shown when the text qualifies. Each step looks
 * the room up again in ChatRoomManager's shared roomInfoMap by the message's room index, so
 * open-chat roles, profiles and sanctions are read from that map at bind time. Taps on the avatar,
 * name, participants label and translate button pass through AppUtils.debounce() and go to the
 * talkViewListener held by the base class.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;
import common.AppUtils;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageView extends TalkViewBase {
    /**
     * Its background switches between the artist mark drawable and transparent, so the view keeps
     * its place in the layout either way.
     */
    private View artistMarkView;
    /**
     * The same frame is also stored as the base class's contentFrame in initViews.
     */
    public View contentView;
    private View translateView;
    private View rootView;
    public ImageView profileImage;
    public View spacer;
    private TextView participantsText;
    public TextView senderName;
    private View adminMarkView;
    private View bannedView;
    private TextView stoppedText;


    public ChatMessageView(Context context) {
        this(context, null);
    }

    public ChatMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated into this view itself, so the findViewById calls in initViews
        // only work after this line.
        inflater.inflate(R.layout.view_talk_message, this, true);
        initViews();
    }

    @Override
    protected final void initViews() {
        super.initViews();
        artistMarkView = findViewById(R.id.talk_contents_artistmark_thumb);
        profileImage = findViewById(R.id.talk_contents_profile_thumb);
        participantsText = findViewById(R.id.talk_contents_participants_out);
        senderName = findViewById(R.id.talk_contents_profile_name);
        adminMarkView = findViewById(R.id.talk_contents_adminmark);
        bannedView = findViewById(R.id.talk_contents_banned_thumb);
        stoppedText = findViewById(R.id.talk_contents_banned_text);
        translateView = findViewById(R.id.view_contents_translate);
        rootView = findViewById(R.id.talk_contents_profile_area);
        contentView = findViewById(R.id.talk_contents_frame);
        // The frame is where the chat list hosts the message's content (TalkViewBase.setContentView).
        contentFrame = (android.view.ViewGroup) contentView;
        spacer = findViewById(R.id.activity_main_spacer_view);
    }

    @Override
    public void setTalkInfo(final TalkInfo message) {
        super.setTalkInfo(message);

        // With no message, sender or room index, the admin mark's visibility is not changed here.
        if (message != null && message.getSender() != null && message.getRoomIdx() != null) {
            String sender = message.getSender();

            AbstractMap roomMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
            // The lookup gives null when the map is missing or has no entry for the room, and the
            // admin mark is then hidden as in any non-open room.
            RoomInfo roomInfo = message.getRoomIdx() != null && roomMap != null ? (RoomInfo) roomMap.get(message.getRoomIdx()) : null;
            if (roomInfo != null && roomInfo.isOpenChatRoom()) {
                OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
                if (openChatInfo != null) {
                    // Manager is checked before sub-manager, so a sender reported as both gets the
                    // primary admin icon.
                    if (openChatInfo.isManager(sender)) {
                        adminMarkView.setBackgroundResource(R.drawable.ic_admin);
                        adminMarkView.setVisibility(VISIBLE);
                    } else if (openChatInfo.isSubManager(sender)) {
                        adminMarkView.setBackgroundResource(R.drawable.ic_admin_sec);
                        adminMarkView.setVisibility(VISIBLE);
                    } else
                        adminMarkView.setVisibility(GONE);
                } else
                    adminMarkView.setVisibility(GONE);
            } else
                adminMarkView.setVisibility(GONE);
        }

        bindProfile(message);

        bindSender(message);

        // The translate button needs a sender and a room index; without them its visibility is not
        // changed.
        if (message == null || message.getSender() == null || message.getRoomIdx() == null)
            return;

        if (!ChatMessageUtils.isTranslatable(getContext(), message))
            translateView.setVisibility(GONE);
        else {
            String resMessage = ChatMessageUtils.getMessageText(message);
            // Example: a 499-character text can still show the button, but a 500-character text
            // cannot; empty text or any positive pung value also hides it.
            if (resMessage == null || resMessage.length() == 0 || resMessage.length() >= 500 || message.getPung() > 0) // 500자 이상의 메세지는 번역하지 않음
                translateView.setVisibility(GONE);
            else {
                if (message.getMessage() != null && (message.getMessage().equals(message.getSticon()) || message.getMessage().equals(message.getAnicon()))) // 스티커 메세지는 번역하지 않음.
                    translateView.setVisibility(GONE);
                else {
                    // The button is hidden only when the message already has a translation into
                    // the room's SET_TRANSLATE_LANG setting; with no TranslateInfo, or a different
                    // target language, it is shown.
                    boolean needToShow = true;
                    TranslateInfo translateInfo = message.getTranslateInfo();
                    if (translateInfo != null) {
                        String msgLang = translateInfo.getTargetLang();
                        String roomLang = ManageSetting.getInstance().getRoomSetting(getContext(), message.getRoomIdx())
                                .get("SET_TRANSLATE_LANG");

                        if (msgLang != null && msgLang.equals(roomLang))
                            needToShow = false;
                    }
                    if (needToShow) {
                        translateView.setVisibility(VISIBLE);
                        // A new listener is made on each binding, so a reused row forwards the
                        // message it currently shows.
                        translateView.setOnClickListener(new TranslateClickListener(ChatMessageView.this, message));
                    } else
                        translateView.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public final void setBackgroundItem(ChatRoomBackgroundItem chatRoomBackgroundItem) {
        super.setBackgroundItem(chatRoomBackgroundItem);
    }

    /**
     * Open-chat profiles take priority over the global user directory. When neither source knows
     * the sender, the avatar loses its click handler and the method returns before the artist
     * mark, banned badge and new click handler are set.
     */
    public void bindProfile(final TalkInfo message) {
        if (message != null && message.getSender() != null && message.getRoomIdx() != null) {
            final String sender = message.getSender();

            AbstractMap roomMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
            RoomInfo roomInfo = message.getRoomIdx() != null && roomMap != null ? (RoomInfo) roomMap.get(message.getRoomIdx()) : null;

            if (roomInfo != null && roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getOpenChatUserProfile(sender) != null) {
                OpenChatUserProfile openProfile = roomInfo.getOpenChatInfo().getOpenChatUserProfile(sender);
                ProfileImageLoader.loadOpenChatUserProfile(getContext(), openProfile, profileImage);
            } else {
                UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(sender);
                if (userInfo == null) {
                    profileImage.setOnClickListener(null);
                    return;
                }
                ProfileImageLoader.loadUrlWithTransform(getContext(), com.bumptech.glide.Glide.with(getContext()), message.getRoomIdx(), sender, profileImage, true);
            }

            // The artist mark needs both the showArtistMark flag and a listener-supplied artist
            // list that contains the sender; otherwise the background is cleared to transparent.
            if (showArtistMark) {
                List<String> artistList = talkViewListener != null ?
                        talkViewListener.getArtistList(message) : null;
                if (artistList != null && artistList.contains(sender))
                    artistMarkView.setBackgroundResource(R.drawable.ic_mark_artist);
                else
                    artistMarkView.setBackgroundColor(Color.TRANSPARENT);
            } else
                artistMarkView.setBackgroundColor(Color.TRANSPARENT);


            // The sender id is captured at bind time, so a tap reports the profile of the message
            // bound at that moment.
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!AppUtils.debounce()) {
                        return;
                    }

                    if (talkViewListener != null)
                        talkViewListener.onProfileClick(sender);
                }
            });

            // Order matters: a stopped sender shows the badge and also loses the avatar click
            // handler set just above, while a banned sender only shows the badge.
            if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
                if (openChatInfo.isStoppedUser(message.getSender())) {
                    bannedView.setVisibility(VISIBLE);
                    profileImage.setOnClickListener(null);
                } else if (openChatInfo.isBannedUser(message.getSender())) {
                    bannedView.setVisibility(VISIBLE);
                } else if (openChatInfo.isBannedUser(UserInfoManager.inst().getMyUserIdx())) {
                    bannedView.setVisibility(VISIBLE);
                } else
                    bannedView.setVisibility(GONE);
            } else
                bannedView.setVisibility(GONE);
        }
    }

    /**
     * Returns without changing the name, label or listeners when the sender is unknown to
     * UserInfoManager.
     */
    public void bindSender(final TalkInfo message) {
        if (message == null || message.getSender() == null) return;
        final String sender = message.getSender();

        UserInfo info = UserInfoManager.inst().getUserInfoWithIdx(sender);
        if (info == null) return;

        // The participants label appears only when the message has a listener object; a tap
        // reports the sender only while the sender is still a room member and the room has more
        // than two members.
        if (message.getListener() != null) {
            participantsText.setVisibility(VISIBLE);
            participantsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    AbstractCollection others = TalkViewBase.getRoomMembers(getContext(), message);
                    // Example: in a three-member room that contains the sender, size 3 is above 2
                    // and the callback runs; in a two-member room nothing happens.
                    if (others.contains(sender) && others.size() > 2) {
                        ArrayList<String> senders = new ArrayList<>();
                        senders.add(sender);
                        if (talkViewListener != null)
                            talkViewListener.onParticipantsClick(senders);
                    }

                }
            });
        } else
            participantsText.setVisibility(GONE);

        AbstractCollection others = TalkViewBase.getRoomMembers(getContext(), message);
        String nameText = ChatMessageUtils.getUserDisplayName(getContext(), message.getRoomIdx(), sender);
        SpannableStringBuilder txt = new SpannableStringBuilder(nameText);
        AbstractMap roomMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
        RoomInfo roomInfo = message.getRoomIdx() != null && roomMap != null ? (RoomInfo) roomMap.get(message.getRoomIdx()) : null;
        // The name is underlined only outside open-chat rooms, when the user's idx is in the
        // member list, the room has more than two members, and the user has not dropped out.
        if (!(roomInfo != null && roomInfo.isOpenChatRoom()) && (others.contains(info.useridx()) && others.size() > 2 && !info.isDropOut()))
            txt.setSpan(new UnderlineSpan(), 0, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (backgroundItem != null && backgroundItem.getTextColor() != null) {
            // The theme color is applied first so that the stopped-user disable color below can
            // override it; Color.parseColor throws on a string it cannot parse.
            senderName.setTextColor(Color.parseColor(backgroundItem.getTextColor()));
        }

        //오픈채팅 제재 유저 표시
        if (roomInfo != null && roomInfo.isOpenChatRoom()) {
            // Outside open-chat rooms the stopped label's visibility is not changed here.
            if (roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().isStoppedUser(sender)) {
                stoppedText.setVisibility(VISIBLE);
                if (backgroundItem != null) {
                    String disableColor = backgroundItem.getDisableTextColor();
                    if (disableColor != null && !disableColor.isEmpty())
                        senderName.setTextColor(Color.parseColor(disableColor));
                }
            } else {
                stoppedText.setVisibility(GONE);
            }
        }

        if (showArtistMark) {
            List<String> artists = talkViewListener != null ?
                    talkViewListener.getArtistList(message) : null;
            if (artists != null && artists.contains(sender)) {
                // Two placeholder characters go in front so the ImageSpan over index 0 to 1 draws
                // the artist icon there; for a three-letter name the text becomes five characters,
                // all bold.
                txt.insert(0, "\b\b");
                txt.setSpan(new StyleSpan(Typeface.BOLD), 0, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txt.setSpan(new ImageSpan(getContext(), R.drawable.ic_artist), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        senderName.setText(txt);

        senderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.debounce()) {
                    return;
                }
                // The room and member list are read again at tap time instead of reusing the
                // values from binding, so taps are ignored if the room is an open chat by then.
                AbstractMap roomMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
                RoomInfo roomInfo = message.getRoomIdx() != null && roomMap != null ? (RoomInfo) roomMap.get(message.getRoomIdx()) : null;
                if (roomInfo != null && roomInfo.isOpenChatRoom()) {
                    return;
                }
                AbstractCollection others = TalkViewBase.getRoomMembers(getContext(), message);
                if (others.contains(sender) && others.size() > 2) {
                    ArrayList<String> senders = new ArrayList<>();
                    senders.add(sender);
                    if (talkViewListener != null)
                        talkViewListener.onSenderNameClick(senders);
                }

            }
        });
    }


    @Override
    protected final void updateLayout(TalkInfo talkMessage, boolean isLeftBubble) {
        super.updateLayout(talkMessage, isLeftBubble);
        boolean isEmoticonMessage = TalkViewBase.isEmoticonMessage(talkMessage);
        // The profile area's layout params are changed in place and set back on the view at the
        // end.
        RelativeLayout.LayoutParams contentsLP = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        // Emoticon messages and right-side bubbles use a different anchor from plain left bubbles
        // (the contents follow the anchor view).
        if(isEmoticonMessage || !isLeftBubble){
            contentsLP.addRule(RelativeLayout.END_OF, 2131296452);
        }else{
            contentsLP.addRule(RelativeLayout.END_OF, R.id.activity_main_sender_left_margin);
        }
        // The extra bubble margin is requested only for emoticon messages on the left side.
        updateBubbleMargin(isLeftBubble && isEmoticonMessage);
        // Setting the params again makes the layout apply the END_OF rule added above.
        rootView.setLayoutParams(contentsLP);
    }
}
