/*
 * Serializes and parses RequestPutDeviceToken with Gson. The os field is handled here, and every
 * other field is left to the model's own write and readField methods. Field keys go through the
 * injected FieldNameWriter and FieldNameReader as integer ids instead of literal names. A JSON
 * null maps to a null object in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPutDeviceToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPutDeviceTokenAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldWriter;
    private FieldNameReader nameReader;

    public RequestPutDeviceTokenAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPutDeviceToken requestPutDeviceToken = (RequestPutDeviceToken) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) requestPutDeviceToken != requestPutDeviceToken.os) {
            // The os key is emitted through the writer as id 76. A null os still produces the key,
            // followed by a JSON null from value(String).
            fieldWriter.write(jsonWriter, 76);
            jsonWriter.value(requestPutDeviceToken.os);
        }
        // The model writes its remaining fields into the same open object, so endObject must come
        // after this call.
        requestPutDeviceToken.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPutDeviceToken requestPutDeviceToken = new RequestPutDeviceToken();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader turns each property name into an id. Id 315 selects os, and any other id,
            // known or not, is passed to readField with the reader positioned on its value.
            int fieldIndex = nameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 315) {
                requestPutDeviceToken.readField(gson, jsonReader, fieldIndex);
            } else if (notNull) {
                // A boolean token is kept as the text "true" or "false". Any other non-null token
                // goes to nextString, which also returns numbers as text.
                requestPutDeviceToken.os = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                // nextNull consumes the null token, so the loop moves on to the next name instead
                // of reading the same value again.
                requestPutDeviceToken.os = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPutDeviceToken;
    }
}
