/*
 * Gson TypeAdapter that converts LysnContentsJS.MediaContent objects to and from JSON, identifying
 * keys by numeric field ids instead of literal names. write sends each id through the
 * FieldNameWriter and then the value, while read turns each key into an id with the
 * FieldNameReader and fills a new MediaContent. Both methods treat a JSON null as a null object,
 * and read also tolerates null values and unknown keys inside the object. The Gson instance, name
 * reader and name writer are set once in the constructor and shared by both methods.
 */
package o;

import com.soldeno.lysn.domains.MediaInfo;
import com.soldeno.lysn.webviewExtension.LysnContentsJS;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MediaContentTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public MediaContentTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes a JSON null, which read maps back to null.
        if (value == null) {
            out.nullValue();
            return;
        }
        LysnContentsJS.MediaContent src = (LysnContentsJS.MediaContent) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Field names are written by numeric id through the name writer
        nameWriter.write(out, 45);
        // imagerate is always written; its adapter comes from GsonAdapters.read for the primitive
        // float type, and the adapter variable is reused for later fields.
        Class cls = Float.TYPE;
        Float imageRate = src.imagerate;
        TypeAdapter adapter = GsonAdapters.read(gson, cls, imageRate);
        adapter.write(out, imageRate);
        if ((Object) src != src.media) {
            nameWriter.write(out, 168);
            adapter = GsonAdapters.read(gson, MediaInfo.class, src.media);
            adapter.write(out, src.media);
        }

        nameWriter.write(out, 243);
        cls = Long.TYPE;
        Long mediaTime = src.mediaTime;
        adapter = GsonAdapters.read(gson, cls, mediaTime);
        adapter.write(out, mediaTime);
        if ((Object) src != src.thumbUrl) {
            nameWriter.write(out, 38);
            out.value(src.thumbUrl);
        }

        if ((Object) src != src.url) {
            nameWriter.write(out, 105);
            out.value(src.url);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // skipValue consumes the top-level null so the reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            LysnContentsJS.MediaContent content = new LysnContentsJS.MediaContent();
            Gson gson = this.gson;
            FieldNameReader nameReader = this.nameReader;
            in.beginObject();

            while(in.hasNext()) {
                // Each key is mapped to a numeric field id
                int fieldId = nameReader.readFieldId(in);
                // The null check happens before any read, so each known branch either reads the
                // value or leaves the NULL token for nextNull at the end of the loop.
                boolean hasValue;
                if (in.peek() != JsonToken.NULL) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }

                if (fieldId != 54) {
                    if (fieldId != 73) {
                        if (fieldId != 108) {
                            if (fieldId != 174) {
                                if (fieldId != 291) {
                                    // An unrecognised id drops the whole value, nested objects
                                    // included, and continue bypasses nextNull.
                                    in.skipValue();
                                    continue;
                                }

                                if (hasValue) {
                                    JsonToken token = in.peek();
                                    // A boolean token is stored as "true" or "false"; any other
                                    // token goes through nextString, so the number 3 is stored as
                                    // "3".
                                    content.url = token != JsonToken.BOOLEAN ? in.nextString() : (in.nextBoolean() ? "true" : "false");
                                    continue;
                                }

                                // After the explicit null assignment, control falls through to
                                // nextNull, which consumes the token.
                                content.url =(String)null;
                            } else {
                                if (hasValue) {
                                    content.media = (MediaInfo) gson.getAdapter(MediaInfo.class).read(in);
                                    continue;
                                }

                                content.media = (MediaInfo)null;
                            }
                        } else {
                            if (hasValue) {
                                // mediaTime is read through Gson's Long adapter and unboxed; a
                                // null value assigns nothing, so the field keeps the value the new
                                // instance was given.
                                content.mediaTime = ((Number)gson.getAdapter(Long.class).read(in)).longValue();
                                continue;
                            }
                        }
                    } else {
                        if (hasValue) {
                            // imagerate follows the same rule: a null leaves the field unchanged.
                            content.imagerate = ((Number)gson.getAdapter(Float.class).read(in)).floatValue();
                            continue;
                        }
                    }
                } else {
                    if (hasValue) {
                        JsonToken token = in.peek();
                        content.thumbUrl = token != JsonToken.BOOLEAN ? in.nextString() : (in.nextBoolean() ? "true" : "false");
                        continue;
                    }

                    content.thumbUrl =(String)null;
                }

                // Reached only for a null value on a known id; consuming it lets the next hasNext
                // see the following key.
                in.nextNull();
            }

            // endObject closes the object opened before the loop; fields whose keys never appeared
            // keep their initial values.
            in.endObject();
            return content;
        }
    }
}
