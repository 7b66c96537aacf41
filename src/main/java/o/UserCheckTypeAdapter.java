/*
 * Converts RequestGetPostUserCheck objects to and from JSON with Gson's streaming API. write emits
 * count through an Integer adapter and cursor through a Long adapter, each preceded by a name id
 * from nameWriter, and then lets the model write its other entries. read creates a new model and
 * sends each id from selector to count, to cursor, or to the model's readField. Both directions
 * share the Gson instance and name helpers given to the constructor.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetPostUserCheck;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UserCheckTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;

    public UserCheckTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetPostUserCheck requestGetPostUserCheck = (RequestGetPostUserCheck) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetPostUserCheck != requestGetPostUserCheck.count) {
            nameWriter.write(jsonWriter, 34);
            // The adapter comes from GsonAdapters.read with the field's type and current value,
            // and is then used to write that same value.
            GsonAdapters.read(gson, Integer.class, requestGetPostUserCheck.count).write(jsonWriter,
                    requestGetPostUserCheck.count);
        }
        if ((Object) requestGetPostUserCheck != requestGetPostUserCheck.cursor) {
            nameWriter.write(jsonWriter, 179);
            GsonAdapters.read(gson, Long.class, requestGetPostUserCheck.cursor).write(jsonWriter,
                    requestGetPostUserCheck.cursor);
        }
        requestGetPostUserCheck.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed and gives a null result instead of an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetPostUserCheck requestGetPostUserCheck = new RequestGetPostUserCheck();
        Gson gson = this.gson;
        FieldNameReader selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = selector.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 23 fills cursor and 177 fills count. Every other id goes to readField.
            if (fieldIndex != 23) {
                if (fieldIndex != 177) {
                    requestGetPostUserCheck.readField(gson, jsonReader, fieldIndex);
                } else if (hasValue) {
                    // An explicit null takes the else branch, so Gson's Integer adapter only sees
                    // non-null tokens.
                    requestGetPostUserCheck.count = gson.getAdapter(Integer.class).read(jsonReader);
                } else {
                    requestGetPostUserCheck.count = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestGetPostUserCheck.cursor = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                // Clearing the field and consuming the null keeps the reader positioned on the
                // next name.
                requestGetPostUserCheck.cursor = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetPostUserCheck;
    }
}
