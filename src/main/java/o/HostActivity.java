package o;

import android.os.Bundle;
import android.view.View;

import common.BaseActivity;

/**
 * The screen whose inner classes the first commit keeps as HostActivity$1, $2, $ContentForwarder,
 * $DialogListener and $StateForwarder; the outer class itself is lost and nothing in the first
 * commit starts it. This shell joins them as their constructors show: the capture's listener (HostActivityCaptureListener),
 * the content callback ($ContentForwarder), the state listener ($StateForwarder), a listener for each
 * values controller (HostActivityValuesListener) and the prompt's two buttons ($DialogListener). What the screen captures,
 * its layout and indicator, the prompt's texts, and what it does on a start, a completion, a state
 * change, a content result or a confirmed prompt are not recoverable: those handlers do nothing here.
 */
public class HostActivity extends BaseActivity {
    /** Set once the screen is destroyed; HostActivityValuesListener then ignores every callback. */
    boolean closed;
    /** The progress indicator that HostActivity$ContentForwarder shows and hides; none is known. */
    View indicatorView;
    CaptureController.Listener captureListener;
    ContentCallback contentCallback;
    StateListener stateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captureListener = new HostActivityCaptureListener(this);
        contentCallback = new HostActivity$ContentForwarder(this);
        stateListener = new HostActivity$StateForwarder(this);
    }

    @Override
    protected void onDestroy() {
        closed = true;
        super.onDestroy();
    }

    /** The listener for a values controller; it releases the controller when it completes or is cancelled. */
    ValuesController.Listener listenTo(ValuesController controller) {
        return new HostActivityValuesListener(this, controller);
    }

    /** Asks with a two-button prompt; cancel only closes it, confirm closes it and reaches handleDialogConfirmed. */
    void showPrompt(CharSequence message, String cancelText, String confirmText) {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(message, null, cancelText, confirmText, new HostActivity$DialogListener(dialog, this));
        dialog.show();
    }

    static void handleStart(HostActivity activity) {
    }

    /** The state handler that HostActivityValuesListener and HostActivityCaptureListener share with HostActivity$StateForwarder. */
    static void dispatchStateChanged(HostActivity activity, boolean state) {
        handleStateChanged(activity, state);
    }

    static void handleStateChanged(HostActivity activity, boolean state) {
    }

    /** Reached when a values controller completes (after HostActivityValuesListener released it). */
    static void handleValuesCompleted(HostActivity activity) {
    }

    static void handleResult(HostActivity activity, String value) {
    }

    static void handleDialogConfirmed(HostActivity activity) {
    }
}
