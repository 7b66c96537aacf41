/*
 * Captures List<Long> as a Gson TypeToken so the generic type survives erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListTypeToken extends TypeToken<List<Long>> {
}
