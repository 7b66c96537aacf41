/*
 * Converts RequestPostNewFriends to and from JSON for Gson. It handles the action string and the
 * useridx string list itself and passes every other field to the model's own write and readField
 * methods. Writing emits an object with only the non-null handled fields, followed by whatever the
 * model writes, and a null model becomes JSON null. Reading builds a new model, maps each property
 * name to a numeric id through the name reader, and skips a top-level JSON null to return null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostNewFriends;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestPostNewFriendsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public RequestPostNewFriendsTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj != null) {
            RequestPostNewFriends requestPostNewFriends = (RequestPostNewFriends) obj;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.nameWriter;
            jsonWriter.beginObject();
            // Property names are written by their index in the name table.
            if (requestPostNewFriends.action != null) {
                nameWriter.write(jsonWriter, 109);
                jsonWriter.value(requestPostNewFriends.action);
            }
            if (requestPostNewFriends.useridx != null) {
                nameWriter.write(jsonWriter, 57);
                // The list is written by the adapter obtained from GsonAdapters.read for a
                // string-list type token and the value itself.
                GsonAdapters.read(gson, new StringListTypeToken(), requestPostNewFriends.useridx).write(jsonWriter, requestPostNewFriends.useridx);
            }
            // The model writes its remaining properties into the same open object, after the two
            // handled here.
            requestPostNewFriends.write(gson, jsonWriter, nameWriter);
            jsonWriter.endObject();
            return;
        }
        jsonWriter.nullValue();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            RequestPostNewFriends requestPostNewFriends = new RequestPostNewFriends();
            Gson gson = this.gson;
            FieldNameReader nameReader = this.nameReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int index = nameReader.readFieldId(jsonReader);
                // This is checked before dispatch so that an explicit JSON null clears the field
                // and is consumed by nextNull below.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                if (index != 19) {
                    if (index != 229) {
                        // Any other id is handed to the model, which must consume the value
                        // itself.
                        requestPostNewFriends.readField(gson, jsonReader, index);
                        continue;
                    } else if (!hasValue) {
                        requestPostNewFriends.useridx = null;
                    } else {
                        requestPostNewFriends.useridx = (List) gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                        continue;
                    }
                } else if (!hasValue) {
                    requestPostNewFriends.action = null;
                } else {
                    // A boolean token is accepted and stored as "true" or "false", and any other
                    // non-null token is read with nextString.
                    requestPostNewFriends.action = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                jsonReader.nextNull();
            }
            jsonReader.endObject();
            return requestPostNewFriends;
        }
        jsonReader.skipValue();
        return null;
    }
}
