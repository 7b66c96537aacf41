/*
 * Drives the report flow of MoimMembershipActivity for moim idx 0. The test clicks report,
 * confirms with Yes, types into the RedbellFragment that appears, then sends and confirms with OK.
 * It then checks the kept text, the removed fragment, the hidden progress and one new toast. The
 * button and editText helpers search a view tree depth-first for the first match, so dialogs are
 * worked through their decor views. AppUtils.debounceFlag is static and is cleared before and
 * after each test and again before the send, since a set flag would drop the next click.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.tordanex.bubble.sports.R;

import common.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The moim report of the membership screen (started with a "moimIdx" extra; no line of the source
 * starts it): "Yes" opens the reason input (o.RedbellFragment, type 1),
 * whose reason is kept and sent through MoimManager.reportMoim; a moim the server cannot take
 * (idx 0, answered on the device) ends with the error toast and the progress hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimMembershipActivityTest {

    @Before
    @After
    public void resetDebounce() {
        AppUtils.debounceFlag = false;
    }

    /**
     * Returns the first Button, in depth-first order, whose text matches, or null; text.equals is
     * called on the argument, so only a String argument such as getString's result can match.
     */
    private static Button button(View view, CharSequence text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first EditText found depth-first, or null when the tree has none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void reportAsksForAReasonAndSendsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoimMembershipActivity.class);
        intent.putExtra("moimIdx", 0L);
        MoimMembershipActivity activity = Robolectric.buildActivity(MoimMembershipActivity.class, intent).setup().get();

        activity.findViewById(R.id.report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null from button would throw here, so the Yes label must be on the dialog.
        button(dialog.getWindow().getDecorView(), activity.getString(R.string.yes)).performClick();
        // Idling runs the posted work, so the fragment can then be found by its tag.
        ShadowLooper.idleMainLooper();

        RedbellFragment input = (RedbellFragment) activity.getSupportFragmentManager().findFragmentByTag("RedbellFragment");
        assertNotNull(input);
        assertEquals(1, input.type);
        editText(input.getView()).setText("spam");
        // The toast count is taken before sending, so the check afterwards can expect exactly one
        // more.
        int toasts = ShadowToast.shownToastCount();
        // The report screen (first commit) sends the typed reason after its confirm dialog.
        AppUtils.debounceFlag = false;
        input.getView().findViewById(R.id.send_button).performClick();
        // The OK button of the confirm dialog that send opens is what actually sends the reason.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(android.R.string.ok)).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("spam", activity.inputText);
        // After the send, the input fragment is gone from the fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RedbellFragment"));
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The expected text is built by the same ErrorCode.getErrorMessage call with -1 and null,
        // so it follows the app's own strings.
        assertEquals(com.soldeno.lysn.domains.ErrorCode.getErrorMessage(activity, -1, null),
                ShadowToast.getTextOfLatestToast());
    }
}
