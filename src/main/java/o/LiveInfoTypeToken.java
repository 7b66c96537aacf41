/*
 * Gson type token for a list of string-keyed maps, used to parse stored message metadata for live
 * state.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

final class LiveInfoTypeToken extends TypeToken<ArrayList<Map<String, Object>>> {
    private ChatRestoreTask task;

    LiveInfoTypeToken(ChatRestoreTask chatRestoreTask) {
        task = chatRestoreTask;
    }
}
