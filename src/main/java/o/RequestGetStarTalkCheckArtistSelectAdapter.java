/*
 * Turns RequestGetStarTalkCheckArtistSelect objects into JSON and back using Gson's streaming
 * reader and writer. write emits the targetUserIdxList string itself and then lets the model
 * append its other properties. read builds an empty model, fills targetUserIdxList from its own
 * field id and passes every other id to the model's readField. Field ids come from the injected
 * FieldNameReader and FieldNameWriter; targetUserIdxList uses id 78 when writing and 88 when
 * reading.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetStarTalkCheckArtistSelect;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetStarTalkCheckArtistSelectAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldMatcher;

    private FieldNameWriter fieldNameWriter;

    /**
     * The three collaborators are stored as given and shared by every later read and write call;
     * nothing here checks them for null.
     */
    public RequestGetStarTalkCheckArtistSelectAdapter(Gson gson, FieldNameReader annotatedClass, FieldNameWriter abstractSqlMapCommand) {
        this.gson = gson;
        fieldMatcher = annotatedClass;
        fieldNameWriter = abstractSqlMapCommand;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetStarTalkCheckArtistSelect model = (RequestGetStarTalkCheckArtistSelect) obj;
        Gson gson = this.gson;
        FieldNameWriter abstractSqlMapCommand = fieldNameWriter;
        jsonWriter.beginObject();
        // Always true: the model is never its own field, so the value is written even when null.
        if ((Object) model != model.targetUserIdxList) {
            // The writer gets this field's id before the value, since a JsonWriter inside an
            // object needs a property name ahead of each value.
            abstractSqlMapCommand.write(jsonWriter, 78);
            jsonWriter.value(model.targetUserIdxList);
        }
        // This runs before endObject so that the model's remaining properties land inside the same
        // JSON object.
        model.write(gson, jsonWriter, abstractSqlMapCommand);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null model; skipValue consumes the token so the stream
        // moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetStarTalkCheckArtistSelect model = new RequestGetStarTalkCheckArtistSelect();
        Gson gson = this.gson;
        FieldNameReader annotatedClass = fieldMatcher;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The next property name becomes an id, and the peek that follows looks at that
            // property's value.
            int fieldIndex = annotatedClass.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 88) {
                // Any other id, known or not, is left to the model's readField with the reader
                // positioned on the value.
                model.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                // Strings, numbers and booleans are all accepted: nextString returns a number's
                // text, so 12 becomes "12", and true becomes "true" through Boolean.toString.
                model.targetUserIdxList = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                model.targetUserIdxList = null;
                // nextNull consumes the null token; without it the reader would not advance past
                // the value.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
