package app;

import android.app.Activity;

/** Stand-in: the start popup app.MainActivity shows when CommonUtil says so; its content stands nowhere. */
final class PopupHelper {
    static final class Holder {
        static final PopupHelper INSTANCE = new PopupHelper();
    }

    void show(Activity activity, long idx, int type, int subType, boolean cancelable, Object listener) {
    }
}
