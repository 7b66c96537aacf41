package o;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private QrScanActivity params;

    FinishClickListener(QrScanActivity activity) {
        this.params = activity;
    }

    @Override
    public final void onClick(View view) {
        if (UiHelper.isClickAllowed()) {
            this.params.finish();
        }
    }
}
