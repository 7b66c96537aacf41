package start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric (README: Start): starts the calendar server of stubs/ and turns the calendar tab
 * on (AppStart.startCalendarServer), launches the manifest's launcher activity, prints
 * the activity in front and the texts on its screen, and saves a screenshot to
 * target/start-screen.png. It drives nothing beyond the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppStart.startCalendarServer();
        AppStart start = AppStart.launch();
        System.out.println("Launcher intent: " + start.launchIntent);
        System.out.println("Activity in front: " + start.activity.getClass().getName());
        for (String text : start.texts()) {
            System.out.println("  text: " + text);
        }
        File screenshot = new File("target/start-screen.png");
        start.saveScreenshot(screenshot);
        System.out.println("Screenshot: " + screenshot.getAbsolutePath());
    }
}
