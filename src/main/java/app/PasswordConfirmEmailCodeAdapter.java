/*
 * Gson TypeAdapter that turns RequestPostPasswordConfrimEmailCode into JSON and back. Field names
 * go through numeric ids: FieldNameWriter writes a name from an id, and FieldNameReader turns each
 * incoming name into an id. The adapter handles email and emailCode itself; all other fields go to
 * the model's own write and readField, in the same JSON object.
 */
package app;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestPostPasswordConfrimEmailCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameWriter;

public final class PasswordConfirmEmailCodeAdapter extends TypeAdapter<RequestPostPasswordConfrimEmailCode> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter nameWriter;
    private FieldNameReader fieldIndexer;

    public PasswordConfirmEmailCodeAdapter(Gson gson, FieldNameReader genericTypeIndicator, FieldNameWriter propertyNameExclusions) {
        this.gson = gson;
        this.fieldIndexer = genericTypeIndicator;
        this.nameWriter = propertyNameExclusions;
    }

    @Override
    public final void write(JsonWriter writer, RequestPostPasswordConfrimEmailCode options) throws IOException {
        // A null request is written as JSON null.
        if (options == null) {
            writer.nullValue();
            return;
        }
        Gson currentGson = this.gson;
        FieldNameWriter propertyNameExclusions = this.nameWriter;
        writer.beginObject();
        if ((Object) options != options.email) {
            // Writes the field name from its numeric id, then the string value.
            propertyNameExclusions.write(writer, (int) 'I');
            writer.value(options.email);
        }

        if ((Object) options != options.emailCode) {
            propertyNameExclusions.write(writer, (int) '=');
            writer.value(options.emailCode);
        }

        // The model's remaining fields go inside the same object, before it is closed.
        options.write(currentGson, writer, propertyNameExclusions);
        writer.endObject();
    }

    @Override
    public final RequestPostPasswordConfrimEmailCode read(JsonReader reader) throws IOException {
        // A JSON null gives a null request; skipValue uses up the token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestPostPasswordConfrimEmailCode options = new RequestPostPasswordConfrimEmailCode();
        Gson currentGson = this.gson;
        FieldNameReader genericTypeIndicator = this.fieldIndexer;
        reader.beginObject();
        while (reader.hasNext()) {
            // 190 is the email field, 110 the email code field
            int fieldIndex = genericTypeIndicator.readFieldId(reader);
            // Checked before branching, so a null value is used up with nextNull and the reader
            // stays on the next name.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldIndex != 110) {
                if (fieldIndex != 190) {
                    // Any other id goes to the model, which has to use up the value itself.
                    options.readField(currentGson, reader, fieldIndex);
                } else if (hasValue) {
                    // Booleans become the strings "true" or "false"; other tokens are read with
                    // nextString, so a number is kept as its text.
                    options.email = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    options.email = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                options.emailCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                options.emailCode = null;
                reader.nextNull();
            }
        }
        // Runs only after every name/value pair is read, so the object closes cleanly.
        reader.endObject();
        return options;
    }
}
