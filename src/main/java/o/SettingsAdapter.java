/*
 * Converts a RequestGetSettings to and from JSON for Gson, with field names exchanged as numeric
 * ids. Only useridx is handled directly. Writing passes the FieldNameWriter on to the request's
 * write method, and reading passes every other id to readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetSettings;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SettingsAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public SettingsAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null request becomes a JSON null. Otherwise useridx is written under id 57, and the
     * request then writes through the same writer before the object closes.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestGetSettings object = (RequestGetSettings) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        // field names are written by numeric index
        if ((Object) object != object.useridx) {
            writer.write(out, 57);
            out.value(object.useridx);
        }
        object.write(gson, out, writer);
        out.endObject();
    }

    /**
     * A top-level JSON null gives a null request. Otherwise each name becomes an id, and the loop
     * runs until endObject can close the object.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestGetSettings object = new RequestGetSettings();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = indexReader.readFieldId(reader);
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 229:
                    if (isNotNull) {
                        // A boolean value is kept as text, so true becomes "true". Strings and
                        // numbers go through nextString.
                        object.useridx = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    // An explicit null clears useridx and consumes the token so the next name can
                    // be read.
                    object.useridx = null;
                    reader.nextNull();
                    break;
                // Every id other than 229 is handed to the request with Gson to read or skip.
                default:
                    object.readField(gson, reader, index);
                    break;
            }
        }
        reader.endObject();
        return object;
    }
}
