/*
 * Converts RequestGetSaveCalendar to and from JSON for Gson, with a JSON null standing for a null
 * object in both directions. Field names are not plain strings: they go through the injected
 * FieldNameWriter and FieldNameReader as integer ids. The adapter handles useridx itself and hands
 * every other field to the model's own write and readField methods, so both sides share one JSON
 * object.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetSaveCalendar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetSaveCalendarAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public RequestGetSaveCalendarAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetSaveCalendar requestGetSaveCalendar = (RequestGetSaveCalendar) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // A null useridx is left out of the output instead of being written as a JSON null; the
        // model's write call then adds its own fields to the same open object.
        if (requestGetSaveCalendar.useridx != null) {
            // 57 is the name id of the useridx field
            fieldWriter.write(jsonWriter, 57);
            jsonWriter.value(requestGetSaveCalendar.useridx);
        }
        requestGetSaveCalendar.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetSaveCalendar requestGetSaveCalendar = new RequestGetSaveCalendar();
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldIdReader.readFieldId(jsonReader);
            // Peeked right after the name id is read, so it looks at the value token that belongs
            // to that name.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // 229 is the id read for the useridx field
            if (readFieldId != 229) {
                requestGetSaveCalendar.readField(gson, jsonReader, readFieldId);
            } else if (notNull) {
                // A JSON boolean is kept as its text, so true is stored as "true"; numbers and
                // strings go through nextString, which Gson's reader also accepts for numeric
                // tokens.
                requestGetSaveCalendar.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                // nextNull consumes the null token, so the loop moves on to the next name instead
                // of reading the same value again.
                requestGetSaveCalendar.useridx = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetSaveCalendar;
    }
}
