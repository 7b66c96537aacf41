/*
 * Serializes RequestPostMyUserid to and from JSON. write puts the search id under the name mapped
 * from id 14 and then lets the model add its remaining fields. read maps each name to an id, keeps
 * id 95 as the search id and passes every other id to the model's readField. The Gson instance and
 * both name mappers are injected once and used by both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostMyUserid;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostMyUseridTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNameWriter;
    private FieldNameReader fieldNameReader;

    public RequestPostMyUseridTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Null input is written as JSON null, which mirrors read's null case.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        FieldNameWriter nameWriter = this.fieldNameWriter;
        RequestPostMyUserid requestPostMyUserid2 = (RequestPostMyUserid) value;
        jsonWriter.beginObject();
        // Always true, so the search id is written even when it is null.
        if ((Object) requestPostMyUserid2 != requestPostMyUserid2.searchId) {
            nameWriter.write(jsonWriter, 14);
            jsonWriter.value(requestPostMyUserid2.searchId);
        }
        // The model writes its own fields inside the object opened above, so endObject must follow
        // it.
        requestPostMyUserid2.write(gson2, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // A JSON null at the top gives a null result, not a default-built object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostMyUserid requestPostMyUserid = new RequestPostMyUserid();
        Gson gson2 = this.gson;
        FieldNameReader nameReader = this.fieldNameReader;
        RequestPostMyUserid requestPostMyUserid2 = requestPostMyUserid;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            // Nullness is taken before the value is consumed, because the search-id branch needs
            // it to pick nextNull or a value read.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Any other id is delegated, and the model has to consume that value so the reader
            // stays on the next name.
            if (fieldId != 95) {
                requestPostMyUserid2.readField(gson2, jsonReader, fieldId);
            } else if (hasValue) {
                // A boolean token becomes the string "true" or "false"; numbers and strings are
                // read through nextString.
                if (jsonReader.peek() == JsonToken.BOOLEAN) {
                    requestPostMyUserid2.searchId = Boolean.toString(jsonReader.nextBoolean());
                } else {
                    requestPostMyUserid2.searchId = jsonReader.nextString();
                }
            } else {
                // A JSON null sets the search id to null and consumes the token.
                requestPostMyUserid2.searchId = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostMyUserid;
    }
}
