package o;

import android.content.SharedPreferences;

public final class SharedStringProperty extends BaseStringProperty {
    public SharedStringProperty(SharedPreferences sharedPreferences, String key, String defaultValue, String secondValue) {
        super(sharedPreferences, key, defaultValue, secondValue);
    }

    @Override
    public final void setValue(Object obj, DelegatedProperty<?> property, Object value) {
        // The value must be a String, or the cast throws.
        write(obj, property, (String) value);
    }

    @Override
    public final void write(Object obj, DelegatedProperty<?> property, String str) {
        // Empty strings skip ValueEncoder and are stored unchanged. A null value throws here.
        if (str.length() != 0) {
            str = ValueEncoder.encode(str);
        }
        super.write(obj, property, str);
    }
}
