/*
 * Converts RequestPostPasswordSendEmailCode to and from a JSON object whose only explicit member
 * is email, then lets the model add or consume anything else. write opens the object, emits email,
 * calls the model's write inside the same object and closes it. read walks the members, turns each
 * name into an int id through nameReader and routes unmatched ids to the model's readField. The
 * ids differ between the two sides (73 written, 190 matched on read), so each must stay in step
 * with its own helper.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPostPasswordSendEmailCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostPasswordSendEmailCodeTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPostPasswordSendEmailCodeTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        RequestPostPasswordSendEmailCode requestPostPasswordSendEmailCode = (RequestPostPasswordSendEmailCode) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // always true: the field is written even when null
        if ((Object) requestPostPasswordSendEmailCode != requestPostPasswordSendEmailCode.email) {
            // The writer is called before the value so the object gets a member name, since
            // JsonWriter rejects a bare value inside an object.
            fieldWriter.write(jsonWriter, 73);
            jsonWriter.value(requestPostPasswordSendEmailCode.email);
        }
        // Runs after email and before endObject, so any members the model writes land in the same
        // object.
        requestPostPasswordSendEmailCode.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostPasswordSendEmailCode requestPostPasswordSendEmailCode = new RequestPostPasswordSendEmailCode();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // Checked once per member; peek does not consume, so the branches below still see the
            // value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 190:
                    if (!notNull) {
                        requestPostPasswordSendEmailCode.email = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // nextString also accepts numbers, so 42 becomes "42", and a boolean true
                    // becomes "true"; an object or array here makes the reader throw.
                    requestPostPasswordSendEmailCode.email = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                default:
                    requestPostPasswordSendEmailCode.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPostPasswordSendEmailCode;
    }
}
