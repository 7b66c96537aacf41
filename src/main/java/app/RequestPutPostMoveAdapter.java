/*
 * Converts a RequestPutPostMove to and from a JSON object with Gson. It handles menuIdx and
 * useridx itself and hands every other field to the model's own write and readField methods. Field
 * names go through the injected name writer and reader as numeric ids, and the ids used for the
 * same field differ between writing and reading.
 */
package app;

import o.GsonAdapters;

import o.FieldNameWriter;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestPutPostMove;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;

public final class RequestPutPostMoveAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public RequestPutPostMoveAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as JSON null instead of an object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPutPostMove requestPutPostMove = (RequestPutPostMove) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // 181 names menuIdx, 57 names useridx
        nameWriter.write(jsonWriter, 181);
        // menuIdx is a primitive long, so it is always written, 0 included.
        GsonAdapters.read(gson, long.class, requestPutPostMove.menuIdx).write(jsonWriter, requestPutPostMove.menuIdx);
        if ((Object) requestPutPostMove != requestPutPostMove.useridx) {
            nameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestPutPostMove.useridx);
        }
        // The model writes its other fields into the same open object, so this call must come
        // before endObject.
        requestPutPostMove.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null yields a null model; skipValue consumes the token so the reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPutPostMove requestPutPostMove = new RequestPutPostMove();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // z records whether the value after the name is non-null, which decides between
            // parsing it and treating it as null.
            boolean z = false;
            int index = nameReader.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            }
            // 204 is menuIdx, 229 is useridx; other fields are read by the model
            if (index != 204) {
                if (index != 229) {
                    requestPutPostMove.readField(gson, jsonReader, index);
                    continue;
                } else if (z) {
                    // A boolean is accepted and stored as its text, so {"useridx": true} gives
                    // "true"; other values come through nextString.
                    requestPutPostMove.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                // A JSON null clears useridx, then falls through to nextNull below to consume the
                // token.
                requestPutPostMove.useridx = null;
            } else if (z) {
                // Read as a boxed Long and unboxed; a JSON null never reaches here and leaves
                // menuIdx at its current value instead.
                requestPutPostMove.menuIdx = gson.getAdapter(Long.class).read(jsonReader).longValue();
                continue;
            }
            // Consumes the null value for menuIdx or useridx; without it the next readFieldId
            // would meet a value where a name is expected.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return requestPutPostMove;
    }
}
