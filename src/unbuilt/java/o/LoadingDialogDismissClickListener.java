package o;

import common.AppUtils;
import android.view.View;

final class LoadingDialogDismissClickListener implements View.OnClickListener {
    private LoadingDialog loadingDialog;

    LoadingDialogDismissClickListener(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing also needs a connection: offline taps are ignored and the dialog stays open.
        if(!AppUtils.isNetworkConnected()) return;
        if(loadingDialog.listener != null) loadingDialog.listener.onDismiss();
    }
}
