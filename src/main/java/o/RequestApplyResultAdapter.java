/*
 * Gson TypeAdapter that reads and writes RequestApplyResult as a JSON object. moimIdx is handled
 * here; every other field is written by the model's write method and read by its readField method,
 * both given the same Gson and field-name helpers. A JSON null stands for a null object in both
 * directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestApplyResult;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestApplyResultAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestApplyResultAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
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
        RequestApplyResult result = (RequestApplyResult) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.write(jsonWriter, 141);
        Long moimIdx = result.moimIdx;
        // moimIdx is written with the adapter GsonAdapters returns for primitive long and this
        // value.
        GsonAdapters.read(gson, Long.TYPE, moimIdx).write(jsonWriter, moimIdx);
        // The model's remaining fields go into the same object, so this call must come before
        // endObject.
        result.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestApplyResult result = new RequestApplyResult();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The reader reports this key as id 118 though the writer uses 141; other ids go to
            // readField.
            if (fieldIndex != 118) {
                result.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                result.moimIdx = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                // A JSON null is consumed and leaves moimIdx as it was on the new instance.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return result;
    }
}
