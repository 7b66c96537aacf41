package common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.UserPreferences;

import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An int setting of the app's preferences (the first commit's o/ClientConfiguration, built by
 * app.UserPreferences as IntPreference; the start popups read its bubble live flag): the default
 * until a value is stored, then the stored value, through the delegate and the fields alike.
 */
@RunWith(RobolectricTestRunner.class)
public class IntPreferenceTest {

    @Test
    public void flagReadsDefaultThenStoredValue() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("int_preference_test", Context.MODE_PRIVATE);
        IntPreference flag = new IntPreference(prefs, "bubble_live_in_progress", 0);
        KProperty<?> property = UserPreferences.PROPERTIES[12];

        assertEquals(0, flag.getValue(null, property));
        flag.setValue(null, property, 1);
        assertEquals(1, flag.getValue(null, property));
        assertEquals(1, flag.preferences.getInt(flag.key, flag.defaultValue));
    }
}
