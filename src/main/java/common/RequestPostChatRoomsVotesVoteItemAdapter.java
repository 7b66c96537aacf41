/*
 * Serializes and parses RequestPostChatRoomsVotesVoteItem with Gson, handling the voteItemList
 * property here and leaving the item's other fields to its own write and readField methods.
 * Property names go through numeric ids: nameWriter turns an id into a written name, and
 * fieldIndexReader turns a read name into an id.
 */
package common;

import com.soldeno.lysn.data.model.api.RequestPostChatRoomsVotesVoteItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import o.GeneratedAdapter;
import o.GsonAdapters;
import o.MapListToken;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostChatRoomsVotesVoteItemAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter nameWriter;

    public RequestPostChatRoomsVotesVoteItemAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item becomes JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostChatRoomsVotesVoteItem requestPostChatRoomsVotesVoteItem = (RequestPostChatRoomsVotesVoteItem) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestPostChatRoomsVotesVoteItem != requestPostChatRoomsVotesVoteItem.voteItemList) {
            // Writes the name that nameWriter holds for id 213, then writes the list of maps as
            // its value through an adapter from GsonAdapters.
            nameWriter.write(jsonWriter, 213);
            MapListToken voteItemListTypeToken = new MapListToken();
            List<HashMap<String, Object>> list = requestPostChatRoomsVotesVoteItem.voteItemList;
            TypeAdapter listTypeAdapter = GsonAdapters.read(gson, voteItemListTypeToken, list);
            listTypeAdapter.write(jsonWriter, list);
        }
        // The item appends its remaining properties before the object is closed, so they land in
        // the same JSON object.
        requestPostChatRoomsVotesVoteItem.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader moves past it, and no item is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostChatRoomsVotesVoteItem requestPostChatRoomsVotesVoteItem = new RequestPostChatRoomsVotesVoteItem();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        // Each pass must consume one name and exactly one value, or the next readFieldId or
        // endObject would find the wrong token.
        while (jsonReader.hasNext()) {
            int readFieldIndex = fieldIndexReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Id 1 is voteItemList; every other id goes to readField with its value still unread.
            if (readFieldIndex != 1) {
                requestPostChatRoomsVotesVoteItem.readField(gson, jsonReader, readFieldIndex);
            } else if (notNull) {
                requestPostChatRoomsVotesVoteItem.voteItemList = (List) gson.getAdapter(new MapListToken()).read(jsonReader);
            } else {
                // An explicit null clears the list and is consumed with nextNull.
                requestPostChatRoomsVotesVoteItem.voteItemList = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostChatRoomsVotesVoteItem;
    }
}
