/*
 * Shows one chat row for the end of a live session. setTalkInfo first writes either a cancel
 * string or the duration, then chooses text colour, status icon and button visibility from its
 * third argument. The action button can only appear when that argument is 1. Taps reach the host
 * through the listener registered with setIOnLiveEndViewListener.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import com.soldeno.lysn.TalkInfo;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;

import com.soldeno.lysn.domains.LiveInfo;

public final class LiveEndView extends TalkViewBase {
    /**
     * Stays null until the host registers a listener; notifyLiveEndClick skips the call in that
     * case.
     */
    private OnLiveEndViewListener liveEndListener;
    private final ChatItemLiveEndBinding binding;

    public interface OnLiveEndViewListener {
        void onLiveEndClick();
    }

    public final void setIOnLiveEndViewListener(OnLiveEndViewListener onLiveEndViewListener) {
        this.liveEndListener = onLiveEndViewListener;
    }

    public LiveEndView(Context context) {
        super(context);
        // Inflates the row layout with this view as its parent, and stores the binding before
        // initViews runs.
        ChatItemLiveEndBinding inflated = ChatItemLiveEndBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflated;
        super.initViews();
    }

    /**
     * Each branch sets the icon and the button visibility, so a view rebound to another talk does
     * not keep the previous row's state. A missing LiveInfo counts as not canceled and shows "-";
     * a LiveInfo with a null duration also shows "-".
     */
    @Override
    public final void setTalkInfo(TalkInfo talkItem, TalkViewListener talkViewState, int i) {
        super.setTalkInfo(talkItem, talkViewState, i);
        ChatItemLiveEndBinding binding = this.binding;
        boolean canceled = talkItem.getLiveInfo() != null && talkItem.getLiveInfo().isCanceled();
        if (canceled) {
            binding.durationText.setText(getContext().getString(2131755256));
        } else {
            TextView textView = binding.durationText;
            LiveInfo liveInfo = talkItem.getLiveInfo();
            String str;
            if (liveInfo == null || (str = liveInfo.getLiveDuration()) == null) {
                str = "-";
            }
            textView.setText(str);
        }
        if (i == 1) {
            binding.durationText.setTextColor(ContextCompat.getColor(getContext(), 2131099764));
            if (canceled) {
                binding.statusIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_cancel_02);
                binding.actionButton.setVisibility(View.GONE);
            } else {
                binding.statusIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_live_02);
                binding.actionButton.setVisibility(View.VISIBLE);
            }
            binding.actionButton.setOnClickListener(new LiveEndClickListener(this));
            return;
        }
        // Any value other than 1 uses the first icon set, and the button is hidden whether or not
        // the live was canceled.
        binding.durationText.setTextColor(ContextCompat.getColor(getContext(), 2131099715));
        if (canceled) {
            binding.statusIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_cancel_01);
        } else {
            binding.statusIcon.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_live_01);
        }
        binding.actionButton.setVisibility(View.GONE);
    }

    /**
     * Fires the callback registered on the given view, and does nothing when none is set.
     */
    public static void notifyLiveEndClick(LiveEndView liveEndView) {
        OnLiveEndViewListener listener = liveEndView.liveEndListener;
        if (listener != null) {
            listener.onLiveEndClick();
        }
    }
}
