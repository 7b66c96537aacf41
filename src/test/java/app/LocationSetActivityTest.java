/*
 * Builds the picker's intent with mode 2 and a serializable Location, starts the activity, clicks
 * the header title, and reads the result code and the "location" extra back from the shadow
 * activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.soldeno.lysn.moim.domain.Location;
import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The place picker as the profile screen starts it (mode 2), given the place picked before:
 * confirming hands the place back as the "location" result, which the caller reads again.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSetActivityTest {

    @Test
    public void confirmingHandsThePlaceBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationSetActivity.class);
        intent.putExtra("mode", 2);
        Location given = new Location();
        given.setName("Office");
        given.setLat(37.5665);
        given.setLng(126.978);
        intent.putExtra("location", given);
        LocationSetActivity activity = Robolectric.buildActivity(LocationSetActivity.class, intent).setup().get();

        // Clicking the header title is the confirm step. The result must already be set when the
        // click returns, because nothing idles before the assertions read it.
        activity.findViewById(R.id.common_header_title_text).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Location picked = (Location) shadow.getResultIntent().getSerializableExtra("location");
        assertEquals("Office", picked.getName());
        // A 1e-9 tolerance allows for any rounding between the given and the returned coordinate.
        assertEquals(37.5665, picked.getLat(), 1e-9);
        assertEquals(126.978, picked.getLng(), 1e-9);
    }
}
