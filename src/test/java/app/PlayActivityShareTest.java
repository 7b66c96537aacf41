package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.soldeno.lysn.R;


import common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import o.LiveItemSelectFragment;
import testing.SignedInUser;
import testing.LivePlayer;

/**
 * The live player's share button opens the live store's item sheet (o/LiveItemStore.kt), whose view model
 * enters the store's lobby for the live. That request is built on BaseRequest, which stops on the
 * protection's hidden call (README), so the sheet shows the store's generic error.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityShareTest {

    @After
    public void signOut() throws Exception {
        SignedInUser.set(null);
        AppUtils.debounceFlag = false;
    }

    @Test
    public void theShareButtonOpensTheItemSheetWhichAsksTheStoreLobby() throws Exception {
        PlayActivity activity = LivePlayer.start();

        AppUtils.debounceFlag = false;
        activity.viewModel.onShareClicked();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("LiveItemSelectFragment");
        assertTrue(sheet instanceof LiveItemSelectFragment);
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_d),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
