/*
 * Shows TextInputFragment in a bare FragmentActivity and submits three texts in turn through the
 * confirm view. The callback's validate returns true for any text containing "spoiler". After each
 * click the main looper is moved on 300 ms so that work posted by the click runs. While nothing
 * has been handed back, the dialog must still be added. Only the last text, "new text", may reach
 * onInputResult, so exactly one result, "true:new text", is expected.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tordanex.bubble.sports.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The draft text editor of the artist bubble screen (bubble.ChatActivity's MessageEditDialog): blank
 * text and text its callback rejects keep the dialog open; other text is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class TextInputFragmentTest {

    @org.junit.Before
    public void clearDebounce() {
        common.AppUtils.debounceFlag = false; // a click of an earlier test may have left it set, its reset never run
    }

    @Test
    public void blankOrRejectedTextStaysAndOtherTextIsHandedBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextInputFragment dialog = new TextInputFragment();
        dialog.initialText = "old text";
        dialog.maxLength = 100;
        List<String> results = new ArrayList<>();
        dialog.callback = new InputCallback() {
            @Override
            public boolean validate(Editable editable) {
                // Here true marks the text as rejected: "a spoiler" contains "spoiler", gets true,
                // and must not produce a result.
                return editable.toString().contains("spoiler");
            }

            @Override
            public void onInputResult(boolean ok, String text) {
                results.add(ok + ":" + text);
            }
        };
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog).addToBackStack("MessageEditDialog").commit();
        // Runs the pending transaction so the fragment's view exists before requireView() is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        KeyboardAwareEditText field = dialog.requireView().findViewById(R.id.input_field);
        View confirm = dialog.requireView().findViewById(R.id.close_confirm_view);

        for (String text : new String[]{"   ", "a spoiler", "new text"}) {
            field.setText(text);
            confirm.performClick();
            // Gives delayed dismissal or callback work, posted by the click, 300 ms of clock time
            // to run before the check below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Checked only while no result has come back, since after "new text" the dialog may
            // already be removed.
            if (results.isEmpty()) {
                assertTrue(dialog.isAdded());
            }
        }
        assertEquals(1, results.size());
        assertEquals("true:new text", results.get(0));
    }
}
