/*
 * Converts RequestDeleteOpenChatStar to and from JSON for Gson. The adapter handles closeType
 * itself and passes every other field to the object's own write and readField methods.
 * FieldNameWriter and FieldNameReader stand between field names and the numeric ids used here. A
 * JSON null on either side maps to a Java null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteOpenChatStar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeleteOpenChatStarTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter regionDecoder;
    private FieldNameReader selector;

    public RequestDeleteOpenChatStarTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter regionDecoder) {
        this.gson = gson;
        this.selector = selector;
        this.regionDecoder = regionDecoder;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestDeleteOpenChatStar requestDeleteOpenChatStar = (RequestDeleteOpenChatStar) obj;
        Gson gson = this.gson;
        FieldNameWriter regionDecoder = this.regionDecoder;
        jsonWriter.beginObject();
        // The name derived from id 317 must be written before the closeType value inside the open
        // object.
        regionDecoder.write(jsonWriter, 317);
        jsonWriter.value(Integer.valueOf(requestDeleteOpenChatStar.closeType));
        // The object writes its remaining fields into the same open object, so endObject has to
        // come after this call.
        requestDeleteOpenChatStar.write(gson, jsonWriter, regionDecoder);
        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteOpenChatStar requestDeleteOpenChatStar = new RequestDeleteOpenChatStar();
        Gson gson = this.gson;
        FieldNameReader selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each name becomes an id. Id 99 is closeType, and any other id, known or not, goes to
            // readField.
            int fieldId = selector.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 99) {
                requestDeleteOpenChatStar.readField(gson, jsonReader, fieldId);
            } else if (notNull) {
                try {
                    // A value that nextInt cannot parse as an int, such as 1.5, is rethrown as
                    // JsonSyntaxException.
                    requestDeleteOpenChatStar.closeType = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException((Throwable) e);
                }
            } else {
                // A null closeType is consumed, and the field keeps its default.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteOpenChatStar;
    }
}
