/*
 * Serializes RequestPostOpenChatBan to and from JSON for Gson. The targets string list is handled
 * here, and every other field goes to the model's own write and readField methods. Field names are
 * not written or matched as text; they pass as numeric ids, handed to FieldNameWriter and returned
 * by FieldNameReader.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostOpenChatBan;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestPostOpenChatBanTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public RequestPostOpenChatBanTypeAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostOpenChatBan requestPostOpenChatBan = (RequestPostOpenChatBan) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Compares the object with its own targets list, so the targets field is written even when it is null.
        if ((Object) requestPostOpenChatBan != requestPostOpenChatBan.targets) {
            // The targets name goes out as id 174 before its value, and the list is then written
            // with an adapter obtained for its list type.
            fieldWriter.write(jsonWriter, 174);
            StringListToken typeToken = new StringListToken();
            List<String> targets = requestPostOpenChatBan.targets;
            GsonAdapters.read(gson, typeToken, targets).write(jsonWriter, targets);
        }
        // The model writes its remaining fields inside the same object, so this call has to come
        // before endObject.
        requestPostOpenChatBan.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the JSON null so the reader moves past it, and the result is a null
        // model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostOpenChatBan requestPostOpenChatBan = new RequestPostOpenChatBan();
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // Nullness is peeked before anything is read, because the targets branch either reads
            // a list or consumes the null.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Every id other than 27 goes to the model's readField.
            if (fieldId != 27) {
                requestPostOpenChatBan.readField(gson, jsonReader, fieldId);
            } else if (notNull) {
                TypeAdapter adapter = gson.getAdapter(new StringListToken());
                requestPostOpenChatBan.targets = (List) adapter.read(jsonReader);
            } else {
                requestPostOpenChatBan.targets = null;
                // nextNull consumes the null token; without it, the next readFieldId would meet a
                // value instead of a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostOpenChatBan;
    }
}
