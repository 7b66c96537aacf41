/*
 * Gson adapter that converts `RequestPostRedbell` objects to and from JSON objects whose keys are
 * read and written as numeric field ids by the supplied reader and writer. The adapter handles the
 * `description` field itself. Every other field is passed to the object's own `write` and
 * `readField` methods, sharing the same `Gson` instance and field-id helper.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostRedbell;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostRedbellTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldIdWriter;

    public RequestPostRedbellTypeAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null object is written as a JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostRedbell requestPostRedbell = (RequestPostRedbell) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldIdWriter;
        jsonWriter.beginObject();
        if ((Object) requestPostRedbell != requestPostRedbell.description) {
            // 320: field id of "description"
            fieldWriter.write(jsonWriter, 320);
            jsonWriter.value(requestPostRedbell.description);
        }
        // The object writes its remaining fields into the same open JSON object, so this call must
        // come before `endObject`.
        requestPostRedbell.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token has to be consumed so the reader moves past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostRedbell requestPostRedbell = new RequestPostRedbell();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean z;
            int fieldId = fieldReader.readFieldId(jsonReader);
            // Whether the value is null is recorded before any branch consumes the token.
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            if (fieldId != 321) {
                // Every id other than 321 is left to the object, which must consume that field's
                // value itself, or the loop would read the value as the next key.
                requestPostRedbell.readField(gson, jsonReader, fieldId);
            } else if (z) {
                // A JSON boolean is stored as the string "true" or "false", so `description` also
                // accepts unquoted booleans.
                if (jsonReader.peek() == JsonToken.BOOLEAN) {
                    requestPostRedbell.description = Boolean.toString(jsonReader.nextBoolean());
                } else {
                    requestPostRedbell.description = jsonReader.nextString();
                }
            } else {
                requestPostRedbell.description = null;
                // The null token is consumed explicitly so the loop moves on to the next key.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostRedbell;
    }
}
