/*
 * Converts RequestGetUserids to and from JSON through Gson's streaming API. searchId is handled
 * here, and every other field is handed to the object's own write and readField methods. Field
 * names are not literal strings: FieldNameWriter emits a name from a numeric id, and
 * FieldNameReader turns each incoming name back into an id for the read switch to dispatch on.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetUserids;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetUseridsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public RequestGetUseridsTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetUserids requestGetUserids = (RequestGetUserids) object;
        Gson gson = this.gson;
        FieldNameWriter safeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        safeWriter.write(jsonWriter, 14);
        jsonWriter.value(requestGetUserids.searchId);
        requestGetUserids.write(gson, jsonWriter, safeWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null rather than an empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetUserids requestGetUserids = new RequestGetUserids();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is consumed before the peek, so isNotNull describes the value that follows
            // it.
            int ordinal = fieldNameReader.readFieldId(jsonReader);
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 95:
                    if (isNotNull) {
                        // A string or a boolean is accepted here; a boolean true is stored as the
                        // string "true", and a number comes back as its text through nextString.
                        requestGetUserids.searchId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        requestGetUserids.searchId = null;
                        // The null has to be consumed, so that the next hasNext call sees the
                        // following name instead of this value.
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Every other id, known or not, goes to readField, which has to consume the
                    // value for the loop to advance.
                    requestGetUserids.readField(gson, jsonReader, ordinal);
                    break;
            }
        }
        jsonReader.endObject();
        return requestGetUserids;
    }
}
