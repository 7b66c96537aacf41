/*
 * Carries RequestPutAgeStatus through Gson as a JSON object with ageStatus, protectorEmail and
 * protectorName, plus whatever the model writes and reads on its own. write puts the primitive
 * ageStatus first, unconditionally, then the two strings. read maps each member name to an id with
 * nameReader and fills the matching field, sending unknown ids to the model's readField.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPutAgeStatus;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPutAgeStatusTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPutAgeStatusTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        RequestPutAgeStatus requestPutAgeStatus = (RequestPutAgeStatus) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldWriter.write(jsonWriter, 277);
        // ageStatus is an int, boxed here to use jsonWriter.value(Number); it cannot be null, so
        // no guard is needed.
        jsonWriter.value(Integer.valueOf(requestPutAgeStatus.ageStatus));
        // always true: the fields are written even when null
        if ((Object) requestPutAgeStatus != requestPutAgeStatus.protectorEmail) {
            fieldWriter.write(jsonWriter, 242);
            jsonWriter.value(requestPutAgeStatus.protectorEmail);
        }
        if ((Object) requestPutAgeStatus != requestPutAgeStatus.protectorName) {
            fieldWriter.write(jsonWriter, 306);
            jsonWriter.value(requestPutAgeStatus.protectorName);
        }
        // The model's write is last, so its members land inside the same object before endObject.
        requestPutAgeStatus.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPutAgeStatus requestPutAgeStatus = new RequestPutAgeStatus();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // peek leaves the value in place; this flag only picks between nextNull and the real
            // read in each case.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 40:
                    if (!notNull) {
                        requestPutAgeStatus.protectorEmail = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPutAgeStatus.protectorEmail = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 184:
                    if (!notNull) {
                        // Unlike the string fields, a null ageStatus is consumed without
                        // assignment, so the int keeps its current value.
                        jsonReader.nextNull();
                        break;
                    }
                    try {
                        // nextInt turns 1 or "1" into 1; 1.5 or text throws NumberFormatException,
                        // surfaced as JsonSyntaxException.
                        requestPutAgeStatus.ageStatus = jsonReader.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                case 238:
                    if (!notNull) {
                        requestPutAgeStatus.protectorName = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // protectorName accepts numbers and booleans as text; for example, true
                    // becomes "true".
                    requestPutAgeStatus.protectorName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                default:
                    requestPutAgeStatus.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPutAgeStatus;
    }
}
