/*
 * Dialog listener that continues with performNext on confirm and finishes the activity on cancel.
 * Each action is gated behind the activity's guard check, so a true result makes the button do
 * nothing. Dismissal has no effect.
 */
package com.soldeno.lysn.chatmanage.activity;

import common.GuardKeys;
import common.NoticeDialog;

final class PungMessageActivity$14 implements NoticeDialog.Listener {
    private PungMessageActivity activity;

    PungMessageActivity$14(PungMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        int tailKey = GuardKeys.next();
        int headKey = GuardKeys.next();
        int midKey = GuardKeys.next();
        // A fresh set of four keys is drawn on each call, with the same constant pair as the
        // activity's other guarded callbacks shown here.
        if (!(Boolean)PungMessageActivity.checkGuard(headKey, new Object[]{this.activity}, GuardKeys.next(), -1907712201, 1907712203, midKey, tailKey)) {
            this.activity.performNext();
        }
    }

    @Override
    public final void onCancel() {
        int tailKey = GuardKeys.next();
        int headKey = GuardKeys.next();
        int midKey = GuardKeys.next();
        if (!(Boolean)PungMessageActivity.checkGuard(headKey, new Object[]{this.activity}, GuardKeys.next(), -1907712201, 1907712203, midKey, tailKey)) {
            this.activity.finish();
        }
    }

    @Override
    public final void onDismiss() {
    }
}
