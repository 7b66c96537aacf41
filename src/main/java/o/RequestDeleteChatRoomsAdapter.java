/*
 * Converts RequestDeleteChatRooms to and from JSON with Gson's streaming API, translating member
 * names to integer ids through the injected FieldNameReader and FieldNameWriter. The adapter
 * handles roomidxs itself and passes every other field to the model's own write and readField
 * methods, along with the shared Gson. A null object is written as JSON null, and JSON null is
 * read back as null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteChatRooms;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeleteChatRoomsAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public RequestDeleteChatRoomsAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldWriter) {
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
        RequestDeleteChatRooms requestDeleteChatRooms = (RequestDeleteChatRooms) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.writer;
        jsonWriter.beginObject();
        // When the check passes, roomidxs is written under id 192 before the model's write at 38,
        // so it comes ahead of the model's own members.
        if ((Object) requestDeleteChatRooms != requestDeleteChatRooms.roomidxs) {
            fieldWriter.write(jsonWriter, 192);
            jsonWriter.value(requestDeleteChatRooms.roomidxs);
        }
        requestDeleteChatRooms.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so that the enclosing reader stays correctly
            // positioned.
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteChatRooms requestDeleteChatRooms = new RequestDeleteChatRooms();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldNameReader.readFieldId(jsonReader);
            // The token is peeked before dispatch so that the roomidxs branch can tell an explicit
            // null from a real value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 130) {
                // Ids other than 130 go to the model, which has to consume the value, because the
                // loop next reads a name.
                requestDeleteChatRooms.readField(gson, jsonReader, readFieldId);
            } else if (notNull) {
                // A boolean becomes the text "true" or "false"; strings and numbers come through
                // nextString as text, for example 42 becomes "42".
                requestDeleteChatRooms.roomidxs = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestDeleteChatRooms.roomidxs = null;
                // The null still has to be consumed before the next name can be read.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteChatRooms;
    }
}
