package app;

import android.view.View;
import o.MessageDialog;
import o.DialogItem;

final class MoimProfileActivityProceedItemClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private MoimProfileActivitySubmitClickListener parent;

    MoimProfileActivityProceedItemClickListener(MoimProfileActivitySubmitClickListener submitClickListener, MessageDialog menuDialog) {
        this.parent = submitClickListener;
        this.dialog = menuDialog;
    }


    @Override
    public final void onClick(View v) {
        // The menu is dismissed before proceed() runs. Once the owner is destroyed, the click does
        // nothing.
        if (!parent.owner.destroyed) {
            if (dialog != null) dialog.dismiss();
            parent.owner.proceed();

        }

    }

}
