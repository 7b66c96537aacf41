package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.view.LayoutInflater;

import com.tordanex.bubble.sports.R;

public final class TalkInfoView extends BaseTalkInfoView {
    private final TalkInfoBinding binding;

    @Override // o.BaseTalkInfoView
    public final void setTalkInfo(TalkInfo talkInfo, TalkInfoListener listener, int mode) {
        super.setTalkInfo(talkInfo, listener, mode);
        TalkInfoBinding viewBinding = this.binding;
        // Mode 1 gets the second icon and its own label colour. Every other mode, including 0,
        // gets the first icon.
        if (mode == 1) {
            viewBinding.labelText.setTextColor(ColorCompat.getColor(getContext(), 2131099764));
            viewBinding.iconImage.setImageResource(R.drawable.ic_chat_live_02);
            return;
        }
        viewBinding.labelText.setTextColor(ColorCompat.getColor(getContext(), 2131099715));
        viewBinding.iconImage.setImageResource(R.drawable.ic_chat_live_01);
    }

    public TalkInfoView(Context context) {
        super(context);
        TalkInfoBinding inflated = TalkInfoBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflated;
        // Called only after the binding field is assigned.
        super.setupView();
    }
}
