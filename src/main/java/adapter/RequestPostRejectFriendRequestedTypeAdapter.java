/*
 * Serializes RequestPostRejectFriendRequested as a JSON object carrying targetUseridx plus
 * whatever the model's own write adds, and parses it back member by member. Member names are
 * mapped to int ids. fieldWriter emits the name for id 25 on output, while read compares
 * nameReader's result against 260. Every other id goes to the model's readField, with the reader
 * left at that member's value.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPostRejectFriendRequested;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostRejectFriendRequestedTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPostRejectFriendRequestedTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        RequestPostRejectFriendRequested requestPostRejectFriendRequested = (RequestPostRejectFriendRequested) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // always true: the field is written even when null
        if ((Object) requestPostRejectFriendRequested != requestPostRejectFriendRequested.targetUseridx) {
            fieldWriter.write(jsonWriter, 25);
            jsonWriter.value(requestPostRejectFriendRequested.targetUseridx);
        }
        // Runs after targetUseridx and before endObject, so any members the model writes land in
        // the same object.
        requestPostRejectFriendRequested.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostRejectFriendRequested requestPostRejectFriendRequested = new RequestPostRejectFriendRequested();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // Computed before the switch because each branch must know whether to consume a null
            // or a real value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 260:
                    if (!notNull) {
                        // A JSON null clears the field rather than leaving an earlier value, and
                        // nextNull consumes the token so the loop advances.
                        requestPostRejectFriendRequested.targetUseridx = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // Strings and numbers come back as text through nextString; a boolean is read
                    // as a boolean and turned into "true" or "false".
                    requestPostRejectFriendRequested.targetUseridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                default:
                    // The model receives the reader at the unmatched member's value and has to
                    // consume it before the loop asks for the next name.
                    requestPostRejectFriendRequested.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPostRejectFriendRequested;
    }
}
