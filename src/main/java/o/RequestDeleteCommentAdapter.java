/*
 * Gson adapter that converts RequestDeleteComment to and from JSON. On write, it emits the useridx
 * property through the key writer, then lets the comment write its remaining fields. On read, the
 * name reader turns each property name into an int id. Id 229 fills useridx; every other id goes
 * to the comment's own readField. A JSON null at the top level comes back as a null object, not an
 * empty comment.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteComment;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeleteCommentAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader names;

    private FieldNameWriter factory;

    public RequestDeleteCommentAdapter(Gson gson, FieldNameReader names, FieldNameWriter factory) {
        this.gson = gson;
        this.names = names;
        this.factory = factory;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestDeleteComment comment = (RequestDeleteComment) obj;
        Gson gson = this.gson;
        FieldNameWriter keyWriter = this.factory;
        jsonWriter.beginObject();
        if ((Object) comment != comment.useridx) {
            // The key writer turns id 57 into the property name before the value is emitted.
            keyWriter.write(jsonWriter, 57);
            jsonWriter.value(comment.useridx);
        }
        comment.write(gson, jsonWriter, keyWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteComment comment = new RequestDeleteComment();
        Gson gson = this.gson;
        FieldNameReader keyLookup = this.names;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = keyLookup.readFieldId(jsonReader);
            // This is peeked after the name has been consumed, so it tests the value token that
            // belongs to this property.
            boolean hasValue = (jsonReader.peek() != JsonToken.NULL);
            if (key != 229) {
                comment.readField(gson, jsonReader, key);
                continue;
            }
            if (hasValue) {
                String str;
                // A boolean is stored as the text "true" or "false". Strings, and numbers that
                // nextString also accepts, are stored as they are read.
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    str = jsonReader.nextString();
                } else {
                    str = Boolean.toString(jsonReader.nextBoolean());
                }
                comment.useridx = str;
                continue;
            }
            // The NULL token must still be consumed, or the next hasNext and readFieldId calls
            // would land on it.
            comment.useridx = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return comment;
    }
}
