/*
 * Runs a multi-step flow whose events arrive through a SessionHelper.Listener built in the
 * constructor. The listener closes the screen, reports collected errors when the flow completes,
 * starts intents for a result, or toggles the action button. Each handler first checks that the
 * activity is neither destroyed nor finishing, so late events are dropped. A static initializer
 * fills a byte table and rethrows any failure unchanged through sneakyThrow.
 */
package app;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.bumptech.glide.integration.webp.decoder.StreamAnimatedBitmapDecoder;

// Activity whose flow callback forwards activity start and close requests.
public class ActionActivity extends BaseActivity {
    private static byte[] emptyBytes = {};
    public static final int TABLE_OFFSET;
    private static byte[] table;
    public static final int TABLE_LIMIT;
    long lastTick;
    private Button actionButton;
    StreamAnimatedBitmapDecoder decoder;
    private final int resultBase;
    boolean pendingResult;
    /**
     * Holds an implicit reference to this activity; it must be handed to SessionHelper before any
     * events can reach it.
     */
    SessionHelper.Listener callback;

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
            // The outer throw never runs, but it lets the compiler treat the block as ending
            // abruptly, so the final fields count as assigned. The JVM wraps a non-Error throwable
            // from here in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    public ActionActivity() {
        resultBase = 0;
        pendingResult = false;
        final ActionActivity owner = this;
        callback = new SessionHelper.Listener() {
            @Override
            public final void onRefresh() {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    owner.finish();
                }
            }

            @Override
            public final void onCompleted() {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    // Errors gathered for this activity are reported before finish() is called.
                    SessionHelper controller = SessionHelper.getInstance(owner);
                    ActionActivity activity = owner;
                    if (activity != null) {
                        ErrorSource.report(controller.collectErrors(activity));
                    }
                    owner.finish();
                }
            }

            @Override
            public final void onLaunchIntent(Intent intent) {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    // The two request codes, 1720 here and 12345 for resolution intents, keep the
                    // returned results apart.
                    owner.startActivityForResult(intent, 1720);
                }
            }

            @Override
            public final void onResolutionIntent(Intent intent) {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    owner.startActivityForResult(intent, 12345);
                }
            }

            @Override
            public final void onVisibilityChanged(int i) {
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    // Only 0 shows the button; for example, 8 hides it.
                    owner.setActionVisible(i == 0);
                }
            }
        };
    }

    // The flow's visibility (0, View.VISIBLE, shows it): the screen's action button follows it.
    void setActionVisible(boolean visible) {
        if (actionButton != null) {
            // GONE also frees the button's layout space, which INVISIBLE would keep.
            actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception leaves without being declared.
        throw (T) thrown;
    }
}
