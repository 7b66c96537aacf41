/*
 * Turns RequestPostSignIn into a JSON object and back. write emits the primitive idType first and
 * unconditionally, then password, phoneNo and userid, then any members the model adds itself. On
 * read, each member name becomes an id via nameReader, and the four known ids fill their fields.
 * Strings are read through nextString or as a boolean converted to text, idType is read through
 * nextInt, and any other id goes to the model's readField.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPostSignIn;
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

public final class RequestPostSignInTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPostSignInTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        RequestPostSignIn requestPostSignIn = (RequestPostSignIn) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldWriter.write(jsonWriter, 60);
        // Boxed so the int reaches jsonWriter.value(Number); idType has no null case and is always
        // present in the output.
        jsonWriter.value(Integer.valueOf(requestPostSignIn.idType));
        // always true: the fields are written even when null
        if ((Object) requestPostSignIn != requestPostSignIn.password) {
            fieldWriter.write(jsonWriter, 46);
            jsonWriter.value(requestPostSignIn.password);
        }
        if ((Object) requestPostSignIn != requestPostSignIn.phoneNo) {
            fieldWriter.write(jsonWriter, 196);
            jsonWriter.value(requestPostSignIn.phoneNo);
        }
        if ((Object) requestPostSignIn != requestPostSignIn.userid) {
            fieldWriter.write(jsonWriter, 171);
            jsonWriter.value(requestPostSignIn.userid);
        }
        requestPostSignIn.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostSignIn requestPostSignIn = new RequestPostSignIn();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                // The switch matches ids, not positions, so input members may arrive in any order
                // and the case order here is irrelevant.
                case 198:
                    if (!notNull) {
                        requestPostSignIn.password = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // password gets the same coercion as the other strings: numbers as their text,
                    // booleans as "true" or "false".
                    requestPostSignIn.password = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 67:
                    if (!notNull) {
                        // A JSON null for idType is skipped, leaving the int at whatever value the
                        // new instance already holds.
                        jsonReader.nextNull();
                        break;
                    }
                    try {
                        // Numeric strings such as "2" are accepted by nextInt; fractional or
                        // non-numeric input throws NumberFormatException, rethrown as
                        // JsonSyntaxException.
                        requestPostSignIn.idType = jsonReader.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                case 170:
                    if (!notNull) {
                        requestPostSignIn.phoneNo = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // A boolean phone value like false is stored as the text "false" rather than
                    // rejected.
                    requestPostSignIn.phoneNo = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 186:
                    if (!notNull) {
                        requestPostSignIn.userid = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSignIn.userid = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                default:
                    // Members this adapter does not know are left for the model to consume.
                    requestPostSignIn.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPostSignIn;
    }
}
