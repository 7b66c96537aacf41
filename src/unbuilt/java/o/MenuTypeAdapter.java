/*
 * Converts RequestPostMenu objects to and from JSON with Gson's streaming reader and writer,
 * exchanging property names as numeric keys through the field name reader and writer. Writing
 * emits the menu fields, then lets the object add its own properties before the object is closed.
 * Reading builds a fresh object, switches on each key, and hands unmatched keys to the object.
 * Nested Map, Integer and Long values go through adapters from the shared Gson instance.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostMenu;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class MenuTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
    public MenuTypeAdapter(Gson gson, FieldNameReader fieldIndex, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        // A null object becomes JSON null, which mirrors read returning null for a null token.
        if (obj == null) {
            out.nullValue();
            return;
        }
        RequestPostMenu value = (RequestPostMenu) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Property names are written as numeric keys resolved by the name writer.
        if (value != value.menuAuth) {
            nameWriter.write(out, 121);
            Adapters.mapAdapter(gson, new MapTypeToken(), value.menuAuth).write(out, value.menuAuth);
        }
        if (value != value.menuLinkURL) {
            nameWriter.write(out, 274);
            out.value(value.menuLinkURL);
        }
        if (value != value.menuName) {
            nameWriter.write(out, 222);
            out.value(value.menuName);
        }
        // menuProperty and parentMenuIdx are primitives, so they are written with no condition.
        nameWriter.write(out, 1);
        out.value(Integer.valueOf(value.menuProperty));
        nameWriter.write(out, 311);
        Adapters.getAdapter(gson, Long.TYPE, value.parentMenuIdx).write(out, value.parentMenuIdx);
        if (value != value.useFlag) {
            nameWriter.write(out, 100);
            Adapters.getAdapter(gson, Integer.class, value.useFlag).write(out, value.useFlag);
        }
        if (value != value.useridx) {
            nameWriter.write(out, 57);
            out.value(value.useridx);
        }
        // Lets the object append its own extra properties; this must stay before endObject so they
        // land inside the same JSON object.
        value.write(gson, out, nameWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null result, and skipValue consumes the token so the reader is left
        // past it for the caller.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostMenu target = new RequestPostMenu();
        Gson gson = this.gson;
        FieldNameReader fieldIndex = this.fieldIndex;
        in.beginObject();
        while (in.hasNext()) {
            // Each property name is mapped to a numeric key by the field index.
            int nextKey = fieldIndex.read(in);
            // Taken before dispatch so each case can consume a null token itself instead of
            // passing it to a value reader.
            boolean isPresent = in.peek() != JsonToken.NULL;
            switch (nextKey) {
                case 3:
                    if (isPresent) {
                        try {
                            // A non-integer number such as 1.5 makes nextInt throw
                            // NumberFormatException, which is rethrown as Gson's syntax error.
                            target.menuProperty = in.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A null for this primitive is consumed and leaves menuProperty at its
                        // default.
                        in.nextNull();
                        break;
                    }
                case 229:
                    if (isPresent) {
                        // A JSON boolean is accepted and stored as text, so true becomes "true"; a
                        // number comes back from nextString as its text.
                        target.useridx = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.useridx = null;
                        in.nextNull();
                        break;
                    }
                case 259:
                    if (isPresent) {
                        // A boxed Integer is read through Gson's adapter rather than nextInt, so a
                        // null would stay representable.
                        target.useFlag = gson.getAdapter(Integer.class).read(in);
                        break;
                    } else {
                        target.useFlag = null;
                        in.nextNull();
                        break;
                    }
                case 158:
                    if (isPresent) {
                        target.menuLinkURL = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.menuLinkURL = null;
                        in.nextNull();
                        break;
                    }
                case 173:
                    if (isPresent) {
                        target.parentMenuIdx = gson.getAdapter(Long.class).read(in).longValue();
                        break;
                    } else {
                        // As with menuProperty, a null keeps parentMenuIdx unchanged.
                        in.nextNull();
                        break;
                    }
                case 287:
                    if (isPresent) {
                        target.menuName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.menuName = null;
                        in.nextNull();
                        break;
                    }
                case 316:
                    if (isPresent) {
                        // The map is read with the adapter for MapTypeToken's type, the same token
                        // the write side uses for menuAuth.
                        target.menuAuth = (Map) gson.getAdapter(new MapTypeToken()).read(in);
                        break;
                    } else {
                        target.menuAuth = null;
                        in.nextNull();
                        break;
                    }
                default:
                    // Keys not matched here go to the object's own reader, which must consume the
                    // value so the loop can advance.
                    target.readOther(gson, in, nextKey);
                    break;
            }
        }
        // The loop ends only when hasNext is false, so endObject meets the closing brace.
        in.endObject();
        return target;
    }

    private Gson gson;
    private FieldNameReader fieldIndex;
    private FieldNameWriter nameWriter;
}
