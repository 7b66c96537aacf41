/*
 * Keeps one Toast in a process-wide static field. setToast replaces it, and getToast returns it,
 * or null before any set.
 */
package o;

import android.widget.Toast;

public final class ToastHolder {
    private static Toast toast;
    public static final Marker MARKER = new Marker((byte)0);

    public static final void setToast(Toast toast) {
        ToastHolder.toast = toast;
    }

    public static final Toast getToast() {
        return toast;
    }


    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }

    }

}
