/*
 * Navigation arguments holding one long, the waiting time in minutes. fromBundle is the only way
 * to build an instance and throws IllegalArgumentException when the "waiting_minutes" key is
 * absent, because no default exists. equals and hashCode give value semantics on that single
 * field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class WaitingPopupArgs implements NavArgs {
    final long waitingMinutes;

    static {
        new Companion((byte) 0);
    }

    private WaitingPopupArgs(long j) {
        this.waitingMinutes = j;
    }

    public static final WaitingPopupArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(WaitingPopupArgs.class.getClassLoader());
        if (!bundle.containsKey("waiting_minutes")) {
            throw new IllegalArgumentException("Required argument \"waiting_minutes\" is missing and does not have an android:defaultValue");
        }
        // The key is known to be present here; Bundle.getLong returns 0 if the stored value is not
        // a long.
        return new WaitingPopupArgs(bundle.getLong("waiting_minutes"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WaitingPopupArgs) && this.waitingMinutes == ((WaitingPopupArgs) obj).waitingMinutes;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32, matching Long.hashCode; for example 1L << 32
        // hashes to 1.
        return (int) (this.waitingMinutes ^ (this.waitingMinutes >>> 32));
    }

    @Override
    public final String toString() {
        return "SignUpRegistWaitingPopupArgs(waitingMinutes=" + this.waitingMinutes + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
