/*
 * Converts RequestGetFiles objects to and from JSON with Gson. Field names are looked up by
 * numeric index through the injected FieldNameWriter and FieldNameReader. Writing emits count and
 * cursor itself, then lets the object append its remaining members. Reading dispatches on each
 * incoming name's index: it fills count and cursor directly and hands every other index to the
 * object's own readField. A JSON null gives a null result in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetFiles;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetFilesTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldNameWriter fieldWriter;
    private FieldNameReader nameReader;

    public RequestGetFilesTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetFiles RequestGetFiles = (RequestGetFiles) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // field names are written by index through the generated name table
        if ((Object) RequestGetFiles != RequestGetFiles.count) {
            fieldWriter.write(jsonWriter, 34);
            Integer num = RequestGetFiles.count;
            GsonAdapters.read(gson, Integer.class, num).write(jsonWriter, num);
        }
        if ((Object) RequestGetFiles != RequestGetFiles.cursor) {
            fieldWriter.write(jsonWriter, 179);
            jsonWriter.value(RequestGetFiles.cursor);
        }
        // Runs while the object is still open, so the members it writes land inside the same JSON
        // object; it must stay before endObject.
        RequestGetFiles.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetFiles RequestGetFiles = new RequestGetFiles();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = nameReader.readFieldId(jsonReader);
            // Checked before the value is consumed, because each branch below must either read a
            // value or call nextNull to move the reader past the null.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (index != 23) {
                if (index != 177) {
                    RequestGetFiles.readField(gson, jsonReader, index);
                } else if (notNull) {
                    RequestGetFiles.count = gson.getAdapter(Integer.class).read(jsonReader);
                } else {
                    RequestGetFiles.count = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                // A boolean token is accepted for the string cursor and stored as "true" or
                // "false" through Boolean.toString; other tokens go through nextString.
                RequestGetFiles.cursor = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                RequestGetFiles.cursor = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return RequestGetFiles;
    }
}
