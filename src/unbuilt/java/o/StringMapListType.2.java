package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * The subclass keeps List<Map<String, String>> available at runtime for Gson.
 */
public final class StringMapListType extends TypeToken<List<Map<String, String>>> {
}
