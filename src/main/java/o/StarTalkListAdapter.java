/*
 * Converts a RequestGetStarTalkList to and from JSON for Gson, with field names exchanged as
 * numeric ids through the FieldNameWriter and FieldNameReader. Count and cursor are boxed numbers
 * handled through Gson adapters, and team_useridx and useridx are strings. Every other field goes
 * through the request's own write and readField methods, which receive the same Gson and name
 * writer or reader.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetStarTalkList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StarTalkListAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public StarTalkListAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.indexReader = fieldIndexReader;
        this.nameWriter = fieldNameWriter;
    }

    /**
     * A null request becomes a JSON null. Otherwise count, cursor, team_useridx and useridx are
     * written in that order, each under its id, and the request then writes through the same
     * writer before the object closes.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestGetStarTalkList object = (RequestGetStarTalkList) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        // field names are written by numeric index
        if ((Object) object != object.count) {
            writer.write(out, 34);
            // The adapter for the boxed value comes from GsonAdapters given Gson, the class and
            // the value, and it writes the number or null.
            GsonAdapters.read(gson, Integer.class, object.count).write(out, object.count);
        }
        if ((Object) object != object.cursor) {
            writer.write(out, 179);
            GsonAdapters.read(gson, Long.class, object.cursor).write(out, object.cursor);
        }
        if ((Object) object != object.team_useridx) {
            writer.write(out, 228);
            out.value(object.team_useridx);
        }
        if ((Object) object != object.useridx) {
            writer.write(out, 57);
            out.value(object.useridx);
        }
        object.write(gson, out, writer);
        out.endObject();
    }

    /**
     * Reads names in stream order until the object ends. Ids 23, 177, 229 and 249 fill fields
     * here, and any other id is handed to readField.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestGetStarTalkList object = new RequestGetStarTalkList();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = indexReader.readFieldId(reader);
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 23:
                    if (isNotNull) {
                        // Gson's Long adapter reads the value, so 40 is stored as Long 40.
                        object.cursor = gson.getAdapter(Long.class).read(reader);
                        break;
                    }
                    object.cursor = null;
                    reader.nextNull();
                    break;
                case 249:
                    if (isNotNull) {
                        // A boolean becomes its text, for example true becomes "true". Strings and
                        // numbers pass through nextString.
                        object.team_useridx = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    object.team_useridx = null;
                    reader.nextNull();
                    break;
                case 177:
                    if (isNotNull) {
                        // Count is boxed here, so an explicit null is stored as null, not left at
                        // a default.
                        object.count = gson.getAdapter(Integer.class).read(reader);
                        break;
                    }
                    object.count = null;
                    reader.nextNull();
                    break;
                case 229:
                    if (isNotNull) {
                        object.useridx = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    object.useridx = null;
                    reader.nextNull();
                    break;
                default:
                    // Unlisted ids go to the request together with Gson so it can read or skip
                    // that value.
                    object.readField(gson, reader, index);
                    break;
            }
        }
        reader.endObject();
        return object;
    }
}
