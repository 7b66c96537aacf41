/*
 * Gson type adapter that turns RequestPostSignUpValidatePhoneNo into a JSON object and back.
 * Writing emits the four string fields under names that the FieldNameWriter produces from numeric
 * ids, then lets the model append further members. Reading maps each incoming key to a numeric id
 * through the FieldNameReader, fills the matching known field, and hands any other id to the
 * model's readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostSignUpValidatePhoneNo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostSignUpValidatePhoneNoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Passed on to the model's own write and readField calls so that it can handle members this
     * adapter does not.
     */
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter fieldWriter;

    public RequestPostSignUpValidatePhoneNoTypeAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestPostSignUpValidatePhoneNo data = (RequestPostSignUpValidatePhoneNo) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        // The identity checks never match, so every field is written.
        if ((Object) data.acsFlag != data) {
            fieldWriter.write(out, 197);
            out.value(data.acsFlag);
        }
        if ((Object) data.phoneNo != data) {
            fieldWriter.write(out, 196);
            out.value(data.phoneNo);
        }
        if ((Object) data.telNationCode != data) {
            fieldWriter.write(out, 44);
            out.value(data.telNationCode);
        }
        if ((Object) data.userid != data) {
            fieldWriter.write(out, 171);
            out.value(data.userid);
        }
        // Runs before endObject, so anything the model writes ends up inside the same JSON object
        // as the four fields above.
        data.write(gson, out, fieldWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and gives null instead of a model.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostSignUpValidatePhoneNo data = new RequestPostSignUpValidatePhoneNo();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        in.beginObject();
        while (in.hasNext()) {
            // Each key is turned into an id by the reader, and the switch below compares against
            // these ids, not against names.
            int index = indexReader.readFieldId(in);
            boolean isNull = in.peek() == JsonToken.NULL;
            switch (index) {
                case 170:
                    // For an explicit null the field is set to null and the token is consumed by
                    // nextNull below. The non-null branch breaks early because its value has
                    // already been read.
                    if (!isNull) {
                        // Strings and numbers are taken as their text through nextString, and a
                        // boolean becomes its text, so a JSON false is stored as the string
                        // "false". Any other token, such as an object, makes nextString throw.
                        data.phoneNo = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        data.phoneNo = null;
                    }
                    in.nextNull();
                    break;
                case 186:
                    if (!isNull) {
                        data.userid = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        data.userid = null;
                    }
                    in.nextNull();
                    break;
                case 203:
                    if (!isNull) {
                        data.telNationCode = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        data.telNationCode = null;
                    }
                    in.nextNull();
                    break;
                case 215:
                    if (!isNull) {
                        data.acsFlag = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        data.acsFlag = null;
                    }
                    in.nextNull();
                    break;
                default:
                    // Every other id goes to the model, which has to consume the value so that the
                    // next loop pass starts at a key.
                    data.readField(gson, in, index);
                    break;
            }
        }
        in.endObject();
        return data;
    }
}
