/*
 * Converts RequestGetCheckIos to and from JSON for Gson. It handles the searchUserIndex string
 * itself and delegates every other property to the model's write and readField. Property names are
 * emitted from numeric keys by FieldNameWriter and turned back into indexes by FieldNameReader,
 * and those numbers go straight to the model. Null objects become JSON null, and a JSON null reads
 * back as null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetCheckIos;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetCheckIosTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;
    
    public RequestGetCheckIosTypeAdapter(final Gson gson, final FieldNameReader fieldIndexReader, final FieldNameWriter fieldWriter) {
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
        final RequestGetCheckIos requestGetCheckIos = (RequestGetCheckIos)value;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // an object never equals its own string field, so searchUserIndex is always written
        if ((Object)requestGetCheckIos != requestGetCheckIos.searchUserIndex) {
            // Key 29 is the writer's key for this property, while the reader uses index 52 for it,
            // so the two numberings differ.
            fieldWriter.write(jsonWriter, 29);
            jsonWriter.value(requestGetCheckIos.searchUserIndex);
        }
        // The model writes its remaining properties into this same object before it is closed.
        requestGetCheckIos.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final RequestGetCheckIos requestGetCheckIos = new RequestGetCheckIos();
        final Gson gson = this.gson;
        final FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldIndex = fieldIndexReader.readFieldId(jsonReader);
            // Peeked before branching. peek does not advance, so the value is still there for
            // whichever branch reads it.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // 52 is the index of searchUserIndex; other fields are read by the model
            if (fieldIndex != 52) {
                requestGetCheckIos.readField(gson, jsonReader, fieldIndex);
            }
            else if (notNull) {
                String searchUserIndex;
                // Booleans are accepted and stored as text, so true becomes "true". Numbers are
                // read as their text by nextString.
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    searchUserIndex = jsonReader.nextString();
                }
                else {
                    searchUserIndex = Boolean.toString(jsonReader.nextBoolean());
                }
                requestGetCheckIos.searchUserIndex = searchUserIndex;
            }
            else {
                // An explicit null clears the field and is consumed, so the reader moves on to the
                // next name.
                requestGetCheckIos.searchUserIndex = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetCheckIos;
    }
}
