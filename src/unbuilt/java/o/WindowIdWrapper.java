/*
 * Wraps a view's WindowId so that two wrappers compare equal and hash alike exactly when their
 * WindowIds do. The id is captured once, at construction.
 */
package o;

import android.view.View;
import android.view.WindowId;

class WindowIdWrapper implements WindowIdSupport.WindowIdImpl {
    private final WindowId windowId;

    WindowIdWrapper(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object that) {
        return (that instanceof WindowIdWrapper)
                && (((WindowIdWrapper) that).windowId.equals(windowId));
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
