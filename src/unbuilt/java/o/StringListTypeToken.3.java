package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<String> at runtime despite erasure, so Gson sees the element type.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {
    }
}
