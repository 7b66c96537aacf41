package app;

import android.content.Intent;
import android.widget.Button;

// Activity whose flow callback forwards activity start and close requests.
public class ActionActivity extends BaseActivity {
    private static byte[] emptyBytes = {};
    public static final int TABLE_OFFSET;
    private static byte[] table;
    public static final int TABLE_LIMIT;
    long lastTick;
    private Button actionButton;
    StreamDecoder decoder;
    private final int resultBase;
    boolean pendingResult;
    FlowController.Listener callback;

    static {
        try {
            TABLE_OFFSET = 36;
            byte[] bytes = new byte[1369];
            // Copies the encoded table out of its Latin-1 string form.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1369);
            table = bytes;
            TABLE_LIMIT = 190;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActionActivity() {
        resultBase = 0;
        pendingResult = false;
        final ActionActivity owner = this;
        callback = new FlowController.Listener() {
            @Override
            public final void onClosed() {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    ActionActivity.access$20800(owner);
                }
            }

            @Override
            public final void onCompleted() {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    FlowController controller = FlowController.forActivity(owner);
                    ActionActivity activity = owner;
                    if (activity != null) {
                        ErrorSource.report(controller.resultFor(activity));
                    }
                    ActionActivity.access$20800(owner);
                }
            }

            @Override
            public final void onLaunch(Intent intent) {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    owner.startActivityForResult(intent, 1720);
                }
            }

            @Override
            public final void onLaunchSecondary(Intent intent) {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    owner.startActivityForResult(intent, 12345);
                }
            }

            @Override
            public final void onStatus(int i) {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    ActionActivity.access$17700(owner, i == 0);
                }
            }
        };
    }
}
