/*
 * Captures the generic type List<Long> in a Gson TypeToken, so it is still known at runtime after
 * erasure.
 */
package app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListType extends TypeToken<List<Long>> {
}
