/*
 * Converts RequestGetMoim objects to and from JSON for Gson. Field names are not literal strings:
 * the writer emits them through FieldNameWriter by int id, and the reader turns each incoming name
 * into an int id through FieldNameReader before switching on it. The adapter handles
 * inviteUserIdx, moimIdx and useridx itself, and the model's own write and readField methods cover
 * every other field. A null object is written as JSON null, and a JSON null is read back as a null
 * object.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetMoim;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetMoimTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Gson instance passed into the model's write and readField, and used to obtain the Long
     * adapter when reading moimIdx.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public RequestGetMoimTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldReader = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetMoim requestGetMoim = (RequestGetMoim) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        // The object is opened before any name is written; every field write below must stay
        // between beginObject and endObject.
        jsonWriter.beginObject();
        // Never equal, so inviteUserIdx is always written, null included.
        if ((Object) requestGetMoim != requestGetMoim.inviteUserIdx) {
            fieldNameWriter.write(jsonWriter, 184);
            jsonWriter.value(requestGetMoim.inviteUserIdx);
        }
        fieldNameWriter.write(jsonWriter, 141);
        // moimIdx is a primitive long with no null case, so it is always written, through the
        // adapter that GsonAdapters.read returns for Long.TYPE.
        GsonAdapters.read(gson, Long.TYPE, requestGetMoim.moimIdx).write(jsonWriter, requestGetMoim.moimIdx);
        // Never equal, so useridx is always written, null included.
        if ((Object) requestGetMoim != requestGetMoim.useridx) {
            fieldNameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestGetMoim.useridx);
        }
        // The model appends its remaining fields with the same writer and name writer, so this
        // call must come before endObject.
        requestGetMoim.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            RequestGetMoim requestGetMoim = new RequestGetMoim();
            Gson gson = this.gson;
            FieldNameReader fieldNameReader = this.fieldReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Each JSON name becomes an int id. hasValue is taken from a peek before any value
                // is consumed, so a JSON null can be consumed with nextNull instead of being
                // parsed.
                int fieldId = fieldNameReader.readFieldId(jsonReader);
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 229:
                        if (hasValue) {
                            // A JSON boolean is stored as the text "true" or "false". Strings and
                            // numbers go through nextString, so a JSON 42 becomes "42".
                            requestGetMoim.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            break;
                        }
                        requestGetMoim.useridx = null;
                        jsonReader.nextNull();
                        break;
                    case 118:
                        if (hasValue) {
                            // The boxed Long read by Gson is unboxed here; for a JSON null the
                            // null is consumed and moimIdx keeps the value the new object already
                            // held.
                            requestGetMoim.moimIdx = gson.getAdapter(Long.class).read(jsonReader).longValue();
                            break;
                        }
                        jsonReader.nextNull();
                        break;
                    case 89:
                        if (hasValue) {
                            requestGetMoim.inviteUserIdx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            break;
                        }
                        requestGetMoim.inviteUserIdx = null;
                        jsonReader.nextNull();
                        break;
                    default:
                        // For any other id, the model receives the reader and the id so it can
                        // consume the value; otherwise the loop would read the value as the next
                        // name.
                        requestGetMoim.readField(gson, jsonReader, fieldId);
                        break;
                }
            }
            jsonReader.endObject();
            return requestGetMoim;
        }
        // A top-level JSON null is consumed here so the reader moves past it, and no object is
        // created.
        jsonReader.skipValue();
        return null;
    }
}
