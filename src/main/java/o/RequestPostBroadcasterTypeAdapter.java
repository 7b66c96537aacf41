/*
 * Converts RequestPostBroadcaster to and from JSON with Gson's streaming API, using the same
 * pattern as the settings adapter. chatFlag is read and written here by numeric field id, and all
 * other fields go to the model's write and readField with the shared Gson and id reader or writer.
 */
package o;

import com.soldeno.lysn.live.broadcaster.model.RequestPostBroadcaster;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostBroadcasterTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;


    public RequestPostBroadcasterTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object origValue) throws IOException {
        // A null model is emitted as JSON null.
        if (origValue == null) {
            out.nullValue();
            return;
        }
        RequestPostBroadcaster src = (RequestPostBroadcaster) origValue;
        Gson contextGson = this.gson;
        FieldNameWriter writer = this.fieldWriter;
        out.beginObject();
        // chatFlag is written every time under the key for id 232, and a null flag becomes JSON
        // null.
        writer.write(out, 232);
        out.value(src.chatFlag);
        // The model writes its remaining fields into the same object, so this call must come
        // before endObject.
        src.write(contextGson, out, writer);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null produces a null model; skipValue consumes it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostBroadcaster dest = new RequestPostBroadcaster();
        Gson contextGson = this.gson;
        FieldNameReader reader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = reader.readFieldId(in);
            boolean nameAvailable = in.peek() != JsonToken.NULL;
            
            switch (fieldIndex) {
                // Id 124 reads chatFlag through Gson's Boolean adapter. A JSON null is consumed
                // and leaves the field at its initial value.
                case 124:
                    if (nameAvailable) {
                        dest.chatFlag = contextGson.getAdapter(Boolean.class).read(in);
                    } else {
                        in.nextNull();
                    }
                    break;
                default:
                    // Unmatched ids are handed to readField, which has to consume their values so
                    // hasNext keeps tracking the object.
                    dest.readField(contextGson, in, fieldIndex); 
                break;
            }
        }
        in.endObject();
        return dest;
    }
}
