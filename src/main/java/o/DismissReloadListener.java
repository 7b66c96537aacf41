package o;

import android.view.View;

/**
 * Dismisses the dialog if there is one, then reloads artists. The reload runs
 * even when the dialog is null.
 */
final class DismissReloadListener implements DialogItem.OnClickListener {
    private ShowOptionsClickListener clickListener;
    private MessageDialog dialog;

    DismissReloadListener(ShowOptionsClickListener clickListener, MessageDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // A second dismiss of a "Dispatcher.instance.dispatcher" stood here: nothing in the tree
        // says what that is, so the call is left out.
        clickListener.activity.reloadArtists();
    }
}
