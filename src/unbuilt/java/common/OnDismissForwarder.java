package common;

import android.content.DialogInterface;

/**
 * Dialog dismiss listener that passes each dismissal to the static DismissTarget.onDismissed with
 * the stored target, ignoring the dialog argument.
 */
public final class OnDismissForwarder implements DialogInterface.OnDismissListener {
    private DismissTarget target;

    public OnDismissForwarder(DismissTarget dismissTarget) {
        this.target = dismissTarget;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DismissTarget.onDismissed(this.target);
    }
}
