/*
 * Serializes and parses RequestPostReportChat with Gson, turning JSON names into integer field ids
 * through FieldNameReader and FieldNameWriter. Only the ckey field is handled here; all other
 * fields are written and read by the request's own write and readField methods, which receive the
 * same Gson and id reader or writer. On read, ckey accepts a string, number or boolean token and
 * is kept as text.
 */
package o;

import com.soldeno.lysn.live.player.model.RequestPostReportChat;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ObjectRestoreHeaderHandler extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldIdWriter;

    public ObjectRestoreHeaderHandler(Gson gson, FieldNameReader idReader,
            FieldNameWriter idWriter) {
        this.gson = gson;
        fieldIdReader = idReader;
        fieldIdWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null request is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostReportChat requestPostReportChat = (RequestPostReportChat) obj;
        Gson gson = this.gson;
        FieldNameWriter idWriter = this.fieldIdWriter;
        jsonWriter.beginObject();
        // the request is never its own ckey field, so ckey is always written
        if ((Object) requestPostReportChat != requestPostReportChat.ckey) {
            // Writes the name for id 119 and the ckey value before the request writes its
            // remaining fields.
            idWriter.write(jsonWriter, 119);
            jsonWriter.value(requestPostReportChat.ckey);
        }
        requestPostReportChat.write(gson, jsonWriter, idWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and null returned, leaving the reader after that value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostReportChat requestPostReportChat = new RequestPostReportChat();
        Gson gson = this.gson;
        FieldNameReader idReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is consumed by readFieldId; peeking the value afterwards shows whether it
            // is a JSON null.
            int fieldId = idReader.readFieldId(jsonReader);
            boolean hasValue = false;
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            }
            // The read side matches ckey by id 116; every other id is passed to readField with the
            // reader at that field's value.
            if (fieldId != 116) {
                requestPostReportChat.readField(gson, jsonReader,
                        fieldId);
            } else if (hasValue) {
                // A boolean becomes its text, e.g. false gives "false"; strings and numbers arrive
                // as text through nextString.
                requestPostReportChat.ckey =
                        jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
            } else {
                // JSON null sets ckey to null, and nextNull consumes the token so the next
                // property name can be read.
                requestPostReportChat.ckey = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostReportChat;
    }
}
