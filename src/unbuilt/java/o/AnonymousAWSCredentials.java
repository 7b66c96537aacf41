/*
 * Gson TypeAdapter for RequestDeleteAlbumFiles, where the field names go through the injected
 * FieldNameWriter and FieldNameReader as numeric IDs. Writing emits the attachIdxList field first
 * and then lets the request object write its remaining fields. Reading builds a fresh object,
 * handles the list field itself and hands every other field ID back to the object's readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteAlbumFiles;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AnonymousAWSCredentials extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader sizeAdapter;
    private FieldNameWriter scaleAdapter;

    public AnonymousAWSCredentials(Gson gson, FieldNameReader sizeAdapter, FieldNameWriter scaleAdapter) {
        this.gson = gson;
        this.sizeAdapter = sizeAdapter;
        this.scaleAdapter = scaleAdapter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null request is written as JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestDeleteAlbumFiles requestDeleteAlbumFiles = (RequestDeleteAlbumFiles) obj;
        Gson gson = this.gson;
        FieldNameWriter scaleAdapter = this.scaleAdapter;
        jsonWriter.beginObject();
        // Compares the object with its own field reference, so the list is written even when null
        if (requestDeleteAlbumFiles != requestDeleteAlbumFiles.attachIdxList) {
            // The field name is written by ID before the value, so the list appears as a named
            // member of the object.
            scaleAdapter.write(jsonWriter, 203);
            LongListToken token = new LongListToken();
            List list = requestDeleteAlbumFiles.attachIdxList;
            GsonAdapters.read(gson, token, list).write(jsonWriter, list);
        }
        // Writes the request's other fields into the same open object, so this call must come
        // before endObject.
        requestDeleteAlbumFiles.write(gson, jsonWriter, scaleAdapter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed, so the reader moves past it and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteAlbumFiles requestDeleteAlbumFiles = new RequestDeleteAlbumFiles();
        Gson gson = this.gson;
        FieldNameReader sizeAdapter = this.sizeAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each loop pass reads one name as an ID and must consume exactly one value, or the
            // reader goes out of step.
            int fieldIndex = sizeAdapter.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Only ID 146 is decoded here; all other IDs are delegated to the object.
            if (fieldIndex != 146) {
                requestDeleteAlbumFiles.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                requestDeleteAlbumFiles.attachIdxList = (List) gson.getAdapter(new LongListToken()).read(jsonReader);
            } else {
                requestDeleteAlbumFiles.attachIdxList = null;
                // An explicit JSON null sets the list to null and must still be consumed to
                // advance the reader.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteAlbumFiles;
    }
}
