package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The anonymous subtype keeps the ArrayList<String> type argument at runtime, which Gson needs to
 * deserialize the list.
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
