/*
 * Converts RequestPostMoimUserPolicyAgreement to and from JSON with Gson, using numeric field ids
 * that FieldNameReader and FieldNameWriter map to and from JSON names. The policyType and
 * policyTypeList fields are handled directly. All other fields are handled by the model's own
 * write and readField, inside the same JSON object.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostMoimUserPolicyAgreement;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Gson adapter for RequestPostMoimUserPolicyAgreement. Its two list and type fields are handled
 * here, and every other field goes through the object's own write and readField.
 */
public final class RequestPostMoimUserPolicyAgreementTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Gson is kept so that adapters for Integer and the string-list token can be looked up on each
     * call.
     */
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public RequestPostMoimUserPolicyAgreementTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostMoimUserPolicyAgreement requestPostMoimUserPolicyAgreement2 = (RequestPostMoimUserPolicyAgreement) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Reference check against the owner object, so the field is written even when null.
        if ((Object) requestPostMoimUserPolicyAgreement2 != requestPostMoimUserPolicyAgreement2.policyType) {
            // Field id 257 names policyType on output, and the value goes through the adapter
            // GsonAdapters picks for Integer and that value.
            fieldNameWriter.write(jsonWriter, 257);
            GsonAdapters.read(gson, Integer.class, requestPostMoimUserPolicyAgreement2.policyType).write(jsonWriter, requestPostMoimUserPolicyAgreement2.policyType);
        }
        if ((Object) requestPostMoimUserPolicyAgreement2 != requestPostMoimUserPolicyAgreement2.policyTypeList) {
            // Field id 28 names policyTypeList, written as a list of strings through a fresh
            // StringListToken.
            fieldNameWriter.write(jsonWriter, 28);
            GsonAdapters.read(gson, new StringListToken(), requestPostMoimUserPolicyAgreement2.policyTypeList).write(jsonWriter, requestPostMoimUserPolicyAgreement2.policyTypeList);
        }
        // The model writes its remaining fields into the already open object, so this call must
        // come before endObject.
        requestPostMoimUserPolicyAgreement2.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null becomes a null result and no model object is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostMoimUserPolicyAgreement requestPostMoimUserPolicyAgreement = new RequestPostMoimUserPolicyAgreement();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // Peeked after the name is consumed, so it tests the field's value rather than its
            // name.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 25) {
                if (fieldId != 228) {
                    // Any id other than 25 and 228 goes to the model, whose readField is expected
                    // to consume that field's value so the loop stays aligned.
                    requestPostMoimUserPolicyAgreement.readField(gson, jsonReader, fieldId);
                } else if (hasValue) {
                    requestPostMoimUserPolicyAgreement.policyType = gson.getAdapter(Integer.class).read(jsonReader);
                } else {
                    requestPostMoimUserPolicyAgreement.policyType = null;
                    // An explicit null is consumed with nextNull and leaves policyType null rather
                    // than absent.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestPostMoimUserPolicyAgreement.policyTypeList = (List) gson.getAdapter(new StringListToken()).read(jsonReader);
            } else {
                requestPostMoimUserPolicyAgreement.policyTypeList = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostMoimUserPolicyAgreement;
    }
}
