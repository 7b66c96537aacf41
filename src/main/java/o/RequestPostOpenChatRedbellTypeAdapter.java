/*
 * Converts RequestPostOpenChatRedbell to and from JSON with Gson, using numeric field ids that the
 * name reader and writer map to JSON names. chat, chatIdx and description are handled here. Every
 * other field goes through the model's write and readField within the same object. On input, ids
 * 58, 309 and 321 fill chatIdx, chat and description.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostOpenChatRedbell;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostOpenChatRedbellTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public RequestPostOpenChatRedbellTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostOpenChatRedbell requestPostOpenChatRedbell2 = (RequestPostOpenChatRedbell) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Reference checks against the owner object, so each field is written even when null.
        if ((Object) requestPostOpenChatRedbell2 != requestPostOpenChatRedbell2.chat) {
            fieldNameWriter.write(jsonWriter, 82);
            // For a null string, Gson's JsonWriter.value writes a JSON null, so the field stays
            // present in the output.
            jsonWriter.value(requestPostOpenChatRedbell2.chat);
        }
        if ((Object) requestPostOpenChatRedbell2 != requestPostOpenChatRedbell2.chatIdx) {
            fieldNameWriter.write(jsonWriter, 165);
            // chatIdx is a boxed Long written through the adapter GsonAdapters picks for Long and
            // the current value.
            GsonAdapters.read(gson, Long.class, requestPostOpenChatRedbell2.chatIdx).write(jsonWriter, requestPostOpenChatRedbell2.chatIdx);
        }
        if ((Object) requestPostOpenChatRedbell2 != requestPostOpenChatRedbell2.description) {
            fieldNameWriter.write(jsonWriter, 320);
            jsonWriter.value(requestPostOpenChatRedbell2.description);
        }
        requestPostOpenChatRedbell2.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostOpenChatRedbell requestPostOpenChatRedbell = new RequestPostOpenChatRedbell();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Each handled branch ends with continue, so only unmatched ids fall through to the
            // checks below.
            if (fieldId == 58) {
                if (hasValue) {
                    requestPostOpenChatRedbell.chatIdx = gson.getAdapter(Long.class).read(jsonReader);
                    continue;
                } else {
                    requestPostOpenChatRedbell.chatIdx = null;
                    jsonReader.nextNull();
                    continue;
                }
            } else if (fieldId == 309) {
                if (hasValue) {
                    // A JSON boolean is kept as text, so true becomes "true". Otherwise nextString
                    // reads the token, and Gson's nextString also accepts numbers, returning them
                    // as text.
                    requestPostOpenChatRedbell.chat = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    requestPostOpenChatRedbell.chat = null;
                    jsonReader.nextNull();
                    continue;
                }
            } else if (fieldId != 321) {
                // Ids other than 58, 309 and 321 go to readField, which must consume the value.
                requestPostOpenChatRedbell.readField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                requestPostOpenChatRedbell.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestPostOpenChatRedbell.description = null;
                // nextNull consumes the explicit JSON null so the next name can be read.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostOpenChatRedbell;
    }
}
