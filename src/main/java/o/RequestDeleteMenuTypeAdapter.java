/*
 * Converts RequestDeleteMenu to and from JSON with Gson's streaming API, handling useridx here and
 * leaving every other field to the model's write and readField methods. Property names are written
 * and read as numeric ids through FieldNameWriter and FieldNameReader.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteMenu;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeleteMenuTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNameWriter;
    private FieldNameReader fieldNames;

    public RequestDeleteMenuTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        RequestDeleteMenu requestDeleteMenu = (RequestDeleteMenu) obj;
        // A null request is written as JSON null.
        if (requestDeleteMenu == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // reference check that always passes, so the field is always written
        if ((Object) requestDeleteMenu != requestDeleteMenu.useridx) {
            fieldNameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestDeleteMenu.useridx);
        }
        // Writes the model's other fields into the open object, so it has to come before
        // endObject.
        requestDeleteMenu.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed and yields null instead of an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteMenu requestDeleteMenu = new RequestDeleteMenu();
        Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before peeking, so hasValue describes this property's value.
            int fieldIndex = fieldNames.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 229) {
                // Any other id is handed to the model, which must consume its value for the loop
                // to stay aligned.
                requestDeleteMenu.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                // A boolean is stored as "true" or "false"; a string or number is stored as its
                // text.
                requestDeleteMenu.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestDeleteMenu.useridx = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteMenu;
    }
}
