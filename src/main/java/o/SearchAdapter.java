/*
 * Converts a RequestGetSearch to and from JSON for Gson, with field names exchanged as numeric ids
 * through the FieldNameWriter and FieldNameReader. Count is a primitive int and is handled
 * directly with the reader. Cursor goes through Gson's Long adapter, and keyword, searchType and
 * useridx are strings. Any other field is left to the request's own write and readField methods.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetSearch;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SearchAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public SearchAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null request becomes a JSON null. Otherwise count is written first and unconditionally,
     * the other handled fields follow under their ids, and the request then writes through the
     * same name writer.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestGetSearch object = (RequestGetSearch) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        // field names are written by numeric index
        writer.write(out, 34);
        // Count is a primitive, so it is boxed and always written. An untouched request therefore
        // writes its default value, not an absent field.
        out.value(Integer.valueOf(object.count));
        if ((Object) object != object.cursor) {
            writer.write(out, 179);
            GsonAdapters.read(gson, Long.class, object.cursor).write(out, object.cursor);
        }
        if ((Object) object != object.keyword) {
            writer.write(out, 144);
            out.value(object.keyword);
        }
        if ((Object) object != object.searchType) {
            writer.write(out, 244);
            out.value(object.searchType);
        }
        if ((Object) object != object.useridx) {
            writer.write(out, 57);
            out.value(object.useridx);
        }
        object.write(gson, out, writer);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestGetSearch object = new RequestGetSearch();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = indexReader.readFieldId(reader);
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 23:
                    if (isNotNull) {
                        object.cursor = gson.getAdapter(Long.class).read(reader);
                        break;
                    }
                    object.cursor = null;
                    reader.nextNull();
                    break;
                case 69:
                    if (isNotNull) {
                        // A boolean is kept as its text, so true becomes "true". Strings and
                        // numbers come back through nextString as written.
                        object.searchType = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    object.searchType = null;
                    reader.nextNull();
                    break;
                case 177:
                    // Count is a primitive and cannot hold null, so a null token is only consumed
                    // and count keeps the value it had when the request was constructed.
                    if (!isNotNull) {
                        reader.nextNull();
                        break;
                    }
                    // nextInt accepts an integer number or a numeric string such as "12". A value
                    // like 1.5 or 3000000000 does not fit an int and throws NumberFormatException,
                    // which is rethrown as JsonSyntaxException so callers see one Gson parse error
                    // type.
                    try {
                        object.count = reader.nextInt();
                        break;
                    } catch (NumberFormatException exception) {
                        throw new JsonSyntaxException(exception);
                    }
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
                case 273:
                    if (isNotNull) {
                        object.keyword = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    object.keyword = null;
                    reader.nextNull();
                    break;
                default:
                    // Unlisted ids are handed to the request along with Gson so it can read or
                    // skip that value.
                    object.readField(gson, reader, index);
                    break;
            }
        }
        reader.endObject();
        return object;
    }
}
