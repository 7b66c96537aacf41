/*
 * Handles the result of the drop-out request. The progress view is hidden first. On success a
 * message dialog is shown, and dismissing it leads on to the launch screen. On failure the error
 * view is shown, the input underline is recoloured and control passes to the activity's failure
 * handling.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.ResponsePostDropOut;

final class DropOutActivityDropOutListener implements com.soldeno.lysn.data.model.api.IOnRequestListener {
    final DropOutActivity activity;

    DropOutActivityDropOutListener(DropOutActivity dropOutActivity) {
        this.activity = dropOutActivity;
    }

    public final void onResult(boolean success, com.soldeno.lysn.data.model.api.BaseResponse baseResponse) {
        ResponsePostDropOut responsePostDropOut = (ResponsePostDropOut) baseResponse;
        // A result that arrives after the activity is destroyed is dropped, so no view is touched.
        if (!this.activity.destroyed) {
            DropOutActivity.getProgressView(this.activity).setVisibility(View.GONE);
            if (success) {
                MessageDialog dialog = new MessageDialog(this.activity);
                dialog.setMessage(this.activity.getString(2131755795), null, null);
                dialog.setOnDismissListener(new DropOutActivitySuccessDismissListener(this, dialog));
                dialog.show();
                return;
            }
            this.activity.errorView.setVisibility(View.VISIBLE);
            this.activity.inputLine.setBackgroundColor(-115889);
            DropOutActivity.handleDropOutFailure(this.activity);
        }
    }
}
