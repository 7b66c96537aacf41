/*
 * Bottom-menu item that runs only while the activity is alive. It closes the menu dialog, hides
 * the keyboard, then asks the activity to open the stored link.
 */
package o;

import common.AppUtils;
import app.MoimActivity;

import android.view.View;

final class MoimActionClickListener implements DialogItem.OnClickListener {
    private MoimActivity activity;
    private String link;
    private MessageDialog bottomMenuDialog;

    MoimActionClickListener(MoimActivity activity, MessageDialog bottomMenuDialog, String link) {
        this.activity = activity;
        this.bottomMenuDialog = bottomMenuDialog;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.destroyed) {
            // The dialog may be null, so dismissal is skipped then, but the link is still opened.
            if (this.bottomMenuDialog != null) {
                this.bottomMenuDialog.dismiss();
            }
            AppUtils.hideKeyboard(this.activity);
            MoimActivity.openLink(this.activity, this.link);
        }
    }
}
