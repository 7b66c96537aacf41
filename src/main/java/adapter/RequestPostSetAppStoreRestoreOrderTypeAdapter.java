/*
 * Adapts RequestPostSetAppStoreRestoreOrder for Gson by delegating both directions to the model.
 * write sends a null reference to nullValue and otherwise calls writeJson. read maps a JSON null
 * to null and otherwise builds a new instance for readJson to fill. The stored Gson and field-name
 * helpers are forwarded as given.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPostSetAppStoreRestoreOrder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostSetAppStoreRestoreOrderTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPostSetAppStoreRestoreOrderTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        ((RequestPostSetAppStoreRestoreOrder) value).writeJson(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null check only peeks, so skipValue is what actually moves the reader past the null
        // token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostSetAppStoreRestoreOrder requestPostSetAppStoreRestoreOrder = new RequestPostSetAppStoreRestoreOrder();
        requestPostSetAppStoreRestoreOrder.readJson(this.gson, jsonReader, this.nameReader);
        return requestPostSetAppStoreRestoreOrder;
    }
}
