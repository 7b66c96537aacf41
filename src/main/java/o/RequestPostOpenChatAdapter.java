/*
 * Converts RequestPostOpenChat objects to and from JSON for Gson. write emits one JSON object: for
 * each property, the FieldNameWriter writes a name from an int id, then the value is written, and
 * finally the model writes any further properties itself. read consumes an object, asks the
 * FieldNameReader for each property's int id and switches on it, passing ids it does not handle to
 * the model's readField. The id used when writing a field differs from the one used when reading
 * it, for example 198 versus 59 for allowSearch, so each mapping must match its own side.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostOpenChat;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type adapter for {@link RequestPostOpenChat}.
 */
public final class RequestPostOpenChatAdapter extends TypeAdapter<RequestPostOpenChat> implements GeneratedAdapter {
    /**
     * Supplies the adapters for the list and Long fields in both directions.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int id that read switches on.
     */
    private FieldNameReader nameReader;
    /**
     * Writes a property name for a given int id just before each value in write.
     */
    private FieldNameWriter nameWriter;

    /**
     * All three collaborators are stored as given, and read and write copy them into locals for
     * each call.
     */
    public RequestPostOpenChatAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null model becomes JSON null rather than an empty object. Properties appear in the fixed
     * order of the calls below.
     */
    public void write(JsonWriter out, RequestPostOpenChat value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        final Gson gson = this.gson;
        FieldNameWriter readerWriter = this.nameWriter;
        out.beginObject();

        if ((Object) value != value.allowOnlyDefaultProfile) {
            // Each property is a name call followed directly by its value; splitting the pair or
            // reordering the two calls would produce invalid JSON.
            readerWriter.write(out, 71);
            out.value(value.allowOnlyDefaultProfile);
        }
        if ((Object) value != value.allowSearch) {
            readerWriter.write(out, 198);
            out.value(value.allowSearch);
        }
        if ((Object) value != value.description) {
            readerWriter.write(out, 320);
            out.value(value.description);
        }
        if ((Object) value != value.existingHashTags) {
            readerWriter.write(out, 194);
            // The anonymous TypeToken subclass keeps the List<Integer> element type past erasure,
            // so the list is written as integers.
            final TypeToken<List<Integer>> token = new TypeToken<List<Integer>>() {};
            final List<Integer> existingHashTags = value.existingHashTags;
            GsonAdapters.read(gson, token, existingHashTags).write(out, existingHashTags);
        }
        if ((Object) value != value.isAnnouncementOnly) {
            readerWriter.write(out, 68);
            out.value(value.isAnnouncementOnly);
        }
        if ((Object) value != value.moimIdx) {
            readerWriter.write(out, 141);
            // The Long is written through the TypeAdapter that GsonAdapters returns for Long.class
            // rather than through out.value.
            final TypeAdapter<Long> longAdapter = GsonAdapters.read(gson, Long.class, value.moimIdx);
            final Long moimIdx = value.moimIdx;
            longAdapter.write(out, moimIdx);
        }
        if ((Object) value != value.newHashTags) {
            readerWriter.write(out, 229);
            // StringListToken serves as the type token for the List<String> field, the same token
            // read uses for newHashTags.
            final StringListToken token = new StringListToken();
            final List<String> newHashTags = value.newHashTags;
            GsonAdapters.read(gson, token, newHashTags).write(out, newHashTags);
        }
        if ((Object) value != value.nickname) {
            readerWriter.write(out, 89);
            out.value(value.nickname);
        }
        if ((Object) value != value.openChatProfileImg) {
            readerWriter.write(out, 143);
            out.value(value.openChatProfileImg);
        }
        if ((Object) value != value.openChatProfileThumbImg) {
            readerWriter.write(out, 230);
            out.value(value.openChatProfileThumbImg);
        }
        if ((Object) value != value.profileBgImageKey) {
            readerWriter.write(out, 289);
            out.value(value.profileBgImageKey);
        }
        if ((Object) value != value.profileImageKey) {
            readerWriter.write(out, 201);
            out.value(value.profileImageKey);
        }
        if ((Object) value != value.profileMsg) {
            readerWriter.write(out, 234);
            out.value(value.profileMsg);
        }
        if ((Object) value != value.profileThumbKey) {
            readerWriter.write(out, 6);
            out.value(value.profileThumbKey);
        }
        if ((Object) value != value.roomName) {
            readerWriter.write(out, 287);
            out.value(value.roomName);
        }
        // roomType is a primitive int with no null to skip, so it is boxed to Integer and written
        // on every call, even when it holds its default.
        readerWriter.write(out, 219);
        out.value(Integer.valueOf(value.roomType));
        if ((Object) value != value.useAnonymousProfile) {
            readerWriter.write(out, 157);
            out.value(value.useAnonymousProfile);
        }
        // The model appends its own properties after the listed ones and before endObject closes
        // the object.
        value.write(gson, out, readerWriter);

        out.endObject();
    }

