/*
 * Gson adapter for RequestPutPhoneNoSearchFlag that handles the flag field itself and delegates
 * all other fields to the model's write and readField methods. Keys are exchanged as integer ids
 * through FieldNameWriter and FieldNameReader. A JSON null object reads as null, and a null object
 * is written as JSON null.
 */
package app;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestPutPhoneNoSearchFlag;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameWriter;

public final class RequestPutPhoneNoSearchFlagTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public RequestPutPhoneNoSearchFlagTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPutPhoneNoSearchFlag requestPutPhoneNoSearchFlag = (RequestPutPhoneNoSearchFlag) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The flag key and value are emitted unconditionally, before the model's other fields.
        nameWriter.write(jsonWriter, 200);
        jsonWriter.value(requestPutPhoneNoSearchFlag.flag);
        requestPutPhoneNoSearchFlag.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The NULL token is consumed so the reader stays positioned after this value.
            jsonReader.skipValue();
            return null;
        }
        RequestPutPhoneNoSearchFlag requestPutPhoneNoSearchFlag = new RequestPutPhoneNoSearchFlag();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 317) {
                // Other ids are passed on with the reader at their value, and readField must
                // consume it.
                requestPutPhoneNoSearchFlag.readField(gson, jsonReader, fieldIndex);
            } else if (notNull) {
                // Gson's registered Boolean adapter decodes the value, so its rules for accepted
                // token types apply.
                requestPutPhoneNoSearchFlag.flag = gson.getAdapter(Boolean.class).read(jsonReader);
            } else {
                // A JSON null is consumed but flag keeps the value it had after construction; the
                // password adapter instead sets its field to null in this case.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPutPhoneNoSearchFlag;
    }
}
