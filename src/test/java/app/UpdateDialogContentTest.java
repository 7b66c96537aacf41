/*
 * Drives the main screen's start-up popup queue. The test builds MainActivity and registers an
 * "update" entry and a second entry in the view model's PopupManager, then asks the queue for the
 * next popup. It finds the ActionDialogView inside the latest dialog's window and checks the
 * title, the single row and the single confirm button. Tapping that button must close the dialog
 * and leave the queue with no current popup. Two static counters on AppUpdateActivity are saved
 * and restored so each test starts from the values the run had before.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import common.AppUtils;
import common.PopupManager;
import o.ActionDialogView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.Views;

/**
 * The main screen's optional update popup, drawn by the first commit's item dialog view
 * o.ActionDialogView: its title above the rows, the update text as a row, and the one button,
 * whose tap closes the dialog and lets the start-up popup queue go on.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogContentTest {
    /**
     * Read when JUnit builds the test instance, which happens before each test, so these fields
     * hold the shared static values as they were before the test ran.
     */
    private final int stateIndex = AppUpdateActivity.stateIndex;
    private final int cursor = AppUpdateActivity.cursor;

    /**
     * Puts the saved statics back after each test, so later tests in the same run do not see
     * values this test changed.
     */
    @After
    public void restoreCounters() {
        AppUpdateActivity.stateIndex = stateIndex;
        AppUpdateActivity.cursor = cursor;
    }

    @Test
    public void theUpdatePopupShowsItsTitleTextAndButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup queue owned by the view model is driven by hand here, so the test does not
        // wait on any real start-up checks.
        PopupManager queue = main.viewModel.owner;
        queue.setPopupState("update", 1, new PopupManager.UpdatePopup(2));
        queue.setPopupState("bubble_live_not_ended", 1, null);
        // The update entry was registered first, and the assertion below expects it to be the one
        // shown.
        queue.showNext();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("update", queue.getCurrentPopup().getValue());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ActionDialogView content = Views.find(dialog.getWindow().getDecorView(), ActionDialogView.class);
        assertEquals(main.getString(R.string.app_update_title), content.binding.messageView.getText().toString());
        assertEquals(View.VISIBLE, content.binding.messageView.getVisibility());
        assertEquals(1, content.binding.listView.getChildCount());
        assertTrue(textsOf(content.binding.listView).contains(main.getString(R.string.app_update_text)));
        assertEquals(1, content.binding.buttonContainer.getChildCount());
        TextView button = (TextView) content.binding.buttonContainer.getChildAt(0);
        assertEquals(main.getString(R.string.confirm), button.getText().toString());

        // Cleared just before the tap, as the other tests do, so the button's click handler runs.
        AppUtils.debounceFlag = false;
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(queue.getCurrentPopup().getValue());
    }

    /**
     * Collects text depth-first. A TextView gives its own text, a ViewGroup joins each child's
     * result with a trailing newline, and any other view gives "". For example, a group holding
     * TextViews "a" and "b" yields "a\nb\n", which is why callers check it with contains.
     */
    private static String textsOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(textsOf(group.getChildAt(i))).append('\n');
            }
        }
        return texts.toString();
    }
}
