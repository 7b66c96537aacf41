/*
 * Bridges Gson and BaseStoreRequest: a JSON null maps to a Java null in both directions, and every
 * other value is left to the request's own readJson and writeJson. Writing passes along the stored
 * name writer, and reading builds a fresh request and passes along the stored name reader.
 */
package app;

import o.GeneratedAdapter;

import o.FieldNameWriter;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.BaseStoreRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BaseStoreRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader sizeAdapter;
    private FieldNameWriter scaleAdapter;

    public BaseStoreRequestTypeAdapter(Gson gson, FieldNameReader sizeAdapter, FieldNameWriter scaleAdapter) {
        this.gson = gson;
        this.sizeAdapter = sizeAdapter;
        this.scaleAdapter = scaleAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((BaseStoreRequest) value).writeJson(this.gson, out, this.scaleAdapter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, so the stream is left just past it.
            in.skipValue();
            return null;
        } else {
            // A new instance is built on each call, so read never changes a request it returned
            // earlier.
            BaseStoreRequest request = new BaseStoreRequest();
            request.readJson(this.gson, in, this.sizeAdapter);
            return request;
        }
    }

}
