package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.soldeno.lysn.domains.OpenChatDefaultImageItem;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.tordanex.bubble.sports.R;

import app.ChatRepository;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Started as app.SearchActivity starts it (no extras), the creation screen shows the open chat
 * form; a finished form leads to the choice of the user's profile in the new room and of the
 * room's options, and that to the last step, the room's background.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChatActivityTest {

    private static OpenChatProfileFragment fillTheForm(OpenChatActivity activity, OpenChatInfo info) {
        OpenChatCreateFragment form = (OpenChatCreateFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(OpenChatCreateFragment.TAG);
        assertNotNull(form);
        assertNotNull(form.getView());
        form.callback.onCreate(9, info);
        ShadowLooper.idleMainLooper();
        return (OpenChatProfileFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("OpenChattingProfileSelectFragment");
    }

    @Test
    public void theFormLeadsToTheProfileChoice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenChatActivity.class);
        OpenChatActivity activity = Robolectric.buildActivity(OpenChatActivity.class, intent).setup().get();
        OpenChatInfo info = new OpenChatInfo();
        info.setRoomName("room");
        OpenChatProfileFragment select = fillTheForm(activity, info);
        assertNotNull(select);
        assertSame(info, select.openChatInfo);
        // A new room is found by search unless the user turns it off.
        assertTrue(info.isAllowSearch());
    }

    @Test
    public void aLongTitlePastedAfterASpaceKeepsItsFirst30Characters() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenChatActivity.class);
        OpenChatActivity activity = Robolectric.buildActivity(OpenChatActivity.class, intent).setup().get();
        OpenChatCreateFragment form = (OpenChatCreateFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(OpenChatCreateFragment.TAG);
        String title = "abcdefghijklmnopqrstuvwxyz0123456789";

        // The user pastes a 37-character title that begins with a space into the empty field.
        form.titleEdit.getText().insert(0, " " + title);

        assertEquals(title.substring(0, 30), form.titleEdit.getText().toString());
    }

    @Test
    public void theRoomOptionsAndTheProfileLeadToTheLastStep() {
        // The server's default backgrounds, as an earlier reply leaves them in the repository's
        // cache (the chat service's request paths are not in the recovered source).
        ChatRepository.Companion.getInstance().getDefaultImages$sports().add(new OpenChatDefaultImageItem());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenChatActivity.class);
        OpenChatActivity activity = Robolectric.buildActivity(OpenChatActivity.class, intent).setup().get();
        OpenChatInfo info = new OpenChatInfo();
        info.setRoomName("room");
        info.setDescription("talk #a#b");
        OpenChatProfileFragment select = fillTheForm(activity, info);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        select.getView().findViewById(R.id.announcement_only_btn).performClick();
        assertTrue(info.isAnnouncementOnly());
        // The user keeps their own profile and confirms.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        select.getView().findViewById(R.id.select_button_4).performClick();
        ShadowLooper.idleMainLooper();

        OpenChatProfileEditFragment last = (OpenChatProfileEditFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(OpenChatProfileEditFragment.TAG);
        assertNotNull(last);
        assertEquals("room", ((TextView) last.getView().findViewById(R.id.op_profile_room_name)).getText().toString());
        assertEquals(activity.getString(R.string.open_chat),
                ((TextView) last.getView().findViewById(R.id.op_profile_type)).getText().toString());
    }
}
