/*
 * Gson adapter that converts the phone-confirmation request model to and from a JSON object. It
 * handles the three string fields certiNo, phoneNo and userid itself and passes any other fields
 * to the model's own write and readField. Keys never appear as text here: FieldNameWriter emits a
 * key from a numeric id, and FieldNameReader maps each incoming key to an id. The ids used in this
 * class must therefore match what those two objects expect.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetConfirmPhoneCodeTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter scaleWriter;

    public RequestGetConfirmPhoneCodeTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.scaleWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.soldeno.lysn.data.model.api.RequestGetConfirmPhoneCode requestGetConfirmPhoneCode = (com.soldeno.lysn.data.model.api.RequestGetConfirmPhoneCode) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.scaleWriter;
        jsonWriter.beginObject();
        // Null string fields are left out entirely instead of being written as JSON null.
        if (requestGetConfirmPhoneCode.certiNo != null) {
            fieldNameWriter.write(jsonWriter, 53);
            jsonWriter.value(requestGetConfirmPhoneCode.certiNo);
        }
        if (requestGetConfirmPhoneCode.phoneNo != null) {
            fieldNameWriter.write(jsonWriter, 196);
            jsonWriter.value(requestGetConfirmPhoneCode.phoneNo);
        }
        if (requestGetConfirmPhoneCode.userid != null) {
            fieldNameWriter.write(jsonWriter, 171);
            jsonWriter.value(requestGetConfirmPhoneCode.userid);
        }
        // The model writes its remaining fields into the same open object, so this call must stay
        // between beginObject and endObject.
        requestGetConfirmPhoneCode.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null consumes the token and yields null, never a model with default fields.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.soldeno.lysn.data.model.api.RequestGetConfirmPhoneCode requestGetConfirmPhoneCode = new com.soldeno.lysn.data.model.api.RequestGetConfirmPhoneCode();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Indices not matched below are left to the model's readField.
            int fieldIndex = fieldNameReader.readFieldId(jsonReader);
            // Peeked once per key. The null case must still call nextNull so the reader moves past
            // the value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex == 170) {
                if (hasValue) {
                    // Booleans are stored as text, e.g. true becomes "true". Strings and numbers
                    // go through nextString, so 123 becomes "123". Other token types make
                    // nextString throw.
                    requestGetConfirmPhoneCode.phoneNo = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    requestGetConfirmPhoneCode.phoneNo = null;
                    jsonReader.nextNull();
                    continue;
                }
            } else if (fieldIndex != 186) {
                if (fieldIndex != 288) {
                    requestGetConfirmPhoneCode.readField(gson, jsonReader, fieldIndex);
                } else if (hasValue) {
                    requestGetConfirmPhoneCode.certiNo = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    requestGetConfirmPhoneCode.certiNo = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestGetConfirmPhoneCode.userid = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestGetConfirmPhoneCode.userid = null;
                jsonReader.nextNull();
            }
        }
        // endObject needs every value to have been consumed, which is why each branch above reads
        // or skips exactly one value.
        jsonReader.endObject();
        return requestGetConfirmPhoneCode;
    }
}
