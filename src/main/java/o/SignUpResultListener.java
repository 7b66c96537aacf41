package o;

/**
 * How the sign-up screen ends (o/ChildrenStateListener ends o.SignUpActivity with 1000 on cancel
 * and RESULT_OK on completed or closed). Written from that implementer.
 */
public interface SignUpResultListener {
    void onCanceled();

    void onCompleted();

    void onClosed();
}
