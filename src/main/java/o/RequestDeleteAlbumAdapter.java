/*
 * Gson TypeAdapter that maps RequestDeleteAlbum to and from a JSON object. albumIdx is written and
 * read here, and all other fields are delegated to the model's write and readField methods, which
 * receive the same Gson and field-name helpers. A JSON null maps to a null object and a null
 * object is written as JSON null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteAlbum;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeleteAlbumAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestDeleteAlbumAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestDeleteAlbum album = (RequestDeleteAlbum) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.write(jsonWriter, 270);
        Long albumIdx = album.albumIdx;
        // albumIdx is written through the adapter GsonAdapters supplies for primitive long and the
        // value.
        GsonAdapters.read(gson, Long.TYPE, albumIdx).write(jsonWriter, albumIdx);
        // Remaining model fields are added to the open object, so this must run before endObject.
        album.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteAlbum album = new RequestDeleteAlbum();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // On read albumIdx arrives as id 90, while the writer emits it as 270; every other id
            // is left to readField.
            if (fieldIndex != 90) {
                album.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                album.albumIdx = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                // A JSON null is consumed and leaves albumIdx as the new instance holds it.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return album;
    }
}
