package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps List<Long> past erasure so Gson can deserialize into it.
 */
public final class LongListTypeToken extends TypeToken<List<Long>> {
}
