/*
 * Converts MediaInfo to and from a JSON object with three members: fileSize and mediaTime as
 * longs, and mediaType as a string. write emits each name as a numeric id through fieldWriter and
 * writes the longs with an adapter obtained from GsonAdapters. read maps each id from nameReader
 * to a field and skips ids it does not know. A JSON null for the whole value is written and read
 * as a Java null.
 */
package o;

import com.soldeno.lysn.domains.MediaInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for MediaInfo. It writes and reads fields by numeric name ids through FieldNameWriter
 * and FieldNameReader, not by field name.
 */
public final class MediaInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public MediaInfoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MediaInfo mediaInfo = (MediaInfo) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Both longs are always emitted with their names, whatever their value; what a null
        // becomes is left to the adapter that GsonAdapters returns.
        fieldWriter.write(jsonWriter, 160);
        Class<Long> sizeType = Long.TYPE;
        Long fileSize = mediaInfo.fileSize;
        GsonAdapters.read(gson, sizeType, fileSize).write(jsonWriter, fileSize);
        fieldWriter.write(jsonWriter, 243);
        Class<Long> timeType = Long.TYPE;
        Long mediaTime = mediaInfo.mediaTime;
        GsonAdapters.read(gson, timeType, mediaTime).write(jsonWriter, mediaTime);
        // A MediaInfo is never the same object as its type string, so the type is always written
        if ((Object) mediaInfo != mediaInfo.mediaType) {
            fieldWriter.write(jsonWriter, 81);
            jsonWriter.value(mediaInfo.mediaType);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, leaving the reader positioned after it for the
            // caller.
            jsonReader.skipValue();
            return null;
        }
        MediaInfo mediaInfo = new MediaInfo();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // 108: mediaTime, 150: mediaType, 194: fileSize
            int readId = nameReader.readFieldId(jsonReader);
            // Peeked before dispatch, so a null under a known id is consumed by nextNull at the
            // end of the loop and never reaches an adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readId != 108) {
                if (readId != 150) {
                    if (readId != 194) {
                        jsonReader.skipValue();
                        continue;
                    }
                    if (notNull) {
                        mediaInfo.fileSize = gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                } else {
                    if (notNull) {
                        // A JSON true becomes the string "true"; strings and numbers come through
                        // nextString, so 42 becomes "42".
                        mediaInfo.mediaType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    // A null mediaType is stored explicitly, then the null token itself is
                    // consumed below.
                    mediaInfo.mediaType = null;
                }
            } else if (notNull) {
                mediaInfo.mediaTime = gson.getAdapter(Long.class).read(jsonReader);
                continue;
            }
            // For fileSize or mediaTime, a null leaves the field as the MediaInfo constructor set
            // it.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return mediaInfo;
    }
}
