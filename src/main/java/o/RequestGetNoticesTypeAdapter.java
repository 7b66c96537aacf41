/*
 * Gson adapter that converts RequestGetNotices to and from JSON objects. Field names pass through
 * FieldNameWriter and FieldNameReader as integer ids. count and cursor are handled here with
 * Gson's Integer and Long adapters. Every other field goes to the model's own write and readField
 * methods. A JSON null maps to a null object in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetNotices;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetNoticesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public RequestGetNoticesTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetNotices requestGetNotices = (RequestGetNotices) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetNotices != requestGetNotices.count) {
            fieldWriter.write(jsonWriter, 34);
            Class<Integer> cls = Integer.class;
            Integer num = requestGetNotices.count;
            GsonAdapters.read(gson, cls, num).write(jsonWriter, num);
        }
        if ((Object) requestGetNotices != requestGetNotices.cursor) {
            fieldWriter.write(jsonWriter, 179);
            Class<Long> cls2 = Long.class;
            Long l = requestGetNotices.cursor;
            GsonAdapters.read(gson, cls2, l).write(jsonWriter, l);
        }
        // The model writes its remaining fields after count and cursor, inside the same JSON
        // object that is closed just below.
        requestGetNotices.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetNotices requestGetNotices = new RequestGetNotices();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Ids come from fieldReader: 177 selects count, 23 selects cursor, and any other id
            // goes to readField on the model.
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            // The null check is taken before the value is read, because reading an explicit null
            // through the Integer or Long adapter is avoided here.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 23) {
                if (fieldIndex != 177) {
                    requestGetNotices.readField(gson, jsonReader, fieldIndex);
                } else if (hasValue) {
                    requestGetNotices.count = gson.getAdapter(Integer.class).read(jsonReader);
                } else {
                    requestGetNotices.count = null;
                    // An explicit JSON null must still be consumed with nextNull, otherwise the
                    // loop's next name read would meet the unread null value.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestGetNotices.cursor = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                // For example, a pair with id 23 and a null value leaves cursor null and advances
                // the reader past that value.
                requestGetNotices.cursor = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetNotices;
    }
}
