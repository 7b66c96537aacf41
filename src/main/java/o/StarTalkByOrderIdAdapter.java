/*
 * Converts a RequestGetStarTalkByOrderId to and from JSON for Gson, with field names exchanged as
 * numeric ids. The one field handled here, targetUserIdxList, is a list. Both directions use a
 * StringListTypeToken, so the list goes through whatever adapter Gson gives for that type. Every
 * other field is left to the request's own write and readField methods.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetStarTalkByOrderId;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class StarTalkByOrderIdAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public StarTalkByOrderIdAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null request becomes a JSON null. Otherwise the list is written under id 78, and the
     * request then writes through the same name writer before the object closes.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestGetStarTalkByOrderId object = (RequestGetStarTalkByOrderId) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        // field names are written by numeric index
        if ((Object) object != object.targetUserIdxList) {
            writer.write(out, 78);
            // A fresh StringListTypeToken is passed to GsonAdapters along with the list, and the
            // adapter that comes back writes it.
            GsonAdapters.read(gson, new StringListTypeToken(), object.targetUserIdxList).write(out, object.targetUserIdxList);
        }
        object.write(gson, out, writer);
        out.endObject();
    }

    /**
     * Reads until the end of the object. Id 88 fills the list, and other ids go to readField.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestGetStarTalkByOrderId object = new RequestGetStarTalkByOrderId();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = indexReader.readFieldId(reader);
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 88:
                    if (isNotNull) {
                        // The adapter Gson returns for the token's type reads the array. The
                        // result is cast to the raw List that the field holds.
                        object.targetUserIdxList = (List) gson.getAdapter(new StringListTypeToken()).read(reader);
                        break;
                    }
                    // An explicit null stores null, not an empty list, and consumes the null
                    // token.
                    object.targetUserIdxList = null;
                    reader.nextNull();
                    break;
                default:
                    object.readField(gson, reader, index);
                    break;
            }
        }
        reader.endObject();
        return object;
    }
}
