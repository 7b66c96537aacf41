/*
 * Lets RequestGetLobbyStatus serialize itself. The adapter only handles a null value and otherwise
 * passes the Gson instance, the JSON stream and the name writer or selector to the model's
 * writeJson and readJson. Unlike the sibling adapters, it opens and closes no JSON object itself,
 * so all structure in the output comes from those calls.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Gson adapter for RequestGetLobbyStatus; the model reads and writes its own fields.
public final class RequestGetLobbyStatusTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;

    public RequestGetLobbyStatusTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((com.soldeno.lysn.data.model.api.RequestGetLobbyStatus) obj).writeJson(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh instance is created first, so readJson fills an existing object rather than
        // returning one.
        com.soldeno.lysn.data.model.api.RequestGetLobbyStatus requestGetLobbyStatus = new com.soldeno.lysn.data.model.api.RequestGetLobbyStatus();
        requestGetLobbyStatus.readJson(this.gson, jsonReader, this.selector);
        return requestGetLobbyStatus;
    }
}
