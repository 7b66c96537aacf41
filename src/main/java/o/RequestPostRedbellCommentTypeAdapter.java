/*
 * Converts RequestPostRedbellComment to and from JSON for Gson, with field names resolved through
 * integer ids by FieldNameReader and FieldNameWriter. Writing emits description and
 * reporterUserIdx, then lets the model write its other fields inside the same object. Reading
 * builds a fresh model and fills it one field at a time, turning booleans into strings and passing
 * unrecognised ids to the model. A JSON null becomes a Java null in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostRedbellComment;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostRedbellCommentTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldWriter;

    /**
     * The same three collaborators serve every call: write uses fieldWriter, read uses
     * fieldNameReader, and both pass gson on to the model.
     */
    public RequestPostRedbellCommentTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostRedbellComment requestPostRedbellComment = (RequestPostRedbellComment) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) requestPostRedbellComment != requestPostRedbellComment.description) {
            // The field name goes out as an id that fieldWriter resolves, and the value follows
            // it.
            fieldWriter.write(jsonWriter, 320);
            jsonWriter.value(requestPostRedbellComment.description);
        }
        if ((Object) requestPostRedbellComment != requestPostRedbellComment.reporterUserIdx) {
            fieldWriter.write(jsonWriter, 156);
            jsonWriter.value(requestPostRedbellComment.reporterUserIdx);
        }
        // This runs before endObject, so anything the model writes lands inside the same JSON
        // object.
        requestPostRedbellComment.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean notNull;
        // The null token must be consumed before returning, or the enclosing reader would see it
        // again.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostRedbellComment requestPostRedbellComment = new RequestPostRedbellComment();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // The null check is made once, before dispatch, so each branch knows whether it has to
            // consume a null token.
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (fieldId == 206) {
                if (notNull) {
                    // A boolean token is stored as "true" or "false". Any other token is read with
                    // nextString, which also accepts numbers.
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        requestPostRedbellComment.reporterUserIdx = jsonReader.nextString();
                    } else {
                        requestPostRedbellComment.reporterUserIdx = Boolean.toString(jsonReader.nextBoolean());
                    }
                } else {
                    requestPostRedbellComment.reporterUserIdx = null;
                    // nextNull consumes the token so the loop moves on to the next name.
                    jsonReader.nextNull();
                }
            } else if (fieldId != 321) {
                // Any id other than 206 or 321 is handed to the model, which reads the value of
                // that field.
                requestPostRedbellComment.readField(gson, jsonReader, fieldId);
            } else if (notNull) {
                requestPostRedbellComment.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestPostRedbellComment.description = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostRedbellComment;
    }
}
