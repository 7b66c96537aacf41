/*
 * Starts the apply screen with joinIdx 7 and a moim index of 3, and checks that both extras landed
 * in the activity's fields. It then passes MoimApplyResultHandler a true result whose response
 * carries the error code that the class comment calls event ended. Clicking the dialog's second
 * button must broadcast the event-ended action and finish the activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import common.IntentExtras;

/**
 * Started as o.PostDetailActivityPermissionCallback starts it (a post's join item), the apply screen answers a reply
 * "event ended" with an error dialog whose button tells the post detail screens and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimApplyActivityTest {

    @Test
    public void anEndedEventIsBroadcastAndTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoimApplyActivity.class);
        intent.putExtra("joinIdx", 7L);
        intent.putExtra(IntentExtras.MOIM_IDX, 3L);
        MoimApplyActivity activity = Robolectric.buildActivity(MoimApplyActivity.class, intent).setup().get();
        assertEquals(7L, activity.joinIdx);
        assertEquals(3L, activity.moimIdx);

        // Gson fills only errorCode, so every other field of the response keeps its default.
        MoimBaseResponse response = new Gson().fromJson("{\"errorCode\":2070112}", MoimBaseResponse.class);
        new MoimApplyResultHandler(activity).onResult(true, response);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is reached by position: the content frame's first child, that child's last
        // child as the button row, then index 1 in that row. Reordering those views in the dialog
        // layout breaks the lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        buttons.getChildAt(1).performClick();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the most recent broadcast is checked, so any sent earlier during setup do not
        // affect the result.
        assertEquals("com.tordanex.bubble.sports.moim_apply_event_ended", sent.get(sent.size() - 1).getAction());
        assertTrue(activity.isFinishing());
    }
}
