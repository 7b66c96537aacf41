package o;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A channel result holding a bare Failed marker is a failure, as getOrThrow treats it. */
public class ChannelResultTest {
    @Test
    public void bareFailedMarkerIsAFailure() {
        assertTrue(ChannelResult.isFailure(new ChannelResult.Failed()));
    }
}
