package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The underlined text keeps room for its bar: the line spacing asked for becomes the base, the bar's
 * offset and thickness are added on top, and the multiplier stays 1.
 */
@RunWith(RobolectricTestRunner.class)
public class UnderlinedTextViewTest {
    @Test
    public void lineSpacingLeavesRoomForTheBar() {
        UnderlinedTextView view = new UnderlinedTextView(RuntimeEnvironment.getApplication());
        view.setLineHeight(2f);
        view.setLineTopOffset(4f);
        view.setLineSpacing(3f, 2f);
        assertEquals(9f, view.getLineSpacingExtra(), 0.001f);
        assertEquals(1f, view.getLineSpacingMultiplier(), 0.001f);
    }
}
