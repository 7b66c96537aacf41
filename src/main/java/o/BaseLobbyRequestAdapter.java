/*
 * Gson type adapter for BaseLobbyBaseRequest that handles JSON null itself and hands all other
 * work to methods on the request object. Writing passes the shared Gson and the FieldNameWriter to
 * the request, and reading passes the shared Gson and the FieldNameReader to a fresh instance.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseLobbyBaseRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BaseLobbyRequestAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader tileSize;
    private FieldNameWriter scale;

    public BaseLobbyRequestAdapter(Gson gson, FieldNameReader tileSize, FieldNameWriter scale) {
        this.gson = gson;
        this.tileSize = tileSize;
        this.scale = scale;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value becomes a JSON null, so the request's own serializer is never called with
        // null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((BaseLobbyBaseRequest) value).read(this.gson, jsonWriter, this.scale);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed before returning null, which leaves the reader on the next
        // token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The new request is filled in place by its write method, which is handed the reader and
        // the field-name reader.
        BaseLobbyBaseRequest baseLobbyBaseRequest = new BaseLobbyBaseRequest();
        baseLobbyBaseRequest.write(this.gson, jsonReader, this.tileSize);
        return baseLobbyBaseRequest;
    }
}
