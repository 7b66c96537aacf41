/*
 * Gson type token that captures the generic type List<String> for parsing.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {
}
