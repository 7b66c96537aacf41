/*
 * Converts a RequestPostCheckStarTalkChatCkey to and from a JSON object for Gson. The ckeyList
 * string list is handled here, and any other field is left to the model's write and readField
 * methods. The list key is written with FieldNameWriter id 84 and recognized on input when
 * FieldNameReader returns 4.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostCheckStarTalkChatCkey;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public final class RequestPostCheckStarTalkChatCkeyTypeAdapter extends TypeAdapter<RequestPostCheckStarTalkChatCkey> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter scaleWriter;

    public RequestPostCheckStarTalkChatCkeyTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.scaleWriter = scaleWriter;
    }

    @Override
    public void write(JsonWriter out, RequestPostCheckStarTalkChatCkey value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter scaleWriter = this.scaleWriter;
        out.beginObject();
        // The object is compared with its own field, and the two never match. The key is therefore
        // written on every call, with a null list handed to the adapter as null.
        if ((Object) value != value.ckeyList) {
            scaleWriter.write(out, 84);
            GsonAdapters.read(gson, new StringListTypeToken(), value.ckeyList).write(out, value.ckeyList);
        }
        value.write(this.gson, out, this.scaleWriter);
        out.endObject();
    }

    @Override
    public RequestPostCheckStarTalkChatCkey read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostCheckStarTalkChatCkey target = new RequestPostCheckStarTalkChatCkey();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldId(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 4:
                    if (hasValue) {
                        // The cast requires the list adapter to produce an ArrayList; any other
                        // List implementation fails here with a ClassCastException.
                        target.ckeyList = (ArrayList) gson.getAdapter(new StringListTypeToken()).read(in);
                        break;
                    }
                    in.nextNull();
                    target.ckeyList = null;
                    break;
                default:
                    // Anything else goes to the model, which must consume the value so the next
                    // readFieldId starts at a name.
                    target.readField(gson, in, fieldIndex);
                    break;
            }
        }
        in.endObject();
        return target;
    }
}
