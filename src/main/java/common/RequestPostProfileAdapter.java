/*
 * Gson adapter that writes and reads RequestPostProfile. It handles useridxList itself and passes
 * every other field to the profile's own write and readField methods. Property names go through
 * FieldNameWriter and FieldNameReader as numeric ids, and in both directions a JSON null in place
 * of the object maps to a null profile.
 */
package common;

import com.soldeno.lysn.data.model.api.RequestPostProfile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostProfileAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndex;
    private FieldNameWriter propertyWriter;

    public RequestPostProfileAdapter(Gson gson2, FieldNameReader fieldIndex2, FieldNameWriter propertyWriter2) {
        this.gson = gson2;
        this.fieldIndex = fieldIndex2;
        this.propertyWriter = propertyWriter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            RequestPostProfile requestPostProfile2 = (RequestPostProfile) obj;
            Gson gson2 = this.gson;
            FieldNameWriter propertyWriter2 = this.propertyWriter;
            jsonWriter.beginObject();
            // the profile is never its own field, so useridxList is always written
            if ((Object) requestPostProfile2 != requestPostProfile2.useridxList) {
                propertyWriter2.write(jsonWriter, 42);
                jsonWriter.value(requestPostProfile2.useridxList);
            }
            requestPostProfile2.write(gson2, jsonWriter, propertyWriter2);
            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so that the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostProfile requestPostProfile = new RequestPostProfile();
        Gson gson2 = this.gson;
        FieldNameReader fieldIndex2 = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before the peek, so z describes the value that follows this name.
            int fieldId = fieldIndex2.readFieldId(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 299) {
                requestPostProfile.readField(gson2, jsonReader, fieldId);
            } else if (z) {
                // A boolean is stored as its text, so true becomes "true"; strings and numbers go
                // through nextString.
                requestPostProfile.useridxList = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestPostProfile.useridxList = null;
                // The null token must still be consumed, or the next readFieldId would see it
                // instead of a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostProfile;
    }
}
