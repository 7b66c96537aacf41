/*
 * Converts RequestGetOptionalProfile to and from JSON for Gson without naming any field itself.
 * write wraps whatever the model writes through BaseRequest.write in one JSON object. read creates
 * an empty model and passes the id of every name from the FieldNameReader to the model's
 * readField, with the reader positioned at that name's value.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetOptionalProfile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetOptionalProfileTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter indexWriter;

    public RequestGetOptionalProfileTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldIndexWriter) {
        this.gson = gson;
        this.indexReader = fieldIndexReader;
        this.indexWriter = fieldIndexWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.soldeno.lysn.data.model.api.BaseRequest request = (RequestGetOptionalProfile) obj;
        jsonWriter.beginObject();
        request.write(this.gson, jsonWriter, this.indexWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            // A JSON null input is consumed and yields null.
            return null;
        }
        com.soldeno.lysn.data.model.api.BaseRequest requestGetOptionalProfile = new RequestGetOptionalProfile();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.indexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Every member goes through readField, which has to consume its value so that the next
            // hasNext and readFieldId see a name.
            requestGetOptionalProfile.readField(gson, jsonReader, fieldIndexReader.readFieldId(jsonReader));
        }
        jsonReader.endObject();
        return requestGetOptionalProfile;
    }
}
