package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<String> as a runtime type so Gson can deserialize a string list.
 */
public final class StringListToken extends TypeToken<ArrayList<String>> {
}
