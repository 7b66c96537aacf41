/*
 * Maps RequestPostSendPhoneCode, four string fields, to a JSON object and back. write emits
 * acsFlag, androidHash, callFlag and phoneNo in that order, each name produced by fieldWriter from
 * its id, then lets the model append its own members before closing the object. read loops over
 * members, turns each name into an id with nameReader, fills the matching field and hands
 * unmatched ids to the model's readField. Member order in the input does not matter on read, since
 * each member is dispatched by id alone.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPostSendPhoneCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostSendPhoneCodeTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPostSendPhoneCodeTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        RequestPostSendPhoneCode requestPostSendPhoneCode = (RequestPostSendPhoneCode) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // always true: the fields are written even when null
        if ((Object) requestPostSendPhoneCode != requestPostSendPhoneCode.acsFlag) {
            // jsonWriter.value(String) writes a JSON null for a null string, so each of these
            // members is present whether or not the field is set.
            fieldWriter.write(jsonWriter, 197);
            jsonWriter.value(requestPostSendPhoneCode.acsFlag);
        }
        if ((Object) requestPostSendPhoneCode != requestPostSendPhoneCode.androidHash) {
            fieldWriter.write(jsonWriter, 271);
            jsonWriter.value(requestPostSendPhoneCode.androidHash);
        }
        if ((Object) requestPostSendPhoneCode != requestPostSendPhoneCode.callFlag) {
            fieldWriter.write(jsonWriter, 307);
            jsonWriter.value(requestPostSendPhoneCode.callFlag);
        }
        if ((Object) requestPostSendPhoneCode != requestPostSendPhoneCode.phoneNo) {
            fieldWriter.write(jsonWriter, 196);
            jsonWriter.value(requestPostSendPhoneCode.phoneNo);
        }
        // Called last so that any extra members from the model follow the four fields in the same
        // object.
        requestPostSendPhoneCode.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostSendPhoneCode requestPostSendPhoneCode = new RequestPostSendPhoneCode();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // A JSON null is detected before dispatch; each string branch then stores null and
            // consumes the token with nextNull.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 106:
                    if (!notNull) {
                        requestPostSendPhoneCode.androidHash = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // For input true this stores the string "true"; for 123 it stores "123",
                    // because nextString reads numbers as text.
                    requestPostSendPhoneCode.androidHash = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 170:
                    if (!notNull) {
                        requestPostSendPhoneCode.phoneNo = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSendPhoneCode.phoneNo = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 215:
                    if (!notNull) {
                        requestPostSendPhoneCode.acsFlag = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSendPhoneCode.acsFlag = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 230:
                    if (!notNull) {
                        requestPostSendPhoneCode.callFlag = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSendPhoneCode.callFlag = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown ids are left to the model, which is then responsible for consuming
                    // that member's value before the loop asks for the next name.
                    requestPostSendPhoneCode.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPostSendPhoneCode;
    }
}
