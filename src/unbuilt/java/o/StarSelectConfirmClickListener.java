package o;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

public final class StarSelectConfirmClickListener implements MessageDialog.OnButtonClickListener {
    private StarSelectFragment fragment;
    private Context context;
    private PurchasesResponseListener dialog;
    private int settingType;

    public StarSelectConfirmClickListener(StarSelectFragment fragment, PurchasesResponseListener dialog, Context context, int settingType) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
        this.settingType = settingType;
    }

    @Override
    public final void read(View view) {
        PurchasesResponseListener dialog = this.dialog;
        // When the fragment is detached the click is ignored and the dialog stays open.
        if (!this.fragment.isDetached()) {
            // The option holder is created on the first click from dialog.IconCompatParcelizer.
            if (dialog.RemoteActionCompatParcelizer == null) {
                dialog.RemoteActionCompatParcelizer = new GeneratedAppGlideModuleImpl(dialog.IconCompatParcelizer);
            }
            // Only apply the setting when the dialog's option is checked.
            if (dialog.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver) {
                ManageSetting.read();
                ManageSetting.updateSetting(this.context, this.settingType);
            }
            // Dismissed whether or not the option was checked.
            dialog.dismiss();
        }
    }
}
