/*
 * Converts RequestGetAlbum to and from JSON for Gson. It handles the authType string itself and
 * leaves every other property to the model's own write and readField. FieldNameWriter emits
 * property names from numeric keys, and FieldNameReader turns names back into the indexes passed
 * to readField. A null object is written as JSON null, and a JSON null reads back as null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetAlbum;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetAlbumTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;
    
    public RequestGetAlbumTypeAdapter(final Gson gson, final FieldNameReader fieldIndexReader, final FieldNameWriter fieldWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }
    
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final RequestGetAlbum requestGetAlbum = (RequestGetAlbum)value;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // an object never equals its own string field, so authType is always written
        if ((Object)requestGetAlbum != requestGetAlbum.authType) {
            fieldWriter.write(jsonWriter, 67);
            jsonWriter.value(requestGetAlbum.authType);
        }
        // The model writes its remaining properties into the same open object, so this call has to
        // sit between beginObject and endObject.
        requestGetAlbum.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final RequestGetAlbum requestGetAlbum = new RequestGetAlbum();
        final Gson gson = this.gson;
        final FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name. Whichever branch runs must then consume
            // exactly one value, or the next pass would read a value as a name.
            final int fieldIndex = fieldIndexReader.readFieldId(jsonReader);
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // 235 is the index of authType; other fields are read by the model
            if (fieldIndex != 235) {
                requestGetAlbum.readField(gson, jsonReader, fieldIndex);
            }
            else if (notNull) {
                String authType;
                // A boolean token is kept as its text, so true becomes "true". Strings and numbers
                // come through nextString.
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    authType = jsonReader.nextString();
                }
                else {
                    authType = Boolean.toString(jsonReader.nextBoolean());
                }
                requestGetAlbum.authType = authType;
            }
            else {
                requestGetAlbum.authType = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetAlbum;
    }
}
