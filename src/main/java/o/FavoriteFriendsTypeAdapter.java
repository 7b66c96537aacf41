/*
 * Gson adapter that turns RequestPostFavoriteFriends objects into JSON objects and back. Field
 * names go through the FieldNameWriter and FieldNameReader as numeric ids. The adapter handles the
 * action string itself and hands every other field to the model's own write and readField methods,
 * passing the shared Gson along. A JSON null at the top level maps to a null object in both
 * directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostFavoriteFriends;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FavoriteFriendsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader idReader;
    private FieldNameWriter idWriter;
    private Gson gson;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostFavoriteFriends requestPostFavoriteFriends = (RequestPostFavoriteFriends) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.idWriter;
        jsonWriter.beginObject();
        if ((Object) requestPostFavoriteFriends != requestPostFavoriteFriends.action) {
            nameWriter.write(jsonWriter, 109);
            jsonWriter.value(requestPostFavoriteFriends.action);
        }
        // Remaining fields are written by the model itself inside the same object, after action
        // and before endObject.
        requestPostFavoriteFriends.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader stays positioned correctly for the
        // caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostFavoriteFriends requestPostFavoriteFriends = new RequestPostFavoriteFriends();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.idReader;
        JsonReader jsonReader2 = jsonReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric indices; 19 is "action"
            int fieldIndex = nameReader.readFieldId(jsonReader2);
            // The null check is made before dispatch because the branches below need to consume a
            // null token differently from a real value.
            boolean z = true;
            if (jsonReader.peek() == JsonToken.NULL) {
                z = false;
            }
            // Any id other than 19 goes to the model's readField, which is then responsible for
            // consuming that value.
            if (fieldIndex != 19) {
                requestPostFavoriteFriends.readField(gson, jsonReader, fieldIndex);
            } else if (z) {
                // A JSON boolean is accepted and stored as its text, so {"action": true} yields
                // action "true"; numbers and strings come back through nextString.
                String obj = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                requestPostFavoriteFriends.action = obj;
            } else {
                // An explicit JSON null clears action, and nextNull consumes the token.
                requestPostFavoriteFriends.action = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostFavoriteFriends;
    }

    public FavoriteFriendsTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = nameReader;
        this.idWriter = nameWriter;
    }
}
