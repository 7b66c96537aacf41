/*
 * Gson adapter for RequestPostLeaveRequest that writes its two integer flags itself and leaves
 * every other field to the model's write and readField methods. Field names are exchanged as
 * numeric ids through the FieldNameWriter and FieldNameReader. Reading builds a fresh object and
 * fills fields as their ids appear, in whatever order the JSON has them. A top-level JSON null
 * maps to a null object.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostLeaveRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LeaveRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader idReader;
    private FieldNameWriter idWriter;
    private Gson gson;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostLeaveRequest requestPostLeaveRequest = (RequestPostLeaveRequest) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.idWriter;
        jsonWriter.beginObject();
        // Both flags are always written, even when zero, since they are primitive ints and cannot
        // be absent.
        nameWriter.write(jsonWriter, 134);
        jsonWriter.value(Integer.valueOf(requestPostLeaveRequest.inviteFlag));
        nameWriter.write(jsonWriter, 10);
        jsonWriter.value(Integer.valueOf(requestPostLeaveRequest.postDeleteFlag));
        requestPostLeaveRequest.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null so the caller's reader is left past this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostLeaveRequest requestPostLeaveRequest = new RequestPostLeaveRequest();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.idReader;
        JsonReader jsonReader2 = jsonReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric indices; 119 is "inviteFlag", 234 is "postDeleteFlag"
            int fieldIndex = nameReader.readFieldId(jsonReader2);
            boolean z = true;
            if (jsonReader.peek() == JsonToken.NULL) {
                z = false;
            }
            if (fieldIndex != 119) {
                if (fieldIndex == 234) {
                    if (z) {
                        // JsonReader.nextInt throws NumberFormatException for values that are not
                        // exact ints, such as 1.5; it is rewrapped so callers see a Gson
                        // JsonSyntaxException.
                        try {
                            requestPostLeaveRequest.postDeleteFlag = jsonReader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A null flag is consumed but not assigned, so postDeleteFlag keeps the
                        // value the new object was constructed with.
                        jsonReader.nextNull();
                    }
                } else {
                    // Ids other than the two flag ids fall through to the model, which must
                    // consume the value.
                    requestPostLeaveRequest.readField(gson, jsonReader, fieldIndex);
                }
            } else if (z) {
                try {
                    requestPostLeaveRequest.inviteFlag = jsonReader.nextInt();
                } catch (NumberFormatException e2) {
                    throw new JsonSyntaxException(e2);
                }
            } else {
                // As with postDeleteFlag, a null inviteFlag is skipped and the constructed value
                // stays.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestPostLeaveRequest;
    }

    public LeaveRequestTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = nameReader;
        this.idWriter = nameWriter;
    }
}
