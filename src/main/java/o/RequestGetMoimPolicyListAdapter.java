/*
 * Gson type adapter that turns a RequestGetMoimPolicyList into a JSON object and back. Writing
 * emits listType and upgradeYn as values, each after a name token that scaleWriter writes from a
 * numeric id. It then lets the model write its other fields into the same object. Reading maps
 * each name to an integer id through nameIndex, fills the two string fields itself and hands every
 * other id to the model's readField. The Gson instance and both name helpers come in through the
 * constructor and are shared by every call.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetMoimPolicyList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetMoimPolicyListAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private FieldNameReader nameIndex;
    private FieldNameWriter scaleWriter;
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        // A null model becomes a JSON null instead of an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final RequestGetMoimPolicyList list = (RequestGetMoimPolicyList)value;
        final Gson gson = this.gson;
        final FieldNameWriter scaleWriter = this.scaleWriter;
        jsonWriter.beginObject();
        // the object is never the same reference as its field, so both fields are always written
        if (list != (Object)list.listType) {
            scaleWriter.write(jsonWriter, 215);
            jsonWriter.value(list.listType);
        }
        if (list != (Object)list.upgradeYn) {
            scaleWriter.write(jsonWriter, 309);
            jsonWriter.value(list.upgradeYn);
        }
        // Runs before endObject so the model's remaining fields land inside the same JSON object.
        list.write(gson, jsonWriter, scaleWriter);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null yields a null model; skipValue below consumes that null token so the reader
        // moves past it.
        if (jsonReader.peek() != JsonToken.NULL) {
            final RequestGetMoimPolicyList list = new RequestGetMoimPolicyList();
            final Gson gson = this.gson;
            final FieldNameReader nameIndex = this.nameIndex;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // hasValue is taken before the switch because the branches below consume the
                // value; only the two handled ids use it.
                final int fieldIndex = nameIndex.readFieldId(jsonReader);
                final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                switch (fieldIndex) {
                    default: {
                        // Every other id goes to the model's readField, with the reader positioned
                        // at that field's value.
                        list.readField(gson, jsonReader, fieldIndex);
                        continue;
                    }
                    case 280: {
                        if (hasValue) {
                            String s;
                            // A boolean token is kept as its text, so true under id 280 stores the
                            // string "true"; strings and numbers go through nextString.
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                s = jsonReader.nextString();
                            }
                            else {
                                s = Boolean.toString(jsonReader.nextBoolean());
                            }
                            list.listType = s;
                            continue;
                        }
                        // A JSON null clears the field, and nextNull consumes the token so the
                        // reader stays in step for the next name.
                        list.listType = null;
                        jsonReader.nextNull();
                        continue;
                    }
                    case 45: {
                        if (hasValue) {
                            String s2;
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                s2 = jsonReader.nextString();
                            }
                            else {
                                s2 = Boolean.toString(jsonReader.nextBoolean());
                            }
                            list.upgradeYn = s2;
                            continue;
                        }
                        list.upgradeYn = null;
                        jsonReader.nextNull();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            return list;
        }
        jsonReader.skipValue();
        return null;
    }
    
    public RequestGetMoimPolicyListAdapter(final Gson gson, final FieldNameReader nameIndex, final FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.nameIndex = nameIndex;
        this.scaleWriter = scaleWriter;
    }
}
