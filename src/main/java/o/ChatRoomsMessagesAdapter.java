/*
 * Converts RequestPostChatRoomsMessages objects to and from JSON with Gson. The adapter handles
 * the chat map field itself and hands every other field to the model's own write and readField
 * methods. Field names travel as integer indices through the injected FieldNameWriter and
 * FieldNameReader, so the model's helpers must use the same numbering. A JSON null maps to a Java
 * null in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostChatRoomsMessages;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class ChatRoomsMessagesAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter scaleWriter;
    
    public ChatRoomsMessagesAdapter(final Gson gson, final FieldNameReader fieldReader, final FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.scaleWriter = scaleWriter;
    }
    
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any object that is not a RequestPostChatRoomsMessages fails here with a
        // ClassCastException.
        final RequestPostChatRoomsMessages requestPostChatRoomsMessages = (RequestPostChatRoomsMessages)o;
        final Gson gson = this.gson;
        final FieldNameWriter scaleWriter = this.scaleWriter;
        jsonWriter.beginObject();
        if ((Object) requestPostChatRoomsMessages != requestPostChatRoomsMessages.chat) {
            // 82 is the name index of the "chat" field
            scaleWriter.write(jsonWriter, 82);
            final Map<String, Object> chat = requestPostChatRoomsMessages.chat;
            // The adapter returned by GsonAdapters.read for the chat map type writes the map as
            // the value of the name written just above.
            GsonAdapters.read(gson, new ChatMapTypeToken(), chat).write(jsonWriter, chat);
        }
        // The model's write runs inside the object opened above, so its fields join the same JSON
        // object that endObject then closes.
        requestPostChatRoomsMessages.write(gson, jsonWriter, scaleWriter);
        jsonWriter.endObject();
    }
    
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a default-constructed object, so any field absent from the JSON keeps its
        // default value.
        final RequestPostChatRoomsMessages requestPostChatRoomsMessages = new RequestPostChatRoomsMessages();
        final Gson gson = this.gson;
        final FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each property name becomes an integer index before its value is read, and exactly
            // one branch below consumes that value.
            final int fieldIndex = fieldReader.readFieldId(jsonReader);
            // Peeked before branching so that a null chat value can be consumed with nextNull
            // instead of being passed to the map adapter.
            final boolean b = jsonReader.peek() != JsonToken.NULL;
            Label_0151: {
                // 309 is the index of the "chat" field
                if (fieldIndex == 309) {
                    if (!b) {
                        // Leaves the labelled block and skips the continue, so the lines after it
                        // clear chat and consume the null token; for example, {"chat":null} leaves
                        // chat null.
                        break Label_0151;
                    }
                    requestPostChatRoomsMessages.chat = gson.getAdapter(new ChatMapTypeToken()).read(jsonReader);
                }
                else {
                    // Any other index, including one whose value is null, goes to the model, which
                    // must consume the value itself or the next readFieldId would read a value as
                    // a name.
                    requestPostChatRoomsMessages.readField(gson, jsonReader, fieldIndex);
                }
                continue;
            }
            requestPostChatRoomsMessages.chat = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return requestPostChatRoomsMessages;
    }
}
