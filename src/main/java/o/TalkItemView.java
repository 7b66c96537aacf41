/*
 * Renders a vote message inside a chat balloon and opens the vote's detail screen when the detail
 * area is tapped. The constructor inflates the layout into this view, and initViews then looks up
 * the child views that setTalkInfo fills on each bind. What setTalkInfo shows depends on the
 * vote's state. State 0 shows a highlighted title and item rows, state 1 shows the message, title
 * and item rows, and state 2 shows a fixed message with the items and detail area hidden. Each
 * branch clears the item rows before adding new ones, so repeated binds do not stack rows.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import common.AppUtils;
import app.VoteItemView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.VoteMessageInfo;
import com.soldeno.lysn.domains.VoteMessageItemInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;

public final class TalkItemView extends TalkViewBase {
    /**
     * Holds one VoteItemView per shown vote item plus an optional summary row; it stays hidden
     * until a bind finds a non-empty item list.
     */
    private LinearLayout itemsLayout;
    /**
     * Public so code outside this class can reach it; every bind that carries vote info clears its
     * padding.
     */
    public View contentLayout;
    private TextView messageText;
    private TextView footerText;
    /**
     * Tappable area under the vote that opens the detail screen; it also takes the balloon
     * background in setBalloonButtonBackground.
     */
    private View detailView;
    private TextView titleText;

    public TalkItemView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492964, this, true);
        initViews();
    }

    @Override
    protected final void initViews() {
        super.initViews();
        contentLayout = findViewById(2131296982);
        messageText = findViewById(2131298166);
        titleText = findViewById(2131298165);
        (itemsLayout = findViewById(2131297392)).setVisibility(View.GONE);
        detailView = findViewById(2131296352);
        footerText = findViewById(2131296354);
        // The 18 dp value from AppUtils.dpToPx pads only the left and right of the detail area.
        int padding = AppUtils.dpToPx(getContext(), 18.0F);
        detailView.setPadding(padding, 0, padding, 0);
        ImageView arrowView = findViewById(2131296353);
        arrowView.setVisibility(View.VISIBLE);
        arrowView.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_arrow);
    }

    @Override
    public final void setTalkInfo(final TalkInfo chatItem, TalkViewListener listener, int i) {
        // The base class binds the shared parts first; without vote info nothing below runs and
        // the vote views keep whatever an earlier bind set.
        super.setTalkInfo(chatItem, listener, i);
        VoteMessageInfo voteInfo = chatItem.getVoteInfo();
        if (voteInfo != null) {
            int state = voteInfo.getState();
            String empty = "";
            if (state == 0) {
                messageText.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                getResources();
                titleText.setTextColor(Color.BLACK);
                String title = voteInfo.getTitle();
                // A null result falls back to the plain title, and a null title to an empty
                // string, so setText never receives null.
                Spannable spannable = ChatMessageUtils.highlightKeyword(getContext(), title, listener, chatItem.getIdx());
                if (spannable != null) {
                    titleText.setText(spannable);
                } else {
                    titleText.setText(title != null ? title : empty);
                }
                itemsLayout.removeAllViews();
                itemsLayout.setVisibility(View.GONE);
                // Rows are added only for a non-null, non-empty list; otherwise the layout stays
                // cleared and hidden.
                if (voteInfo.getVoteItemList() != null && voteInfo.getVoteItemList().size() > 0) {
                    itemsLayout.setVisibility(View.VISIBLE);
                    // Unlike state 1, the shown count here comes from getVoteItemCount rather than
                    // the list size.
                    int voteItemCount = voteInfo.getVoteItemCount();
                    // More than four items: show three and a summary row for the rest
                    int shownCount = voteItemCount > 4 ? 3 : voteItemCount;
                    // Example: a count of 6 gives rows for indexes 0 to 2 plus a summary row for
                    // the other 3; a count of 4 gives all 4 rows and no summary.
                    for (int index = 0; index < shownCount; index++) {
                        VoteMessageItemInfo itemInfo = voteInfo.getVoteItemList().get(index);
                        VoteItemView itemView = new VoteItemView(getContext());
                        // The last argument is false in this state and true in state 1, passed
                        // unchanged to VoteItemView.
                        itemView.setData(itemInfo, index, false);
                        itemsLayout.addView(itemView);
                    }
                    if (voteItemCount > 4) {
                        VoteItemView etcView = new VoteItemView(getContext());
                        etcView.setEtcView(voteItemCount - 3, false);
                        itemsLayout.addView(etcView);
                    }
                }
                detailView.setVisibility(View.VISIBLE);
                footerText.setText(2131755551);
            } else if (voteInfo.getState() == 1) {
                messageText.setVisibility(View.VISIBLE);
                String message = chatItem.getMessage();
                Spannable spannable = ChatMessageUtils.highlightKeyword(getContext(), message, listener, chatItem.getIdx());
                if (spannable != null) {
                    messageText.setText(spannable);
                } else {
                    messageText.setText(message != null ? message : empty);
                }
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(voteInfo.getTitle());
                getResources();
                titleText.setTextColor(Color.BLACK);
                itemsLayout.removeAllViews();
                itemsLayout.setVisibility(View.GONE);
                if (voteInfo.getVoteItemList() != null && voteInfo.getVoteItemList().size() > 0) {
                    itemsLayout.setVisibility(View.VISIBLE);
                    int size = voteInfo.getVoteItemList().size();
                    int shownCount = size > 4 ? 3 : size;
                    for (int index = 0; index < shownCount; index++) {
                        VoteMessageItemInfo itemInfo = voteInfo.getVoteItemList().get(index);
                        VoteItemView itemView = new VoteItemView(getContext());
                        itemView.setData(itemInfo, index, true);
                        itemsLayout.addView(itemView);
                    }
                    if (size > 4) {
                        VoteItemView etcView = new VoteItemView(getContext());
                        etcView.setEtcView(size - 3, true);
                        itemsLayout.addView(etcView);
                    }
                }
                detailView.setVisibility(View.VISIBLE);
                footerText.setText(2131755576);
            } else if (voteInfo.getState() == 2) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(getContext().getString(2131755549));
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(voteInfo.getTitle());
                getResources();
                titleText.setTextColor(1291845632);
                itemsLayout.removeAllViews();
                itemsLayout.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
            }
            // Runs for every state, including values other than 0 to 2, which leave the views from
            // the previous bind as they were.
            this.contentLayout.setPadding(0, 0, 0, 0);
            // Copied into a final local for the anonymous listener; each bind replaces the
            // previous listener.
            final long voteIdx = voteInfo.getVoteIdx();
            detailView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A false result from AppUtils.debounce ignores the tap entirely.
                    if (AppUtils.debounce()) {
                        ChatRoomManager manager = ChatRoomManager.getInstance(TalkItemView.this.getContext());
                        String roomIdx = chatItem.getRoomIdx();
                        AbstractMap roomMap;
                        RoomInfo roomInfo;
                        // The room is looked up only when both the room index and the manager's
                        // map exist; otherwise roomInfo stays null.
                        if (roomIdx != null && (roomMap = manager.roomInfoMap) != null) {
                            roomInfo = (RoomInfo) roomMap.get(roomIdx);
                        } else {
                            roomInfo = null;
                        }
                        // The detail screen opens unless the room is known, has open chat info and
                        // marks the current user as banned, so an unknown room still opens it; the
                        // early return keeps the toast for the banned case only.
                        if (roomInfo == null || roomInfo.getOpenChatInfo() == null || !roomInfo.getOpenChatInfo().isBannedUser(UserInfoManager.inst().getMyUserIdx())) {
                            Intent intent = new Intent(TalkItemView.this.getContext(), VoteDetailActivity.class);
                            intent.putExtra("voteIdx", voteIdx);
                            intent.putExtra("roomIdx", chatItem.getRoomIdx());
                            TalkItemView.this.getContext().startActivity(intent);
                            return;
                        }
                        AppUtils.showToast(TalkItemView.this.getContext(), TalkItemView.this.getResources().getString(2131755260), Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }

    @Override
    public final void setBalloonButtonBackground(int resId) {
        super.setBalloonButtonBackground(resId);
        // Gives the detail area the same background as the balloon so the two match.
        detailView.setBackgroundResource(resId);
    }
}
