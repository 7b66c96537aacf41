/*
 * Gson adapter that converts RequestPutOpenChatPasswordValidate to and from a JSON object. It
 * handles the enterPassword field itself and hands every other field to the model's own write and
 * readField methods. Field keys are written and recognised through the injected FieldNameWriter
 * and FieldNameReader as integer ids rather than literal strings. A JSON null in place of the
 * object maps to a null result, and a null object is written as JSON null.
 */
package app;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestPutOpenChatPasswordValidate;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameWriter;

public final class RequestPutOpenChatPasswordValidateTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public RequestPutOpenChatPasswordValidateTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPutOpenChatPasswordValidate requestPutOpenChatPasswordValidate = (RequestPutOpenChatPasswordValidate) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestPutOpenChatPasswordValidate != requestPutOpenChatPasswordValidate.enterPassword) {
            // The key is written through the id table before its value, so the writer's id 264 and
            // the reader's id 139 must resolve to the same JSON key.
            nameWriter.write(jsonWriter, 264);
            jsonWriter.value(requestPutOpenChatPasswordValidate.enterPassword);
        }
        // The model's remaining fields are appended inside the same object, after enterPassword
        // and before endObject.
        requestPutOpenChatPasswordValidate.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The NULL token is consumed so the reader stays positioned after this value.
            jsonReader.skipValue();
            return null;
        }
        RequestPutOpenChatPasswordValidate requestPutOpenChatPasswordValidate = new RequestPutOpenChatPasswordValidate();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // Nullness is checked after the key is read and before any value is consumed, because
            // only the enterPassword branch uses it.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 139) {
                // Any other id is passed on with the reader positioned at its value, and readField
                // must consume that value.
                requestPutOpenChatPasswordValidate.readField(gson, jsonReader, fieldIndex);
            } else if (notNull) {
                // A boolean token is stored as the text "true" or "false"; other tokens go through
                // nextString, which in Gson also returns numbers as their text.
                requestPutOpenChatPasswordValidate.enterPassword = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                // An explicit JSON null clears the field, and nextNull consumes the token so the
                // loop can move on.
                requestPutOpenChatPasswordValidate.enterPassword = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPutOpenChatPasswordValidate;
    }
}
