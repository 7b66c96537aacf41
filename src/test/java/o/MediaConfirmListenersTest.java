/*
 * Exercises two confirm dialogs. A video delivered through a chat screen's onActivityResult shows
 * a dialog and reaches the picker callback only after the dialog's last button is clicked.
 * VoteMediaProcessor.onResult with code 5000003 shows a dialog whose last button completes the
 * vote as a success with a null vote. lastButton walks the dialog's decor view depth-first and
 * takes the last visible Button, and both tests click that one.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The confirm messages of the first commit's listeners: a video picked in a chat screen whose
 * picker has a confirm message (o.MediaPickerHelper.resultMessage) goes on to the picker's callback
 * only once the user confirms (o.VideoConfirmListener); the notice of the vote upload's reply 5000003
 * (o.VoteMediaProcessor) completes the vote as a success with no vote once its button is tapped
 * (o.VoteDismissClickListener).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaConfirmListenersTest {

    @Test
    public void aPickedVideoWaitsForTheConfirmButton() {
        BaseActivityForChattingTest.InputOnlyChatScreen screen =
                Robolectric.buildActivity(BaseActivityForChattingTest.InputOnlyChatScreen.class).setup().get();
        List<Object> prepared = new ArrayList<>();
        // A dynamic proxy implements MediaPickerHelper.Callback and records only the first
        // argument of onVideoPrepared, so the test needs no full implementation.
        screen.activityResultHandler.callback = (MediaPickerHelper.Callback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MediaPickerHelper.Callback.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onVideoPrepared")) prepared.add(args[0]);
                    // int and boolean methods get 0 and false because a null cannot unbox to a
                    // primitive; all other methods get null.
                    return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                });
        screen.activityResultHandler.resultMessage = "Send this video?";
        Uri video = Uri.parse("file:///sdcard/DCIM/video/clip.mp4");

        // The uri goes in as the intent's data; the final assertion shows it reaches
        // onVideoPrepared unchanged.
        screen.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(video));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(prepared.isEmpty());

        lastButton(dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, prepared.size());
        assertEquals(video, prepared.get(0));
    }

    @Test
    public void theVoteNoticeCompletesWithoutAVote() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoteMediaProcessor processor = new VoteMediaProcessor();
        // Fields are set directly before onResult, which uses them to show the dialog and report
        // the outcome.
        processor.context = activity;
        List<String> completed = new ArrayList<>();
        processor.callback = new VoteMediaProcessor.VoteCallback() {
            @Override public void onStateChanged(VoteMediaProcessor.ProcessState state) { }
            // Records success and vote as one string, so a null vote appears as "null" in the
            // comparison.
            @Override public void onComplete(boolean success, com.soldeno.lysn.domains.Vote vote) { completed.add(success + "/" + vote); }
        };

        // A null first argument with code 5000003 shows a notice and completes nothing until its
        // button is clicked.
        processor.onResult(null, 5000003);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(completed.isEmpty());
        lastButton(dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[true/null]", completed.toString());
    }

    /** The dialog's positive button: the last button of its button row. */
    private static Button lastButton(Dialog dialog) {
        List<Button> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), buttons);
        // At least one visible button must exist; an empty list would throw
        // IndexOutOfBoundsException.
        return buttons.get(buttons.size() - 1);
    }

    private static void collect(View view, List<Button> buttons) {
        // Only visible buttons count, and children are visited in order, so the last one collected
        // is the last visible button in layout order.
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) buttons.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), buttons);
        }
    }
}
