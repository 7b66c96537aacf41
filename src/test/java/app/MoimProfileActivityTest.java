/*
 * Seeds MoimManager's shared map with a moim at index 21 whose description is too long, then
 * starts the profile editor for that index. The test checks that the submit button is disabled at
 * first and enabled after the clear control is clicked.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soldeno.lysn.moim.domain.MoimInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.MoimManager;

/**
 * The moim profile editor (as o.MembershipCardView opens it): a description over 50 characters
 * holds the submit button back until the user clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimProfileActivityTest {

    @Test
    public void clearingATooLongDescriptionEnablesTheSubmit() {
        MoimInfo moim = new MoimInfo();
        moim.setName("Club");
        // 55 digits, five over the 50-character limit.
        moim.setDescription("0123456789012345678901234567890123456789012345678901234");
        MoimManager.HOLDER.getInstance().moimInfoMap.put(21L, moim);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoimProfileActivity.class);
        intent.putExtra("moimIdx", 21L);
        MoimProfileActivity activity = Robolectric.buildActivity(MoimProfileActivity.class, intent).setup().get();
        assertFalse(activity.findViewById(R.id.submit).isEnabled());

        activity.descriptionClear.performClick();
        assertTrue(activity.findViewById(R.id.submit).isEnabled());
    }
}
