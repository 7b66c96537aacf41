/*
 * Converts RequestPostSignInWithOAuth to and from JSON for Gson. The adapter handles oAuthGroup
 * and oAuthId itself and hands every other field to the request's own write and readField methods.
 * Field names pass through FieldNameWriter and FieldNameReader as integer ids rather than strings.
 * The Gson instance is used only to pass along to those request methods.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostSignInWithOAuth;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SignInWithOAuthTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public SignInWithOAuthTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object item) throws IOException {
        // A null request is written as a JSON null rather than as an empty object.
        if (item == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostSignInWithOAuth request = (RequestPostSignInWithOAuth) item;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // reference comparison with the request itself, so the field is always written, null included
        String group = request.oAuthGroup;
        if ((Object) request != group) {
            nameWriter.write(jsonWriter, 99);
            jsonWriter.value(group);
        }
        String id = request.oAuthId;
        if ((Object) request != id) {
            nameWriter.write(jsonWriter, 59);
            jsonWriter.value(id);
        }
        // The request writes its remaining fields into the same open object, so this call has to
        // come before endObject.
        request.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null gives a null request, and skipValue consumes that token so the
        // reader stays in step.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestPostSignInWithOAuth result = new RequestPostSignInWithOAuth();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each name becomes an integer id before its value is peeked, and that peek decides
            // whether the value is null.
            int fieldName = nameReader.readFieldId(reader);
            JsonToken type = reader.peek();
            JsonToken jsonNullType = JsonToken.NULL;

            boolean hasValue = true;
            if (type == jsonNullType) {
                hasValue = false;
            }
            // Id 53 fills oAuthGroup and id 155 fills oAuthId. Any other id goes to readField,
            // which has to consume its value or the next hasNext and readFieldId would read out of
            // step.
            if (fieldName != 53) {
                if (fieldName != 155) {
                    result.readField(gson, reader, fieldName);
                } else if (hasValue) {
                    JsonToken jsonBooleanType = JsonToken.BOOLEAN;
                    // A boolean token is also accepted and stored as text, so true becomes "true".
                    // Strings and numbers come through nextString.
                    String value = reader.peek() != jsonBooleanType ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    result.oAuthId = value;
                } else {
                    // A JSON null clears the field, and nextNull consumes the token.
                    result.oAuthId = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                JsonToken jsonBooleanType = JsonToken.BOOLEAN;
                String value = reader.peek() != jsonBooleanType ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                result.oAuthGroup = value;
            } else {
                result.oAuthGroup = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return result;
    }
}
