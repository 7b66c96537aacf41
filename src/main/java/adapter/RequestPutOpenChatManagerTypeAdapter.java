/*
 * Serializes RequestPutOpenChatManager as a JSON object holding useridx plus any members the model
 * writes through its own write method, and reads it back by looping over members. Each name is
 * reduced to an int id: 57 on write through fieldWriter and 229 on read through nameReader. Only
 * useridx is handled here, and every other id is passed to the model's readField.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPutOpenChatManager;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPutOpenChatManagerTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPutOpenChatManagerTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPutOpenChatManager requestPutOpenChatManager = (RequestPutOpenChatManager) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // always true: the field is written even when null
        if ((Object) requestPutOpenChatManager != requestPutOpenChatManager.useridx) {
            fieldWriter.write(jsonWriter, 57);
            jsonWriter.value(requestPutOpenChatManager.useridx);
        }
        // Placed between the useridx member and endObject so the model's output joins the same
        // object.
        requestPutOpenChatManager.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPutOpenChatManager requestPutOpenChatManager = new RequestPutOpenChatManager();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // peek does not consume, so the useridx case can still choose between nextNull and
            // reading the text.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 229:
                    if (!notNull) {
                        requestPutOpenChatManager.useridx = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // Numbers and booleans are accepted as text: 7 becomes "7", false becomes
                    // "false".
                    requestPutOpenChatManager.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                default:
                    // The model must consume the value for ids it receives, or the next name read
                    // would land on it.
                    requestPutOpenChatManager.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPutOpenChatManager;
    }
}
