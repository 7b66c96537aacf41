package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import org.robolectric.RuntimeEnvironment;

import com.soldeno.lysn.live.broadcaster.surface.BroadcastSurfaceViewModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BroadcastStateTest {

    /**
     * The surface model over its state holder: a start opens the session, whose state (connecting)
     * comes back as BROADCAST_STARTING, so the broadcast counts as active; a stop ends it. The mic
     * flag flips only from the state it is in (muted at first).
     */
    @Test
    public void startAndStopFollowTheSessionState() {
        BroadcastState state = new BroadcastState(RuntimeEnvironment.getApplication());
        BroadcastSurfaceViewModelImpl model = new BroadcastSurfaceViewModelImpl(state);
        Observer<Object> none = value -> { };
        LiveData<BroadcastStatus> status = model.status();
        status.observeForever(none);
        model.isMicOn().observeForever(none);

        model.setStreamConfig("rtmps://ingest.invalid/app", "key");
        model.startBroadcast();
        ShadowLooper.idleMainLooper();
        assertEquals(BroadcastStatus.BROADCAST_STARTING, status.getValue());
        assertTrue(model.isBroadcastActive());

        model.setMuted(false);
        model.setMuted(true);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, model.isMicOn().getValue());

        model.stopBroadcast();
        ShadowLooper.idleMainLooper();
        assertFalse(model.isBroadcastActive());
        assertEquals(BroadcastStatus.BROADCAST_ENDED, state.status);
    }
}
