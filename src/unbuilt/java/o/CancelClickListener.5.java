package o;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private MoimInputFragment fragment;

    CancelClickListener(MoimInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Cancel is ignored while processing is under way or when no listener is set.
        if(fragment.isProcessing) return;
        if(fragment.listener == null) return;
        fragment.listener.onCancel();
    }
}
