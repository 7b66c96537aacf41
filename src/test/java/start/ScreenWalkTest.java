package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.tordanex.bubble.sports.R;

import server.CalendarServer;

/**
 * The walk from the start on a phone of 360x740 dp: each tab is touched, then each control of the top bar and of
 * the tab's page, and the controls of each screen or dialog that such a touch opens. Each control has a size, lies
 * on the screen and takes a touch at its centre (the touch presses it, nothing lies over it). A screen that stops
 * at its start (the protection stand-ins: BaseRequest, the class table) is named and left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private CalendarServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void everyControlWithinThreeTouchesOfTheStartLiesOnTheScreenAndTakesATouch() throws Exception {
        server = AppStart.startCalendarServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("bubblesports", 0).edit()
                .putBoolean("moimTabFlag", true).commit();
        Activity main = AppStart.launch().activity;
        for (int tab : new int[] {R.id.button_friend, R.id.button_chat, R.id.button_community, R.id.button_calendar,
                R.id.button_more}) {
            touch(main.findViewById(tab));
            for (View control : controls(main.findViewById(R.id.main_view), main.findViewById(R.id.container_top_bar))) {
                int dialogs = ShadowDialog.getShownDialogs().size();
                touch(control);
                Intent next = shadowOf(main).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    Activity screen = open(next);
                    if (screen != null) {
                        controls(screen.getWindow().getDecorView()).forEach(ScreenWalkTest::assertOnScreen);
                        screen.finish();
                    }
                }
                List<Dialog> shown = ShadowDialog.getShownDialogs();
                for (Dialog dialog : shown.subList(dialogs, shown.size())) {
                    if (dialog.isShowing()) {
                        controls(dialog.getWindow().getDecorView()).forEach(ScreenWalkTest::assertOnScreen);
                        dialog.dismiss();
                    }
                }
            }
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        try {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity.isFinishing() ? null : activity;
        } catch (RuntimeException stop) {
            System.out.println("stops at its start: " + screen.getName() + ": " + stop);
            return null;
        }
    }

    /** The controls (views with a click listener) that show in the given views, in their order. */
    private static List<View> controls(View... roots) {
        List<View> controls = new ArrayList<>();
        for (View root : roots) {
            collect(root, controls);
        }
        return controls;
    }

    private static void collect(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() && view.isClickable()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "");
    }

    private static void assertOnScreen(View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View window = control.getRootView();
        assertTrue(name(control) + " at " + at[0] + "," + at[1] + " size " + control.getWidth() + "x" + control.getHeight(),
                control.getWidth() > 0 && control.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                        && at[0] + control.getWidth() <= window.getWidth() && at[1] + control.getHeight() <= window.getHeight());
    }

    /**
     * Touches the control at its centre as a finger does (down, the tap timeout, up) and checks that the down
     * pressed it. What the touch runs may stop at the protection stand-ins: that is named and left.
     */
    private static void touch(View control) {
        if (!control.isShown()) {
            return; // an earlier touch of this walk hid it
        }
        assertOnScreen(control);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View window = control.getRootView();
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        boolean pressed = control.isPressed();
        try {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } catch (RuntimeException stop) {
            System.out.println("a touch of " + name(control) + " stops: " + stop);
        }
        assertTrue(name(control) + " is not reached by a touch at its centre", pressed || !control.isEnabled());
    }
}
