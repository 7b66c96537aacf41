/*
 * Converts a RequestGetChatRoomsMessages to and from one JSON object for Gson. write puts out the
 * five string fields gcm, mode, roomidx, startdidx and startidx, each under its key id, and then
 * lets the model append its own extra fields inside the same object. read turns each incoming key
 * into an id, copies values for the five known ids into a new model, and passes every other id to
 * the model's readField. The Gson instance and both key helpers are set once in the constructor
 * and only read afterwards.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetChatRoomsMessages;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Generated Gson adapter for RequestGetChatRoomsMessages. Property names are exchanged as numeric
 * key ids through FieldNameWriter and FieldNameReader.
 */
public final class RequestGetChatRoomsMessagesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Not used for the five fields here; it is passed to the model's write and readField so they
     * can serialize the extra fields.
     */
    private Gson gson;
    private FieldNameReader fieldNamer;
    private FieldNameWriter valueWriter;

    public RequestGetChatRoomsMessagesTypeAdapter(Gson paramGson, FieldNameReader paramKeyReader, FieldNameWriter paramKeyWriter) {
        this.gson = paramGson;
        this.fieldNamer = paramKeyReader;
        this.valueWriter = paramKeyWriter;
    }

    @Override
    public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
        // A null request becomes a JSON null, not an empty object.
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        RequestGetChatRoomsMessages paramRequestGetChatRoomsMessages = (RequestGetChatRoomsMessages) paramObject;
        Gson localGson = this.gson;
        FieldNameWriter localKeyWriter = this.valueWriter;
        paramJsonWriter.beginObject();
        // The key id is written just before its value, so the two calls must stay paired; for
        // example gcm goes out under id 180 and mode under id 247.
        if ((Object) paramRequestGetChatRoomsMessages != paramRequestGetChatRoomsMessages.gcm) {
            localKeyWriter.write(paramJsonWriter, 180);
            paramJsonWriter.value(paramRequestGetChatRoomsMessages.gcm);
        }
        if ((Object) paramRequestGetChatRoomsMessages != paramRequestGetChatRoomsMessages.mode) {
            localKeyWriter.write(paramJsonWriter, 247);
            paramJsonWriter.value(paramRequestGetChatRoomsMessages.mode);
        }
        if ((Object) paramRequestGetChatRoomsMessages != paramRequestGetChatRoomsMessages.roomidx) {
            localKeyWriter.write(paramJsonWriter, 11);
            paramJsonWriter.value(paramRequestGetChatRoomsMessages.roomidx);
        }
        if ((Object) paramRequestGetChatRoomsMessages != paramRequestGetChatRoomsMessages.startdidx) {
            localKeyWriter.write(paramJsonWriter, 188);
            paramJsonWriter.value(paramRequestGetChatRoomsMessages.startdidx);
        }
        if ((Object) paramRequestGetChatRoomsMessages != paramRequestGetChatRoomsMessages.startidx) {
            localKeyWriter.write(paramJsonWriter, 268);
            paramJsonWriter.value(paramRequestGetChatRoomsMessages.startidx);
        }
        // The model writes any further properties here, after the five fields and before endObject
        // closes the object.
        paramRequestGetChatRoomsMessages.write(localGson, paramJsonWriter, localKeyWriter);
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader) throws IOException {
        // A top-level JSON null is consumed, so the reader moves past it, and read returns null
        // instead of an empty model.
        if (paramJsonReader.peek() == JsonToken.NULL) {
            paramJsonReader.skipValue();
            return null;
        }
        RequestGetChatRoomsMessages localRequestGetChatRoomsMessages = new RequestGetChatRoomsMessages();
        Gson localGson = this.gson;
        FieldNameReader localKeyReader = this.fieldNamer;
        paramJsonReader.beginObject();
        while (paramJsonReader.hasNext()) {
            // Turns the next property name into an integer id; the switch below chooses the target
            // field from it.
            int i = localKeyReader.readFieldId(paramJsonReader);
            // j is 1 for a non-null value and 0 for JSON null. It is taken before any branch
            // consumes the token.
            int j;
            if (paramJsonReader.peek() != JsonToken.NULL) {
                j = 1;
            } else {
                j = 0;
            }
            switch (i) {
                case 39:
                    if (j != 0) {
                        // Strings and numbers are read as text through nextString, and a boolean
                        // becomes "true" or "false". A roomidx sent as true is stored as "true".
                        // continue skips the nextNull at the end of the loop, since the value is
                        // already consumed.
                        localRequestGetChatRoomsMessages.roomidx = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    // A JSON null sets the field to null, and break leads to nextNull, which
                    // consumes the null token.
                    localRequestGetChatRoomsMessages.roomidx = null;
                    break;
                case 145:
                    if (j != 0) {
                        localRequestGetChatRoomsMessages.startdidx = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    localRequestGetChatRoomsMessages.startdidx = null;
                    break;
                case 163:
                    if (j != 0) {
                        localRequestGetChatRoomsMessages.startidx = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    localRequestGetChatRoomsMessages.startidx = null;
                    break;
                case 180:
                    if (j != 0) {
                        localRequestGetChatRoomsMessages.mode = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    localRequestGetChatRoomsMessages.mode = null;
                    break;
                case 196:
                    if (j != 0) {
                        localRequestGetChatRoomsMessages.gcm = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    localRequestGetChatRoomsMessages.gcm = null;
                    break;
                default:
                    // Ids not listed above go to the model, which must consume the value itself.
                    // continue skips the trailing nextNull.
                    localRequestGetChatRoomsMessages.readField(localGson, paramJsonReader, i);
                    continue;
            }
            // Only the null branches reach this line, so the current token is always NULL here.
            paramJsonReader.nextNull();
        }
        // endObject needs every property to be consumed by this point. A readField that leaves a
        // value unread would break it.
        paramJsonReader.endObject();
        return localRequestGetChatRoomsMessages;
    }
}
