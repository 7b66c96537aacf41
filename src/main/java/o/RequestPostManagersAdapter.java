/*
 * Converts RequestPostManagers objects to and from JSON objects for Gson, covering the three
 * String fields action, targetUserIdx and useridx. Field names go through FieldNameWriter and
 * FieldNameReader as integer ids. Each written field uses one id and each read field matches a
 * different one. Any other fields are passed to the model's write and readField methods. A JSON
 * null maps to a Java null both ways, and inside the object a null value clears the matching
 * field.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostManagers;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostManagersAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public RequestPostManagersAdapter(final Gson gson, final FieldNameReader fieldReader, final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null object is written as a bare JSON null, and nothing else is emitted.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final RequestPostManagers requestPostManagers = (RequestPostManagers)o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The object never equals its own String fields, so each of them is always written.
        if ((Object) requestPostManagers != requestPostManagers.action) {
            fieldWriter.write(jsonWriter, 109);
            jsonWriter.value(requestPostManagers.action);
        }
        if ((Object) requestPostManagers != requestPostManagers.targetUserIdx) {
            fieldWriter.write(jsonWriter, 164);
            jsonWriter.value(requestPostManagers.targetUserIdx);
        }
        if ((Object) requestPostManagers != requestPostManagers.useridx) {
            fieldWriter.write(jsonWriter, 57);
            jsonWriter.value(requestPostManagers.useridx);
        }
        // The model writes its remaining fields inside the same object, so this must come before
        // endObject.
        requestPostManagers.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // The null is consumed with skipValue, leaving the caller's reader past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final RequestPostManagers requestPostManagers = new RequestPostManagers();
        final Gson gson = this.gson;
        final FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read first, so the following peek sees that field's value token.
            final int nextFieldId = fieldReader.readFieldId(jsonReader);
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (nextFieldId) {
                // Each String case accepts a boolean token as "true" or "false" and any other
                // non-null token through nextString, which also accepts numbers; for example, a
                // JSON true for action stores the string "true".
                case 19: {
                    if (hasValue) {
                        String action;
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            action = jsonReader.nextString();
                        }
                        else {
                            action = Boolean.toString(jsonReader.nextBoolean());
                        }
                        requestPostManagers.action = action;
                        continue;
                    }
                    // On JSON null the field is set to null and the switch breaks, so the shared
                    // nextNull after it consumes the token.
                    requestPostManagers.action = null;
                    break;
                }
                case 229: {
                    if (hasValue) {
                        String useridx;
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            useridx = jsonReader.nextString();
                        }
                        else {
                            useridx = Boolean.toString(jsonReader.nextBoolean());
                        }
                        requestPostManagers.useridx = useridx;
                        continue;
                    }
                    requestPostManagers.useridx = null;
                    break;
                }
                case 304: {
                    if (hasValue) {
                        String targetUserIdx;
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            targetUserIdx = jsonReader.nextString();
                        }
                        else {
                            targetUserIdx = Boolean.toString(jsonReader.nextBoolean());
                        }
                        requestPostManagers.targetUserIdx = targetUserIdx;
                        continue;
                    }
                    requestPostManagers.targetUserIdx = null;
                    break;
                }
                default: {
                    // Ids not listed above go to the model, which must read the value itself
                    // because the loop moves on without touching it.
                    requestPostManagers.readField(gson, jsonReader, nextFieldId);
                    continue;
                }
            }
            // Only the null branches reach this line; branches that consumed a value skip it with
            // continue.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return requestPostManagers;
    }
}
