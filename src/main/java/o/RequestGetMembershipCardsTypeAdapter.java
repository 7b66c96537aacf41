/*
 * Converts RequestGetMembershipCards to and from JSON for Gson. Only moimIdx, a Long, is handled
 * here. It is written under name index 141 and recognized on reading as id 118, while every other
 * field goes through the model's write and readField. Both directions use the Gson instance held
 * by the adapter, which also supplies the Long adapter for moimIdx.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Gson adapter for RequestGetMembershipCards; field names are written and read by table index.
public final class RequestGetMembershipCardsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;

    public RequestGetMembershipCardsTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.soldeno.lysn.data.model.api.RequestGetMembershipCards requestGetMembershipCards = (com.soldeno.lysn.data.model.api.RequestGetMembershipCards) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetMembershipCards != requestGetMembershipCards.moimIdx) {
            nameWriter.write(jsonWriter, 141);
            // The value may be null, and it is passed to the Long adapter unchanged along with the
            // writer.
            GsonAdapters.read(gson, Long.class, requestGetMembershipCards.moimIdx).write(jsonWriter, requestGetMembershipCards.moimIdx);
        }
        // Runs after moimIdx and before endObject, so the model's extra fields share the same
        // object.
        requestGetMembershipCards.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.soldeno.lysn.data.model.api.RequestGetMembershipCards requestGetMembershipCards = new com.soldeno.lysn.data.model.api.RequestGetMembershipCards();
        Gson gson = this.gson;
        FieldNameReader selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is already consumed here, so each case must consume the value once, or the
            // next readFieldId would meet a value instead of a name.
            int fieldIndex = selector.readFieldId(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 118:
                    if (z) {
                        requestGetMembershipCards.moimIdx = gson.getAdapter(Long.class).read(jsonReader);
                        break;
                    }
                    requestGetMembershipCards.moimIdx = null;
                    // An explicit null clears moimIdx, and the token is consumed so reading can
                    // continue.
                    jsonReader.nextNull();
                    break;
                default:
                    requestGetMembershipCards.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestGetMembershipCards;
    }
}
