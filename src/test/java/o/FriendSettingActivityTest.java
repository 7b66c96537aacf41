/*
 * Starts the friend settings screen with contacts permission granted and checks the initial switch
 * states. It then taps the phone search switch, confirms the dialog by the button whose text
 * matches R.string.confirm, and looks up the fragment added under its tag. The main looper is
 * drained after start and after the confirm, so posted work and fragment transactions finish
 * before the checks.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

import common.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The friend settings screen (phone number search): with search off, turning it on asks for a
 * phone number when none is on record, and confirming opens the phone verification
 * (o.PhoneVerificationFragment, the after-login flag 5).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendSettingActivityTest {

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string; it returns null when none matches, which would make the caller's click throw.
     */
    private static TextView findButton(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void turningSearchOnWithoutANumberOpensThePhoneVerification() {
        // The permission is granted before the activity is built, so it is already in place when
        // the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FriendSettingActivity screen = Robolectric.buildActivity(FriendSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View searchSwitch = screen.findViewById(R.id.phone_search_switch);
        assertFalse(searchSwitch.isSelected());
        // The auto friend request switch starts disabled while phone search is off.
        assertFalse(screen.findViewById(R.id.auto_req_friend_switch).isEnabled());

        AppUtils.debounceFlag = false;
        searchSwitch.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppUtils.debounceFlag = false;
        findButton(dialog.getWindow().getDecorView(), screen.getString(R.string.confirm)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PhoneVerificationFragment verification = (PhoneVerificationFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("ContactAuthFragment");
        assertEquals(5, verification.getArguments().getInt("callFlag"));
        assertTrue(verification.isVisible());
    }
}