    /**
     * A JSON null yields a null model. Otherwise fields start from the defaults of a new
     * RequestPostOpenChat, and only properties present in the input overwrite them.
     */
    public RequestPostOpenChat read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostOpenChat RequestPostOpenChat = new RequestPostOpenChat();
        final Gson gson = this.gson;
        FieldNameReader readerNameReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            // The id must be read first because that consumes the property name, so the following
            // peek sees that property's value.
            int i = readerNameReader.readFieldId(in);
            // Every null branch below still calls nextNull so the reader moves past the value.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (i) {
                case 59:
                    if (!hasValue) {
                        RequestPostOpenChat.allowSearch = null;
                        in.nextNull();
                        break;
                    } else {
                        // String fields accept a JSON boolean as text, so true becomes "true". Any
                        // other token goes through nextString, which in Gson also returns numbers
                        // as text, such as 12 becoming "12", and throws for arrays or objects.
                        RequestPostOpenChat.allowSearch = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 70:
                    if (!hasValue) {
                        // A null roomType only consumes the token and leaves the model's default
                        // value, unlike the other fields, which are set to null.
                        in.nextNull();
                        break;
                    } else {
                        try {
                            // nextInt rejects values such as 1.5 or 3000000000 that do not fit an
                            // int, and the NumberFormatException is rethrown as
                            // JsonSyntaxException so callers see a Gson parse error.
                            int roomType = in.nextInt();
                            RequestPostOpenChat.roomType = roomType;
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                case 118:
                    if (!hasValue) {
                        RequestPostOpenChat.moimIdx = null;
                        in.nextNull();
                        break;
                    } else {
                        // Gson's Long adapter also accepts a quoted number, so "42" yields 42L.
                        RequestPostOpenChat.moimIdx = gson.getAdapter(Long.class).read(in);
                        break;
                    }
                case 127:
                    if (!hasValue) {
                        RequestPostOpenChat.newHashTags = null;
                        in.nextNull();
                        break;
                    } else {
                        // The adapter reads the whole JSON array, turning each element into a
                        // String of the List<String> field.
                        RequestPostOpenChat.newHashTags = gson.getAdapter(new StringListToken()).read(in);
                        break;
                    }
                case 36:
                    if (!hasValue) {
                        RequestPostOpenChat.useAnonymousProfile = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.useAnonymousProfile = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 160:
                    if (!hasValue) {
                        RequestPostOpenChat.existingHashTags = null;
                        in.nextNull();
                        break;
                    } else {
                        // The element type comes from the List<Integer> token, and the result is stored
                        // through a raw List cast.
                        RequestPostOpenChat.existingHashTags = (List) gson.getAdapter(new TypeToken<List<Integer>>() {}).read(in);
                        break;
                    }
                case 161:
                    if (!hasValue) {
                        RequestPostOpenChat.profileBgImageKey = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.profileBgImageKey = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 169:
                    if (!hasValue) {
                        RequestPostOpenChat.openChatProfileThumbImg = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.openChatProfileThumbImg = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 171:
                    if (!hasValue) {
                        RequestPostOpenChat.profileImageKey = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.profileImageKey = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 185:
                    if (!hasValue) {
                        RequestPostOpenChat.openChatProfileImg = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.openChatProfileImg = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 277:
                    if (!hasValue) {
                        RequestPostOpenChat.profileThumbKey = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.profileThumbKey = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 307:
                    if (!hasValue) {
                        RequestPostOpenChat.roomName = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.roomName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 9:
                    if (!hasValue) {
                        RequestPostOpenChat.nickname = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.nickname = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 321:
                    if (!hasValue) {
                        RequestPostOpenChat.description = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 32:
                    if (!hasValue) {
                        RequestPostOpenChat.isAnnouncementOnly = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.isAnnouncementOnly = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 60:
                    if (!hasValue) {
                        RequestPostOpenChat.allowOnlyDefaultProfile = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.allowOnlyDefaultProfile = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                case 51:
                    if (!hasValue) {
                        RequestPostOpenChat.profileMsg = null;
                        in.nextNull();
                        break;
                    } else {
                        RequestPostOpenChat.profileMsg = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                default:
                    // Ids not handled above go to the model's readField together with the reader,
                    // and that call must consume the value or the next readFieldId would land on
                    // it.
                    RequestPostOpenChat.readField(gson, in, i);
                    break;
            }
        }
        // Closing succeeds only after every property has been consumed, which holds once hasNext
        // returns false.
        in.endObject();
        return RequestPostOpenChat;
    }
}
