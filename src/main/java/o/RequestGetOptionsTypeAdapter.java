/*
 * Gson adapter for the options request. Its single string field, options, is written and read
 * under a numeric key id handled by FieldNameWriter and FieldNameReader, and every other key is
 * passed to the model's own write and readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetOptions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetOptionsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader tileReader;
    private FieldNameWriter scaleWriter;

    public RequestGetOptionsTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.tileReader = fieldNameReader;
        this.scaleWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetOptions requestGetOptions = (RequestGetOptions) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.scaleWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetOptions != requestGetOptions.options) {
            fieldNameWriter.write(jsonWriter, 185);
            jsonWriter.value(requestGetOptions.options);
        }
        // Extra model fields are added inside the same object before it is closed.
        requestGetOptions.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and returns null instead of an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetOptions requestGetOptions = new RequestGetOptions();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.tileReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 30) {
                requestGetOptions.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                // A boolean is kept as text, e.g. false becomes "false". Strings and numbers are
                // read as strings.
                requestGetOptions.options = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                // An explicit JSON null clears options, and the null token is consumed so the loop
                // can move on.
                requestGetOptions.options = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetOptions;
    }
}
