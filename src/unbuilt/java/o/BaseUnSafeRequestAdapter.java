/*
 * Converts BaseUnSafeRequest's six fields (appGroup, appMarket, appRegion, deviceKey, osType,
 * version) to and from a JSON object, handling every field here rather than through the model.
 * write emits the fields in that fixed order. read fills a new BaseUnSafeRequest key by key and
 * discards any key whose id is not listed. A JSON null in place of the whole object maps to null
 * in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseUnSafeRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for BaseUnSafeRequest. Fields are matched by numeric index: FieldNameReader
 * supplies them on read and FieldNameWriter on write.
 */
public final class BaseUnSafeRequestAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public BaseUnSafeRequestAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        BaseUnSafeRequest request = (BaseUnSafeRequest) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // These identity checks always pass, so each field is written even when null
        if ((Object) request != request.appGroup) {
            nameWriter.write(jsonWriter, 49);
            // A null String is passed to JsonWriter, which writes JSON null, or drops both name
            // and value when the writer does not serialize nulls.
            jsonWriter.value(request.appGroup);
        }
        if ((Object) request != request.appMarket) {
            nameWriter.write(jsonWriter, 296);
            jsonWriter.value(request.appMarket);
        }
        if ((Object) request != request.appRegion) {
            nameWriter.write(jsonWriter, 93);
            jsonWriter.value(request.appRegion);
        }
        if ((Object) request != request.deviceKey) {
            nameWriter.write(jsonWriter, 254);
            jsonWriter.value(request.deviceKey);
        }
        // osType is a primitive int, so it has no null case and is always present in the output.
        nameWriter.write(jsonWriter, 151);
        jsonWriter.value(Integer.valueOf(request.osType));
        if ((Object) request != request.version) {
            nameWriter.write(jsonWriter, 31);
            Integer version = request.version;
            // version is boxed, so it goes through the adapter GsonAdapters returns for Integer
            // and the value.
            GsonAdapters.read(gson, Integer.class, version).write(jsonWriter, version);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BaseUnSafeRequest request = new BaseUnSafeRequest();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read ids are separate from write ids: osType is 12, appGroup 65, appRegion 104,
            // appMarket 111, version 132 and deviceKey 201. Breaking out of the switch reaches
            // nextNull, which consumes the JSON null; continuing means the value was already read.
            switch (fieldIndex) {
                case 12:
                    // A null osType is consumed and leaves the field as constructed.
                    if (!hasValue) {
                        break;
                    } else {
                        try {
                            request.osType = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException((Throwable) e);
                        }
                    }
                case 65:
                    if (!hasValue) {
                        request.appGroup = null;
                        break;
                    } else {
                        // String fields accept a JSON boolean as its text, so true becomes "true";
                        // nextString also returns a number's literal text, so 7 becomes "7".
                        request.appGroup = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 104:
                    if (!hasValue) {
                        request.appRegion = null;
                        break;
                    } else {
                        request.appRegion = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 111:
                    if (!hasValue) {
                        request.appMarket = null;
                        break;
                    } else {
                        request.appMarket = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 132:
                    if (!hasValue) {
                        request.version = null;
                        break;
                    } else {
                        // version is parsed by the Integer adapter registered with Gson.
                        request.version = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                case 201:
                    if (!hasValue) {
                        request.deviceKey = null;
                        break;
                    } else {
                        request.deviceKey = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                default:
                    // Unknown ids have their whole value skipped, nested objects and arrays
                    // included, so the reader stays on the next key.
                    jsonReader.skipValue();
                    continue;
            }
            // Consumes the JSON null for every case that broke out of the switch.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return request;
    }
}
