/*
 * Converts a RequestPostConfirmEmail to and from a JSON object for Gson. emailCode is handled here
 * as a string, and every other field is delegated to the model's write and readField methods.
 * emailCode uses id 61 on write and id 110 on read, since FieldNameWriter and FieldNameReader
 * number fields differently.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostConfirmEmail;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostConfirmEmailTypeAdapter extends TypeAdapter<RequestPostConfirmEmail> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter scaleWriter;

    public RequestPostConfirmEmailTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.scaleWriter = scaleWriter;
    }

    @Override
    public void write(JsonWriter out, RequestPostConfirmEmail value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter scaleWriter = this.scaleWriter;
        out.beginObject();
        if ((Object) value != value.emailCode) {
            scaleWriter.write(out, 61);
            // A null emailCode is written as a JSON null, because the check above always passes.
            out.value(value.emailCode);
        }
        value.write(this.gson, out, this.scaleWriter);
        out.endObject();
    }

    @Override
    public RequestPostConfirmEmail read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and gives null instead of an empty object.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostConfirmEmail target = new RequestPostConfirmEmail();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldId(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 110:
                    if (hasValue) {
                        // A numeric code such as 123 arrives as the text "123", and a boolean is
                        // stored as "true" or "false".
                        target.emailCode = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    in.nextNull();
                    // Explicitly nulls the field, so a JSON null replaces anything the constructor
                    // put in emailCode.
                    target.emailCode = null;
                    break;
                default:
                    target.readField(gson, in, fieldIndex);
                    break;
            }
        }
        in.endObject();
        return target;
    }
}
