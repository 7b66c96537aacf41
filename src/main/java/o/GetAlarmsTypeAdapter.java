/*
 * Converts a RequestGetAlarms to and from JSON for Gson. It writes and reads the boxed count
 * (Integer) and cursor (Long) paging fields itself, and passes everything else to the request's
 * own write and readField. Field names are integer ids resolved by the injected FieldNameWriter
 * and FieldNameReader, and the ids used on read differ from those used on write.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetAlarms;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GetAlarmsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public GetAlarmsTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Count is written first under id 34, then cursor under id 179, each with the adapter
        // GsonAdapters.read returns for its boxed type; the request's own write adds the remaining
        // fields.
        RequestGetAlarms requestGetAlarms = (RequestGetAlarms) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetAlarms != requestGetAlarms.count) {
            nameWriter.write(jsonWriter, 34);
            GsonAdapters.read(gson, Integer.class, requestGetAlarms.count).write(jsonWriter, requestGetAlarms.count);
        }
        if ((Object) requestGetAlarms != requestGetAlarms.cursor) {
            nameWriter.write(jsonWriter, 179);
            GsonAdapters.read(gson, Long.class, requestGetAlarms.cursor).write(jsonWriter, requestGetAlarms.cursor);
        }
        requestGetAlarms.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetAlarms requestGetAlarms = new RequestGetAlarms();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // On read, id 177 is count and id 23 is cursor; every other id falls to the default
            // branch.
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 23) {
                // Paths that read a value continue straight to the next name. Null paths set the
                // field to null and leave the branch so that the shared nextNull below runs.
                // Example: a cursor name followed by null gives id 23, hasValue false, cursor =
                // null, then nextNull.
                switch (fieldIndex) {
                    case 177:
                        if (hasValue) {
                            requestGetAlarms.count = gson.getAdapter(Integer.class).read(jsonReader);
                            continue;
                        } else {
                            requestGetAlarms.count = null;
                            break;
                        }
                    default:
                        // Nothing in this loop consumes the value for an unrecognized id, null or
                        // not, so readField has to consume it before the next hasNext.
                        requestGetAlarms.readField(gson, jsonReader, fieldIndex);
                        continue;
                }
            } else if (hasValue) {
                requestGetAlarms.cursor = gson.getAdapter(Long.class).read(jsonReader);
                continue;
            } else {
                requestGetAlarms.cursor = null;
            }
            // a known field holding JSON null: consume the null token
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return requestGetAlarms;
    }
}
