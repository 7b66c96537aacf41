/*
 * Converts RequestPutAlbums, whose only explicit member is albumList, between the object and JSON.
 * write emits albumList through an adapter from GsonAdapters for the LongListTypeToken type, then
 * the model's own members. read matches the list id and reads the list with Gson's adapter for the
 * same token type. Other ids are left to the model's readField.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPutAlbums;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import o.GeneratedAdapter;
import o.GsonAdapters;
import o.LongListTypeToken;

import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPutAlbumsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPutAlbumsTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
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
        RequestPutAlbums requestPutAlbums = (RequestPutAlbums) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // always true: the field is written even when null
        if ((Object) requestPutAlbums != requestPutAlbums.albumList) {
            fieldWriter.write(jsonWriter, 138);
            // JsonWriter has no value overload for lists, so the list is written through a type
            // adapter instead.
            GsonAdapters.read(gson, new LongListTypeToken(), requestPutAlbums.albumList).write(jsonWriter, requestPutAlbums.albumList);
        }
        requestPutAlbums.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPutAlbums requestPutAlbums = new RequestPutAlbums();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // Checked before dispatch so the list case can handle null without invoking the
            // adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 37:
                    if (!notNull) {
                        // A JSON null leaves albumList null, not an empty list.
                        requestPutAlbums.albumList = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // The adapter's result is cast to List; for input [1,2] the field receives a
                    // two-element list.
                    requestPutAlbums.albumList = (List) gson.getAdapter(new LongListTypeToken()).read(jsonReader);
                    break;
                default:
                    requestPutAlbums.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPutAlbums;
    }
}
