/*
 * Reads and writes RequestPostAuthConfirmEmailCode, whose three named string fields are authType,
 * email and emailCode. write emits them in that order under writer ids 67, 73 and 61 and then lets
 * the model add its other properties. read maps ids 235, 190 and 110 to authType, email and
 * emailCode and gives other ids to readField. All three fields are read the same way, so a number
 * or boolean in the JSON is stored as its text.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostAuthConfirmEmailCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostAuthConfirmEmailCodeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldMatcher;

    private FieldNameWriter fieldNameWriter;

    /**
     * The stored collaborators are shared by each later write and read.
     */
    public RequestPostAuthConfirmEmailCodeAdapter(Gson gson, FieldNameReader annotatedClass, FieldNameWriter abstractSqlMapCommand) {
        this.gson = gson;
        fieldMatcher = annotatedClass;
        fieldNameWriter = abstractSqlMapCommand;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostAuthConfirmEmailCode model = (RequestPostAuthConfirmEmailCode) obj;
        Gson gson = this.gson;
        FieldNameWriter abstractSqlMapCommand = fieldNameWriter;
        jsonWriter.beginObject();
        // Always true: the model is never its own field, so each value is written even when null.
        if ((Object) model != model.authType) {
            // Each field is preceded by its id through the field-name writer, since inside an
            // object JsonWriter needs a name before each value.
            abstractSqlMapCommand.write(jsonWriter, 67);
            jsonWriter.value(model.authType);
        }
        if ((Object) model != model.email) {
            abstractSqlMapCommand.write(jsonWriter, 73);
            jsonWriter.value(model.email);
        }
        if ((Object) model != model.emailCode) {
            abstractSqlMapCommand.write(jsonWriter, 61);
            jsonWriter.value(model.emailCode);
        }
        // The model's own write follows the three named fields and precedes endObject.
        model.write(gson, jsonWriter, abstractSqlMapCommand);
        jsonWriter.endObject();
    }


    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null returns null after the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostAuthConfirmEmailCode model = new RequestPostAuthConfirmEmailCode();
        Gson gson = this.gson;
        FieldNameReader annotatedClass = fieldMatcher;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = annotatedClass.readFieldId(jsonReader);
            // hasValue is taken before any branch reads the value, so each known field can choose
            // between reading text and consuming a null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Tests run in the order 110, 190, 235; because the ids differ, the order does not
            // change which field is set.
            if (fieldIndex != 110) {
                if (fieldIndex != 190) {
                    if (fieldIndex != 235) {
                        model.readField(gson, jsonReader, fieldIndex);
                    } else if (hasValue) {
                        // authType turns numbers and booleans into text, so true becomes "true".
                        model.authType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        model.authType = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    // email is stored exactly as the text the reader returns; no format is checked
                    // here.
                    model.email = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    model.email = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // emailCode sent as a number such as 123456 is kept as the string "123456".
                model.emailCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                model.emailCode = null;
                // With duplicate properties, a later emailCode, null or not, overwrites an earlier
                // one, since each pass simply assigns.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
