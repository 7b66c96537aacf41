package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher comes up through the manifest and the app's own code and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        AppStart start = AppStart.launch();
        assertEquals("o.IntentRouterActivity", start.launchIntent.getComponent().getClassName());
        // The router hands a plain launch to the main screen, which puts its first tab into its container.
        assertEquals("app.MainActivity", start.activity.getClass().getName());
        ViewGroup tabs = start.activity.findViewById(com.tordanex.bubble.sports.R.id.main_view);
        assertTrue(tabs.getChildCount() > 0);
    }
}
