package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The adapter that the generated Gson adapters write a field's value with: the one for the
 * value's runtime class where that is a subclass of the field's declared class, else the one for
 * the declared type.
 */
public final class GsonAdapters {
    private GsonAdapters() {
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> read(Gson gson, Class<T> type, T value) {
        if (value != null && !type.isPrimitive() && value.getClass() != type) {
            return (TypeAdapter<T>) gson.getAdapter(value.getClass());
        }
        return gson.getAdapter(type);
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> read(Gson gson, TypeToken<T> type, T value) {
        if (value != null && type.getType() instanceof Class && value.getClass() != type.getRawType()) {
            return (TypeAdapter<T>) gson.getAdapter(value.getClass());
        }
        return gson.getAdapter(type);
    }
}
