package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps the generic type ArrayList<String> after erasure, so Gson can deserialize into a list of
 * strings.
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
