package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A string setting of the app's preferences (app.UserPreferences keeps the server key this way):
 * the default when nothing is stored, and a value kept under the old key moved to the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class StringPreferenceTest {

    @Test
    public void legacyValueMovesToTheNewKey() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("string_preference_test", Context.MODE_PRIVATE);
        KProperty<?> property = Reflection.property0(new PropertyReference0Impl(StringPreferenceTest.class, "key", "<v#0>", 0));
        StringPreference preference = new StringPreference(prefs, "x_api_key", "old_api_key", "none");

        assertEquals("none", preference.getValue(null, property));

        prefs.edit().putString("old_api_key", "k1").commit();
        assertEquals("k1", preference.getValue(null, property));
        assertEquals("k1", prefs.getString("x_api_key", null));
        assertFalse(prefs.contains("old_api_key"));

        preference.setValue(null, property, "k2");
        assertEquals("k2", preference.getValue(null, property));
    }
}
