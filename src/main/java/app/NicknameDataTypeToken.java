/*
 * TypeToken subclass capturing NicknameData's type so Gson can deserialize into it.
 */
package app;

import com.google.gson.reflect.TypeToken;

public final class NicknameDataTypeToken extends TypeToken<NicknameData> {
    NicknameDataTypeToken() {
    }
}
