package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

// Gson type token for a list of string-to-string maps.
public final class StringMapListType extends TypeToken<List<Map<String, String>>> {
}
