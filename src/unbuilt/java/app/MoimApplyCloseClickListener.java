package app;

import android.view.View;

final class MoimApplyCloseClickListener implements View.OnClickListener {
    MoimApplyCloseClickListener(MoimApplyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Taps refused by CommonUtil.canClick() do nothing.
        if (!CommonUtil.canClick()) {
            return;
        }
        this.owner.finish();
    }

    private MoimApplyActivity owner;
}
