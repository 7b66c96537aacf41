package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.soldeno.lysn.userobject.UserInfoManager;

import server.CalendarServer;

/**
 * Starts the app the way the launcher does: asks the package manager for the MAIN/LAUNCHER entry of
 * the manifest, starts that activity, lets the main looper run, and brings each screen that it starts to the
 * front.
 */
final class AppStart {
    final Intent launchIntent;
    final Activity activity;

    private AppStart(Intent launchIntent, Activity activity) {
        this.launchIntent = launchIntent;
        this.activity = activity;
    }

    /**
     * Starts the calendar server of stubs/ (server.CalendarServer, for the signed-in member) on a loopback port
     * before the app, points the app at it (bubble.server.url, which common.ServerUrls reads) and turns the
     * main screen's calendar tab on as the server's settings would (the calendarTabFlag preference that
     * AppUtils.isCalendarTabEnabled reads). The caller stops it.
     */
    static CalendarServer startCalendarServer() throws IOException {
        CalendarServer server = CalendarServer.start(UserInfoManager.inst().getMyUserIdx());
        System.setProperty("bubble.server.url", server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit()
                .putBoolean("calendarTabFlag", true).commit();
        System.out.println("Calendar server (stubs/server/CalendarServer): " + server.url() + " (bubble.server.url);"
                + " calendarTabFlag set to true, as the server's settings set it");
        return server;
    }

    static AppStart launch() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        }
        // The launcher activity first; then, as Android does, each screen that the one in front starts comes
        // to the front (the launcher opens the main screen after its splash delay).
        Activity activity = null;
        Intent next = intent;
        for (int hop = 0; hop < 4 && next != null && next.getComponent() != null; hop++) {
            Class<? extends Activity> activityClass =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(activityClass, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return new AppStart(intent, activity);
    }

    /** The windows on the screen, the activity's first, then the dialogs that show over it. */
    List<View> windows() {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    /** The texts that the screen shows, in the order of its views. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            collectTexts(window, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the windows, dialogs centred over the activity, and writes them as a PNG file. */
    void saveScreenshot(File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows()) {
            int save = canvas.save();
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f,
                    window == root ? 0 : (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
