/*
 * Converts RequestDeleteChatRoomsByRoomIdx to and from JSON through Gson's streaming reader and
 * writer, with member names mapped to integer ids by the injected FieldNameReader and
 * FieldNameWriter. The text member is handled directly, and every other member is left to the
 * model's write and readField methods, which share the adapter's Gson instance. A null object is
 * written as JSON null, and a JSON null is read back as null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteChatRoomsByRoomIdx;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeleteChatRoomsByRoomIdxAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public RequestDeleteChatRoomsByRoomIdxAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.reader = fieldNameReader;
        this.writer = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestDeleteChatRoomsByRoomIdx requestDeleteChatRoomsByRoomIdx = (RequestDeleteChatRoomsByRoomIdx) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.writer;
        jsonWriter.beginObject();
        // If the check passes, text is emitted under id 153 first, and the model then writes its
        // remaining members into the same open object.
        if ((Object) requestDeleteChatRoomsByRoomIdx != requestDeleteChatRoomsByRoomIdx.text) {
            fieldWriter.write(jsonWriter, 153);
            jsonWriter.value(requestDeleteChatRoomsByRoomIdx.text);
        }
        requestDeleteChatRoomsByRoomIdx.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed before returning so that the caller's reader advances
            // past it.
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteChatRoomsByRoomIdx requestDeleteChatRoomsByRoomIdx = new RequestDeleteChatRoomsByRoomIdx();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldNameReader.readFieldId(jsonReader);
            // The value's token type is sampled right after the name so that the id-122 branch can
            // separate an explicit null from a value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 122) {
                // Unhandled ids are delegated along with the reader, and the model must consume
                // the value before the loop asks for the next name.
                requestDeleteChatRoomsByRoomIdx.readField(gson, jsonReader, readFieldId);
            } else if (notNull) {
                // A boolean value is stored as the string "true" or "false"; any other non-null
                // token is read with nextString, so 7 becomes "7".
                requestDeleteChatRoomsByRoomIdx.text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestDeleteChatRoomsByRoomIdx.text = null;
                // text is cleared and the null token is consumed so that the following name lines
                // up.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteChatRoomsByRoomIdx;
    }
}
