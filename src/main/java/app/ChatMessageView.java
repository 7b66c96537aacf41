/*
 * Renders one chat message row on top of TalkViewBase. It inflates its layout into itself, looks
 * up the delete, progress, retry, receiver and status views, and rebinds them each time a message
 * is set. setTalkInfo chooses delete-button visibility through bindDeleteVisibility, shows send
 * progress or a retry button for container-2 messages, and shows the message's listeners;
 * refreshTalkInfo reruns only the delete check. Send events reach the row through a
 * MessageUpdateObserver attached to the message, and taps are routed to the base class's
 * actionListener. initViews must finish before any binding, because every bind method uses the
 * views it looks up.
 */
package app;

import o.TalkViewBase;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import common.AppUtils;
import com.soldeno.lysn.TalkInfo;

public class ChatMessageView extends TalkViewBase {

    public View deleteView;
    public View progressView;
    public View retryView;
    private View listenerView;
    private TextView receiversText;
    private View statusView;
    // The send state's info area (read count, time): hidden while the retry button shows. No view
    // of the first commit's layout is looked up for it, so it is a plain view that the row does
    // not show (stand-in).
    public View messageInfoView;

    public ChatMessageView(Context context) {
        this(context, null);
    }

    public ChatMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this, with attachToRoot true, makes the inflated views children of this
        // row, so the findViewById calls in initViews can find them; that is why initViews runs
        // only after this line.
        inflater.inflate(2131492953, this, true);
        initViews();
    }

    @Override
    protected final void initViews() {
        // The base class sets up its own views first, before this class looks up the views of the
        // inflated layout.
        super.initViews();
        deleteView = findViewById(2131298107);
        deleteView.setBackgroundResource(R.drawable.ic_chat_delete);

        progressView = findViewById(2131297442);
        retryView = findViewById(2131297945);
        listenerView = findViewById(2131296455);
        receiversText = (TextView)findViewById(2131299251);

        statusView = findViewById(2131297738);
        messageInfoView = new View(getContext());
    }

    @Override
    public void setTalkInfo(TalkInfo msg) {
        super.setTalkInfo(msg);

        // A "deleted" message always ends with the delete button invisible and skips the ownership
        // and count checks in bindDeleteVisibility.
        if ("deleted".equals(msg.getType()) == false) {
            bindDeleteVisibility(msg);
        } else {
            deleteView.setVisibility(INVISIBLE);
        }

        if (retryView != null && progressView != null && msg != null) {
            // Clearing observers first keeps rebinds of the same message from stacking observers;
            // each bind adds at most one new MessageUpdateObserver below.
            msg.deleteObservers();
            // The tag marks which message this row shows now; MessageUpdateObserver.update
            // compares against it and ignores events for a message the row no longer shows.
            retryView.setTag(msg);

            // Send progress and retry are only shown for messages in container 2
            if (msg.getContainer() == 2) {
                if (msg.getFailed()) {
                    messageInfoView.setVisibility(INVISIBLE);
                    retryView.setVisibility(VISIBLE);
                    retryView.setOnClickListener(new MessageRetryClickListener(this, msg));
                } else {
                    messageInfoView.setVisibility(VISIBLE);
                    retryView.setVisibility(GONE);

                    msg.addObserver(new MessageUpdateObserver(this, msg));

                    // The flag makes the 500 ms progress animation play only on the first bind of
                    // a message; later rebinds of the same message clear it instead of replaying
                    // it.
                    if (msg.isRocketAnimationExecuted()) {
                        progressView.clearAnimation();
                    } else {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), 2130772003);
                        animation.setDuration(500);
                        progressView.setAnimation(animation);
                        msg.setRocketAnimationExecuted(true);
                    }
                    progressView.setVisibility(VISIBLE);
                }
            } else {
                retryView.setVisibility(GONE);
                progressView.clearAnimation();
                progressView.setVisibility(GONE);
            }
        }

        //리스너 표시
        if (msg.getListener() != null) {
            listenerView.setVisibility(VISIBLE);
            // The listener string is comma-separated: with "a,b,c" and own id "b", the list
            // becomes [a, c], the text starts as a's display name, and the format string then
            // receives that name and the count 1.
            ArrayList<String> listener = new ArrayList<String>(Arrays.asList(msg.getListener().split("\\,")));
            // remove(Object) drops only the first match, so an id that appears twice still leaves
            // one copy in the list.
            if (listener.contains(UserInfoManager.inst().getMyUserInfo().useridx())) listener.remove(UserInfoManager.inst().getMyUserInfo().useridx());
            if (listener.size() > 0) {
                String displayText = o.ChatMessageUtils.getUserDisplayName(getContext(), msg.getRoomIdx(), listener.get(0));
                if (listener.size() - 1 > 0) {
                    displayText = String.format(getContext().getString(2131755309), displayText, listener.size() - 1);
                }

                // Only listeners who are still room members count here; the underline and the
                // click handler appear only if at least one remains, but the handler gets the full
                // listener list and filters it again itself.
                AbstractCollection allReceiver = TalkViewBase.getRoomMembers(getContext(), msg);
                ArrayList<String> talkListnerList = new ArrayList<>();
                for(String id : listener) {
                    if (allReceiver.contains(id)) {
                        talkListnerList.add(id);
                    }
                }
                receiversText.setText(displayText);

                if (talkListnerList.size() > 0) {
                    SpannableString sp = new SpannableString(displayText);
                    sp.setSpan(new UnderlineSpan(), 0, sp.length(), 0);
                    receiversText.setText(sp);
                    receiversText.setOnClickListener(new ReceiversClickListener(this, listener, msg));
                } else {
                    receiversText.setOnClickListener(null);
                }
            } else {
                listenerView.setVisibility(GONE);
            }
        } else {
            listenerView.setVisibility(GONE);
        }
    }

    @Override
    public final void setBackgroundItem(ChatRoomBackgroundItem item) {
        super.setBackgroundItem(item);
        ChatRoomBackgroundItem background = backgroundItem;
        if(background != null) {
            // Color.parseColor throws IllegalArgumentException if the background's text colour
            // string cannot be parsed.
            receiversText.setTextColor(Color.parseColor(background.getTextColor()));
        }
    }

    @Override
    public final void refreshTalkInfo(TalkInfo msg) {
        super.refreshTalkInfo(msg);
        // Unlike setTalkInfo, a null or "deleted" message leaves the delete button's current
        // visibility untouched.
        if (msg == null)
            return;

        if ("deleted".equals(msg.getType()) == true)
            return;

        bindDeleteVisibility(msg);
    }

    /**
     * The delete button is shown only for the user's own sent messages. For other senders'
     * messages it is hidden. Later checks override earlier ones: a "done" time
     * capsule or a "vote" message always ends hidden.
     */
    private void bindDeleteVisibility(final TalkInfo msg) {
        // Container-2 messages, which show send progress or retry instead, always keep the delete
        // button hidden.
        if (msg.getContainer() == 2) {
            deleteView.setVisibility(INVISIBLE);
        } else if (msg.getSender().equals(UserInfoManager.inst().getMyUserIdx()) == true){
            // The button starts invisible, so the early return below leaves it hidden.
            deleteView.setVisibility(INVISIBLE);

            o.ChatRoomManager configure = o.ChatRoomManager.getInstance(getContext());
            String roomIdx = msg.getRoomIdx();
            RoomInfo talkRoomInfo = null;
            if (roomIdx != null && configure.roomInfoMap != null)
                talkRoomInfo = configure.roomInfoMap.get(roomIdx);
            if (talkRoomInfo != null) {
                // 오픈 채팅방일때는 본인이 말한거 삭제 안됨
                if (talkRoomInfo.isOpenChatRoom() && talkRoomInfo.isTordaNexRoom() == false) {
                    return;
                }
            }

            // The button is shown only when talkUserCount is positive and equals the number of
            // listeners other than oneself: with a count of 3, "a,b,c,me" shows it, while "a,b"
            // leaves it hidden.
            int talkUserCount = TalkViewBase.getTalkUserCount(getContext(), msg);
            if(msg.getListener() != null) {
                ArrayList<String> talkUserList = new ArrayList<String>(Arrays.asList(msg.getListener().split("\\,")));
                if (talkUserList.contains(UserInfoManager.inst().getMyUserInfo().useridx())) talkUserList.remove(UserInfoManager.inst().getMyUserInfo().useridx());
                deleteView.setVisibility(talkUserCount > 0 && (talkUserCount == talkUserList.size()) ? VISIBLE : INVISIBLE);
            } else if (msg.getReceiver() != null){
                // Receivers are split on dots, while listeners above are split on commas.
                ArrayList<String> talkUserList = new ArrayList<String>(Arrays.asList(msg.getReceiver().split("\\.")));
                if (talkUserList.contains(UserInfoManager.inst().getMyUserInfo().useridx())) talkUserList.remove(UserInfoManager.inst().getMyUserInfo().useridx());
                if (msg.getTimeCapsule() == null) {
                    if ("combination".equals(msg.getType()) == true || "expandCombination".equals(msg.getType()) == true) {
                        deleteView.setVisibility(INVISIBLE);
                    } else {
                        deleteView.setVisibility(talkUserCount > 0 && (talkUserCount == talkUserList.size()) ? VISIBLE : INVISIBLE);
                    }
                } else {
                    // Time capsule values "real" and "opened" use the count rule, "done" stays
                    // hidden, and any other non-null value shows the button without a count check.
                    if ("real".equals(msg.getTimeCapsule()) == true || "opened".equals(msg.getTimeCapsule()) == true || "done".equals(msg.getTimeCapsule()) == true) {
                        if ("done".equals(msg.getTimeCapsule()) == false) {
                            deleteView.setVisibility(talkUserCount > 0 && (talkUserCount == talkUserList.size()) ? VISIBLE : INVISIBLE);
                        } else {
                            deleteView.setVisibility(INVISIBLE);
                        }
                    } else {
                        deleteView.setVisibility(VISIBLE);
                    }
                }
            } else {
                // With neither listeners nor receivers, the room's member list is used: a
                // one-member room hides the button, and in a 4-member room a talkUserCount of 3
                // shows it.
                AbstractCollection allReceiver = TalkViewBase.getRoomMembers(getContext(), msg);
                int allReceiverCount = allReceiver.size();
                if (allReceiver.size() == 1 || "combination".equals(msg.getType()) == true || "expandCombination".equals(msg.getType()) == true) {
                    deleteView.setVisibility(INVISIBLE);
                } else {
                    deleteView.setVisibility(talkUserCount > 0 && (talkUserCount == allReceiverCount - 1) ? VISIBLE : INVISIBLE);
                }
            }

            if (msg.getTimeCapsule() != null) {
                if ("done".equals(msg.getTimeCapsule()) == true) {
                    deleteView.setVisibility(INVISIBLE);
                }
            }

            if ("vote".equals(msg.getType())) {
                deleteView.setVisibility(INVISIBLE);
            }

            deleteView.setTag(msg);

            final ChatMessageView self = this;
            deleteView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // A tap is dropped when AppUtils.debounce returns false.
                    if (AppUtils.debounce() == false)
                        return;

                    // The listener is read at tap time, so a listener set after binding is still
                    // used.
                    TalkViewBase.OnMessageActionListener listener = self.actionListener;
                    if (listener != null) {
                        listener.onDeleteClick(msg);
                    }
                }
            });
        } else {
            deleteView.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected final void bindSelection(TalkInfo talkInfo, boolean isSelected) {
        super.bindSelection(talkInfo, isSelected);

        // When the row is selected but its message cannot be selected, the status view anchors to
        // R.id.below instead of R.id.bottom, and the row itself does not show as selected.
        boolean selectable = TalkViewBase.canSelect(talkInfo);
        // The cast needs statusView's parent to be a MessageBubbleLayout; any other parent throws
        // ClassCastException.
        MessageBubbleLayout.LayoutParams layoutParams = (MessageBubbleLayout.LayoutParams)statusView.getLayoutParams();
        if (selectable == false && isSelected) {
            layoutParams.anchorId = R.id.below;
        } else {
            layoutParams.anchorId = R.id.bottom;
        }
        setSelected(isSelected && selectable);
        statusView.setLayoutParams(layoutParams);
    }
}
