/*
 * Converts RequestGetAlbumFiles to and from JSON for Gson. write opens an object and emits
 * albumIdx, count, cursor and itemType, each after a field name written through the
 * FieldNameWriter. It then lets the model write its other members before closing the object. read
 * turns each name into a numeric id through the FieldNameReader, fills the four fields for ids it
 * knows and hands every other id to the model's readField. The shared Gson instance supplies the
 * Long and Integer adapters on both paths.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetAlbumFilesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter indexWriter;

    public RequestGetAlbumFilesTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldIndexWriter) {
        this.gson = gson;
        this.indexReader = fieldIndexReader;
        this.indexWriter = fieldIndexWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.soldeno.lysn.data.model.api.RequestGetAlbumFiles requestGetAlbumFiles = (com.soldeno.lysn.data.model.api.RequestGetAlbumFiles) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldIndexWriter = this.indexWriter;
        jsonWriter.beginObject();
        if (requestGetAlbumFiles != (Object) requestGetAlbumFiles.albumIdx) {
            fieldIndexWriter.write(jsonWriter, 270);
            GsonAdapters.read(gson, Long.class, requestGetAlbumFiles.albumIdx).write(jsonWriter, requestGetAlbumFiles.albumIdx);
        }
        if (requestGetAlbumFiles != (Object) requestGetAlbumFiles.count) {
            fieldIndexWriter.write(jsonWriter, 34);
            GsonAdapters.read(gson, Integer.class, requestGetAlbumFiles.count).write(jsonWriter, requestGetAlbumFiles.count);
        }
        if (requestGetAlbumFiles != (Object) requestGetAlbumFiles.cursor) {
            fieldIndexWriter.write(jsonWriter, 179);
            jsonWriter.value(requestGetAlbumFiles.cursor);
        }
        if (requestGetAlbumFiles != (Object) requestGetAlbumFiles.itemType) {
            fieldIndexWriter.write(jsonWriter, 251);
            jsonWriter.value(requestGetAlbumFiles.itemType);
        }
        // The model adds its remaining members into the same open object, so endObject has to
        // follow this call.
        requestGetAlbumFiles.write(gson, jsonWriter, fieldIndexWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null model, and skipValue consumes the token so the enclosing
        // reader stays aligned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.soldeno.lysn.data.model.api.RequestGetAlbumFiles requestGetAlbumFiles = new com.soldeno.lysn.data.model.api.RequestGetAlbumFiles();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.indexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId turns the next name into an id, and hasValue records whether the value
            // after it is a JSON null.
            int readIndex = fieldIndexReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Dispatch works like this: id 23 sets cursor, 90 sets albumIdx, 177 sets count and
            // 283 sets itemType. Any other id goes to readField with the reader positioned at its
            // value.
            if (readIndex != 23) {
                if (readIndex != 90) {
                    if (readIndex != 177) {
                        if (readIndex != 283) {
                            requestGetAlbumFiles.readField(gson, jsonReader, readIndex);
                        } else if (hasValue) {
                            // A string field also accepts a JSON boolean, stored as its text, so
                            // true becomes "true"; other tokens go through nextString.
                            requestGetAlbumFiles.itemType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            requestGetAlbumFiles.itemType = null;
                            // An explicit null clears the field, and nextNull consumes it so the
                            // next pass starts at a name.
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        requestGetAlbumFiles.count = gson.getAdapter(Integer.class).read(jsonReader);
                    } else {
                        requestGetAlbumFiles.count = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    requestGetAlbumFiles.albumIdx = gson.getAdapter(Long.class).read(jsonReader);
                } else {
                    requestGetAlbumFiles.albumIdx = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestGetAlbumFiles.cursor = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestGetAlbumFiles.cursor = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetAlbumFiles;
    }
}
