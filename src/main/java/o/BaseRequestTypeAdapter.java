/*
 * Converts BaseRequest objects to and from JSON objects for Gson. Neither direction names any
 * fields here. write opens the object and lets the BaseRequest emit its own members through the
 * stored FieldNameWriter. read creates an empty BaseRequest and hands each entry to it, keyed by
 * the id the FieldNameReader takes from the stream. The same Gson instance is passed into every
 * per-field call in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BaseRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public BaseRequestTypeAdapter(Gson gson2, FieldNameReader fieldIdReader, FieldNameWriter fieldIdWriter) {
        this.gson = gson2;
        this.fieldReader = fieldIdReader;
        this.fieldWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null request becomes a JSON null, so no empty object wrapper is written for it.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BaseRequest baseRequest = (BaseRequest) obj;
        Gson gson2 = this.gson;
        FieldNameWriter fieldIdWriter = this.fieldWriter;
        jsonWriter.beginObject();
        baseRequest.write(gson2, jsonWriter, fieldIdWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and mapped to a null result instead of failing in beginObject.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BaseRequest baseRequest = new BaseRequest();
        Gson gson2 = this.gson;
        FieldNameReader fieldIdReader = this.fieldReader;
        jsonReader.beginObject();
        // The loop relies on readFieldId and readField together consuming one name-value pair per
        // pass. hasNext turns false at the closing brace, which endObject then consumes.
        while (jsonReader.hasNext()) {
            baseRequest.readField(gson2, jsonReader, fieldIdReader.readFieldId(jsonReader));
        }
        jsonReader.endObject();
        return baseRequest;
    }
}
