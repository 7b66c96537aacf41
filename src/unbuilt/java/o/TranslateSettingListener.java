package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

/**
 * Opens the settings fragment from the options dialog, closing that dialog first.
 */
final class TranslateSettingListener implements DialogItem.OnClickListener {
    private OptionsDialog dialog;
    private ShowOptionsClickListener showOptionsClickListener;

    TranslateSettingListener(ShowOptionsClickListener clickListener, OptionsDialog optionsDialog) {
        this.showOptionsClickListener = clickListener;
        this.dialog = optionsDialog;
    }

    @Override
    public final void onClick(View view) {
        OptionsDialog optionsDialog = this.dialog;
        // The dialog may be null; then dismissal is skipped and the fragment still opens.
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        ClickCallbacks.Companion companion = ClickCallbacks.Companion;
        ClickCallbacks settingFragment = ClickCallbacks.Companion.newInstance(2, null, null, null);
        FragmentManager supportFragmentManager = this.showOptionsClickListener.fragment.getSupportFragmentManager();
        FragmentTransaction fragmentTransactionImpl = supportFragmentManager.beginTransaction();
        // The tag given here is the same name set below, so both refer to one entry.
        fragmentTransactionImpl.IconCompatParcelizer(android.R.id.content, settingFragment, "TranslateSettingFragment", 1);
        // If this flag is false, nothing below runs and IllegalStateException is thrown instead.
        if (fragmentTransactionImpl.MediaBrowserCompat$CustomActionResultReceiver) {
            fragmentTransactionImpl.read_3 = true;
            fragmentTransactionImpl.MediaSessionCompat$ResultReceiverWrapper = "TranslateSettingFragment";
            fragmentTransactionImpl.IconCompatParcelizer();
            return;
        }
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
    }
}
