/*
 * Converts RequestItemAuthority to and from JSON with Gson's streaming API. starUserIdx is handled
 * here by numeric field id, and the model's own write and readField handle the rest with the same
 * Gson and id reader or writer. Numeric or boolean JSON for starUserIdx is kept as text, so the
 * field is always a String or null after reading.
 */
package o;

import com.soldeno.lysn.live.broadcaster.model.RequestItemAuthority;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestItemAuthorityTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;


    public RequestItemAuthorityTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object origValue) throws IOException {
        // A null model becomes JSON null instead of an object.
        if (origValue == null) {
            out.nullValue();
            return;
        }
        RequestItemAuthority src = (RequestItemAuthority) origValue;
        Gson contextGson = this.gson;
        FieldNameWriter writer = this.fieldWriter;
        out.beginObject();
        if ((Object) src != src.starUserIdx) {
            // When the guard holds, starUserIdx is written under the key for id 114, and a null
            // string becomes JSON null.
            writer.write(out, 114);
            out.value(src.starUserIdx);
        }
        // The model writes its other fields into the open object before it is closed.
        src.write(contextGson, out, writer);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null produces a null model; skipValue consumes that token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestItemAuthority dest = new RequestItemAuthority();
        Gson contextGson = this.gson;
        FieldNameReader reader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = reader.readFieldId(in);
            boolean nameAvailable = in.peek() != JsonToken.NULL;
            
            switch (fieldIndex) {
                // Id 79 fills starUserIdx. nextString returns strings, and numbers as their
                // literal text, and a boolean is turned into "true" or "false". For example, 42 is
                // stored as "42" and true as "true". An object or array here makes nextString
                // throw.
                case 79:
                    if (nameAvailable) {
                        JsonToken jsonToken = in.peek();
                        if (jsonToken != JsonToken.BOOLEAN)
                            dest.starUserIdx = in.nextString();
                        else
                            dest.starUserIdx = Boolean.toString(in.nextBoolean());
                    } else {
                        // An explicit JSON null clears the field and consumes the null token.
                        dest.starUserIdx = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Any other id goes to readField, which must consume its value so the loop
                    // stays aligned.
                    dest.readField(contextGson, in, fieldIndex); 
                break;
            }
        }
        in.endObject();
        return dest;
    }
}
