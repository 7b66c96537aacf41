package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.soldeno.lysn.domains.OpenChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Started as app.SearchActivity starts it (no extras), the creation screen shows the open chat
 * form; a finished form leads to the choice of the user's profile in the new room.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChatActivityTest {

    @Test
    public void theFormLeadsToTheProfileChoice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenChatActivity.class);
        OpenChatActivity activity = Robolectric.buildActivity(OpenChatActivity.class, intent).setup().get();
        OpenChatCreateFragment form = (OpenChatCreateFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(OpenChatCreateFragment.TAG);
        assertNotNull(form);
        assertNotNull(form.getView());

        OpenChatInfo info = new OpenChatInfo();
        info.setRoomName("room");
        form.callback.onCreate(10, info);
        ShadowLooper.idleMainLooper();
        ProfileSelectFragment select = (ProfileSelectFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("OpenChattingProfileSelectFragment");
        assertNotNull(select);
        assertSame(info, select.openChatInfo);
    }
}
