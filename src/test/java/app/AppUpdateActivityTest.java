/*
 * Puts the server's version info in the config before the activity is built. It then calls the
 * update listener directly and reads the intent Robolectric recorded instead of launching it. That
 * intent must be an ACTION_VIEW of the same store URL.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.soldeno.lysn.domains.AppVersionInfo;

import o.IotServerConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The update dialog's update button: it opens the store page of the version info the server gave.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateActivityTest {

    @Test
    public void updateButtonOpensTheServersStorePage() {
        AppVersionInfo info = new AppVersionInfo();
        info.google_store_url = "market://details?id=com.tordanex.bubble.sports";
        IotServerConfig.INSTANCE.get().appVersionInfo = info;
        AppUpdateActivity activity = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();

        // The click is made with a null view, so the listener must not need the button it is
        // attached to.
        new ForceUpdateAction.Listener(activity).onClick(null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(info.google_store_url), started.getData());
    }
}
