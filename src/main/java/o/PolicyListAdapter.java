/*
 * Converts a RequestGetPolicyList to and from JSON for Gson, with field names handled as numeric
 * ids. On writing, the FieldNameWriter emits the name for an id; on reading, the FieldNameReader
 * turns each incoming name into an id. Both directions handle listType here and pass the Gson
 * instance and the name reader or writer on to the request's own write and readField methods for
 * the rest.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetPolicyList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PolicyListAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public PolicyListAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.indexReader = fieldIndexReader;
        this.nameWriter = fieldNameWriter;
    }

    /**
     * A null request becomes a JSON null. Otherwise an object is opened, listType is written under
     * id 215, the request then writes through the same name writer, and the object is closed.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestGetPolicyList object = (RequestGetPolicyList) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        // field names are written by numeric index
        if ((Object) object != object.listType) {
            writer.write(out, 215);
            out.value(object.listType);
        }
        object.write(gson, out, writer);
        out.endObject();
    }

    /**
     * A JSON null gives a null request. Otherwise names are read in stream order until the object
     * ends. Id 280 fills listType and every other id goes to readField.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestGetPolicyList object = new RequestGetPolicyList();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = indexReader.readFieldId(reader);
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 280:
                    if (isNotNull) {
                        // A boolean is kept as its text, so true becomes "true". nextString also
                        // accepts a number, so 7 becomes "7".
                        object.listType = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    // An explicit null clears the field and consumes the null token so the loop
                    // can reach the next name.
                    object.listType = null;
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
