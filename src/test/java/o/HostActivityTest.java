/*
 * Checks that a listener from HostActivity.listenTo passes completion and cancellation to its
 * release callback but not a state change, and stops passing cancellation once the activity is
 * destroyed.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    @Test
    public void aValuesControllerIsReleasedOnCompletionAndCancelOnlyWhileTheScreenIsOpen() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        // A one-element array lets the lambda count releases, because a captured local must be
        // effectively final.
        int[] released = {0};
        ValuesController.Listener listener = controller.get().listenTo(() -> released[0]++);

        listener.onStateChanged(true);
        assertEquals(0, released[0]);
        listener.onCompleted();
        listener.onCancelled();
        assertEquals(2, released[0]);

        controller.destroy();
        listener.onCancelled();
        assertEquals(2, released[0]);
    }
}
