/*
 * Forwards a tap to the loading dialog's listener as onDetail, but only while the network is
 * connected and the listener is set.
 */
package o;

import common.AppUtils;
import android.view.View;

final class DetailClickListener2 implements View.OnClickListener {
    private LoadingDialog loadingDialog;

    DetailClickListener2(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onClick(View v) {
        if(!AppUtils.isNetworkConnected()) return;
        if(loadingDialog.listener != null) loadingDialog.listener.onDetail();
    }
}
