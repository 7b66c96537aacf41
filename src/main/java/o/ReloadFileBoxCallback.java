/*
 * Dialog entry that dismisses the options dialog, shows the activity's progress view and asks the
 * activity for the file box again. ReloadResponseListener then handles the response.
 */
package o;

import android.view.View;

final class ReloadFileBoxCallback implements DialogItem.OnClickListener {
    final OptionsClickListener clickListener;
    private MessageDialog dialog;

    ReloadFileBoxCallback(OptionsClickListener clickListener, MessageDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Progress is shown before the request; ReloadResponseListener hides it again on success
        // or failure.
        this.clickListener.activity.progressView.setVisibility(View.VISIBLE);
        this.clickListener.activity.requestFileBox(new ReloadResponseListener(this));
    }
}
