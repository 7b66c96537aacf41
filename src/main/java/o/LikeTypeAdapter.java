/*
 * Converts RequestPostLike objects to and from JSON with Gson's streaming API. write opens an
 * object, writes the likeCnt entry under a name emitted by nameWriter, and lets the model's own
 * write method add its remaining entries. read builds a new model and passes each name id from
 * selector either into likeCnt or to the model's readField. The Gson instance, name reader and
 * name writer are set once in the constructor and used by both directions.
 */
package o;

import com.soldeno.lysn.live.player.model.RequestPostLike;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LikeTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;

    public LikeTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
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
        RequestPostLike requestPostLike = (RequestPostLike) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The name has to be written before the value, because JsonWriter rejects a bare value
        // inside an object.
        nameWriter.write(jsonWriter, 256);
        GsonAdapters.read(gson, long.class, requestPostLike.likeCnt).write(jsonWriter,
                requestPostLike.likeCnt);
        requestPostLike.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed before returning null, so the reader is left on the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostLike requestPostLike = new RequestPostLike();
        Gson gson = this.gson;
        FieldNameReader selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = selector.readFieldId(jsonReader);
            // hasValue is taken before any branch consumes the token, so an explicit null for
            // likeCnt is skipped with nextNull and the field keeps its current value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 241) {
                requestPostLike.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                // The boxed Long from Gson is unboxed into the primitive likeCnt field.
                requestPostLike.likeCnt = gson.getAdapter(Long.class).read(jsonReader).longValue();
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostLike;
    }
}
