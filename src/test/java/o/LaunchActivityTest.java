/*
 * Calls LaunchActivity.checkPermissions three times on one screen, each time with a fresh
 * recorder, to check the outcome for no groups, for the contact group while READ_CONTACTS is
 * missing and for the same group after Robolectric grants it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import app.PermissionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The base screen's permission check (LaunchActivity.checkPermissions): nothing to ask finishes at
 * once, held permissions are accepted, missing ones are explained in a dialog whose cancel rejects.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Builds a LaunchCallback that appends each callback's name to the list, so both which calls
     * came and how many can be compared as a list.
     */
    private static LaunchCallback recorder(final List<String> answers) {
        return new LaunchCallback() {
            @Override
            public void onFinished() {
                answers.add("finished");
            }

            @Override
            public void onAccepted() {
                answers.add("accepted");
            }

            @Override
            public void onRejected() {
                answers.add("rejected");
            }
        };
    }

    @Test
    public void permissionsAreCheckedBeforeTheCallerGoesOn() {
        LaunchActivity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        List<PermissionModel.Group> contacts = Collections.singletonList(PermissionModel.Group.CONTACT);

        // A null group list counts as nothing to ask: onFinished arrives before the call returns.
        screen.checkPermissions(null, recorder(answers));
        assertEquals(Collections.singletonList("finished"), answers);

        answers.clear();
        screen.checkPermissions(contacts, recorder(answers));
        // While READ_CONTACTS is missing, the call shows a PermissionDialog and makes no callback
        // yet; the answer waits on the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog && dialog.isShowing());
        assertTrue(answers.isEmpty());

        // Once the permission is granted, the same request is answered with onAccepted alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.checkPermissions(contacts, recorder(answers));
        assertEquals(Collections.singletonList("accepted"), answers);
    }
}
