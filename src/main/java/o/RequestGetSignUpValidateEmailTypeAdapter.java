/*
 * Converts RequestGetSignUpValidateEmail objects to and from JSON with Gson's streaming API. write
 * emits the email under the name that the FieldNameWriter gives id 73, then lets the model write
 * its other fields into the same object. read turns each name into an id through the
 * FieldNameReader, handles id 190 as the email itself and hands every other id to the model's
 * readField. The Gson instance and both name mappers come from the constructor and are shared by
 * both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetSignUpValidateEmail;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetSignUpValidateEmailTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNameWriter;
    private FieldNameReader fieldNameReader;

    public RequestGetSignUpValidateEmailTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null object becomes a JSON null, which read turns back into a null result.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        FieldNameWriter nameWriter = this.fieldNameWriter;
        RequestGetSignUpValidateEmail requestGetSignUpValidateEmail2 = (RequestGetSignUpValidateEmail) value;
        jsonWriter.beginObject();
        // Always true, so the email is written even when it is null.
        if ((Object) requestGetSignUpValidateEmail2 != requestGetSignUpValidateEmail2.email) {
            nameWriter.write(jsonWriter, 73);
            jsonWriter.value(requestGetSignUpValidateEmail2.email);
        }
        // The model adds its own fields while the object is still open, so this call has to come
        // before endObject.
        requestGetSignUpValidateEmail2.write(gson2, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // A top-level JSON null is consumed and gives null rather than an empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetSignUpValidateEmail requestGetSignUpValidateEmail = new RequestGetSignUpValidateEmail();
        Gson gson2 = this.gson;
        FieldNameReader nameReader = this.fieldNameReader;
        RequestGetSignUpValidateEmail requestGetSignUpValidateEmail2 = requestGetSignUpValidateEmail;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            // The token is checked before anything is consumed, so the email branch knows whether
            // to expect a value or a null.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Every id except 190 goes to the model, which has to consume the value itself or the
            // next name read falls out of step.
            if (fieldId != 190) {
                requestGetSignUpValidateEmail2.readField(gson2, jsonReader, fieldId);
            } else if (hasValue) {
                // A boolean is stored as the text "true" or "false"; any other token goes through
                // nextString, which also accepts numbers and throws for arrays or objects.
                if (jsonReader.peek() == JsonToken.BOOLEAN) {
                    requestGetSignUpValidateEmail2.email = Boolean.toString(jsonReader.nextBoolean());
                } else {
                    requestGetSignUpValidateEmail2.email = jsonReader.nextString();
                }
            } else {
                // An explicit null clears the email and consumes the null token so the loop can go
                // on.
                requestGetSignUpValidateEmail2.email = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetSignUpValidateEmail;
    }
}
