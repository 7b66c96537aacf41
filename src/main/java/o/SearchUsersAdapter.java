/*
 * Converts a RequestGetSearchUsers to and from JSON for Gson, with field names exchanged as
 * numeric ids through the FieldNameWriter and FieldNameReader. Two fields are handled here: id as
 * a string and searchType as a primitive int. Every other field goes through the request's own
 * write and readField methods.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetSearchUsers;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SearchUsersAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public SearchUsersAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null request becomes a JSON null. Otherwise id and searchType are written under their ids,
     * and the request then writes through the same name writer before the object closes.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestGetSearchUsers object = (RequestGetSearchUsers) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        // field names are written by numeric index
        if ((Object) object != object.id) {
            writer.write(out, 17);
            out.value(object.id);
        }
        writer.write(out, 244);
        // searchType is a primitive, so it is boxed and written every time, including its default
        // when never set.
        out.value(Integer.valueOf(object.searchType));
        object.write(gson, out, writer);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestGetSearchUsers object = new RequestGetSearchUsers();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = indexReader.readFieldId(reader);
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 69:
                    // A null token is consumed but not stored, because the int field cannot hold
                    // null.
                    if (!isNotNull) {
                        reader.nextNull();
                        break;
                    }
                    // nextInt reads 2 or "2" as 2. A fractional or out-of-range number raises
                    // NumberFormatException, which is wrapped in JsonSyntaxException.
                    try {
                        object.searchType = reader.nextInt();
                        break;
                    } catch (NumberFormatException exception) {
                        throw new JsonSyntaxException(exception);
                    }
                case 77:
                    if (isNotNull) {
                        // A boolean token is stored as its text, so false becomes "false". Any
                        // other non-null token is read with nextString.
                        object.id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    object.id = null;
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
