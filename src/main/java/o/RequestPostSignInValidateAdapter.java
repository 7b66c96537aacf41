/*
 * Converts RequestPostSignInValidate to and from JSON with Gson's streaming API. Fields are named
 * by numeric ids that FieldNameWriter and FieldNameReader turn into JSON names. write emits
 * password and userid and then lets the object append its other fields. read fills userid and
 * password from their ids and hands every other id to the object. A JSON null for the whole value
 * maps to a Java null in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostSignInValidate;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostSignInValidateAdapter extends TypeAdapter<RequestPostSignInValidate> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public RequestPostSignInValidateAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, RequestPostSignInValidate object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        // an object is never its own field, so both fields are always written, even when null
        if (object != (Object) object.password) {
            fieldNameWriter.write(writer, 46);
            // writer.value writes a JSON null for a null string, and the writer itself drops it
            // when it is not set to serialize nulls.
            writer.value(object.password);
        }
        if (object != (Object) object.userid) {
            fieldNameWriter.write(writer, 171);
            writer.value(object.userid);
        }
        // The object's extra fields go after these two but before endObject, so they land inside
        // the same JSON object.
        object.write(gson, writer, fieldNameWriter);
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public RequestPostSignInValidate read(JsonReader reader) throws IOException {
        // The null token is consumed so that the reader is left past it for the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestPostSignInValidate object = new RequestPostSignInValidate();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(reader);
            // isPresent is false only for a JSON null. In that case the field is set to null and
            // the null token is consumed, so the loop stays aligned.
            boolean isPresent = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 186:
                    if (isPresent) {
                        // A boolean is accepted and stored as text, so true becomes "true".
                        // Numbers come back through nextString as their text, and an object or
                        // array throws IllegalStateException.
                        String nextString = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        object.userid = nextString;
                        break;
                    } else {
                        object.userid = null;
                        reader.nextNull();
                        break;
                    }
                case 198:
                    if (isPresent) {
                        String nextString2 = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        object.password = nextString2;
                        break;
                    } else {
                        object.password = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    // Any other id is passed to the object, which must consume the value itself,
                    // or the next readFieldId would read from the wrong position.
                    object.readField(gson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
        return object;
    }
}
