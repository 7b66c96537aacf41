/*
 * Defines two navigation actions that carry a waiting time in minutes from the OAuth task screen
 * to a waiting popup. Each action puts the minutes into its arguments bundle under the same key.
 * The two differ only in destination action id and toString text. Equality and hashing depend only
 * on the class and the minutes, so instances behave as value objects.
 */
package o;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soldeno.lysn.R;

public final class WaitingPopupActions {
    public static final ConstructorAccess constructorAccess = new ConstructorAccess((byte) 0);

    public static final class ConstructorAccess {
        private ConstructorAccess() {
        }

        public ConstructorAccess(byte marker) {
            this();
        }
    }

    /**
     * Navigation action toward the regist waiting popup; the minutes are fixed when it is built.
     */
    static final class RegistWaitingPopup implements NavDirections {
        private final long waitingMinutes;

        public RegistWaitingPopup(long waitingMinutes) {
            this.waitingMinutes = waitingMinutes;
        }

        /**
         * A new bundle is built on each call, so changing the returned arguments does not affect
         * this action.
         */
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("waiting_minutes", this.waitingMinutes);
            return bundle;
        }

        public final int getActionId() {
            return R.id.action_selectOAuthTaskFragment_to_signUpRegistWaitingPopup;
        }

        public final String toString() {
            // For 5 minutes this gives the action name followed by (waitingMinutes=5).
            StringBuilder stringBuilder = new StringBuilder("ActionSelectOAuthTaskFragmentToSignUpRegistWaitingPopup(waitingMinutes=");
            stringBuilder.append(this.waitingMinutes);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        /**
         * Folds the 64-bit value into an int the same way Long.hashCode does. For example, 5 gives
         * 5, and 2^32 gives 1, because the high word 1 is XORed into a low word of 0.
         */
        public final int hashCode() {
            return (int) (this.waitingMinutes ^ (this.waitingMinutes >>> 32));
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because of this class check, a regist popup never equals a sign-up popup, even when
            // their minutes and hash codes are equal.
            if (!(obj instanceof RegistWaitingPopup)) {
                return false;
            }
            RegistWaitingPopup registWaitingPopup = (RegistWaitingPopup) obj;
            return this.waitingMinutes == registWaitingPopup.waitingMinutes;
        }
    }

    /**
     * Same shape as the regist action but tied to the sign-up waiting popup action id and its own
     * toString name.
     */
    static final class SignUpWaitingPopup implements NavDirections {
        private final long waitingMinutes;

        public SignUpWaitingPopup(long waitingMinutes) {
            this.waitingMinutes = waitingMinutes;
        }

        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("waiting_minutes", this.waitingMinutes);
            return bundle;
        }

        public final int getActionId() {
            return R.id.action_selectOAuthTaskFragment_to_signUpWaitingPopup;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("ActionSelectOAuthTaskFragmentToSignUpWaitingPopup(waitingMinutes=");
            stringBuilder.append(this.waitingMinutes);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public final int hashCode() {
            return (int) (this.waitingMinutes ^ (this.waitingMinutes >>> 32));
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignUpWaitingPopup)) {
                return false;
            }
            SignUpWaitingPopup signUpWaitingPopup = (SignUpWaitingPopup) obj;
            return this.waitingMinutes == signUpWaitingPopup.waitingMinutes;
        }
    }
}
