/*
 * Writes and reads RequestPutAutoReqFriendFlag as a JSON object with autoReqFriendFlag and
 * useridx, followed by whatever the model handles itself. write emits the flag with no guard, then
 * useridx, then the model's members. read turns each member name into an id through nameReader,
 * reads the flag with Gson's Boolean adapter and useridx as text, and passes other ids to
 * readField.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPutAutoReqFriendFlag;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPutAutoReqFriendFlagTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPutAutoReqFriendFlagTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        RequestPutAutoReqFriendFlag requestPutAutoReqFriendFlag = (RequestPutAutoReqFriendFlag) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldWriter.write(jsonWriter, 286);
        // Written without the reference comparison used for useridx, so the flag member always
        // appears in the output.
        jsonWriter.value(requestPutAutoReqFriendFlag.autoReqFriendFlag);
        // always true: the field is written even when null
        if ((Object) requestPutAutoReqFriendFlag != requestPutAutoReqFriendFlag.useridx) {
            fieldWriter.write(jsonWriter, 57);
            jsonWriter.value(requestPutAutoReqFriendFlag.useridx);
        }
        requestPutAutoReqFriendFlag.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPutAutoReqFriendFlag requestPutAutoReqFriendFlag = new RequestPutAutoReqFriendFlag();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 175:
                    if (!notNull) {
                        // A JSON null for the flag is consumed without assignment, so the flag
                        // keeps its current value; useridx below is set to null instead.
                        jsonReader.nextNull();
                        break;
                    }
                    // The flag goes through the Gson instance's Boolean adapter rather than
                    // nextBoolean, so that adapter decides which input forms are accepted.
                    requestPutAutoReqFriendFlag.autoReqFriendFlag = gson.getAdapter(Boolean.class).read(jsonReader);
                    break;
                case 229:
                    if (!notNull) {
                        requestPutAutoReqFriendFlag.useridx = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // A numeric useridx such as 42 is kept as the text "42".
                    requestPutAutoReqFriendFlag.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                default:
                    requestPutAutoReqFriendFlag.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPutAutoReqFriendFlag;
    }
}
