/*
 * Handles JSON conversion of RequestPostAlbum via Gson. write emits albumName as a string,
 * menuAuth as a map of String to Integer and useFlag as a boxed Integer. The model's own write
 * then fills in the rest of the object. read matches ids 193, 259 and 316 to albumName, useFlag
 * and menuAuth and gives all other ids to readField. The map goes through a StringIntMapToken on
 * both paths.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostAlbum;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class RequestPostAlbumAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldMatcher;

    private FieldNameWriter fieldNameWriter;

    public RequestPostAlbumAdapter(Gson gson, FieldNameReader annotatedClass, FieldNameWriter abstractSqlMapCommand) {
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
        RequestPostAlbum model = (RequestPostAlbum) obj;
        Gson gson = this.gson;
        FieldNameWriter abstractSqlMapCommand = fieldNameWriter;
        jsonWriter.beginObject();
        // Always true: the model is never its own field, so each value is written even when null.
        if ((Object) model != model.albumName) {
            abstractSqlMapCommand.write(jsonWriter, 87);
            jsonWriter.value(model.albumName);
        }
        // menuAuth is written under id 121 using an adapter chosen for the map rather than
        // jsonWriter.value, which only takes scalars.
        if ((Object) model != model.menuAuth) {
            abstractSqlMapCommand.write(jsonWriter, 121);
            // A new token object is created on each write and passed, with the map, to
            // GsonAdapters.read to obtain the adapter that writes menuAuth.
            StringIntMapToken menuAuthType = new StringIntMapToken();
            Map<String, Integer> menuAuth = model.menuAuth;
            GsonAdapters.read(gson, menuAuthType, menuAuth).write(jsonWriter, menuAuth);
        }
        if ((Object) model != model.useFlag) {
            abstractSqlMapCommand.write(jsonWriter, 100);
            // useFlag is written through the adapter returned for Integer and its current value.
            GsonAdapters.read(gson, Integer.class, model.useFlag).write(jsonWriter, model.useFlag);
        }
        // This runs after the three named fields and before endObject.
        model.write(gson, jsonWriter, abstractSqlMapCommand);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and produces a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostAlbum model = new RequestPostAlbum();
        Gson gson = this.gson;
        FieldNameReader annotatedClass = fieldMatcher;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = annotatedClass.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 193 is albumName, 259 is useFlag and 316 is menuAuth; anything else goes to
            // readField.
            if (fieldIndex != 193) {
                if (fieldIndex != 259) {
                    if (fieldIndex != 316) {
                        model.readField(gson, jsonReader, fieldIndex);
                    } else if (hasValue) {
                        // gson.getAdapter accepts this token, so StringIntMapToken is a TypeToken;
                        // the adapter's result is untyped and is cast to Map.
                        model.menuAuth = (Map) gson.getAdapter(new StringIntMapToken()).read(jsonReader);
                    } else {
                        model.menuAuth = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    // useFlag uses gson's Integer adapter, which rejects a fractional number such
                    // as 1.5 instead of truncating it.
                    model.useFlag = gson.getAdapter(Integer.class).read(jsonReader);
                } else {
                    model.useFlag = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // albumName stores numbers and booleans as their text, so true becomes "true".
                model.albumName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                model.albumName = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
