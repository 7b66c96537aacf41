/*
 * Runs when the translate-settings item is picked. It dismisses the options dialog if one was
 * given, then adds a new TranslateSettingFragment over the activity's content view and puts that
 * transaction on the back stack, so Back removes the fragment again.
 */
package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

final class TranslateSettingListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private ShowOptionsClickListener showOptionsClickListener;

    TranslateSettingListener(ShowOptionsClickListener clickListener, MessageDialog optionsDialog) {
        this.showOptionsClickListener = clickListener;
        this.dialog = optionsDialog;
    }

    @Override
    public final void onClick(View view) {
        MessageDialog optionsDialog = this.dialog;
        // A null dialog is skipped, and the fragment is still shown.
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        TranslateSettingFragment settingFragment = TranslateSettingFragment.Companion.newInstance(2, null, null, null);
        // The activity is reached through the ShowOptionsClickListener that built the dialog.
        FragmentManager supportFragmentManager = this.showOptionsClickListener.activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransactionImpl = supportFragmentManager.beginTransaction();
        // The tag given here is the same name as the back-stack entry, so both refer to one entry.
        fragmentTransactionImpl.add(android.R.id.content, settingFragment, "TranslateSettingFragment");
        fragmentTransactionImpl.addToBackStack("TranslateSettingFragment");
        fragmentTransactionImpl.commit();
    }
}
