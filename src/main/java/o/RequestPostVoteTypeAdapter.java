/*
 * Gson type adapter that converts RequestPostVote to and from JSON. It handles the vote item index
 * list itself and hands every other field to the model's own write and readField methods. On
 * output, field names go through FieldNameWriter. On input, FieldNameReader returns them as
 * integer ids. A null model is written and read as JSON null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostVote;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostVoteTypeAdapter extends com.google.gson.TypeAdapter<RequestPostVote> implements GeneratedAdapter {

    private FieldNameWriter nameWriter = null;
    private com.google.gson.Gson gson = null;
    private FieldNameReader fieldNameReader = null;

    public RequestPostVoteTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public  void write(JsonWriter out, RequestPostVote value) throws IOException {
        if (value == null){
            out.nullValue();
            return;
        }

        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;

        out.beginObject();

        if((Object) value != value.voteItemIdxList)
        {
            nameWriter.write(out, 300);
            java.util.List<Long> tempActionVal;
            tempActionVal = value.voteItemIdxList;

            // The list is written through the adapter that GsonAdapters.read returns for a
            // List<Long> token.
            GsonAdapters.read(gson, new LongListTypeToken(), tempActionVal).write(out, tempActionVal);
        }
        // The model writes its remaining fields into the same open object, so this call must come
        // before endObject.
        value.write(gson, out, nameWriter);

        out.endObject();
    }

    @Override
    public RequestPostVote read(JsonReader in) throws IOException {
        // A JSON null yields a null model, and skipValue consumes the token so the reader stays in
        // step.
        if(in.peek() == JsonToken.NULL){
            in.skipValue();
            return null;
        }

        RequestPostVote vo = new RequestPostVote();

        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldNameReader;

        in.beginObject();
        while (in.hasNext()) {
            int filedNameHashCode = fieldReader.readFieldId(in);
            // Peeking first lets an explicit null clear the list and be consumed with nextNull
            // instead of reaching the list adapter.
            boolean isFilled = in.peek() != JsonToken.NULL;

            switch (filedNameHashCode){

                case 44:
                    if (isFilled){
                        vo.voteItemIdxList = gson.getAdapter(new LongListTypeToken()).read(in);
                    }
                    else{
                        vo.voteItemIdxList = null;
                        in.nextNull();
                    }
                    break;

                default:
                    // Every other id, including unknown ones, goes to the model's readField, which
                    // is expected to consume that field's value so the next iteration starts at a
                    // name.
                    vo.readField(gson, in, filedNameHashCode);
                    break;
            }
        }
        in.endObject();

        return vo;
    }
}
