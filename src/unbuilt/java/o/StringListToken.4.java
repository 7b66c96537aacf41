package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the List<String> type argument readable at runtime for Gson, which erasure
 * would otherwise lose.
 */
public final class StringListToken extends TypeToken<List<String>> {
}
