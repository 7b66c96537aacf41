/*
 * Serializes RequestPostSignUpForForkVer, a sign-up payload with five string fields and one list
 * of strings, and parses it back. write emits birthday, email, gender, policyTypeList, region and
 * username in that order, each preceded by a name from fieldWriter. It finishes with the model's
 * own write inside the same object. read dispatches on the id nameReader produces for each member.
 * It reads the list with Gson's adapter for the StringListToken type and the strings with
 * nextString or boolean-to-text, and sends other ids to the model's readField.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPostSignUpForForkVer;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import o.GeneratedAdapter;
import o.GsonAdapters;
import o.StringListToken;

import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostSignUpForForkVerTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPostSignUpForForkVerTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        RequestPostSignUpForForkVer requestPostSignUpForForkVer = (RequestPostSignUpForForkVer) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // always true: the fields are written even when null
        if ((Object) requestPostSignUpForForkVer != requestPostSignUpForForkVer.birthday) {
            fieldWriter.write(jsonWriter, 259);
            // value(String) writes a JSON null for a null birthday, so the member is present
            // either way.
            jsonWriter.value(requestPostSignUpForForkVer.birthday);
        }
        if ((Object) requestPostSignUpForForkVer != requestPostSignUpForForkVer.email) {
            fieldWriter.write(jsonWriter, 73);
            jsonWriter.value(requestPostSignUpForForkVer.email);
        }
        if ((Object) requestPostSignUpForForkVer != requestPostSignUpForForkVer.gender) {
            fieldWriter.write(jsonWriter, 237);
            jsonWriter.value(requestPostSignUpForForkVer.gender);
        }
        if ((Object) requestPostSignUpForForkVer != requestPostSignUpForForkVer.policyTypeList) {
            fieldWriter.write(jsonWriter, 28);
            // JsonWriter has no value overload for collections, so the list goes through an
            // adapter from GsonAdapters for the StringListToken type.
            GsonAdapters.read(gson, new StringListToken(), requestPostSignUpForForkVer.policyTypeList).write(jsonWriter, requestPostSignUpForForkVer.policyTypeList);
        }
        if ((Object) requestPostSignUpForForkVer != requestPostSignUpForForkVer.region) {
            fieldWriter.write(jsonWriter, 91);
            jsonWriter.value(requestPostSignUpForForkVer.region);
        }
        if ((Object) requestPostSignUpForForkVer != requestPostSignUpForForkVer.username) {
            fieldWriter.write(jsonWriter, 278);
            jsonWriter.value(requestPostSignUpForForkVer.username);
        }
        requestPostSignUpForForkVer.write(gson, jsonWriter, fieldWriter);
        // endObject must come after the model's write; closing earlier would leave the model
        // writing outside the object.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostSignUpForForkVer requestPostSignUpForForkVer = new RequestPostSignUpForForkVer();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // Evaluated before the switch so the null branch in each case can consume the token
            // with nextNull.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 25:
                    if (!notNull) {
                        // A JSON null clears the list rather than producing an empty one.
                        requestPostSignUpForForkVer.policyTypeList = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // The cast requires the adapter for StringListToken to return an ArrayList; a
                    // JSON array like ["a","b"] then becomes a two-element list.
                    requestPostSignUpForForkVer.policyTypeList = (ArrayList) gson.getAdapter(new StringListToken()).read(jsonReader);
                    break;
                case 190:
                    if (!notNull) {
                        requestPostSignUpForForkVer.email = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSignUpForForkVer.email = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 211:
                    if (!notNull) {
                        requestPostSignUpForForkVer.region = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSignUpForForkVer.region = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 276:
                    if (!notNull) {
                        requestPostSignUpForForkVer.gender = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // gender given as true in the input ends up as the string "true".
                    requestPostSignUpForForkVer.gender = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 311:
                    if (!notNull) {
                        requestPostSignUpForForkVer.birthday = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // birthday is kept as raw text; a number such as 123 is stored as "123" with
                    // no further parsing.
                    requestPostSignUpForForkVer.birthday = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 189:
                    if (!notNull) {
                        requestPostSignUpForForkVer.username = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSignUpForForkVer.username = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                default:
                    // Ids not listed above reach the model, which must consume the value.
                    requestPostSignUpForForkVer.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPostSignUpForForkVer;
    }
}
