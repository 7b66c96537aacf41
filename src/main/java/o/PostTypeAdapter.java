/*
 * Converts RequestGetPost objects to and from JSON with Gson's streaming API. write emits
 * focCommentIdx, langFilterOpt, useridx and writerFilterOpt, each as a name id from nameWriter
 * followed by its value. It then lets the model's write method append the rest. read creates a
 * fresh model and dispatches each id from selector to one of those four fields or to the model's
 * readField. The Gson instance and the name reader and writer are fixed at construction and shared
 * by both methods.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetPost;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PostTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;

    public PostTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetPost requestGetPost = (RequestGetPost) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetPost != requestGetPost.focCommentIdx) {
            nameWriter.write(jsonWriter, 150);
            // focCommentIdx goes through a Gson adapter looked up for Long, while the three string
            // fields use jsonWriter.value directly, which writes a JSON null for a null String.
            GsonAdapters.read(gson, Long.class, requestGetPost.focCommentIdx).write(jsonWriter,
                    requestGetPost.focCommentIdx);
        }
        if ((Object) requestGetPost != requestGetPost.langFilterOpt) {
            nameWriter.write(jsonWriter, 26);
            jsonWriter.value(requestGetPost.langFilterOpt);
        }
        if ((Object) requestGetPost != requestGetPost.useridx) {
            nameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestGetPost.useridx);
        }
        if ((Object) requestGetPost != requestGetPost.writerFilterOpt) {
            nameWriter.write(jsonWriter, 202);
            jsonWriter.value(requestGetPost.writerFilterOpt);
        }
        requestGetPost.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed and gives a null result, leaving the stream positioned for its
        // caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetPost requestGetPost = new RequestGetPost();
        Gson gson = this.gson;
        FieldNameReader selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = selector.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id dispatch: 62 goes to writerFilterOpt, 144 to langFilterOpt, 156 to focCommentIdx
            // and 229 to useridx, and any other id goes to readField, so unrecognised names are
            // handled by the model.
            if (fieldIndex != 62) {
                if (fieldIndex != 144) {
                    if (fieldIndex != 156) {
                        if (fieldIndex != 229) {
                            requestGetPost.readField(gson, jsonReader, fieldIndex);
                        } else if (hasValue) {
                            // Boolean tokens become "true" or "false", and anything else goes
                            // through nextString, which also accepts numbers, so a value of 5 is
                            // stored as "5".
                            requestGetPost.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            // An explicit null clears the field, and consuming it with nextNull
                            // keeps the reader lined up on the next name.
                            requestGetPost.useridx = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        // Gson's Long adapter reads the number, and a null token never reaches it
                        // because of the hasValue split.
                        requestGetPost.focCommentIdx = gson.getAdapter(Long.class).read(jsonReader);
                    } else {
                        requestGetPost.focCommentIdx = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    requestGetPost.langFilterOpt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    requestGetPost.langFilterOpt = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestGetPost.writerFilterOpt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                requestGetPost.writerFilterOpt = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetPost;
    }
}
