package chat;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.tordanex.bubble.sports.R;

import o.ChatItemLiveStartBinding;
import o.TalkViewBase;
import o.TalkViewListener;

/**
 * The live start row of the chat list (first commit: the piece o/TalkInfoView.2, named as chat.ChatListAdapter
 * names it). What the label says stood in its layout and is not recoverable.
 */
public final class LiveStartContentView extends TalkViewBase {
    private final ChatItemLiveStartBinding binding;

    @Override // o.TalkViewBase
    public final void setTalkInfo(TalkInfo talkInfo, TalkViewListener listener, int mode) {
        super.setTalkInfo(talkInfo, listener, mode);
        ChatItemLiveStartBinding viewBinding = this.binding;
        // Mode 1 gets the second icon and its own label colour. Every other mode, including 0,
        // gets the first icon.
        if (mode == 1) {
            viewBinding.labelText.setTextColor(ContextCompat.getColor(getContext(), 2131099764));
            viewBinding.iconImage.setImageResource(R.drawable.ic_chat_live_02);
            return;
        }
        viewBinding.labelText.setTextColor(ContextCompat.getColor(getContext(), 2131099715));
        viewBinding.iconImage.setImageResource(R.drawable.ic_chat_live_01);
    }

    public LiveStartContentView(Context context) {
        super(context);
        ChatItemLiveStartBinding inflated = ChatItemLiveStartBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflated;
        // Called only after the binding field is assigned.
        super.initViews();
    }
}
