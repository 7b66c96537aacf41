package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tordanex.bubble.sports.R;

import common.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The drop-out screen: confirm opens only while the agreement is ticked. The user here has no
 * password (id type 3, no stored account), so the password field is hidden and not asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class DropOutActivityTest {

    @Test
    public void confirmFollowsTheAgreement() {
        DropOutActivity screen = Robolectric.buildActivity(DropOutActivity.class).setup().get();
        View confirm = screen.findViewById(R.id.drop_out_confirm);
        View agree = screen.findViewById(R.id.drop_out_agree_check);
        assertEquals(View.GONE, screen.findViewById(R.id.drop_out_password).getVisibility());
        assertFalse(confirm.isEnabled());

        // Taps are debounced app-wide; a tap of an earlier screen must not hold this one back.
        AppUtils.debounceFlag = false;
        agree.performClick();
        assertTrue(confirm.isEnabled());

        AppUtils.debounceFlag = false;
        agree.performClick();
        assertFalse(confirm.isEnabled());
    }
}
