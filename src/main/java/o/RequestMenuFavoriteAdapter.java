/*
 * Reads and writes RequestMenuFavorite as JSON through Gson's streaming API. moimIdx is a
 * primitive long and is always written, while useridx is a string written under its own id. The
 * model's own write then adds its remaining properties. On read, ids 118 and 229 fill moimIdx and
 * useridx, and every other id is passed to the model's readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestMenuFavorite;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestMenuFavoriteAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldMatcher;

    private FieldNameWriter fieldNameWriter;

    public RequestMenuFavoriteAdapter(Gson gson, FieldNameReader annotatedClass, FieldNameWriter abstractSqlMapCommand) {
        this.gson = gson;
        fieldMatcher = annotatedClass;
        fieldNameWriter = abstractSqlMapCommand;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestMenuFavorite model = (RequestMenuFavorite) obj;
        Gson gson = this.gson;
        FieldNameWriter abstractSqlMapCommand = fieldNameWriter;
        jsonWriter.beginObject();
        // Unlike useridx, moimIdx has no guard, because a primitive cannot be null and so a value
        // is always written.
        abstractSqlMapCommand.write(jsonWriter, 141);
        // The lookup uses long.class rather than Long.class to match the primitive field; the long
        // is boxed when it is handed to write.
        GsonAdapters.read(gson, long.class, model.moimIdx).write(jsonWriter, model.moimIdx);
        // Always true: the model is never its own field, so the value is written even when null.
        if ((Object) model != model.useridx) {
            abstractSqlMapCommand.write(jsonWriter, 57);
            jsonWriter.value(model.useridx);
        }
        // This comes after both named fields and before endObject, keeping the model's extra
        // properties in the same object.
        model.write(gson, jsonWriter, abstractSqlMapCommand);
        jsonWriter.endObject();
    }


    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestMenuFavorite model = new RequestMenuFavorite();
        Gson gson = this.gson;
        FieldNameReader annotatedClass = fieldMatcher;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = annotatedClass.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 118 selects moimIdx and 229 selects useridx; all others go to readField.
            if (fieldIndex != 118) {
                if (fieldIndex != 229) {
                    model.readField(gson, jsonReader, fieldIndex);
                } else if (hasValue) {
                    // useridx keeps numbers and booleans as text, so 42 becomes "42".
                    model.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    model.useridx = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // The value is read through the boxed Long adapter and then unboxed; the peek has
                // already shown the token is not null.
                model.moimIdx = gson.getAdapter(Long.class).read(jsonReader).longValue();
            } else {
                // A JSON null only consumes the token and leaves moimIdx as the new model holds
                // it, since a primitive field cannot take null.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
