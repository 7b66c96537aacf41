/*
 * Bridges RequestPostPackageDeleteId into Gson but leaves all field handling to the model. write
 * emits a JSON null or calls the object's own writeJson. read answers a JSON null with null, or
 * else creates a fresh instance and lets its readJson consume the object. The Gson instance and
 * the two field-name helpers arrive through the constructor and are handed unchanged to the model
 * on every call.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPostPackageDeleteId;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostPackageDeleteIdTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPostPackageDeleteIdTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RequestPostPackageDeleteId) value).writeJson(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // peek does not consume, so skipValue is needed to step past the null before returning.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Each read allocates its own instance, so results from earlier reads are not reused.
        RequestPostPackageDeleteId requestPostPackageDeleteId = new RequestPostPackageDeleteId();
        requestPostPackageDeleteId.readJson(this.gson, jsonReader, this.nameReader);
        return requestPostPackageDeleteId;
    }
}
