/*
 * Converts RequestGetMyUser objects to and from JSON for Gson, with useridx as the only field
 * handled directly. Field names pass through FieldNameWriter and FieldNameReader as int ids, and
 * the model's own write and readField methods cover the rest of its fields. A null object becomes
 * JSON null, and a JSON null reads back as null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetMyUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetMyUserTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public RequestGetMyUserTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldReader = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetMyUser requestGetMyUser = (RequestGetMyUser) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Never equal, so useridx is always written, null included.
        if ((Object) requestGetMyUser != requestGetMyUser.useridx) {
            fieldNameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestGetMyUser.useridx);
        }
        // The model writes its remaining fields before the object is closed, so this call must
        // precede endObject.
        requestGetMyUser.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            RequestGetMyUser requestGetMyUser = new RequestGetMyUser();
            Gson gson = this.gson;
            FieldNameReader fieldNameReader = this.fieldReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Each JSON name is read as an int id. hasValue comes from a peek before any
                // consumption, so a null value is consumed with nextNull rather than parsed.
                int fieldId = fieldNameReader.readFieldId(jsonReader);
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 229:
                        if (hasValue) {
                            // Booleans are stored as "true" or "false". Strings and numbers are
                            // read with nextString, so a JSON 7 becomes "7".
                            requestGetMyUser.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            break;
                        } else {
                            requestGetMyUser.useridx = null;
                            jsonReader.nextNull();
                            break;
                        }
                    default:
                        // Every id other than 229 is handed to the model together with the reader
                        // so that it consumes that value.
                        requestGetMyUser.readField(gson, jsonReader, fieldId);
                        break;
                }
            }
            jsonReader.endObject();
            return requestGetMyUser;
        }
        // skipValue consumes the null token so the surrounding parse can continue, and the method
        // returns null.
        jsonReader.skipValue();
        return null;
    }
}
