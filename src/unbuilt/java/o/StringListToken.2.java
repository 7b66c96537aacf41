package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<String> readable at runtime, so Gson can deserialize a JSON string array
 * despite erasure.
 */
public final class StringListToken extends TypeToken<List<String>> {
}
