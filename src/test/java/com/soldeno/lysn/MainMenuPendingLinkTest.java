/*
 * Checks that a link left in the shared app state is opened when the main menu resumes with an
 * account signed in. The test builds and pauses the activity, signs in through the repository,
 * sets the pending link, drains earlier started activities, and then resumes. It then advances the
 * main looper past a short delay. After the delay the link must be cleared, and a view intent for
 * it, limited to this app's package, must have been started.
 */
package com.soldeno.lysn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.ResponsePostSignUpValidatePhoneNo;
import com.soldeno.lysn.userobject.UserInfo;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppState;
import o.ForegroundTracker;

/** The main menu's resume with a link waiting (PendingDataClearer): the link is opened once, 50 ms later, and let go. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuPendingLinkTest {

    /**
     * Clears the link, the foreground tracker and the sign-in so that other tests start signed out
     * with nothing waiting.
     */
    @After
    public void cleanUp() {
        AppState.pendingLink = null;
        ForegroundTracker.clear();
        UserRepository.getInstance().clearLoginData();
        UserRepository.getInstance().clearUserData();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWaitingLinkIsOpenedFromTheResumedMainMenu() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainMenuActivity.class);
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class, start).setup();
        MainMenuActivity activity = controller.get();
        controller.pause();
        UserInfo account = new UserInfo();
        account.setUseridx("u-77");
        account.setCerti("certificate");
        ResponsePostSignUpValidatePhoneNo reply = new ResponsePostSignUpValidatePhoneNo();
        // The account is put into the reply's non-public field by reflection, so that the
        // repository handles a reply that carries an account.
        Field field = ResponsePostSignUpValidatePhoneNo.class.getDeclaredField("myUserInfo");
        field.setAccessible(true);
        field.set(reply, account);
        UserRepository.getInstance().handleLoginResponse(reply, false);
        // The sign-in leaves work on the main looper, which is run before the link is set.
        shadowOf(Looper.getMainLooper()).idle();
        AppState.pendingLink = "lysn://open?roomidx=7";
        // Empties the record of started activities, such as the intro screen from the signed-out
        // start, so that only starts after the resume are inspected.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }

        controller.resume();

        assertNull(activity.getIntent());
        // Just after the resume the link is still set. It is acted on only after a delay, and the
        // 60 ms idle below lets that delay pass.
        assertEquals("lysn://open?roomidx=7", AppState.pendingLink);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        assertNull(AppState.pendingLink);
        Intent opened = null;
        // More than one activity may have been started, so every recorded start is scanned and the
        // last view intent is kept.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                opened = next;
            }
        }
        assertNotNull(opened);
        assertEquals(Uri.parse("lysn://open?roomidx=7"), opened.getData());
        // The view intent is bound to this app's own package.
        assertEquals(activity.getPackageName(), opened.getPackage());
    }
}
