/*
 * Converts a RequestPostChatRoomsVotes to and from a JSON object for Gson: three Integer flags,
 * two strings, a Long vote index and a list of maps. Any remaining fields are handled by the
 * model's own write and readField. Write emits keys in a fixed order chosen by FieldNameWriter
 * ids, while read accepts keys in any order and dispatches on the id FieldNameReader returns. The
 * two numberings differ, so each field has one id per direction, such as voteItemList at 213 on
 * write and 1 on read.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostChatRoomsVotes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestPostChatRoomsVotesTypeAdapter extends TypeAdapter<RequestPostChatRoomsVotes> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter scaleWriter;

    public RequestPostChatRoomsVotesTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.scaleWriter = scaleWriter;
    }

    @Override
    public void write(JsonWriter out, RequestPostChatRoomsVotes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter scaleWriter = this.scaleWriter;
        out.beginObject();
        // Compares the object with its own field, so each field is written even when it is null.
        if ((Object) value != value.allowAddItem) {
            scaleWriter.write(out, 190);
            // Integer fields are boxed, so a null is passed to the looked-up adapter as null
            // instead of being unboxed.
            GsonAdapters.read(gson, Integer.class, value.allowAddItem).write(out, value.allowAddItem);
        }
        if ((Object) value != value.endDate) {
            scaleWriter.write(out, 266);
            // endDate and title are written with JsonWriter.value(String), which writes a JSON
            // null for a null string.
            out.value(value.endDate);
        }
        if ((Object) value != value.isAnonymity) {
            scaleWriter.write(out, 133);
            GsonAdapters.read(gson, Integer.class, value.isAnonymity).write(out, value.isAnonymity);
        }
        if ((Object) value != value.responseType) {
            scaleWriter.write(out, 224);
            GsonAdapters.read(gson, Integer.class, value.responseType).write(out, value.responseType);
        }
        if ((Object) value != value.title) {
            scaleWriter.write(out, 80);
            out.value(value.title);
        }
        if ((Object) value != value.voteIdx) {
            scaleWriter.write(out, 173);
            GsonAdapters.read(gson, Long.class, value.voteIdx).write(out, value.voteIdx);
        }
        if ((Object) value != value.voteItemList) {
            scaleWriter.write(out, 213);
            // voteItemList is written with the adapter for MapListToken, the same token the read
            // side passes to getAdapter.
            GsonAdapters.read(gson, new MapListToken(), value.voteItemList).write(out, value.voteItemList);
        }
        // The model's extra fields follow the seven listed here, inside the same object.
        value.write(this.gson, out, this.scaleWriter);
        out.endObject();
    }

    @Override
    public RequestPostChatRoomsVotes read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostChatRoomsVotes target = new RequestPostChatRoomsVotes();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldId(in);
            // Peeked once per property, after the name has been consumed, and shared by every case
            // below.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 1:
                    if (hasValue) {
                        target.voteItemList = (List) gson.getAdapter(new MapListToken()).read(in);
                        break;
                    }
                    in.nextNull();
                    target.voteItemList = null;
                    break;
                case 24:
                    if (hasValue) {
                        // A boolean token becomes "true" or "false", and a number comes back as
                        // its text. An object or array makes nextString throw.
                        target.title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    in.nextNull();
                    target.title = null;
                    break;
                case 42:
                    if (hasValue) {
                        // voteIdx is a boxed Long, so it is stored without unboxing, and a JSON
                        // null can be kept as null below.
                        target.voteIdx = gson.getAdapter(Long.class).read(in);
                        break;
                    }
                    in.nextNull();
                    target.voteIdx = null;
                    break;
                case 162:
                    if (hasValue) {
                        target.responseType = gson.getAdapter(Integer.class).read(in);
                        break;
                    }
                    in.nextNull();
                    target.responseType = null;
                    break;
                case 242:
                    if (hasValue) {
                        // Any JSON number that Gson's Integer adapter accepts is stored here. A
                        // value outside int range, or one with a fraction, makes that adapter
                        // throw a JsonSyntaxException.
                        target.allowAddItem = gson.getAdapter(Integer.class).read(in);
                        break;
                    }
                    in.nextNull();
                    target.allowAddItem = null;
                    break;
                case 293:
                    if (hasValue) {
                        target.isAnonymity = gson.getAdapter(Integer.class).read(in);
                        break;
                    }
                    in.nextNull();
                    target.isAnonymity = null;
                    break;
                case 318:
                    if (hasValue) {
                        target.endDate = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    in.nextNull();
                    target.endDate = null;
                    break;
                default:
                    // Ids other than the seven above are handed to the model, which has to consume
                    // the value before the loop asks for the next name.
                    target.readField(gson, in, fieldIndex);
                    break;
            }
        }
        in.endObject();
        return target;
    }
}
