/*
 * Converts RequestPutEmotion to and from JSON for Gson, writing and reading field names as numeric
 * indices through FieldNameWriter and FieldNameReader. write emits emotionType and useridx itself
 * and lets the model add its other fields to the same open object. read handles the same two
 * fields and passes every other index to the model's readField. A JSON null maps to a null object
 * in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPutEmotion;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPutEmotionTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public RequestPutEmotionTypeAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            RequestPutEmotion emotion = (RequestPutEmotion)value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.nameWriter;
            writer.beginObject();
            // Field names are written by their index.
            nameWriter.write(writer, 2);
            writer.value(Integer.valueOf(emotion.emotionType));
            if ((Object) emotion != emotion.useridx) {
                nameWriter.write(writer, 57);
                writer.value(emotion.useridx);
            }

            // This must run between beginObject and endObject, because the model writes its
            // remaining name-value pairs into the object that is still open.
            emotion.write(gson, writer, nameWriter);
            writer.endObject();
        }
    }

    public final Object read(JsonReader reader) throws IOException {
        Object result;
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            result = null;
        } else {
            result = new RequestPutEmotion();
            Gson gson = this.gson;
            FieldNameReader indexReader = this.indexReader;
            reader.beginObject();

            while(reader.hasNext()) {
                // 22 is emotionType, 229 is useridx; other fields go to the model itself.
                int fieldIndex = indexReader.readFieldId(reader);
                boolean hasValue;
                if (reader.peek() != JsonToken.NULL) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }

                RequestPutEmotion emotion;
                if (fieldIndex != 22) {
                    // Any other index is read by the model, which has to consume the value so the
                    // loop stays in step with the reader.
                    if (fieldIndex != 229) {
                        ((RequestPutEmotion)result).readField(gson, reader, fieldIndex);
                        continue;
                    }

                    emotion = (RequestPutEmotion)result;
                    if (hasValue) {
                        String userIdx;
                        // A boolean is stored as "true" or "false", a string is kept as it is, and
                        // nextString also returns a number token in its string form.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            userIdx = reader.nextString();
                        } else {
                            userIdx = Boolean.toString(reader.nextBoolean());
                        }

                        emotion.useridx = userIdx;
                        continue;
                    }

                    // A JSON null clears useridx and is consumed by nextNull below.
                    emotion.useridx = null;
                } else {
                    emotion = (RequestPutEmotion)result;
                    if (hasValue) {
                        // A value that is not an int, such as 1.5, raises NumberFormatException,
                        // which is rethrown as JsonSyntaxException; a null leaves emotionType
                        // unchanged.
                        try {
                            emotion.emotionType = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                }

                reader.nextNull();
            }

            reader.endObject();
        }

        return result;
    }
}
