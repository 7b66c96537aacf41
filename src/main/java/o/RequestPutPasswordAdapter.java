/*
 * Converts RequestPutPassword objects to and from JSON with Gson streaming. Field names are
 * written and matched through integer ids handled by FieldNameWriter and FieldNameReader. Both
 * directions handle password and userid here and pass every other field to the model itself: write
 * calls the model's write before closing the object, and read passes unknown ids to its readField.
 * A full round trip therefore depends on the model class as well.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPutPassword;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPutPasswordAdapter extends TypeAdapter<RequestPutPassword> implements GeneratedAdapter {
    /**
     * Passed to the model's own write and readField, so extra fields use the same Gson instance.
     */
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public RequestPutPasswordAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, RequestPutPassword model) throws IOException {
        if (model == null) {
            writer.nullValue();
        } else {
            RequestPutPassword model2 = model;
            Gson _gson = this.gson;
            FieldNameWriter _fieldWriter = this.fieldWriter;
            writer.beginObject();
            // The model is never its own field, so each field is written, null or not.
            if ((Object) model2 != model2.password) {
                _fieldWriter.write(writer, 46);
                writer.value(model2.password);
            }

            if ((Object) model2 != model2.userid) {
                _fieldWriter.write(writer, 171);
                writer.value(model2.userid);
            }

            // Any extra fields the model writes go after password and userid inside the same
            // object, so endObject must stay last.
            model2.write(_gson, writer, _fieldWriter);
            writer.endObject();
        }
    }

    @Override
    public final RequestPutPassword read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The JSON null is consumed so the reader moves past it, and null is returned instead
            // of an empty instance.
            reader.skipValue();
            return null;
        } else {
            RequestPutPassword _instance = new RequestPutPassword();
            Gson _gson = this.gson;
            FieldNameReader _fieldIdReader = this.fieldIdReader;
            reader.beginObject();

            while(reader.hasNext()) {
                int _accumulator = _fieldIdReader.readFieldId(reader);
                // Nullness is checked before the id picks a branch, so for either known field a
                // null is consumed with nextNull and stored as null.
                boolean _hasValue = reader.peek() != JsonToken.NULL;
                if (_accumulator != 186) {
                    if (_accumulator != 198) {
                        _instance.readField(_gson, reader, _accumulator);
                    } else if (_hasValue) {
                        // A boolean token is stored as its text, so true becomes the string
                        // "true"; other tokens go through nextString.
                        _instance.password = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        _instance.password = null;
                        reader.nextNull();
                    }
                } else if (_hasValue) {
                    _instance.userid = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    _instance.userid = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return _instance;
        }
    }
}
