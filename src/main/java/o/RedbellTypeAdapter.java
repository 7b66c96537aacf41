/*
 * Gson adapter that writes and reads RequestPostStarTalkReplyRedbell as a JSON object whose field
 * names come from numeric ids through FieldNameWriter and FieldNameReader. write emits idx and
 * msg_idx, then sendTime when it is set, then lets the model write its remaining fields. read
 * fills the three known fields and hands every other id back to the model's readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostStarTalkReplyRedbell;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RedbellTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldIdWriter;

    public RedbellTypeAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object request) throws IOException {
        if (request == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostStarTalkReplyRedbell value = (RequestPostStarTalkReplyRedbell) request;
        Gson gson = this.gson;
        FieldNameWriter fieldIdWriter = this.fieldIdWriter;
        jsonWriter.beginObject();
        // Ids 128, 204 and 210 name idx, msg_idx and sendTime when writing; reading matches 240,
        // 138 and 57 instead.
        fieldIdWriter.write(jsonWriter, 128);
        Class<Long> idxType = Long.TYPE;
        Long idx = value.idx;
        GsonAdapters.read(gson, idxType, idx).write(jsonWriter, idx);
        fieldIdWriter.write(jsonWriter, 204);
        Class<Long> msgIdxType = Long.TYPE;
        Long msgIdx = value.msg_idx;
        GsonAdapters.read(gson, msgIdxType, msgIdx).write(jsonWriter, msgIdx);
        // A null sendTime is left out rather than written as null.
        if (value.sendTime != null) {
            fieldIdWriter.write(jsonWriter, 210);
            jsonWriter.value(value.sendTime);
        }
        value.write(gson, jsonWriter, fieldIdWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostStarTalkReplyRedbell request = new RequestPostStarTalkReplyRedbell();
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldIdReader.readFieldId(jsonReader);
            // For the three known ids, a JSON null leaves idx and msg_idx at their current values
            // and sets sendTime to null; the null token is then consumed below.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 57) {
                if (readFieldId != 138) {
                    if (readFieldId == 240) {
                        if (hasValue) {
                            request.idx = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        }
                    } else {
                        // continue skips the null handling below, so readField has to consume the
                        // value itself, null included.
                        request.readField(gson, jsonReader, readFieldId);
                        continue;
                    }
                } else if (hasValue) {
                    request.msg_idx = gson.getAdapter(Long.class).read(jsonReader).longValue();
                }
            } else if (hasValue) {
                // A boolean is stored as "true" or "false"; strings, and numbers read by
                // nextString, are stored as their text.
                request.sendTime = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                request.sendTime = null;
            }
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return request;
    }
}
