/*
 * Gson TypeAdapter that converts RequestApplied to and from a JSON object. It handles moimIdx
 * itself and hands every other field to the model's own write and readField methods, passing along
 * the shared Gson and the field-name helpers. A JSON null maps to a null object and back.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestApplied;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestAppliedAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestAppliedAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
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
        RequestApplied applied = (RequestApplied) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.write(jsonWriter, 141);
        Long moimIdx = applied.moimIdx;
        // moimIdx is written through the adapter that GsonAdapters supplies for primitive long and
        // the value.
        GsonAdapters.read(gson, Long.TYPE, moimIdx).write(jsonWriter, moimIdx);
        // The model appends its remaining fields before the object is closed.
        applied.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestApplied applied = new RequestApplied();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // On read this key arrives as id 118, while the writer emits 141; any other id is left
            // to readField.
            if (fieldIndex != 118) {
                applied.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                applied.moimIdx = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                // A JSON null is consumed and leaves moimIdx as the new instance holds it.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return applied;
    }
}
