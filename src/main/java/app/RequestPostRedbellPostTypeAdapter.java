/*
 * Gson adapter that converts RequestPostRedbellPost to and from JSON objects whose property names
 * are looked up by numeric ids. write emits description and reporterUserIdx through the
 * FieldNameWriter, then lets the model write its other fields. read resolves each property name to
 * an id with the FieldNameReader, fills the two string fields itself and hands every other id to
 * the model's readField. A JSON null at the top level maps to a null object, and a null object is
 * written as JSON null.
 */
package app;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestPostRedbellPost;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameWriter;

public final class RequestPostRedbellPostTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameWriter nameWriter;

    private Gson gson;

    private FieldNameReader nameReader;

    public RequestPostRedbellPostTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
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
        RequestPostRedbellPost requestPostRedbellPost = (RequestPostRedbellPost) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestPostRedbellPost != requestPostRedbellPost.description) {
            nameWriter.write(jsonWriter, 320);
            jsonWriter.value(requestPostRedbellPost.description);
        }
        if ((Object) requestPostRedbellPost != requestPostRedbellPost.reporterUserIdx) {
            nameWriter.write(jsonWriter, 156);
            jsonWriter.value(requestPostRedbellPost.reporterUserIdx);
        }
        // The model writes its remaining fields into the same open object, so this call has to
        // come before endObject.
        requestPostRedbellPost.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so that the reader stays positioned for whatever follows.
            jsonReader.skipValue();
            return null;
        }
        RequestPostRedbellPost requestPostRedbellPost = new RequestPostRedbellPost();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // Whether the value is null is recorded before dispatch, because reading the value
            // consumes the token.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 206) {
                if (fieldIndex != 321) {
                    // Ids other than the two handled here go to the model, which has to consume
                    // their values itself.
                    requestPostRedbellPost.readField(gson, jsonReader, fieldIndex);
                } else if (z) {
                    // A JSON boolean is stored as "true" or "false". Other tokens go through
                    // nextString, which also accepts numbers as text and throws on objects or
                    // arrays.
                    requestPostRedbellPost.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    requestPostRedbellPost.description = null;
                    jsonReader.nextNull();
                }
            } else if (z) {
                requestPostRedbellPost.reporterUserIdx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestPostRedbellPost.reporterUserIdx = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostRedbellPost;
    }
}
