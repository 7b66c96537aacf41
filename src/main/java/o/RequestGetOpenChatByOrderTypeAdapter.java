/*
 * Gson adapter for the open-chat-by-order request. It maps the two long fields count and cursor to
 * numeric key ids through FieldNameWriter and FieldNameReader and leaves any other keys to the
 * model's own write and readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetOpenChatByOrder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetOpenChatByOrderTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader tileReader;
    private FieldNameWriter scaleWriter;

    public RequestGetOpenChatByOrderTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.tileReader = fieldNameReader;
        this.scaleWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetOpenChatByOrder requestGetOpenChatByOrder = (RequestGetOpenChatByOrder) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.scaleWriter;
        jsonWriter.beginObject();
        // count and cursor are primitives, so both are always written, even when zero.
        fieldNameWriter.write(jsonWriter, 34);
        Class cls = Long.TYPE;
        Long countValue = Long.valueOf(requestGetOpenChatByOrder.count);
        // Each value is boxed to Long and written by the adapter that GsonAdapters.read returns
        // for the long type and that value.
        GsonAdapters.read(gson, cls, countValue).write(jsonWriter, countValue);
        fieldNameWriter.write(jsonWriter, 179);
        Class cls2 = Long.TYPE;
        Long cursorValue = Long.valueOf(requestGetOpenChatByOrder.cursor);
        GsonAdapters.read(gson, cls2, cursorValue).write(jsonWriter, cursorValue);
        requestGetOpenChatByOrder.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetOpenChatByOrder requestGetOpenChatByOrder = new RequestGetOpenChatByOrder();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.tileReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 23) {
                if (fieldIndex != 177) {
                    requestGetOpenChatByOrder.readField(gson, jsonReader, fieldIndex);
                } else if (hasValue) {
                    // The Long from Gson's adapter is unboxed. The null check above keeps a null
                    // token from reaching that unboxing.
                    requestGetOpenChatByOrder.count = gson.getAdapter(Long.class).read(jsonReader).longValue();
                } else {
                    // A JSON null is consumed but leaves count unchanged, since a primitive long
                    // cannot hold null.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestGetOpenChatByOrder.cursor = gson.getAdapter(Long.class).read(jsonReader).longValue();
            } else {
                // As with count, a null cursor is skipped and the field keeps its value.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetOpenChatByOrder;
    }
}
