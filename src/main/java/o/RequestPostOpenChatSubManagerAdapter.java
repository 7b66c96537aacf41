/*
 * Converts RequestPostOpenChatSubManager to and from JSON with Gson. The candidates string list is
 * written under field id 63 and read under id 252. Every other field goes through the model's
 * write and readField. A JSON null maps to a null model both ways.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostOpenChatSubManager;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Gson adapter for RequestPostOpenChatSubManager. Only the candidate list is handled here; every
 * other field goes through write and readField.
 */
public final class RequestPostOpenChatSubManagerAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public RequestPostOpenChatSubManagerAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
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
        RequestPostOpenChatSubManager requestPostOpenChatSubManager2 = (RequestPostOpenChatSubManager) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Reference check against the owner object, so the field is written even when null.
        if ((Object) requestPostOpenChatSubManager2 != requestPostOpenChatSubManager2.candidates) {
            fieldNameWriter.write(jsonWriter, 63);
            // A new StringListToken is built on each write so Gson can find the List<String>
            // adapter for the value.
            GsonAdapters.read(gson, new StringListToken(), requestPostOpenChatSubManager2.candidates).write(jsonWriter, requestPostOpenChatSubManager2.candidates);
        }
        // Remaining fields are added by the model inside the open object, so this must run before
        // endObject.
        requestPostOpenChatSubManager2.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader is left after the value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostOpenChatSubManager requestPostOpenChatSubManager = new RequestPostOpenChatSubManager();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Ids other than 252 go to readField, which must consume the field's value so the loop
            // stays in step.
            if (fieldId != 252) {
                requestPostOpenChatSubManager.readField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                requestPostOpenChatSubManager.candidates = (List) gson.getAdapter(new StringListToken()).read(jsonReader);
            } else {
                requestPostOpenChatSubManager.candidates = null;
                // An explicit null sets candidates to null and is consumed with nextNull.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostOpenChatSubManager;
    }
}
