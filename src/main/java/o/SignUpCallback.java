package o;

/**
 * Hears how the nickname step (o.SignUpFragment) ended: o.SignUpRequestListener reports a sign-up whose account was
 * signed in. Written from that call; nothing sets one yet.
 */
public interface SignUpCallback {
    void onSignUpResult(boolean success);
}
