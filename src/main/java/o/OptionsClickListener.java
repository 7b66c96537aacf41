/*
 * Opens the file-box options dialog with three entries: switch to receive mode, switch to send
 * mode, and reload. Each entry's callback holds this listener, to reach the activity, and the
 * dialog, to dismiss it.
 */
package o;

import common.AppUtils;
import android.view.View;

final class OptionsClickListener implements View.OnClickListener {
    final FileBoxActivity activity;

    OptionsClickListener(FileBoxActivity fileBoxActivity) {
        this.activity = fileBoxActivity;
    }

    @Override
    public final void onClick(View v) {
        // prepareOptions runs before the debounce check, so it runs on every click, including
        // those that open no dialog.
        this.activity.prepareOptions();
        // When AppUtils.debounce returns false, no dialog is built or shown for this click.
        if (AppUtils.debounce()) {
            MessageDialog dialog = new MessageDialog(this.activity);
            DialogItem[] items = new DialogItem[]{new DialogItem(this.activity.getString(2131756726), null, false, new SwitchToReceiveModeCallback(this, dialog)), new DialogItem(this.activity.getString(2131756081), null, false, new SwitchToSendModeCallback(this, dialog)), new DialogItem(this.activity.getString(2131756689), null, false, new ReloadFileBoxCallback(this, dialog))};
            // The dialog's option list adapter is created on first use
            if (dialog.adapter == null) {
                dialog.adapter = new OptionAdapter(dialog.context);
            }
            dialog.adapter.setItems(items);
            dialog.show();
        }
    }
}
