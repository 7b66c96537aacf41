package broadcast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.userobject.UserInfo;
import com.tordanex.bubble.sports.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.SignedInUser;
import testing.Views;

/** The broadcaster, started as bubble.ChatActivity starts it (no extras, single top) with a user signed in. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastActivityTest {

    @After
    public void signOut() throws Exception {
        SignedInUser.set(null);
    }

    /**
     * With the stand-in's camera and microphone it asks for both permissions; once they are granted it checks the
     * last live (getLastLive, which stops on BaseRequest's hidden table, so no answer comes) and shows the code's
     * error dialog over its preview instead of closing.
     */
    @Test
    public void asksForCameraAndMicThenShowsTheLiveCheckResult() throws Exception {
        UserInfo me = new UserInfo();
        me.setUseridx("42");
        SignedInUser.set(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BroadcastActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        BroadcastActivity screen = Robolectric.buildActivity(BroadcastActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        assertArrayEquals(both, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        screen.onRequestPermissionsResult(request.requestCode, both,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The live check runs on the IO dispatcher; its result comes back to the main looper.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(screen.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, Views.find(screen.getWindow().getDecorView(), BroadcastPreviewView.class).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = Views.find(dialog.getWindow().getDecorView(), TextView.class);
        assertEquals(screen.getString(R.string.broadcast_dialog_4), message.getText().toString());
    }
}
