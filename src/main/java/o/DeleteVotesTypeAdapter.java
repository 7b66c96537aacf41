/*
 * Converts a RequestDeleteVotes to and from JSON for Gson. It handles the vote index list of longs
 * itself and leaves all other fields to the request's own write and readField. Names are written
 * and read as integer ids through the injected FieldNameWriter and FieldNameReader. Top-level JSON
 * null and a null object map to each other.
 */
package o;

import app.LongListType;
import com.soldeno.lysn.data.model.api.RequestDeleteVotes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class DeleteVotesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public DeleteVotesTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The vote list is written first, then the request's other fields, all inside a single
        // object.
        RequestDeleteVotes requestDeleteVotes = (RequestDeleteVotes) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The list is written under name id 310 with the adapter GsonAdapters.read picks for
        // LongListType; a null list is passed to that adapter as well.
        if ((Object) requestDeleteVotes != requestDeleteVotes.voteIdxList) {
            nameWriter.write(jsonWriter, 310);
            GsonAdapters.read(gson, new LongListType(), requestDeleteVotes.voteIdxList).write(jsonWriter, requestDeleteVotes.voteIdxList);
        }
        requestDeleteVotes.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteVotes requestDeleteVotes = new RequestDeleteVotes();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // When reading, the vote list is id 219; every other id goes to readField.
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 219) {
                requestDeleteVotes.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                requestDeleteVotes.voteIdxList = (List) gson.getAdapter(new LongListType()).read(jsonReader);
            } else {
                requestDeleteVotes.voteIdxList = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteVotes;
    }
}
