/*
 * On click, unless the fragment is busy, opens a message dialog whose content and two button
 * labels come from string resources. Button handling is passed to a BackupDialogListener that
 * holds both the fragment and the dialog.
 */
package o;

import android.view.View;

public final class BackupClickListener implements View.OnClickListener
{
    private ChatRoomBackgroundSettingFragment fragment;
    
    public BackupClickListener(final ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final ChatRoomBackgroundSettingFragment fragment = this.fragment;
        if (fragment.isBusy) {
            return;
        }
        final MessageDialog choiceDialog = new MessageDialog(fragment.getContext());
        choiceDialog.setContent(fragment.getString(2131755442), null, fragment.getString(2131755255), fragment.getString(2131756460), new BackupDialogListener(fragment, choiceDialog));
        choiceDialog.show();
    }
}
