/*
 * Converts RequestPostJoinBarCodeCheck objects to and from JSON objects for Gson. Field names pass
 * through the shared FieldNameWriter and FieldNameReader as integer ids, not literal strings. The
 * adapter handles memberCardNo and moimIdx itself, while the model's own write and readField
 * methods handle any other fields it carries. A JSON null maps to a Java null in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostJoinBarCodeCheck;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostJoinBarCodeCheckAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public RequestPostJoinBarCodeCheckAdapter(final Gson gson, final FieldNameReader fieldReader, final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null object becomes a bare JSON null with no braces written.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final RequestPostJoinBarCodeCheck requestPostJoinBarCodeCheck = (RequestPostJoinBarCodeCheck)o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The object never equals its own String field, so this is always written.
        if ((Object) requestPostJoinBarCodeCheck != requestPostJoinBarCodeCheck.memberCardNo) {
            fieldWriter.write(jsonWriter, 24);
            jsonWriter.value(requestPostJoinBarCodeCheck.memberCardNo);
        }
        // moimIdx has no guard and is written on every call, using the adapter that GsonAdapters
        // returns for the primitive long type.
        fieldWriter.write(jsonWriter, 141);
        GsonAdapters.read(gson, Long.TYPE, requestPostJoinBarCodeCheck.moimIdx).write(jsonWriter, requestPostJoinBarCodeCheck.moimIdx);
        // The model appends its other fields here, so this call must stay between beginObject and
        // endObject.
        requestPostJoinBarCodeCheck.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // skipValue consumes the null so the caller's reader sits after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final RequestPostJoinBarCodeCheck requestPostJoinBarCodeCheck = new RequestPostJoinBarCodeCheck();
        final Gson gson = this.gson;
        final FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before peeking, so hasValue describes the value that belongs to this
            // id.
            final int nextFieldId = fieldReader.readFieldId(jsonReader);
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (nextFieldId) {
                // A JSON null for moimIdx leaves the field as the new object set it and falls
                // through to nextNull, which consumes the token.
                case 118:
                    if (hasValue) {
                        requestPostJoinBarCodeCheck.moimIdx = (long)gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                    break;
                case 297:
                    if (hasValue) {
                        String memberCardNo;
                        // A boolean token is stored as the text "true" or "false"; any other token
                        // goes to nextString, which also accepts numbers.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            memberCardNo = jsonReader.nextString();
                        }
                        else {
                            memberCardNo = Boolean.toString(jsonReader.nextBoolean());
                        }
                        requestPostJoinBarCodeCheck.memberCardNo = memberCardNo;
                        continue;
                    }
                    // Unlike moimIdx, a JSON null here explicitly clears memberCardNo before the
                    // null is consumed.
                    requestPostJoinBarCodeCheck.memberCardNo = null;
                    break;
                default:
                    // Unknown ids go to the model, which has to consume the value itself because
                    // the loop continues without reading it.
                    requestPostJoinBarCodeCheck.readField(gson, jsonReader, nextFieldId);
                    continue;
            }
            // Reached only through a break, that is only when the value was JSON null; every path
            // that read a value uses continue instead.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return requestPostJoinBarCodeCheck;
    }
}
