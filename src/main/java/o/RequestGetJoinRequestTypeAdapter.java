/*
 * Converts RequestGetJoinRequest to and from JSON for Gson, handling count, cursor and useridx
 * here and leaving other fields to the model's own write and readField. The name writer and the
 * selector use separate index tables. count is written under 34 but read as id 177, cursor under
 * 179 but read as 23, and useridx under 57 but read as 229, so renaming a field means checking
 * both indexes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Gson adapter for RequestGetJoinRequest; field names are written and read by table index.
public final class RequestGetJoinRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;

    public RequestGetJoinRequestTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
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
        com.soldeno.lysn.data.model.api.RequestGetJoinRequest requestGetJoinRequest = (com.soldeno.lysn.data.model.api.RequestGetJoinRequest) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // count is an int with no null case, so its name and value are written on every call,
        // boxed as an Integer.
        nameWriter.write(jsonWriter, 34);
        jsonWriter.value(Integer.valueOf(requestGetJoinRequest.count));
        if ((Object) requestGetJoinRequest != requestGetJoinRequest.cursor) {
            nameWriter.write(jsonWriter, 179);
            // The Long adapter comes from GsonAdapters.read and is handed the cursor value, which
            // may be null after a read that saw a JSON null.
            GsonAdapters.read(gson, Long.class, requestGetJoinRequest.cursor).write(jsonWriter, requestGetJoinRequest.cursor);
        }
        if ((Object) requestGetJoinRequest != requestGetJoinRequest.useridx) {
            nameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestGetJoinRequest.useridx);
        }
        requestGetJoinRequest.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.soldeno.lysn.data.model.api.RequestGetJoinRequest requestGetJoinRequest = new com.soldeno.lysn.data.model.api.RequestGetJoinRequest();
        Gson gson = this.gson;
        FieldNameReader selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = selector.readFieldId(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 23:
                    if (z) {
                        // Parsed by Gson's registered Long adapter, so cursor follows that
                        // adapter's number handling rather than a direct nextLong.
                        requestGetJoinRequest.cursor = gson.getAdapter(Long.class).read(jsonReader);
                        break;
                    }
                    requestGetJoinRequest.cursor = null;
                    jsonReader.nextNull();
                    break;
                case 177:
                    if (z) {
                        try {
                            // nextInt accepts an integral number or numeric string; a value such
                            // as 12.5, "abc" or one beyond int range raises NumberFormatException,
                            // which is rethrown as JsonSyntaxException so callers see Gson's usual
                            // parse error.
                            requestGetJoinRequest.count = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null count is consumed but not assigned, so count keeps whatever value the
                    // new instance started with.
                    jsonReader.nextNull();
                    break;
                case 229:
                    if (z) {
                        // As with the other text fields, a boolean token is kept as its text, so
                        // false becomes "false".
                        requestGetJoinRequest.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    requestGetJoinRequest.useridx = null;
                    jsonReader.nextNull();
                    break;
                // Every id not handled above goes to the model's readField along with the Gson
                // instance, and the pending value is left for it to consume.
                default:
                    requestGetJoinRequest.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestGetJoinRequest;
    }
}
