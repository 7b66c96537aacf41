/*
 * A chat row that shows system notices as a line of text. The constructor inflates the layout and
 * then calls initViews, which looks up the text view and the "chat data expired" view. setTalkInfo
 * binds a TalkInfo by its type string. For open-chat rooms it may first hide the whole row or
 * write a star-member text before the general branch chain runs. setHeaderItemInfo binds plain
 * header text instead. Both bind methods share messageText and chatDataExpiredView, and each one
 * sets the visibility of those views itself.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

public final class TalkInfoView extends TalkViewBase {
    /**
     * Package-private and read by the anonymous click listener through the captured talkInfoView
     * reference, so the listener sees the current view at click time.
     */
    View chatDataExpiredView;

    private TextView messageText;

    public TalkInfoView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492960, this, true);
        initViews();
    }

    @Override
    protected final void initViews() {
        super.initViews();
        this.messageText = (TextView) findViewById(2131297469);
        this.chatDataExpiredView = findViewById(2131298170);
        final TalkInfoView talkInfoView = this;
        // The dialog is shown only when AppUtils.debounce() allows it. Its context comes from
        // the expired view itself.
        this.chatDataExpiredView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (AppUtils.debounce()) {
                    MessageDialog oneButtonDialog = new MessageDialog(talkInfoView.chatDataExpiredView.getContext());
                    oneButtonDialog.setMessage(talkInfoView.chatDataExpiredView.getContext().getString(2131755606), null, null);
                    oneButtonDialog.show();
                }
            }
        });
    }

    @Override
    public final void setTalkInfo(TalkInfo infoBean, TalkViewListener scrollChatRoomConfig, int position) {
        super.setTalkInfo(infoBean, scrollChatRoomConfig, position);
        // The same view is bound again for other rows. Both visibility and the expired view are
        // reset here, and each branch below changes only what differs.
        setVisibility(View.VISIBLE);
        this.messageText.setVisibility(View.VISIBLE);
        this.chatDataExpiredView.setVisibility(View.GONE);
        String type = infoBean.getType();
        // roomInfo stays null when the row has no room id or the manager has no room map yet; the
        // open-chat filtering below is then skipped and the general type chain alone decides the
        // text.
        ChatRoomManager messageUtils = ChatRoomManager.getInstance(getContext());
        RoomInfo roomInfo = null;
        if (infoBean.getRoomIdx() != null) {
            if (messageUtils.roomInfoMap != null) {
                roomInfo = messageUtils.roomInfoMap.get(infoBean.getRoomIdx());
            }
        }
        // Only the four membership and moderation types are filtered for open chats; every other
        // type goes straight to the general chain.
        if (roomInfo != null && roomInfo.isOpenChatRoom()) {
            if ("invite".equals(type) || "out".equals(type) || "openChatRejoin".equals(type) || "openChatStoppedByAdmin".equals(type)) {
                // In a star chat room with star info present, invite, out and rejoin notices are
                // shown only for star members, with their own texts; for example, an "out" from a
                // sender who is not a star member hides the row.
                if (("invite".equals(type) || "openChatRejoin".equals(type) || "out".equals(type)) && roomInfo.isStarChatRoom() && roomInfo.getOpenChatInfo().getStarChatInfo() != null) {
                    if (roomInfo.isStarUser(infoBean.getSender())) {
                        String userName = TalkMessageUtils.getMemberName(getContext(), infoBean.getRoomIdx(), infoBean.getSender());
                        if ("invite".equals(type)) {
                            this.messageText.setText(String.format(getContext().getString(2131756779), new Object[]{userName}));
                            return;
                        } else if ("out".equals(type)) {
                            this.messageText.setText(String.format(getContext().getString(2131756780), new Object[]{userName}));
                            return;
                        } else {
                            this.messageText.setText(TalkMessageUtils.getRejoinMessage(getContext(), infoBean));
                            return;
                        }
                    } else {
                        setVisibility(View.GONE);
                        return;
                    }
                } else if (!roomInfo.getOpenChatInfo().isShowInOutMessage(getContext(), infoBean.getRoomIdx())) {
                    setVisibility(View.GONE);
                    return;
                }
            }
        }
        if ("out".equals(type)) {
            this.messageText.setText(TalkMessageUtils.getOutMessage(getContext(), infoBean));
        } else if ("invite".equals(type)) {
            this.messageText.setText(TalkMessageUtils.getInviteMessage(getContext(), infoBean));
        } else if ("screenshot".equals(type)) {
            this.messageText.setText(TalkMessageUtils.getScreenshotMessage(getContext(), infoBean));
        } else if ("announce".equals(type)) {
            // Announcement notices are never shown in this view; the whole row collapses.
            setVisibility(View.GONE);
        } else if ("chatDataExpired".equals(type)) {
            // The expired notice swaps views: the clickable expired view appears and the text line
            // is hidden, which the reset above undoes on the next bind.
            this.chatDataExpiredView.setVisibility(View.VISIBLE);
            this.messageText.setVisibility(View.GONE);
        } else if ("openChatBanned".equals(type)) {
            Context context = getContext();
            // bannedText stays null when there is no users string or no first id, and
            // setText(null) then shows an empty line.
            String bannedText = null;
            if (infoBean != null) {
                String users = infoBean.getUsers();
                if (users != null) {
                    // users holds comma-separated user ids; the first one is named in the message
                    String[] userIdxs = users.split(",");
                    // split never returns an empty array for a non-empty string; with users
                    // "12,34" only "12" is named, and the own-user text is used when it equals the
                    // signed-in user's id.
                    if (userIdxs.length > 0) {
                        String userIdx = userIdxs[0];
                        if (userIdx != null) {
                            if (userIdx.equals(UserInfoManager.inst().getMyUserIdx())) {
                                bannedText = context.getResources().getText(2131755281).toString();
                            } else {
                                String userName = TalkMessageUtils.getMemberName(context, infoBean.getRoomIdx(), userIdx);
                                bannedText = String.format(context.getResources().getText(2131755282).toString(), userName);
                            }
                        }
                    }
                }
            }
            this.messageText.setText(bannedText);
        } else if ("openChatRejoin".equals(type)) {
            this.messageText.setText(TalkMessageUtils.getRejoinMessage(getContext(), infoBean));
        } else if ("openChatDelegate".equals(type)) {
            Context context = getContext();
            // The notice is empty unless the room is a known open chat. A sender equal to the
            // signed-in user gets the self text; any other sender, null included, is looked up by
            // name and formatted into the other text.
            String delegateText;
            if (infoBean != null) {
                ChatRoomManager roomInfoStore = ChatRoomManager.getInstance(context);
                String roomIdx = infoBean.getRoomIdx();
                RoomInfo delegateRoomInfo = null;
                if (roomIdx != null && roomInfoStore.roomInfoMap != null) {
                    delegateRoomInfo = roomInfoStore.roomInfoMap.get(roomIdx);
                }
                if (delegateRoomInfo != null && delegateRoomInfo.isOpenChatRoom()) {
                    if (infoBean.getSender() != null && infoBean.getSender().equals(UserInfoManager.inst().getMyUserIdx())) {
                        delegateText = context.getString(2131756564);
                    } else {
                        String userName = TalkMessageUtils.getMemberName(context, infoBean.getRoomIdx(), infoBean.getSender());
                        delegateText = String.format(context.getString(2131756565), userName);
                    }
                } else {
                    delegateText = "";
                }
            } else {
                delegateText = "";
            }
            this.messageText.setText(delegateText);
        } else if ("openChatBannedByAdmin".equals(type)) {
            this.messageText.setText(TalkMessageUtils.getBannedByAdminMessage(getContext(), infoBean));
        } else if ("openChatStoppedByAdmin".equals(type)) {
            this.messageText.setText(TalkMessageUtils.getStoppedByAdminMessage(getContext(), infoBean));
        }
    }

    /**
     * A null item changes nothing. Otherwise the expired view is hidden and the text line is shown
     * only when the text is non-empty; the row's own visibility is left as it was.
     */
    public final void setHeaderItemInfo(HeaderItem talkInfoItem) {
        if (talkInfoItem != null) {
            this.chatDataExpiredView.setVisibility(View.GONE);
            String text = talkInfoItem.text;
            this.messageText.setText(text);
            if (text == null || text.isEmpty()) {
                this.messageText.setVisibility(View.GONE);
            } else {
                this.messageText.setVisibility(View.VISIBLE);
            }
        }
    }
}
