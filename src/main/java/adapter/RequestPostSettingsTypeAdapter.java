/*
 * Writes RequestPostSettings as a JSON object and reads it back, covering detailViewFlag,
 * settingType, settingValue and useridx before deferring to the model for the rest. The string
 * fields go straight through the JsonWriter and JsonReader. The boxed detailViewFlag goes through
 * Gson's Integer adapter, and the primitive settingValue is written every time and read with
 * nextInt. Unmatched ids during read reach the model's readField.
 */
package adapter;

import com.soldeno.lysn.data.model.api.RequestPostSettings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.GsonAdapters;

import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostSettingsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public RequestPostSettingsTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostSettings requestPostSettings = (RequestPostSettings) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // always true: the fields are written even when null
        if ((Object) requestPostSettings != requestPostSettings.detailViewFlag) {
            fieldWriter.write(jsonWriter, 312);
            // The boxed Integer, which read may leave null, is written through the adapter
            // obtained from GsonAdapters for Integer.class rather than directly through
            // jsonWriter.value.
            GsonAdapters.read(gson, Integer.class, requestPostSettings.detailViewFlag).write(jsonWriter, requestPostSettings.detailViewFlag);
        }
        if ((Object) requestPostSettings != requestPostSettings.settingType) {
            fieldWriter.write(jsonWriter, 285);
            jsonWriter.value(requestPostSettings.settingType);
        }
        // settingValue is primitive, so it has no null case and is emitted unconditionally, boxed
        // for jsonWriter.value(Number).
        fieldWriter.write(jsonWriter, 315);
        jsonWriter.value(Integer.valueOf(requestPostSettings.settingValue));
        if ((Object) requestPostSettings != requestPostSettings.useridx) {
            fieldWriter.write(jsonWriter, 57);
            jsonWriter.value(requestPostSettings.useridx);
        }
        requestPostSettings.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostSettings requestPostSettings = new RequestPostSettings();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 91:
                    if (!notNull) {
                        requestPostSettings.settingType = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSettings.settingType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 207:
                    if (!notNull) {
                        requestPostSettings.detailViewFlag = null;
                        jsonReader.nextNull();
                        break;
                    }
                    // Null was already handled above, so this adapter only ever sees a present
                    // value.
                    requestPostSettings.detailViewFlag = gson.getAdapter(Integer.class).read(jsonReader);
                    break;
                case 229:
                    if (!notNull) {
                        requestPostSettings.useridx = null;
                        jsonReader.nextNull();
                        break;
                    }
                    requestPostSettings.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                case 256:
                    if (!notNull) {
                        // A JSON null is consumed, but settingValue keeps whatever value it
                        // already had, since a primitive cannot hold null.
                        jsonReader.nextNull();
                        break;
                    }
                    try {
                        // nextInt accepts 7 or "7" but throws NumberFormatException for 7.5 or
                        // "abc"; that is rewrapped below as JsonSyntaxException so callers see
                        // Gson's usual parse error.
                        requestPostSettings.settingValue = jsonReader.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                default:
                    requestPostSettings.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestPostSettings;
    }
}
