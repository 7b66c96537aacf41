/*
 * String preference delegate that passes every non-empty value through PasswordEncoder.encode
 * before the parent StringPreference stores it.
 */
package o;

import android.content.SharedPreferences;

import common.PasswordEncoder;
import kotlin.reflect.KProperty;

public final class SharedStringProperty extends StringPreference {
    public SharedStringProperty(SharedPreferences sharedPreferences, String key, String defaultValue, String secondValue) {
        super(sharedPreferences, key, defaultValue, secondValue);
    }

    @Override
    public final void setValue(Object obj, KProperty<?> property, String value) {
        // Routes through write so that values set as a property are encoded the same way as direct
        // write calls.
        write(obj, property, value);
    }

    @Override
    public final void write(Object obj, KProperty<?> property, String str) {
        // Empty strings skip PasswordEncoder and are stored unchanged. A null value throws here.
        if (str.length() != 0) {
            str = PasswordEncoder.encode(str);
        }
        super.write(obj, property, str);
    }
}
