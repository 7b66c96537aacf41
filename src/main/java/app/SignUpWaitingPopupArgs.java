/*
 * Holds one navigation argument, a waiting time in minutes, read from a Bundle by fromBundle.
 * Equality, hashing and toString all use that single value, so two instances with the same minutes
 * are interchangeable.
 */
package app;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public final class SignUpWaitingPopupArgs implements NavArgs {
    static {
        new Companion((byte) 0);
    }

    final long waitingMinutes;

    private SignUpWaitingPopupArgs(long j) {
        this.waitingMinutes = j;
    }

    public static final SignUpWaitingPopupArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SignUpWaitingPopupArgs.class.getClassLoader());
        // The key is required: a Bundle without it throws IllegalArgumentException rather than
        // yielding 0.
        if (!bundle.containsKey("waiting_minutes")) {
            throw new IllegalArgumentException("Required argument \"waiting_minutes\" is missing and does not have an android:defaultValue");
        }
        return new SignUpWaitingPopupArgs(bundle.getLong("waiting_minutes"));
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpWaitingPopupArgs)) {
            return false;
        }
        SignUpWaitingPopupArgs signUpWaitingPopupArgs = (SignUpWaitingPopupArgs) obj;
        return this.waitingMinutes == signUpWaitingPopupArgs.waitingMinutes;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; for example, 90 gives 90, since its high half is 0.
        return (int) (this.waitingMinutes ^ (this.waitingMinutes >>> 32));
    }

    @Override
    public final String toString() {
        return "SignUpWaitingPopupArgs(waitingMinutes=" + this.waitingMinutes + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
