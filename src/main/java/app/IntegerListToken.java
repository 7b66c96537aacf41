package app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<Integer> type argument for Gson (RequestPutOpenChatAdapter's existingHashTags),
 * which erasure would otherwise lose at runtime.
 */
final class IntegerListToken extends TypeToken<List<Integer>> {
}
