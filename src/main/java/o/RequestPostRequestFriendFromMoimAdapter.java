/*
 * Converts RequestPostRequestFriendFromMoim to and from JSON for Gson. FieldNameWriter and
 * FieldNameReader handle field names through numeric ids rather than strings. Writing opens an
 * object and emits moimIdx, then requestName, requestType and targetUseridxList under their
 * guards, and lets the model append its remaining fields before the object is closed. Reading
 * creates an empty model and fills it field by field, handing any id it does not match to the
 * model itself. A JSON null maps to a Java null on both sides.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromMoim;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestPostRequestFriendFromMoimAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter nameWriter;

    public RequestPostRequestFriendFromMoimAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }

        RequestPostRequestFriendFromMoim model = (RequestPostRequestFriendFromMoim) value;

        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;

        jsonWriter.beginObject();
        nameWriter.write(jsonWriter, 141);
        // moimIdx is written unconditionally, through the Gson adapter looked up for the primitive
        // long type.
        GsonAdapters.read(gson, Long.TYPE, model.moimIdx).write(jsonWriter, model.moimIdx);
        if ((Object) model != model.requestName) {
            nameWriter.write(jsonWriter, 162);
            jsonWriter.value(model.requestName);
        }
        if ((Object) model != model.requestType) {
            nameWriter.write(jsonWriter, 8);
            jsonWriter.value(model.requestType);
        }
        if ((Object) model != model.targetUseridxList) {
            nameWriter.write(jsonWriter, 241);
            // A fresh type token carries the List<String> element type, which a plain List.class
            // would lose to erasure.
            StringListTypeToken stringListTypeToken = new StringListTypeToken();
            List<String> obj = model.targetUseridxList;
            GsonAdapters.read(gson, stringListTypeToken, obj).write(jsonWriter, obj);
        }

        // Called after the known fields and before endObject, so whatever the model writes lands
        // inside the same JSON object.
        model.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader stays positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        RequestPostRequestFriendFromMoim model = new RequestPostRequestFriendFromMoim();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name and returns an int id; hasValue is peeked
            // before any case reads the value.
            int indexer = fieldIndexReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (indexer) {
                case 64:
                    if (hasValue) {
                        model.targetUseridxList = gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                        break;
                    } else {
                        model.targetUseridxList = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 118:
                    if (hasValue) {
                        // A JSON null here leaves moimIdx as the constructor set it; the hasValue
                        // guard keeps longValue from unboxing null.
                        model.moimIdx = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 121:
                    if (hasValue) {
                        // A boolean becomes the text true or false; numbers and strings come back
                        // as text from nextString.
                        model.requestName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        model.requestName = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 164:
                    if (hasValue) {
                        model.requestType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        model.requestType = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Any other id goes to the model, which has to consume the value so the loop
                    // stays in step with the reader.
                    model.readField(gson, jsonReader, indexer);
                    break;
            }
        }
        jsonReader.endObject();
        return model;
    }


}
