/*
 * Handles a view click by passing the stored callback's phone check, plus a new PhoneCheckTask
 * built from that callback, to PhoneCheck's access$16900 accessor.
 */
package app;

import android.view.View;

public final class PhoneCheckClickHandler implements ViewActions.Handler {
    private PhoneCheckCallback callback;

    @Override
    final public void handle(View view) {
        PhoneCheckCallback callback = this.callback;
        PhoneCheck.access$16900(callback.phoneCheck, new PhoneCheckTask(callback));
    }

    public PhoneCheckClickHandler(PhoneCheckCallback obj) {
        this.callback = obj;
    }
}
