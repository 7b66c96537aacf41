/*
 * Converts RequestGetCheckSignUpEmail objects to and from JSON objects whose keys are numeric ids
 * rather than field names. write emits confirmKey and userid itself, then lets the model add its
 * other fields to the same object. read turns each key into an id with the FieldNameReader and
 * fills the two string fields directly. Every other id goes to the model's readField. The Gson
 * instance, reader and writer are fixed in the constructor and reused on every call.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetCheckSignUpEmail;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for RequestGetCheckSignUpEmail. Keys are numeric ids handled by FieldNameWriter and
 * FieldNameReader, not field names.
 */
public final class RequestGetCheckSignUpEmailAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Passed on to the model's own write and readField so it can serialize the fields this adapter
     * does not handle.
     */
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public RequestGetCheckSignUpEmailAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null object becomes JSON null, and read returns null for a JSON null, so a null
        // request round-trips.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetCheckSignUpEmail request = (RequestGetCheckSignUpEmail)object;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // reference check against the object itself, so the field is always written
        if ((Object)request != request.confirmKey) {
            // The FieldNameWriter receives the id 66 as the key for confirmKey, and 171 as the key
            // for userid below.
            fieldWriter.write(jsonWriter, 66);
            jsonWriter.value(request.confirmKey);
        }
        if ((Object)request != request.userid) {
            fieldWriter.write(jsonWriter, 171);
            jsonWriter.value(request.userid);
        }
        // The model appends its remaining fields before endObject closes the object, so its output
        // sits inside the same braces.
        request.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetCheckSignUpEmail request = new RequestGetCheckSignUpEmail();
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // This is checked right after the key, before any value is consumed, so a JSON null
            // can be told apart from a real value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 80 fills confirmKey and id 186 fills userid; both use the same string-or-boolean
            // handling.
            if (fieldId != 80) {
                if (fieldId != 186) {
                    // ids of other fields are handled by the model itself
                    request.readField(gson, jsonReader, fieldId);
                    continue;
                }
                if (hasValue) {
                    // A boolean is stored as the text "true" or "false". Any other token goes
                    // through nextString, which also accepts numbers, so 42 becomes "42".
                    request.userid = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                // A JSON null clears the field and then falls through to nextNull, which consumes
                // the null token so the loop can read the next key.
                request.userid = null;
            } else {
                if (hasValue) {
                    request.confirmKey = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                request.confirmKey = null;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return request;
    }
}
