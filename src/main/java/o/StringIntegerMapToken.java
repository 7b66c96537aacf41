/*
 * Gson TypeToken subclass that captures the generic type Map<String, Integer> so deserialization
 * keeps the key and value types.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringIntegerMapToken extends TypeToken<Map<String, Integer>> {}
