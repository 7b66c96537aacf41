package broadcast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.soldeno.lysn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastEndActivityTest {

    /**
     * Started as bubble.ChatActivity starts it for a past live (isLiveTalkFinished false) whose id
     * is missing: the report model reads the extras from its saved state, so the screen says the
     * live was not found and shows no "has ended" header, and the report body stays hidden.
     */
    @Test
    public void extrasReachTheReportModel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BroadcastEndActivity.class)
                .putExtra("isLiveTalkFinished", false);
        BroadcastEndActivity screen = Robolectric.buildActivity(BroadcastEndActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.broadcastEndNotFound).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.broadcastEndFinished).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.broadcastEndReport).getVisibility());
    }
}
