/*
 * Gson type token for a list of hash maps from string keys to object values.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public final class MapListToken extends TypeToken<List<HashMap<String, Object>>> {}
