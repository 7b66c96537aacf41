/*
 * Reads and writes RequestDeleteNotice as JSON for Gson, with property names mapped to and from
 * integer ids by the injected reader and writer. The adapter handles only useridx itself and
 * passes every other field to the model's own write and readField methods. A null object is
 * written as JSON null, and JSON null reads back as null.
 */
package app;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestDeleteNotice;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameWriter;

public final class RequestDeleteNoticeTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Maps each incoming property name to an integer id, and read picks out useridx by comparing
     * that id with 229.
     */
    private FieldNameReader selector;
    private FieldNameWriter scale;

    public RequestDeleteNoticeTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.selector = fieldNameReader;
        this.scale = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (((RequestDeleteNotice) obj) == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestDeleteNotice requestDeleteNotice = (RequestDeleteNotice) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.scale;
        jsonWriter.beginObject();
        // always true, so useridx is written even when it is null
        if ((Object) requestDeleteNotice != requestDeleteNotice.useridx) {
            fieldNameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestDeleteNotice.useridx);
        }
        // The model writes its remaining fields into the object that is still open, so this call
        // must stay between beginObject and endObject.
        requestDeleteNotice.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteNotice requestDeleteNotice = new RequestDeleteNotice();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // Checked before dispatch, but only the useridx branch uses it; other ids reach
            // readField with their token still unread.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 229) {
                requestDeleteNotice.readField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                // A JSON boolean becomes the text "true" or "false", so useridx always ends up a
                // String.
                requestDeleteNotice.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestDeleteNotice.useridx = null;
                // The null token must be consumed, or the next hasNext would see it instead of the
                // next property name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteNotice;
    }
}
