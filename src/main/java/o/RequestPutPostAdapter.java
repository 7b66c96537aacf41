/*
 * Converts RequestPutPost to and from a JSON object for Gson, identifying keys by numeric ids
 * through nameWriter and nameReader rather than by literal names. Most fields are nullable Integer
 * values that pass through Gson's Integer adapter and are left out when null; menuIdx is the only
 * listed field written unconditionally. Members the adapter does not list belong to the model:
 * write lets it append before the object closes, and read forwards every unmatched id to its
 * readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPutPost;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPutPostAdapter extends TypeAdapter<RequestPutPost> implements GeneratedAdapter {
    /**
     * Set once by the constructor and never reassigned here; nameWriter drives write and
     * nameReader drives read, while gson supplies value adapters for both.
     */
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public RequestPutPostAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, RequestPutPost requestPutPost) throws IOException {
        // A null model is written as a JSON null, mirroring the NULL check in read.
        if (requestPutPost == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (requestPutPost.commentDuplicateFlag != null) {
            // Each Integer goes through the adapter GsonAdapters.read supplies for Integer.class,
            // so its form follows the Gson configuration; a null field writes neither key nor
            // value. The ids differ from read's (commentDuplicateFlag is 83 here, 289 there), so
            // the two tables change separately.
            nameWriter.write(jsonWriter, 83);
            GsonAdapters.read(gson, Integer.class, requestPutPost.commentDuplicateFlag).write(jsonWriter, requestPutPost.commentDuplicateFlag);
        }
        if (requestPutPost.commentModifyFlag != null) {
            nameWriter.write(jsonWriter, 7);
            GsonAdapters.read(gson, Integer.class, requestPutPost.commentModifyFlag).write(jsonWriter, requestPutPost.commentModifyFlag);
        }
        if (requestPutPost.commentRemoveFlag != null) {
            nameWriter.write(jsonWriter, 21);
            GsonAdapters.read(gson, Integer.class, requestPutPost.commentRemoveFlag).write(jsonWriter, requestPutPost.commentRemoveFlag);
        }
        if (requestPutPost.commentSecretFlag != null) {
            nameWriter.write(jsonWriter, 255);
            GsonAdapters.read(gson, Integer.class, requestPutPost.commentSecretFlag).write(jsonWriter, requestPutPost.commentSecretFlag);
        }
        if (requestPutPost.commentUseFlag != null) {
            nameWriter.write(jsonWriter, 182);
            GsonAdapters.read(gson, Integer.class, requestPutPost.commentUseFlag).write(jsonWriter, requestPutPost.commentUseFlag);
        }
        if (requestPutPost.emotionUseFlag != null) {
            nameWriter.write(jsonWriter, 304);
            GsonAdapters.read(gson, Integer.class, requestPutPost.emotionUseFlag).write(jsonWriter, requestPutPost.emotionUseFlag);
        }
        if (requestPutPost.homeNoticeFlag != null) {
            nameWriter.write(jsonWriter, 159);
            GsonAdapters.read(gson, Integer.class, requestPutPost.homeNoticeFlag).write(jsonWriter, requestPutPost.homeNoticeFlag);
        }
        // menuIdx has no null check and uses the adapter for the primitive Long.TYPE, so it is the
        // only listed field every output object carries.
        nameWriter.write(jsonWriter, 181);
        GsonAdapters.read(gson, Long.TYPE, requestPutPost.menuIdx).write(jsonWriter, requestPutPost.menuIdx);
        if (requestPutPost.postItemList != null) {
            nameWriter.write(jsonWriter, 36);
            // postItemList is emitted as a plain JSON string, not an array, and read back with
            // nextString.
            jsonWriter.value(requestPutPost.postItemList);
        }
        if (requestPutPost.postType != null) {
            nameWriter.write(jsonWriter, 323);
            GsonAdapters.read(gson, Integer.class, requestPutPost.postType).write(jsonWriter, requestPutPost.postType);
        }
        if (requestPutPost.title != null) {
            nameWriter.write(jsonWriter, 80);
            jsonWriter.value(requestPutPost.title);
        }
        if (requestPutPost.userAlarmFlag != null) {
            nameWriter.write(jsonWriter, 13);
            GsonAdapters.read(gson, Integer.class, requestPutPost.userAlarmFlag).write(jsonWriter, requestPutPost.userAlarmFlag);
        }
        if (requestPutPost.useridx != null) {
            nameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestPutPost.useridx);
        }
        // The model appends its own members here, before endObject, so they stay inside this
        // object.
        requestPutPost.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final RequestPutPost read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null instead of an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPutPost requestPutPost = new RequestPutPost();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the key and returns its id; notNull is checked before the value
            // is consumed, so a case can read it or leave the null for nextNull.
            int fieldIndex = nameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Values read here skip the trailing nextNull(); null values fall through to it.
            switch (fieldIndex) {
                case 17:
                    if (notNull) {
                        // Integer fields use Gson's Integer adapter; on a JSON null they are set
                        // to null explicitly and the null itself is consumed by nextNull below.
                        requestPutPost.commentModifyFlag = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.commentModifyFlag = null;
                    break;
                case 24:
                    if (notNull) {
                        // A boolean value is stored as text, e.g. false becomes "false"; numbers
                        // and strings go to nextString, which throws on an object or array.
                        requestPutPost.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPutPost.title = null;
                    break;
                case 50:
                    if (notNull) {
                        requestPutPost.commentUseFlag = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.commentUseFlag = null;
                    break;
                case 117:
                    if (notNull) {
                        requestPutPost.userAlarmFlag = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.userAlarmFlag = null;
                    break;
                case 135:
                    if (notNull) {
                        requestPutPost.emotionUseFlag = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.emotionUseFlag = null;
                    break;
                case 147:
                    if (notNull) {
                        requestPutPost.commentRemoveFlag = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.commentRemoveFlag = null;
                    break;
                case 168:
                    if (notNull) {
                        requestPutPost.commentSecretFlag = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.commentSecretFlag = null;
                    break;
                case 204:
                    if (notNull) {
                        // Because notNull rules out a JSON null, Gson's Long adapter returns a
                        // non-null Long for longValue; a JSON null instead skips the assignment
                        // and keeps the previous menuIdx.
                        requestPutPost.menuIdx = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        continue;
                    }
                    break;
                case 229:
                    if (notNull) {
                        requestPutPost.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPutPost.useridx = null;
                    break;
                case 233:
                    if (notNull) {
                        requestPutPost.postItemList = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPutPost.postItemList = null;
                    break;
                case 289:
                    if (notNull) {
                        requestPutPost.commentDuplicateFlag = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.commentDuplicateFlag = null;
                    break;
                case 298:
                    if (notNull) {
                        requestPutPost.postType = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.postType = null;
                    break;
                case 302:
                    if (notNull) {
                        requestPutPost.homeNoticeFlag = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    requestPutPost.homeNoticeFlag = null;
                    break;
                default:
                    // Unmatched ids go to readField, which must consume the value since continue
                    // skips nextNull.
                    requestPutPost.readField(gson, jsonReader, fieldIndex);
                    continue;
            }
            // Leaving the null unread would put it where the next key or endObject is expected,
            // misaligning the reader.
            jsonReader.nextNull();
        }
        // endObject succeeds only once every value in the object has been consumed by the loop.
        jsonReader.endObject();
        return requestPutPost;
    }
}
