package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import common.PopupManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's start-up popup queue: when the "update" popup's turn comes, the update dialog
 * (app.AppUpdateActivity's, the main screen's piece) shows, and closing it lets the queue go on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdatePopupTest {
    // The dialog's counters are the whole JVM's: put back for the other tests.
    private final int stateIndex = AppUpdateActivity.stateIndex;
    private final int cursor = AppUpdateActivity.cursor;

    @After
    public void restoreCounters() {
        AppUpdateActivity.stateIndex = stateIndex;
        AppUpdateActivity.cursor = cursor;
    }

    @Test
    public void theUpdateDialogShowsAndClosingItLetsTheQueueGoOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PopupManager queue = main.viewModel.owner;
        queue.setPopupState("update", 1, new PopupManager.UpdatePopup(2));
        queue.setPopupState("bubble_live_not_ended", 1, null);

        queue.showNext();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("update", queue.getCurrentPopup().getValue());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(queue.getCurrentPopup().getValue());
    }
}
