package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import common.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BucketTaggingConfigurationTest {

    /**
     * The screen's live-ended receiver closes it only for the end of its own live: another live's
     * end, or another action with its live's id, leaves it open.
     */
    @Test
    public void liveEndedBroadcastClosesTheScreenOfThatLiveOnly() {
        BucketTaggingConfiguration screen = Robolectric.buildActivity(BucketTaggingConfiguration.class).setup().get();
        BucketTaggingConfiguration.LiveEndedReceiver receiver = new BucketTaggingConfiguration.LiveEndedReceiver("live-7", screen);

        receiver.onReceive(screen, new Intent(AppUtils.ACTION_LIVECALL_ENDED).putExtra("isEndedLiveID", "live-8"));
        receiver.onReceive(screen, new Intent(AppUtils.ACTION_STAR_CHAT_INTRO).putExtra("isEndedLiveID", "live-7"));
        receiver.onReceive(screen, new Intent(AppUtils.ACTION_LIVECALL_ENDED));
        assertFalse(screen.isFinishing());

        receiver.onReceive(screen, new Intent(AppUtils.ACTION_LIVECALL_ENDED).putExtra("isEndedLiveID", "live-7"));
        assertTrue(screen.isFinishing());
    }
}
