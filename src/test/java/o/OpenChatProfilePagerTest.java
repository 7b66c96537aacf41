/*
 * Each test starts OpenChatActivity and finishes the form step by calling the create fragment's
 * callback directly with a room name. It then works the profile pager and the buttons of the
 * profile choice. A default background is added to ChatRepository's shared cache before each test
 * and removed after, because the last step reached by confirm reads that cache. Clicks go through
 * a helper that clears the static debounce flag and idles the main looper, so each tap registers
 * and its posted work has run before the asserts. Pages are found by position among the pager's
 * weak references.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.domains.OpenChatDefaultImageItem;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import app.ChatRepository;

import common.AppUtils;
import common.UserProfileView;

import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The open chat creation's profile choice (o.OpenChatProfileFragment, mode 0) picks the user's
 * profile in the new room through its pager (o.UserProfilePagerView): the user's own profile, or
 * an open chat profile made in the editor that a tap on its page opens; the default-profile
 * option (mode 2) leaves one page, the user's own.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChatProfilePagerTest {
    /**
     * Set by showTheProfileChoice, so confirm can look up the next step in the same activity's
     * fragment manager.
     */
    private OpenChatActivity activity;
    /**
     * The same OpenChatInfo is handed to the fragments, so the test reads the user's choices back
     * from it after confirm.
     */
    private final OpenChatInfo info = new OpenChatInfo();
    /**
     * Held in a field so the After method removes this exact instance from the shared cache.
     */
    private final OpenChatDefaultImageItem background = new OpenChatDefaultImageItem();

    // The last step shows the server's default backgrounds, as an earlier reply leaves them in the
    // repository's cache (their request path is not in the recovered source).
    @Before
    public void cacheADefaultBackground() {
        ChatRepository.Companion.getInstance().getDefaultImages$sports().add(background);
    }

    @After
    public void dropTheBackground() {
        ChatRepository.Companion.getInstance().getDefaultImages$sports().remove(background);
    }

    private OpenChatProfileFragment showTheProfileChoice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenChatActivity.class);
        activity = Robolectric.buildActivity(OpenChatActivity.class, intent).setup().get();
        info.setRoomName("room");
        OpenChatCreateFragment form = (OpenChatCreateFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(OpenChatCreateFragment.TAG);
        // Calls the form's callback as a finished form would, without typing. Idling then commits
        // the profile choice fragment so it can be found by tag.
        form.callback.onCreate(9, info);
        ShadowLooper.idleMainLooper();
        return (OpenChatProfileFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("OpenChattingProfileSelectFragment");
    }

    private static UserProfileView page(UserProfilePagerView pager, int position) {
        // pageViews holds weak references, so each get() can be null once a page view is
        // collected. A null reference is skipped, and the method returns null when no live page
        // has the asked position.
        for (WeakReference<UserProfileView> page : pager.pageViews) {
            if (page.get() != null && page.get().position == position) {
                return page.get();
            }
        }
        return null;
    }

    private static String name(UserProfileView page) {
        return ((TextView) page.findViewById(R.id.name_text_6)).getText().toString();
    }

    private void click(View view) {
        // Without clearing the static flag, the previous click's debounce would drop this one.
        AppUtils.debounceFlag = false;
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void confirm(OpenChatProfileFragment select) {
        click(select.getView().findViewById(R.id.select_button_4));
        // Confirm counts as done only when the last step's fragment is present.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(OpenChatProfileEditFragment.TAG));
    }

    @Test
    public void theOpenChatPageShowsTheProfileMadeInTheEditor() {
        OpenChatProfileFragment select = showTheProfileChoice();
        UserProfilePagerView pager = select.getView().findViewById(R.id.profile_view);
        // In mode 0 the pager has two pages: the user's own profile at 0 and the open chat profile
        // at 1.
        assertEquals(2, pager.viewPager.getAdapter().getCount());

        click(pager.findViewById(R.id.next_button));
        assertEquals(1, pager.viewPager.getCurrentItem());
        // Before editing, page 1 shows the nickname placeholder string rather than a name.
        assertEquals(activity.getString(R.string.nickname), name(page(pager, 1)));

        // Tapping the open chat page opens the profile editor, found under the tag
        // "ProfileSettingFragment".
        click(page(pager, 1));
        OpenChatProfileSettingFragment editor = (OpenChatProfileSettingFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ProfileSettingFragment");
        assertNotNull(editor);
        ProfileData profile = new ProfileData();
        profile.setUserName("Mina");
        // Calls the editor's listener as a submitted form would; the pager's page 1 then shows the
        // submitted name.
        editor.listener.onSubmit(profile);
        ShadowLooper.idleMainLooper();
        assertEquals("Mina", name(page(pager, 1)));

        confirm(select);
        // Confirm stores the edited profile in info under the signed-in user's index, with the
        // editor's name as nickname.
        assertEquals("Mina", info.getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx()).getNickname());
    }

    @Test
    public void theDefaultProfileOptionLeavesTheUsersOwnProfile() {
        OpenChatProfileFragment select = showTheProfileChoice();
        UserProfilePagerView pager = select.getView().findViewById(R.id.profile_view);

        // The default-profile button switches the pager to mode 2, which drops the open chat page
        // and hides the next button.
        click(select.getView().findViewById(R.id.default_profile_btn));
        assertEquals(2, pager.getMode());
        assertEquals(1, pager.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, pager.findViewById(R.id.next_button).getVisibility());
        // With only the user's own page left, the select button stays enabled so confirm can
        // proceed.
        assertTrue(select.getView().findViewById(R.id.select_button_4).isEnabled());

        confirm(select);
        assertTrue(info.isAllowOnlyDefaultProfile());
        // In this mode no open chat profile is stored for the user; the room only allows default
        // profiles.
        assertNull(info.getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx()));
    }
}
