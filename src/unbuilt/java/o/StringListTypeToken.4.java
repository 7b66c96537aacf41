package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the List<String> type past erasure, so Gson can read a JSON array as strings.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
