/*
 * Holds the context and callback that a ScreenshotObserver uses. It also holds the last media row
 * id seen, which persists between change notifications.
 */
package app;

import android.content.Context;
import android.database.ContentObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotDetector {
    public final Context context;
    final Callback callback;
    /**
     * Stays null until the first row is read, so the first row is never skipped as a repeat.
     */
    Long lastImageId;
    public ContentObserver observer;

    public interface Callback {
        void onScreenshotTaken();
    }

    public ScreenshotDetector(Context context, Callback callback) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.context = context;
        this.callback = callback;
    }
}
