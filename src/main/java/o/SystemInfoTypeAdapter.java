/*
 * Converts SystemInfo to and from JSON for Gson without reflection. Field names go through numeric
 * ids: fieldWriter emits the name for an id on write, and nameReader turns each incoming name into
 * an id on read. The ids for one field differ between the two directions, for example desc is
 * written as 166 but matched as 231 on read, so each number must change together with its own
 * side's table. The desc and title maps use Gson adapters for a map of String to String, and the
 * two dates are plain strings.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.soldeno.lysn.domains.SystemInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class SystemInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public SystemInfoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final SystemInfo writeTo = (SystemInfo)o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Field names are written through numeric ids resolved by fieldWriter
        if ((Object) writeTo != writeTo.desc) {
            fieldWriter.write(jsonWriter, 166);
            // The adapter comes from GsonAdapters.read for the map type and the value, and it
            // writes the map as a nested object.
            GsonAdapters.read(gson, new TypeToken<Map<String, String>>() {}, writeTo.desc).write(jsonWriter, writeTo.desc);
        }
        if ((Object) writeTo != writeTo.endDT) {
            fieldWriter.write(jsonWriter, 302);
            // JsonWriter writes a null string as JSON null.
            jsonWriter.value(writeTo.endDT);
        }
        if ((Object) writeTo != writeTo.startDT) {
            fieldWriter.write(jsonWriter, 319);
            jsonWriter.value(writeTo.startDT);
        }
        if ((Object) writeTo != writeTo.title) {
            fieldWriter.write(jsonWriter, 80);
            GsonAdapters.read(gson, new TypeToken<Map<String, String>>() {}, writeTo.title).write(jsonWriter, writeTo.title);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read as a null SystemInfo.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final SystemInfo writeFrom = new SystemInfo();
        final Gson gson = this.gson;
        final FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // An unknown name gives an id that falls to default, and its whole value is skipped.
            final int fieldId = nameReader.readFieldId(jsonReader);
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 231: {
                    if (hasValue) {
                        writeFrom.desc = gson.getAdapter(new TypeToken<Map<String, String>>() {}).read(jsonReader);
                        continue;
                    }
                    writeFrom.desc = null;
                    // break leaves the switch but not the loop, so the nextNull below consumes the
                    // null token; the paths that read a value use continue and skip it.
                    break;
                }
                case 205: {
                    if (hasValue) {
                        String startDT;
                        // A boolean is kept as the text true or false, and nextString also accepts
                        // numbers, so a number such as 5 is read as the string 5.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            startDT = jsonReader.nextString();
                        }
                        else {
                            startDT = Boolean.toString(jsonReader.nextBoolean());
                        }
                        writeFrom.startDT = startDT;
                        continue;
                    }
                    writeFrom.startDT = null;
                    break;
                }
                case 172: {
                    if (hasValue) {
                        String endDT;
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            endDT = jsonReader.nextString();
                        }
                        else {
                            endDT = Boolean.toString(jsonReader.nextBoolean());
                        }
                        writeFrom.endDT = endDT;
                        continue;
                    }
                    writeFrom.endDT = null;
                    break;
                }
                case 24: {
                    if (hasValue) {
                        writeFrom.title = gson.getAdapter(new TypeToken<Map<String, String>>() {}).read(jsonReader);
                        continue;
                    }
                    writeFrom.title = null;
                    break;
                }
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return writeFrom;
    }
}
