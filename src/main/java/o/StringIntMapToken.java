/*
 * Gives Gson the full Map<String, Integer> type through a TypeToken subclass.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringIntMapToken extends TypeToken<Map<String, Integer>> {
}
