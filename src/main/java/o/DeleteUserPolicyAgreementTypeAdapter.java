/*
 * Converts a RequestDeleteUserPolicyAgreement to and from JSON for Gson. It handles the
 * policy-type string list itself and delegates every other field to the request's own write and
 * readField methods. Field names travel as integer ids: the FieldNameWriter emits a name for an
 * id, and the FieldNameReader maps each incoming name to an id. A JSON null at the top level maps
 * to a null object, and a null object is written as JSON null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteUserPolicyAgreement;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class DeleteUserPolicyAgreementTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public DeleteUserPolicyAgreementTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // A non-null request becomes one JSON object: the list first, then the request's remaining
        // fields through its own write, then endObject.
        RequestDeleteUserPolicyAgreement requestDeleteUserPolicyAgreement = (RequestDeleteUserPolicyAgreement) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The list goes under name id 28, using the adapter that GsonAdapters.read returns for the
        // string-list token; a null list still reaches this branch and is handed to that adapter.
        if ((Object) requestDeleteUserPolicyAgreement != requestDeleteUserPolicyAgreement.policyTypeList) {
            nameWriter.write(jsonWriter, 28);
            GsonAdapters.read(gson, new StringListToken(), requestDeleteUserPolicyAgreement.policyTypeList).write(jsonWriter, requestDeleteUserPolicyAgreement.policyTypeList);
        }
        requestDeleteUserPolicyAgreement.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeleteUserPolicyAgreement requestDeleteUserPolicyAgreement = new RequestDeleteUserPolicyAgreement();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // On read the list's name arrives as id 25, not the writer's 28; any other id is
            // handed to readField.
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            // Null is checked before dispatch so that a JSON null for the list can be stored as
            // null and its token consumed with nextNull, leaving the reader on the next name.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 25) {
                requestDeleteUserPolicyAgreement.readField(gson, jsonReader, fieldIndex);
            } else if (hasValue) {
                requestDeleteUserPolicyAgreement.policyTypeList = (List) gson.getAdapter(new StringListToken()).read(jsonReader);
            } else {
                requestDeleteUserPolicyAgreement.policyTypeList = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestDeleteUserPolicyAgreement;
    }
}
