/*
 * Converts a RequestGetPosts to and from JSON for Gson, with field names exchanged as numeric ids
 * through the FieldNameWriter and FieldNameReader. It handles five fields itself: count, cursor,
 * menuIdx and the two filter options. Any other field is left to the request's own write and
 * readField methods. The boxed count, cursor and menuIdx go through Gson adapters, and the filter
 * options are plain strings.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetPosts;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PostsAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public PostsAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.indexReader = fieldIndexReader;
        this.nameWriter = fieldNameWriter;
    }

    /**
     * A null request becomes a JSON null. Otherwise the five fields are written in a fixed order,
     * each preceded by its id from the name writer, and the request then writes through the same
     * writer before the object is closed.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestGetPosts object = (RequestGetPosts) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        // field names are written by numeric index
        if ((Object) object != object.count) {
            writer.write(out, 34);
            // The adapter for the boxed value is looked up through GsonAdapters with Gson, the
            // class and the value, and that adapter writes the number or null.
            GsonAdapters.read(gson, Integer.class, object.count).write(out, object.count);
        }
        if ((Object) object != object.cursor) {
            writer.write(out, 179);
            GsonAdapters.read(gson, Long.class, object.cursor).write(out, object.cursor);
        }
        if ((Object) object != object.langFilterOpt) {
            writer.write(out, 26);
            out.value(object.langFilterOpt);
        }
        if ((Object) object != object.menuIdx) {
            writer.write(out, 181);
            GsonAdapters.read(gson, Long.class, object.menuIdx).write(out, object.menuIdx);
        }
        if ((Object) object != object.writerFilterOpt) {
            writer.write(out, 202);
            out.value(object.writerFilterOpt);
        }
        object.write(gson, out, writer);
        out.endObject();
    }

    /**
     * Names are read until the object ends, in whatever order the stream has them. Each id picks a
     * field, and ids not listed go to readField, so this loop needs no knowledge of those fields.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestGetPosts object = new RequestGetPosts();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = indexReader.readFieldId(reader);
            // This is checked before the switch so that every branch can either read a value or
            // consume a null without peeking again.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 23:
                    if (isNotNull) {
                        // Gson's Long adapter reads the value, so a cursor of 15 is stored as Long
                        // 15.
                        object.cursor = gson.getAdapter(Long.class).read(reader);
                        break;
                    }
                    object.cursor = null;
                    reader.nextNull();
                    break;
                case 144:
                    if (isNotNull) {
                        // A boolean is kept as its text, for example false becomes "false".
                        // Strings and numbers come through nextString unchanged.
                        object.langFilterOpt = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    object.langFilterOpt = null;
                    reader.nextNull();
                    break;
                case 177:
                    if (isNotNull) {
                        // Because count is boxed, an explicit null is stored as null, not as zero.
                        object.count = gson.getAdapter(Integer.class).read(reader);
                        break;
                    }
                    object.count = null;
                    reader.nextNull();
                    break;
                case 204:
                    if (isNotNull) {
                        object.menuIdx = gson.getAdapter(Long.class).read(reader);
                        break;
                    }
                    object.menuIdx = null;
                    reader.nextNull();
                    break;
                case 62:
                    if (isNotNull) {
                        object.writerFilterOpt = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    object.writerFilterOpt = null;
                    reader.nextNull();
                    break;
                // Unlisted ids are passed to the request along with Gson so it can read or skip
                // the value itself.
                default:
                    object.readField(gson, reader, index);
                    break;
            }
        }
        reader.endObject();
        return object;
    }
}
