/*
 * A Gson type token that keeps the generic List<String> type for deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {}
