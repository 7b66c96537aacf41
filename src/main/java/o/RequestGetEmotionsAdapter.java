/*
 * Converts RequestGetEmotions objects to and from JSON objects keyed by numeric ids, covering the
 * Integer count and Long cursor fields directly. write emits both fields through adapters for
 * their boxed types, then lets the model append its other fields. read maps each key to an id with
 * the FieldNameReader, reads count and cursor with Gson's own adapters, and hands every other id
 * to the model's readField. The Gson instance, reader and writer are set once in the constructor
 * and shared by both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetEmotions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetEmotionsAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used both to look up the Integer and Long adapters and to let the model serialize its
     * remaining fields.
     */
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public RequestGetEmotionsAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null object becomes JSON null, and read returns null for a JSON null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetEmotions request = (RequestGetEmotions)object;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // reference check against the object itself, so the field is always written
        if ((Object)request != request.count) {
            // count is keyed by id 34 when written; the value is written by whatever
            // GsonAdapters.read returns for Integer and the current value.
            fieldWriter.write(jsonWriter, 34);
            Integer count = request.count;
            GsonAdapters.read(gson, Integer.class, count).write(jsonWriter, count);
        }
        if ((Object)request != request.cursor) {
            // cursor is keyed by id 179 when written and goes through the Long counterpart of the
            // same lookup.
            fieldWriter.write(jsonWriter, 179);
            Long cursor = request.cursor;
            GsonAdapters.read(gson, Long.class, cursor).write(jsonWriter, cursor);
        }
        // The model adds its own fields before the object is closed, so they end up in the same
        // JSON object.
        request.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetEmotions request = new RequestGetEmotions();
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // Checked before the value is consumed, so a JSON null can be cleared explicitly
            // rather than passed to an adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // On read, id 23 fills cursor and id 177 fills count; any other id is left to the
            // model.
            if (fieldId != 23) {
                if (fieldId != 177) {
                    // ids of other fields are handled by the model itself
                    request.readField(gson, jsonReader, fieldId);
                    continue;
                }
                if (hasValue) {
                    // Gson's Integer adapter parses the number; a value that does not fit an int
                    // makes it throw.
                    request.count = gson.getAdapter(Integer.class).read(jsonReader);
                    continue;
                }
                // A JSON null sets the field to null and falls through to nextNull, which consumes
                // the token before the next key.
                request.count = null;
            } else {
                if (hasValue) {
                    request.cursor = gson.getAdapter(Long.class).read(jsonReader);
                    continue;
                }
                request.cursor = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return request;
    }
}
