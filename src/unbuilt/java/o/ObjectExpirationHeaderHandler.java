/*
 * Serializes and parses RequestPostMessage with Gson, turning JSON names into integer field ids
 * through FieldNameReader and FieldNameWriter. Only the chat field is handled here; every other
 * field goes to the message's own write and readField methods with the same Gson instance and id
 * reader or writer. Reading accepts chat as a string, number or boolean and stores it as text.
 */
package o;

import com.soldeno.lysn.live.player.model.RequestPostMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ObjectExpirationHeaderHandler extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldIdWriter;

    public ObjectExpirationHeaderHandler(Gson gson, FieldNameReader idReader,
            FieldNameWriter idWriter) {
        this.gson = gson;
        fieldIdReader = idReader;
        fieldIdWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null message becomes JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostMessage requestPostMessage = (RequestPostMessage) obj;
        Gson gson = this.gson;
        FieldNameWriter idWriter = this.fieldIdWriter;
        jsonWriter.beginObject();
        // the message is never its own chat field, so chat is always written
        if ((Object) requestPostMessage != requestPostMessage.chat) {
            // Chat goes out first, under the name for id 82, ahead of the fields the message
            // writes itself.
            idWriter.write(jsonWriter, 82);
            jsonWriter.value(requestPostMessage.chat);
        }
        requestPostMessage.write(gson, jsonWriter, idWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null, so the reader ends up positioned after that
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostMessage requestPostMessage = new RequestPostMessage();
        Gson gson = this.gson;
        FieldNameReader idReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name; the value token is then peeked so a JSON
            // null can be told apart.
            int fieldId = idReader.readFieldId(jsonReader);
            boolean hasValue = false;
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            }
            // On the read side id 309 is chat; any other id is handed to readField with the reader
            // positioned at that field's value.
            if (fieldId != 309) {
                requestPostMessage.readField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                // Boolean tokens are stored as text, e.g. true becomes "true"; nextString returns
                // string and number tokens as text.
                requestPostMessage.chat =
                        jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
            } else {
                // A JSON null clears chat, and nextNull consumes the token so the loop can read
                // the next name.
                requestPostMessage.chat = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostMessage;
    }
}
