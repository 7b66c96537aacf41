/*
 * Runnable that sends message code 0 to the activity's handler. It does nothing when the guard
 * check returns true or the handler is null.
 */
package com.soldeno.lysn.chatmanage.activity;

import common.GuardKeys;

final class PungMessageActivity$3 implements Runnable {
    private PungMessageActivity activity;

    PungMessageActivity$3(PungMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int tailKey = GuardKeys.next();
        int headKey = GuardKeys.next();
        int midKey = GuardKeys.next();
        if (!(Boolean)PungMessageActivity.checkGuard(headKey, new Object[]{this.activity}, GuardKeys.next(), -1907712201, 1907712203, midKey, tailKey)) {
            // The handler is read from the activity at run time, so a handler cleared before the
            // run is skipped rather than dereferenced.
            if (this.activity.handler != null) {
                this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
            }
        }
    }
}
