/*
 * Carries RequestPostAlbumFiles to and from JSON; its one named field, albumItemList, is a list of
 * string-keyed maps. write emits that list under id 220 and then calls the model's write for the
 * other properties. read looks for id 148 and hands every other id to the model's readField. Both
 * directions describe the list with an anonymous TypeToken so that gson resolves an adapter for
 * List<Map<String, Object>> rather than a raw List.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostAlbumFiles;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class RequestPostAlbumFilesAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldMatcher;

    private FieldNameWriter fieldNameWriter;

    public RequestPostAlbumFilesAdapter(Gson gson, FieldNameReader annotatedClass, FieldNameWriter abstractSqlMapCommand) {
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
        RequestPostAlbumFiles model = (RequestPostAlbumFiles) obj;
        Gson gson = this.gson;
        FieldNameWriter abstractSqlMapCommand = fieldNameWriter;
        jsonWriter.beginObject();
        // Always true: the model is never its own field, so the value is written even when null.
        if ((Object) model != model.albumItemList) {
            abstractSqlMapCommand.write(jsonWriter, 220);
            // The empty anonymous subclass is what lets TypeToken capture the full generic type;
            // List.class alone would lose the element type.
            TypeToken<List<Map<String, Object>>> albumItemListType = new TypeToken<List<Map<String, Object>>>() {};
            List<Map<String, Object>> albumItemList = model.albumItemList;
            // The list and its maps are written by the adapter returned for that type and value,
            // not by jsonWriter.value.
            GsonAdapters.read(gson, albumItemListType, albumItemList).write(jsonWriter, albumItemList);
        }
        // Runs after albumItemList and before endObject so that the model's output stays inside
        // this object.
        model.write(gson, jsonWriter, abstractSqlMapCommand);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object returns null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostAlbumFiles model = new RequestPostAlbumFiles();
        Gson gson = this.gson;
        FieldNameReader annotatedClass = fieldMatcher;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = annotatedClass.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Only id 148 is handled here; every other id reaches readField with the reader on its
            // value.
            if (fieldIndex != 148) {
                model.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                // Each map's values are typed Object, so gson picks their kinds from the JSON:
                // strings, booleans, nested maps and lists, and, with default settings, numbers as
                // Double.
                model.albumItemList = (List) gson.getAdapter(new TypeToken<List<Map<String, Object>>>() {}).read(jsonReader);
            } else {
                model.albumItemList = null;
                // A null list clears the field and consumes the token so the loop can continue.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
