/*
 * Gson TypeAdapter that converts RequestDeleteAlbumFile to and from a JSON object. attachIdx is
 * handled here and every other field is passed to the model's own write and readField methods
 * along with the shared Gson and field-name helpers. A JSON null in place of the object reads as
 * null, and a null object is written as JSON null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteAlbumFile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeleteAlbumFileAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestDeleteAlbumFileAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestDeleteAlbumFile file = (RequestDeleteAlbumFile) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.write(jsonWriter, 19);
        Long attachIdx = file.attachIdx;
        // attachIdx is written with the adapter GsonAdapters returns for primitive long and this
        // value.
        GsonAdapters.read(gson, Long.TYPE, attachIdx).write(jsonWriter, attachIdx);
        // The model appends its other fields inside the open object, so this must precede
        // endObject.
        file.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteAlbumFile file = new RequestDeleteAlbumFile();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The reader reports attachIdx as id 43 although the writer uses 19; all other ids go
            // to readField.
            if (fieldIndex != 43) {
                file.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                file.attachIdx = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                // A JSON null is consumed and leaves attachIdx as it was on the new instance.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return file;
    }
}
