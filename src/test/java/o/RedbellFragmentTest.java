/*
 * Adds RedbellFragment as a report on a post (type 2), picks the first reason and taps send.
 * Nothing reaches the callback until the OK button of the confirm dialog is tapped, after which
 * the callback gets exactly that reason's text. findButton walks the dialog's view tree to find
 * the visible button with a given label.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.tordanex.bubble.sports.R;

import common.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The report screen as o.PostDetailActivity adds it for a post (type 2): a chosen reason is sent
 * only after the confirm dialog, and then reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class RedbellFragmentTest {

    /**
     * Runs both before and after, so a tap guard set by another test cannot swallow these clicks,
     * and this test's taps don't leak out.
     */
    @Before
    @After
    public void clearTapGuard() {
        AppUtils.debounceFlag = false;
    }

    @Test
    public void aChosenReasonIsConfirmedThenHandedToTheCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedbellFragment fragment = RedbellFragment.newInstance("writer", "the reported post");
        // type and callback are set on the fields before the transaction runs.
        fragment.type = 2;
        List<String> reasons = new ArrayList<>();
        fragment.callback = reasons::add;
        // commit() only queues the transaction; executePendingTransactions() runs it, so getView()
        // below is not null.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "RedbellFragment").addToBackStack("RedbellFragment").commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = fragment.getView();

        root.findViewById(R.id.ViewOption1).performClick();
        // Cleared again after the option tap, so the send tap is not taken as a repeat.
        AppUtils.debounceFlag = false;
        View send = root.findViewById(R.id.send_button);
        assertTrue(send.isEnabled());
        send.performClick();
        // Empty because send only opened the confirm dialog.
        assertTrue(reasons.isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The OK button is found by the platform's own "OK" text, wherever the dialog's layout
        // puts it.
        findButton(dialog.getWindow().getDecorView(), activity.getString(android.R.string.ok)).performClick();

        // The single reason handed on is the free_chat_room string, the text tied to the first
        // option.
        assertEquals(Collections.singletonList(activity.getString(R.string.free_chat_room)), reasons);
    }

    /**
     * Depth-first search that returns the first visible Button whose text equals the label, or
     * null if there is none; contentEquals compares the label with the button's CharSequence text.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && view.getVisibility() == View.VISIBLE && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // Children are searched in order, and the first match found below a child ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
