/*
 * Maps RequestGetUserPolicyInfo to and from JSON with Gson's streaming reader and writer. write
 * puts fieldName and policyTypeList first and then calls the model's own write to add the rest
 * inside the same object. read starts from a new model and dispatches each property by the id that
 * the FieldNameReader returns. fieldName uses id 262 when writing and 285 when reading;
 * policyTypeList uses 28 and 25.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetUserPolicyInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetUserPolicyInfoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldMatcher;

    private FieldNameWriter fieldNameWriter;

    /**
     * The stored collaborators are reused by every write and read on this adapter.
     */
    public RequestGetUserPolicyInfoAdapter(Gson gson, FieldNameReader annotatedClass, FieldNameWriter abstractSqlMapCommand) {
        this.gson = gson;
        fieldMatcher = annotatedClass;
        fieldNameWriter = abstractSqlMapCommand;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetUserPolicyInfo model = (RequestGetUserPolicyInfo) obj;
        Gson gson = this.gson;
        FieldNameWriter abstractSqlMapCommand = fieldNameWriter;
        jsonWriter.beginObject();
        // Always true: the model is never its own field, so each value is written even when null.
        if ((Object) model != model.fieldName) {
            // The two fields go out in a fixed order, fieldName before policyTypeList, each
            // preceded by its writer id.
            abstractSqlMapCommand.write(jsonWriter, 262);
            jsonWriter.value(model.fieldName);
        }
        if ((Object) model != model.policyTypeList) {
            abstractSqlMapCommand.write(jsonWriter, 28);
            jsonWriter.value(model.policyTypeList);
        }
        // Called after the two named fields and before endObject so that its output joins this
        // object.
        model.write(gson, jsonWriter, abstractSqlMapCommand);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and returns null without creating a model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetUserPolicyInfo model = new RequestGetUserPolicyInfo();
        Gson gson = this.gson;
        FieldNameReader annotatedClass = fieldMatcher;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = annotatedClass.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Ids 25 and 285 are tested first; every other id falls through to readField.
            if (fieldIndex != 25) {
                if (fieldIndex != 285) {
                    model.readField(gson, jsonReader, fieldIndex);
                } else if (hasValue) {
                    // A boolean token becomes "true" or "false" and a number keeps its text, so
                    // fieldName ends up a String or null.
                    model.fieldName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    model.fieldName = null;
                    // The field is set to null and the null token is consumed, so the next pass
                    // starts at a property name.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // policyTypeList is read as one string, not as an array; an array here would make
                // nextString throw, while a number such as 3 becomes "3".
                model.policyTypeList = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                model.policyTypeList = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
