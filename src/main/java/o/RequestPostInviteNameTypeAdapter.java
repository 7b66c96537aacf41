/*
 * Converts RequestPostInviteName to and from JSON objects for Gson. Member names are written
 * through the injected FieldNameWriter and come back from FieldNameReader as integer ids. The
 * adapter handles inviteName itself and hands every other field to the model's own write and
 * readField methods, passing along the shared Gson instance.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostInviteName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostInviteNameTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader sizeAdapter;
    private FieldNameWriter flagAdapter;

    public RequestPostInviteNameTypeAdapter(Gson gson, FieldNameReader decoder, FieldNameWriter encoder) {
        this.gson = gson;
        this.sizeAdapter = decoder;
        this.flagAdapter = encoder;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostInviteName requestPostInviteName = (RequestPostInviteName) obj;
        Gson gson = this.gson;
        FieldNameWriter encoder = this.flagAdapter;
        jsonWriter.beginObject();
        if ((Object) requestPostInviteName != requestPostInviteName.inviteName) {
            // The encoder emits the member name for id 132, and the string value follows it.
            encoder.write(jsonWriter, 132);
            jsonWriter.value(requestPostInviteName.inviteName);
        }
        // The model writes its remaining fields into the same open object, after inviteName.
        requestPostInviteName.write(gson, jsonWriter, encoder);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader is left past it, and null is
        // returned instead of a model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostInviteName requestPostInviteName = new RequestPostInviteName();
        Gson gson = this.gson;
        FieldNameReader decoder = this.sizeAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = decoder.readFieldId(jsonReader);
            // This is peeked before the branch but only matters for id 246; for other ids
            // readField must consume the value itself.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 246) {
                requestPostInviteName.readField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                // A boolean token is accepted and stored as its text, so true becomes "true";
                // other non-null tokens go through nextString.
                requestPostInviteName.inviteName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestPostInviteName.inviteName = null;
                // The null token still has to be consumed, or the next readFieldId call would land
                // on it.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostInviteName;
    }
}
