/*
 * Gson TypeAdapter that serialises RequestGetFileBoxCheck by handling fileStorageKey itself and
 * handing every other field to the model's own write and readField methods. Field names go through
 * numeric ids: valueWriter emits the name for an id on output, and fieldReader turns each incoming
 * name into an id on input.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetFileBoxCheck;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetFileBoxCheckAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter valueWriter;

    public RequestGetFileBoxCheckAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter typeAdapter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.valueWriter = typeAdapter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetFileBoxCheck requestGetFileBoxCheck = (RequestGetFileBoxCheck) obj;
        Gson gson = this.gson;
        FieldNameWriter typeAdapter = this.valueWriter;
        jsonWriter.beginObject();
        // never the same reference, so the key is always written
        if ((Object) requestGetFileBoxCheck != requestGetFileBoxCheck.fileStorageKey) {
            // Id 282 is the name this writer emits for fileStorageKey; a null key goes through
            // JsonWriter.value(String), which treats it as a null value.
            typeAdapter.write(jsonWriter, 282);
            jsonWriter.value(requestGetFileBoxCheck.fileStorageKey);
        }
        requestGetFileBoxCheck.write(gson, jsonWriter, typeAdapter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetFileBoxCheck requestGetFileBoxCheck = new RequestGetFileBoxCheck();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 244 marks fileStorageKey; every other id, unknown ones included, is left to
            // readField, which has to consume the value or the loop cannot advance.
            if (fieldIndex != 244) {
                requestGetFileBoxCheck.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                // A boolean is kept as its text, so true becomes "true"; a number is read by
                // nextString as its text.
                requestGetFileBoxCheck.fileStorageKey = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestGetFileBoxCheck.fileStorageKey = null;
                // The null still has to be consumed so that the reader can move on to the next
                // name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetFileBoxCheck;
    }
}
