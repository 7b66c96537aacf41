package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingOverlayViewTest {

    /**
     * The launcher's loading screen (IntentRouterActivity.initViews: layout 2131493070, view
     * 2131296515), shown while shared files are copied: its loading view shows the spinner and
     * takes the taps meant for what lies under it.
     */
    @Test
    public void launcherLoadingScreenShowsSpinnerAndTakesTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(2131493070);
        View progress = activity.findViewById(2131296515);

        assertTrue(progress instanceof LoadingOverlayView);
        assertEquals(View.VISIBLE, progress.findViewById(2131297548).getVisibility());
        assertTrue(progress.performClick());
    }
}
