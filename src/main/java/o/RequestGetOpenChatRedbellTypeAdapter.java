/*
 * Converts RequestGetOpenChatRedbell to and from JSON for Gson, handling only chatIdx directly.
 * write emits chatIdx under the name the FieldNameWriter gives for id 165, then lets the model
 * write the rest of its members into the same object. read turns each name into an id through the
 * FieldNameReader, sets chatIdx for id 58 and passes any other id to the model's readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetOpenChatRedbell;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetOpenChatRedbellTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter indexWriter;

    public RequestGetOpenChatRedbellTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldIndexWriter) {
        this.gson = gson;
        this.indexReader = fieldIndexReader;
        this.indexWriter = fieldIndexWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetOpenChatRedbell requestGetOpenChatRedbell = (RequestGetOpenChatRedbell) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldIndexWriter = this.indexWriter;
        jsonWriter.beginObject();
        if (requestGetOpenChatRedbell != (Object) requestGetOpenChatRedbell.chatIdx) {
            fieldIndexWriter.write(jsonWriter, 165);
            // The Long adapter is obtained from GsonAdapters.read, given the Gson instance and the
            // value itself.
            GsonAdapters.read(gson, Long.class, requestGetOpenChatRedbell.chatIdx).write(jsonWriter, requestGetOpenChatRedbell.chatIdx);
        }
        requestGetOpenChatRedbell.write(gson, jsonWriter, fieldIndexWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null input is consumed and returns no model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetOpenChatRedbell requestGetOpenChatRedbell = new RequestGetOpenChatRedbell();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.indexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readIndex = fieldIndexReader.readFieldId(jsonReader);
            // hasValue is false when the value is a JSON null, and in that case chatIdx is cleared
            // instead of being read as a Long.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readIndex != 58) {
                requestGetOpenChatRedbell.readField(gson, jsonReader, readIndex);
            } else if (hasValue) {
                requestGetOpenChatRedbell.chatIdx = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                requestGetOpenChatRedbell.chatIdx = null;
                // nextNull consumes the null so that the loop's next readFieldId starts at a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetOpenChatRedbell;
    }
}
