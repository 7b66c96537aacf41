/*
 * An activity that hands a listener to the hosting fragment code and turns its callbacks into
 * view, result and lifecycle changes: loading callbacks show or hide the progress view, error and
 * dismiss callbacks hide the bottom bar, and most outcome callbacks set RESULT_OK before passing
 * the id to a static helper. The finished flag and the selectedIds list are the state these
 * callbacks share. A static block loads a byte table and two int constants when the class loads.
 * The package-level static methods at the end give the listener and other code access to private
 * fields and instance methods.
 */
package o;

import common.BaseActivity;
import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import java.util.List;

public class ProfileIdSelectionFragment extends BaseActivity {
    private static byte[] emptyBytes = {};
    public static final int DECODE_KEY;
    private static byte[] encodedStrings;
    public static final int DECODE_SHIFT;

    /**
     * Checked first by every listener callback, so once it is true, late callbacks change nothing
     * on screen and no result is set.
     */
    boolean finished = false;
    /**
     * Ids still in the selection; onRemoved shrinks it and finishes the activity once one or fewer
     * would remain.
     */
    private List<Long> selectedIds;
    private long lastId = 0;
    private String queueName = null;
    private String title = null;
    private boolean initialized = false;
    private RelativeLayout bottomBar;
    PendingTask pendingTask;
    View progressView;
    private View containerView;
    private View actionView;
    /**
     * Each callback returns early when finished is set; the outcome callbacks set RESULT_OK before
     * delegating, so the result is already in place if the handler ends the activity.
     */
    private MoimJoinFragment.Listener listener = new MoimJoinFragment.Listener() {
        @Override
        public void onDismiss(long id) {
            if (finished) return;
            bottomBar.setVisibility(View.GONE);
            handleDismiss(ProfileIdSelectionFragment.this, id);
        }

        @Override
        public void onLoadingFinished() {
            if (finished) return;
            progressView.setVisibility(View.GONE);
        }

        @Override
        public void onError(int errorType, String error) {
            if (finished) return;
            bottomBar.setVisibility(View.GONE);
            showError(errorType, error);
        }

        @Override
        public void onItem(long articleId) {
            if (finished) return;
            handleItem(ProfileIdSelectionFragment.this, articleId);
        }

        @Override
        public void onLoadingStarted() {
            if (finished) return;
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onComplete(long id) {
            if (finished) return;
            setResult(Activity.RESULT_OK);
            handleComplete(ProfileIdSelectionFragment.this, id);
        }

        @Override
        public void onFailure(long profileId) {
            if (finished) return;
            setResult(Activity.RESULT_OK);
            handleFailure(ProfileIdSelectionFragment.this, profileId);
        }

        @Override
        public void onSuccess(long id) {
            if (finished) return;
            setResult(Activity.RESULT_OK);
            handleSuccess(ProfileIdSelectionFragment.this, id);
        }

        @Override
        public void onSelected(long profileId) {
            if (finished) return;
            setResult(Activity.RESULT_OK);
            handleSelected(ProfileIdSelectionFragment.this, profileId);
        }

        @Override
        public void onRemoved(long profileId) {
            if (finished) return;
            // With one or zero ids left, removing more would leave nothing selected, so the
            // activity ends with RESULT_CANCELED instead.
            if (selectedIds.size() <= 1) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                // The position is looked up first and removed by index; for example, with
                // selectedIds [5, 9], onRemoved(9) finds position 1 and leaves [5].
                int pos = selectedIds.indexOf(profileId);
                selectedIds.remove(pos);
                // Any pending task is reset before the pending work is cancelled, because the
                // selection it was built for has just changed.
                if (pendingTask != null) pendingTask.reset();
                cancelPending(ProfileIdSelectionFragment.this);
            }
        }

        @Override
        public void onCancel(long profileId) {
            if (finished) return;
            setResult(Activity.RESULT_OK);
            handleCancel(ProfileIdSelectionFragment.this, profileId);
        }

        @Override
        public void onClose() {
            if (finished) return;
            finish();
        }
    };
    DecodeInstream streamDecoder;

    // Encoded string table
    static {
        try {
            DECODE_KEY = 131;
            byte[] bytes = new byte[1369];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1369);
            encodedStrings = bytes;
            DECODE_SHIFT = 72;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Static bridge used by the listener's onItem to reach the instance method openItem.
     */
    static void handleItem(ProfileIdSelectionFragment activity, long id) {
        activity.openItem(id);
    }

    /**
     * Returns the live list, not a copy, so changes made by callers are seen by onRemoved.
     */
    static List getSelectedIds(ProfileIdSelectionFragment activity) {
        return activity.selectedIds;
    }

    static MoimJoinFragment.Listener getListener(ProfileIdSelectionFragment activity) {
        return activity.listener;
    }

    /**
     * Called by onRemoved after a removal so that work queued for the old selection is dropped.
     */
    static void cancelPending(ProfileIdSelectionFragment activity) {
        activity.doCancelPending();
    }

    static String getTitle(ProfileIdSelectionFragment activity) {
        return activity.title;
    }
}
