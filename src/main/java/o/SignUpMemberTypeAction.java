package o;

/**
 * The one-shot actions of the member type screen (SignUpMemberTypeViewModelImpl.events()): go on to the
 * sign-up in the given mode, or go back (written).
 */
public abstract class SignUpMemberTypeAction {

    public static final class Navigate extends SignUpMemberTypeAction {
        public final SignUpMode mode;

        public Navigate(SignUpMode mode) {
            this.mode = mode;
        }
    }

    public static final class Back extends SignUpMemberTypeAction {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }
}
