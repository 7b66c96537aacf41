package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The voice message's time label: whole seconds as mm:ss, minutes not capped at 60. */
public class MessageDetailActivityTest {

    @Test
    public void playTimeLabel() {
        assertEquals("02:05", MessageDetailActivity.formatTime(125.7f));
        assertEquals("61:40", MessageDetailActivity.formatTime(3700f));
        assertEquals("00:00", MessageDetailActivity.formatTime(0f));
    }
}
