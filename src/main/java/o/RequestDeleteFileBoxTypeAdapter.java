/*
 * Converts RequestDeleteFileBox to and from JSON with Gson's streaming API. Its three string
 * fields are written and read here, and every other field is left to the model's own write and
 * readField methods. Field names go through FieldNameWriter and FieldNameReader as numeric ids
 * instead of literal strings.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteFileBox;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeleteFileBoxTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNameWriter;
    /**
     * Turns each JSON property name into an int id that read switches on.
     */
    private FieldNameReader fieldNames;

    public RequestDeleteFileBoxTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        RequestDeleteFileBox requestDeleteFileBox = (RequestDeleteFileBox) obj;
        // A null object is written as JSON null, not as an empty object.
        if (requestDeleteFileBox == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // reference checks that always pass, so every field is always written
        if ((Object) requestDeleteFileBox != requestDeleteFileBox.fileIDs) {
            // The property name is written through its numeric id, followed by the value.
            fieldNameWriter.write(jsonWriter, 43);
            jsonWriter.value(requestDeleteFileBox.fileIDs);
        }
        if ((Object) requestDeleteFileBox != requestDeleteFileBox.roomIdx) {
            fieldNameWriter.write(jsonWriter, 136);
            jsonWriter.value(requestDeleteFileBox.roomIdx);
        }
        if ((Object) requestDeleteFileBox != requestDeleteFileBox.useridx) {
            fieldNameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestDeleteFileBox.useridx);
        }
        // Remaining fields are written into the same object, so this must happen before endObject.
        requestDeleteFileBox.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed and gives null, not an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteFileBox requestDeleteFileBox = new RequestDeleteFileBox();
        Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // These ids come from FieldNameReader and are not the numbers passed to
            // FieldNameWriter in write.
            int fieldIndex = fieldNames.readFieldId(jsonReader);
            // Checked before any value is consumed, to choose between nextNull and reading a
            // value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 68) {
                if (fieldIndex != 97) {
                    if (fieldIndex != 229) {
                        // Unknown ids go to the model, which has to consume the value or the next
                        // readFieldId would start on the wrong token.
                        requestDeleteFileBox.readField(gson, jsonReader, fieldIndex);
                    } else if (hasValue) {
                        // Booleans are stored as "true" or "false"; strings and numbers come back
                        // from nextString as text, so 42 becomes "42", while an object or array
                        // makes it throw.
                        requestDeleteFileBox.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        requestDeleteFileBox.useridx = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    requestDeleteFileBox.fileIDs = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    requestDeleteFileBox.fileIDs = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestDeleteFileBox.roomIdx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestDeleteFileBox.roomIdx = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteFileBox;
    }
}
