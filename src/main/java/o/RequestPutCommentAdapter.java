/*
 * Converts RequestPutComment to and from JSON with Gson's streaming API. Member names are never
 * spelled out here: write hands a numeric id to FieldNameWriter before each value, and read gets a
 * numeric id from FieldNameReader and switches on it. Five fields are strings, and secretFlag goes
 * through an Integer TypeAdapter. Ids this class does not know are passed to the instance's own
 * readField, and after the known fields the instance's write can add members of its own. A JSON
 * null maps to a null object, and a null object is written as JSON null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPutComment;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPutCommentAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldWriter;
    /**
     * All three collaborators are kept for the adapter's lifetime, and each write or read call
     * shares them.
     */
    public RequestPutCommentAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Writes a bare JSON null in place of an object, so read gets it back as null.
        if (value == null) {
            out.nullValue();
            return;
        }
        RequestPutComment instance = (RequestPutComment) value;
        Gson gsonParam = this.gson;
        FieldNameWriter fieldWriterParam = this.fieldWriter;
        out.beginObject();
        // Each field is checked by reference against the instance itself. A null field passes that
        // check, so null strings are still sent to out.value, which writes a JSON null.
        if ((Object) instance != instance.attachFile) {
            fieldWriterParam.write(out, 77);
            out.value(instance.attachFile);
        }
        if ((Object) instance != instance.commentUserTag) {
            fieldWriterParam.write(out, 275);
            out.value(instance.commentUserTag);
        }
        if ((Object) instance != instance.description) {
            fieldWriterParam.write(out, 320);
            out.value(instance.description);
        }
        if ((Object) instance != instance.emoticon) {
            fieldWriterParam.write(out, 70);
            out.value(instance.emoticon);
        }
        if ((Object) instance != instance.secretFlag) {
            fieldWriterParam.write(out, 161);
            // secretFlag is written through the TypeAdapter that GsonAdapters.read returns, not
            // through out.value, so that adapter decides how the Integer, null included, is
            // encoded.
            TypeAdapter typeAdapter = GsonAdapters.read(gsonParam, Integer.class, instance.secretFlag);
            Integer s;
            s = instance.secretFlag;
            typeAdapter.write(out, s);
        }
        if ((Object) instance != instance.useridx) {
            fieldWriterParam.write(out, 57);
            out.value(instance.useridx);
        }
        // Called before endObject, so whatever the instance writes goes inside the same JSON
        // object.
        instance.write(gsonParam, out, fieldWriterParam);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The null token is consumed and not just peeked at, which leaves the reader after it for
        // the caller.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields missing from the JSON keep the values set by the no-argument constructor.
        RequestPutComment instance = new RequestPutComment();
        Gson gsonParam = this.gson;
        FieldNameReader fieldNameReaderParam = this.fieldNameReader;
        in.beginObject();
        while (in.hasNext()) {
            boolean hasValue = false;
            boolean jsonToString = false;
            // Reading the id consumes the member name, so the following peek sees the value token;
            // hasValue is false only for a JSON null.
            int byCode = fieldNameReaderParam.readFieldId(in);
            if (in.peek() != JsonToken.NULL) {
                hasValue = true;
            }
            switch (byCode) {
                // Each string field takes a JSON boolean as its text form and any other token
                // through nextString. For example, true gives "true", and 42 gives "42" through
                // Gson's nextString. A JSON null clears the field and is consumed with nextNull.
                case 20:
                    if (hasValue) {
                        String s;
                        if (in.peek() != JsonToken.BOOLEAN) {
                            s = in.nextString();
                        } else {
                            jsonToString = in.nextBoolean();
                            s = Boolean.toString(jsonToString);
                        }
                        instance.attachFile = s;
                    } else {
                        instance.attachFile = null;
                        in.nextNull();
                    }
                    break;
                case 26:
                    if (hasValue) {
                        String s;
                        if (in.peek() != JsonToken.BOOLEAN) {
                            s = in.nextString();
                        } else {
                            jsonToString = in.nextBoolean();
                            s = Boolean.toString(jsonToString);
                        }
                        instance.commentUserTag = s;
                    } else {
                        instance.commentUserTag = null;
                        in.nextNull();
                    }
                    break;
                // The number is converted by Gson's registered Integer adapter; a JSON null is
                // consumed here and leaves secretFlag null.
                case 131:
                    if (hasValue) {
                        TypeAdapter<Integer> typeAdapter = gsonParam.getAdapter(Integer.class);

                        instance.secretFlag = typeAdapter.read(in);
                    } else {
                        instance.secretFlag = null;
                        in.nextNull();
                    }
                    break;
                case 229:
                    if (hasValue) {
                        String s;
                        if (in.peek() != JsonToken.BOOLEAN) {
                            s = in.nextString();
                        } else {
                            jsonToString = in.nextBoolean();
                            s = Boolean.toString(jsonToString);
                        }
                        instance.useridx = s;
                    } else {
                        instance.useridx = null;
                        in.nextNull();
                    }
                    break;
                case 254:
                    if (hasValue) {
                        String s;
                        if (in.peek() != JsonToken.BOOLEAN) {
                            s = in.nextString();
                        } else {
                            jsonToString = in.nextBoolean();
                            s = Boolean.toString(jsonToString);
                        }
                        instance.emoticon = s;
                    } else {
                        instance.emoticon = null;
                        in.nextNull();
                    }
                    break;
                case 321:
                    if (hasValue) {
                        String s;
                        if (in.peek() != JsonToken.BOOLEAN) {
                            s = in.nextString();
                        } else {
                            jsonToString = in.nextBoolean();
                            s = Boolean.toString(jsonToString);
                        }
                        instance.description = s;
                    } else {
                        instance.description = null;
                        in.nextNull();
                    }
                    break;
                // The loop expects this call to consume the value, since the next pass reads a
                // member name again.
                default:
                    instance.readField(gsonParam, in, byCode);
                    break;
            }
        }
        // endObject only succeeds once every member has been consumed, known or not.
        in.endObject();
        return instance;
    }
}
