/*
 * Converts RequestGetInviteLink to and from JSON for Gson, handling useridx here and passing every
 * other field to the model. write emits useridx and then lets the model append its own fields
 * inside the same object. read maps each name to an int id through the selector, fills useridx for
 * id 229 and gives any other id to the model's readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Gson adapter for RequestGetInviteLink; field names are written and read by table index.
public final class RequestGetInviteLinkTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;

    public RequestGetInviteLinkTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.soldeno.lysn.data.model.api.RequestGetInviteLink requestGetInviteLink = (com.soldeno.lysn.data.model.api.RequestGetInviteLink) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetInviteLink != requestGetInviteLink.useridx) {
            nameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestGetInviteLink.useridx);
        }
        // Called after useridx but before endObject, so whatever the model writes lands inside the
        // same JSON object.
        requestGetInviteLink.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null model rather than an empty instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.soldeno.lysn.data.model.api.RequestGetInviteLink requestGetInviteLink = new com.soldeno.lysn.data.model.api.RequestGetInviteLink();
        Gson gson = this.gson;
        FieldNameReader selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The selector consumes the name but the value still waits in the reader, so each
            // branch below must consume it exactly once.
            int fieldIndex = selector.readFieldId(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 229:
                    if (z) {
                        // Strings and numbers come back as text through nextString, and a boolean
                        // is stored as its text, so true becomes "true".
                        requestGetInviteLink.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    // An explicit null clears the field, and nextNull consumes the token so the
                    // loop can move on to the next name.
                    requestGetInviteLink.useridx = null;
                    jsonReader.nextNull();
                    break;
                default:
                    requestGetInviteLink.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestGetInviteLink;
    }
}
