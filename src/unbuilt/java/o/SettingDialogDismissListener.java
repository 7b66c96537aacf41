package o;

import android.content.DialogInterface;

/**
 * Sends the dismissal of any dialog it is set on to SettingFragment.handleDialogDismiss and
 * ignores which dialog it was.
 */
public final class SettingDialogDismissListener implements DialogInterface.OnDismissListener {
    private SettingFragment fragment;
    public SettingDialogDismissListener(SettingFragment fragment){this.fragment = fragment;}
    @Override
    public final void onDismiss(DialogInterface dialog) {
        SettingFragment fragment = this.fragment;
        SettingFragment.handleDialogDismiss(fragment);
    }
}
