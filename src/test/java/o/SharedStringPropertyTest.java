package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import app.UserPreferences;

import kotlin.reflect.KProperty;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lock screen's password of app.UserPreferences (the first commit's o/SharedStringProperty):
 * a plain password still kept under the old key "password" is stored hashed under
 * LOCK_SCREEN_HASHED_PASSWORD when it is first read, and the hash is what later reads give (what
 * UserRepository.reqGetPopup sends); an empty value is stored as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedStringPropertyTest {

    @After
    public void clearPassword() {
        UserPreferences.INSTANCE.getInstance().preferences.edit()
                .remove("password").remove("LOCK_SCREEN_HASHED_PASSWORD").commit();
    }

    @Test
    public void oldPlainPasswordIsStoredHashed() {
        UserPreferences settings = UserPreferences.INSTANCE.getInstance();
        SharedPreferences prefs = settings.preferences;
        KProperty<?> property = UserPreferences.PROPERTIES[1];
        prefs.edit().putString("password", "1234").commit();

        settings.lockScreenHashedPassword.getValue(settings, property);

        String sha256 = "03ac674216f3e15c761ee1a5e255f067953623c8b388b4459e13f978d7c846f4";
        assertEquals(sha256, prefs.getString("LOCK_SCREEN_HASHED_PASSWORD", null));
        assertFalse(prefs.contains("password"));
        assertEquals(sha256, settings.lockScreenHashedPassword.getValue(settings, property));

        settings.lockScreenHashedPassword.setValue(settings, property, "");
        assertEquals("", prefs.getString("LOCK_SCREEN_HASHED_PASSWORD", null));
    }
}
