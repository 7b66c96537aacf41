/*
 * Gives Gson an adapter for RequestPostConfirmOrder that handles only a null value itself and
 * leaves the whole JSON body to the model's writeJson and readJson.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostConfirmOrder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostConfirmOrderTypeAdapter extends TypeAdapter<RequestPostConfirmOrder> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter scaleWriter;

    public RequestPostConfirmOrderTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.scaleWriter = scaleWriter;
    }

    @Override
    public void write(JsonWriter out, RequestPostConfirmOrder value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // No beginObject or endObject is called here, so writeJson has to produce the complete
        // value.
        value.writeJson(this.gson, out, this.scaleWriter);
    }

    @Override
    public RequestPostConfirmOrder read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostConfirmOrder target = new RequestPostConfirmOrder();
        // readJson receives the reader at the start of the value and must consume all of it,
        // braces included, before this returns.
        target.readJson(this.gson, in, this.fieldIndexReader);
        return target;
    }
}
