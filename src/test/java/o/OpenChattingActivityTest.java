package o;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Started with an open chat room of a moim, the screen first checks that the user belongs to the
 * moim; when that check fails (here: nobody is signed in) the screen closes instead of entering.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChattingActivityTest {

    @Test
    public void aFailedMembershipCheckClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenChattingActivity.class);
        intent.putExtra("moimIdx", 12L);
        intent.putExtra("roomidx", "room-1");
        OpenChattingActivity activity = Robolectric.buildActivity(OpenChattingActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
