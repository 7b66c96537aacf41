/*
 * Dialog listener that routes the user's choice back to the activity: confirming continues with
 * performNext, cancelling finishes the activity, and a plain dismissal does nothing.
 */
package com.soldeno.lysn.chatmanage.activity;

import common.NoticeDialog;

final class PungMessageActivity$12 implements NoticeDialog.Listener {
    private PungMessageActivity activity;

    PungMessageActivity$12(PungMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        this.activity.performNext();
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }

    @Override
    public final void onDismiss() {
    }
}
