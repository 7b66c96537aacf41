/*
 * Converts a RequestDeleteCalendar to and from a JSON object for Gson, covering calendarIdxList,
 * moimIdx and useridx. Any other field goes to the model's write and readField methods. Output
 * keys are chosen by number through FieldNameWriter, and input keys arrive as numbers from
 * FieldNameReader. The two use different numbers for the same field; for example, moimIdx is 141
 * on write and 118 on read.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteCalendar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestDeleteCalendarTypeAdapter extends TypeAdapter<RequestDeleteCalendar> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter scaleWriter;

    public RequestDeleteCalendarTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.scaleWriter = scaleWriter;
    }

    @Override
    public void write(JsonWriter out, RequestDeleteCalendar value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter scaleWriter = this.scaleWriter;
        out.beginObject();
        // A reference to the object itself can never equal its list field, so this block runs on
        // every call and a null list is still written under its key.
        if ((Object) value != value.calendarIdxList) {
            scaleWriter.write(out, 273);
            GsonAdapters.read(gson, new LongListTypeToken(), value.calendarIdxList).write(out, value.calendarIdxList);
        }
        scaleWriter.write(out, 141);
        GsonAdapters.read(gson, long.class, value.moimIdx).write(out, value.moimIdx);
        if ((Object) value != value.useridx) {
            scaleWriter.write(out, 57);
            // JsonWriter.value(String) writes a JSON null when useridx is null.
            out.value(value.useridx);
        }
        value.write(this.gson, out, this.scaleWriter);
        out.endObject();
    }

    @Override
    public RequestDeleteCalendar read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestDeleteCalendar target = new RequestDeleteCalendar();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldId(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 118:
                    if (hasValue) {
                        target.moimIdx = gson.getAdapter(Long.class).read(in).longValue();
                        break;
                    }
                    in.nextNull();
                    break;
                case 229:
                    if (hasValue) {
                        // A JSON boolean is kept as the text "true" or "false", and a number comes
                        // back as its text from nextString. An object or array here makes
                        // nextString throw.
                        target.useridx = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    }
                    in.nextNull();
                    // Explicitly nulls the field, so a JSON null replaces any value the
                    // constructor may have set.
                    target.useridx = null;
                    break;
                case 295:
                    if (hasValue) {
                        target.calendarIdxList = (List) gson.getAdapter(new LongListTypeToken()).read(in);
                        break;
                    }
                    in.nextNull();
                    target.calendarIdxList = null;
                    break;
                default:
                    // Ids not matched above go to the model, which must consume the value;
                    // otherwise the next readFieldId would find a value where a name is expected.
                    target.readField(gson, in, fieldIndex);
                    break;
            }
        }
        in.endObject();
        return target;
    }
}
