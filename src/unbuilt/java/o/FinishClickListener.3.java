package o;

import common.AppUtils;
import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private QrScanActivity params;

    FinishClickListener(QrScanActivity activity) {
        this.params = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            this.params.finish();
        }
    }
}
