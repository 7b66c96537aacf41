package app;

import android.content.Context;

import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * The read of the app's settings that app.SettingActivity runs before it shows them. The
 * settings are ManageSetting's preference values, read when they are asked for: the read makes sure
 * the store is open, then tells the listener. Written from the call site alone.
 */
final class SettingSync {
    static final Companion Companion = new Companion();

    static final class Companion {
        void read(Context context, DBTransactionListener listener) {
            ManageSetting.getInstance();
            if (listener != null) {
                listener.onRead();
            }
        }
    }
}
