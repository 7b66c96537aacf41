/*
 * Wraps a system pointer icon as a plain Object so callers need no API-24 types; create fills it
 * on API 24 and above and leaves it null below.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconCompat {
    public static PointerIconCompat create(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconCompat(PointerIcon.getSystemIcon(context, i));
        }
        return new PointerIconCompat((Object) null);
    }

    private Object mPointerIcon;

    private PointerIconCompat(Object obj) {
        this.mPointerIcon = obj;
    }

    public final Object getPointerIcon() {
        return this.mPointerIcon;
    }
}
