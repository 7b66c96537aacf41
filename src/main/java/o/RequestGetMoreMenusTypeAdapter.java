/*
 * Serializes and parses RequestGetMoreMenus with Gson, naming JSON fields by numeric index through
 * a FieldNameWriter on output and a FieldNameReader on input. useridx is handled here, and the
 * other fields go to the model's own write and readField methods, which get the same Gson instance
 * and name mapper. A JSON null becomes a Java null when reading, and a null object is written as a
 * JSON null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetMoreMenus;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetMoreMenusTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader sizeAdapter;
    private FieldNameWriter scaleAdapter;

    public RequestGetMoreMenusTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.sizeAdapter = fieldNameReader;
        this.scaleAdapter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        RequestGetMoreMenus object = (RequestGetMoreMenus) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.scaleAdapter;
        writer.beginObject();
        if ((Object) object != object.useridx) {
            // 57 is the name index written for useridx
            fieldNameWriter.write(writer, 57);
            writer.value(object.useridx);
        }
        // The model writes its remaining fields inside the same JSON object, after useridx.
        object.write(gson, writer, fieldNameWriter);
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestGetMoreMenus menus = new RequestGetMoreMenus();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.sizeAdapter;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pass of the loop maps the next property name to an index and then consumes
            // exactly one value, which leaves the reader on a name for the next pass.
            int fieldIndex = fieldNameReader.readFieldId(reader);
            boolean notNull = false;
            if (reader.peek() != JsonToken.NULL) {
                notNull = true;
            }
            // 229 is the field index of useridx; other fields are read by the model itself
            if (fieldIndex == 229) {
                if (notNull) {
                    // A boolean token is stored as text, so true becomes "true". Other tokens go
                    // through nextString, which also turns a number such as 42 into "42".
                    menus.useridx = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    menus.useridx = null;
                    reader.nextNull();
                }
            } else {
                // Any index other than 229 goes to the model, which must consume the value itself
                // to keep the loop aligned.
                menus.readField(gson, reader, fieldIndex);
            }
        }
        reader.endObject();
        return menus;
    }
}
