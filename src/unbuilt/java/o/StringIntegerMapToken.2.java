package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The subclass keeps Map<String, Integer> available at runtime, where erasure would otherwise lose
 * it for Gson.
 */
public final class StringIntegerMapToken extends TypeToken<Map<String, Integer>> {
}
