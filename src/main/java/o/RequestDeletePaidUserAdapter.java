/*
 * Converts RequestDeletePaidUser objects to and from JSON for Gson. The password field is handled
 * here, and every other field goes to the model's own write and readField methods. Field names are
 * never written as literal text: the FieldNameWriter emits a name from a numeric id, and the
 * FieldNameReader turns each incoming name into an id that selects the branch in read. A JSON null
 * maps to a null object in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeletePaidUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeletePaidUserAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter nameWriter;

    public RequestDeletePaidUserAdapter(Gson gson, FieldNameReader indexReader,
                                        FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestDeletePaidUser requestDeletePaidUser = (RequestDeletePaidUser) object;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Always true, so the password entry is written even when it is null.
        if ((Object) requestDeletePaidUser != requestDeletePaidUser.password) {
            nameWriter.write(jsonWriter, 46);
            jsonWriter.value(requestDeletePaidUser.password);
        }
        // The model writes its remaining fields after password, while the object is still open, so
        // the single endObject below closes all of them.
        requestDeletePaidUser.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestDeletePaidUser requestDeletePaidUser = new RequestDeletePaidUser();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Every key becomes an id. Any id other than the password one falls to the default
            // branch, which passes the reader to the model's readField at that value.
            int fieldIndex = indexReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 198: // password
                    if (hasValue) {
                        String value;
                        // A JSON boolean is accepted as password text, so true becomes the string
                        // "true". Strings and numbers go through nextString, and any other token
                        // makes the reader throw.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            value = jsonReader.nextString();
                        } else {
                            value = Boolean.toString(jsonReader.nextBoolean());
                        }
                        requestDeletePaidUser.password = value;
                        break;
                    }
                    // A JSON null must still be consumed with nextNull, or the following hasNext
                    // and readFieldId calls would find the null value still pending.
                    requestDeletePaidUser.password = null;
                    jsonReader.nextNull();
                    continue;
                default:
                    requestDeletePaidUser.readField(gson, jsonReader,
                            fieldIndex);
                    continue;
            }
        }
        jsonReader.endObject();
        return requestDeletePaidUser;
    }
}
