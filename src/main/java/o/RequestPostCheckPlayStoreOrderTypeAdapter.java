/*
 * Gson TypeAdapter for RequestPostCheckPlayStoreOrder that leaves field handling to the model.
 * write calls the model's writeJson with the Gson and the FieldNameWriter. read creates an empty
 * instance and fills it through parseJson with the FieldNameReader.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostCheckPlayStoreOrder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostCheckPlayStoreOrderTypeAdapter extends TypeAdapter<RequestPostCheckPlayStoreOrder> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader tileSizeAdapter;
    private FieldNameWriter scaleAdapter;

    public RequestPostCheckPlayStoreOrderTypeAdapter(Gson gson, FieldNameReader tileSizeAdapter, FieldNameWriter scaleAdapter) {
        this.gson = gson;
        this.tileSizeAdapter = tileSizeAdapter;
        this.scaleAdapter = scaleAdapter;
    }

    @Override
    public final void write(JsonWriter out, RequestPostCheckPlayStoreOrder value) throws IOException {
        // A null value is written as JSON null and never passed to writeJson.
        if (value == null) {
            out.nullValue();
            return;
        }
        value.writeJson(this.gson, out, this.scaleAdapter);
    }

    @Override
    public final RequestPostCheckPlayStoreOrder read(JsonReader in) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and read returns
        // null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostCheckPlayStoreOrder object = new RequestPostCheckPlayStoreOrder();
        object.parseJson(this.gson, in, this.tileSizeAdapter);
        return object;
    }
}
