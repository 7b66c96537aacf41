/*
 * Gson TypeAdapter that converts BubbleReplyPageInfo to and from JSON by handing the stream to the
 * object's own writeJson and readJson, passing along the Gson instance and the field-name helpers
 * given to the constructor. JSON null and Java null map onto each other in both directions.
 */
package o;

import com.soldeno.lysn.moim.domain.BubbleReplyPageInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BubbleReplyPageInfoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader readHelper;
    private FieldNameWriter writeHelper;

    public BubbleReplyPageInfoAdapter(Gson gson, FieldNameReader readHelper, FieldNameWriter writeHelper) {
        this.gson = gson;
        this.readHelper = readHelper;
        this.writeHelper = writeHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((BubbleReplyPageInfo) value).writeJson(this.gson, jsonWriter, this.writeHelper);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token has to be consumed so the reader moves past it before null is
            // returned.
            jsonReader.skipValue();
            return null;
        }
        BubbleReplyPageInfo bubbleReplyPageInfo = new BubbleReplyPageInfo();
        bubbleReplyPageInfo.readJson(this.gson, jsonReader, this.readHelper);
        return bubbleReplyPageInfo;
    }
}
