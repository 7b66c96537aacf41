/*
 * Converts a RequestPostJoinBarCodeFinish to and from a JSON object for Gson, handling moimIdx
 * itself and handing other fields to the model's own write and readField methods. FieldNameWriter
 * names keys on output and FieldNameReader turns keys into ids on input. The two use different
 * numbers for the same field: moimIdx is written as 141 and matched as 118.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostJoinBarCodeFinish;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JoinBarCodeFinishAdapter extends TypeAdapter<RequestPostJoinBarCodeFinish> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter scaleWriter;

    public JoinBarCodeFinishAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.scaleWriter = scaleWriter;
    }

    @Override
    public void write(JsonWriter out, RequestPostJoinBarCodeFinish value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter scaleWriter = this.scaleWriter;
        out.beginObject();
        scaleWriter.write(out, 141);
        GsonAdapters.read(gson, long.class, value.moimIdx).write(out, value.moimIdx);
        // Runs after moimIdx and before endObject, so whatever the model writes lands inside the
        // same JSON object.
        value.write(this.gson, out, this.scaleWriter);
        out.endObject();
    }

    @Override
    public RequestPostJoinBarCodeFinish read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestPostJoinBarCodeFinish target = new RequestPostJoinBarCodeFinish();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // Consumes the property name, so the peek for hasValue looks at that property's value.
            int fieldIndex = fieldIndexReader.readFieldId(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 118:
                    if (hasValue) {
                        // The hasValue check keeps a JSON null from reaching longValue(), which
                        // would throw a NullPointerException if the adapter returned null.
                        target.moimIdx = gson.getAdapter(Long.class).read(in).longValue();
                        break;
                    }
                    // A null leaves moimIdx at whatever the new object was created with, since a
                    // primitive long cannot hold null.
                    in.nextNull();
                    break;
                default:
                    target.readField(gson, in, fieldIndex);
                    break;
            }
        }
        in.endObject();
        return target;
    }
}
