package app;

import android.content.Context;

/** Stand-in: the start guide app.MainActivity shows when CommonUtil says so; its content stands nowhere. */
final class GuideManager {
    static final class Token {
    }

    static final class Holder {
        private static final GuideManager INSTANCE = new GuideManager();

        static GuideManager write() {
            return INSTANCE;
        }
    }

    void show(Context context, Token token) {
    }
}
