/*
 * Converts RequestGetMembershipInfo to and from JSON for Gson, handling moimIdx, protectorReqType
 * and useridx here and delegating other fields to the model. Writing uses name indexes 141, 115
 * and 57, then calls the model's write. Reading maps names to ids through the selector, where the
 * same fields arrive as 118, 15 and 229, and any other id goes to readField. The two tables are
 * separate, so a renamed field needs both indexes checked.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Gson adapter for RequestGetMembershipInfo; field names are written and read by table index.
public final class RequestGetMembershipInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter nameWriter;

    public RequestGetMembershipInfoTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.selector = selector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.soldeno.lysn.data.model.api.RequestGetMembershipInfo requestGetMembershipInfo = (com.soldeno.lysn.data.model.api.RequestGetMembershipInfo) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetMembershipInfo != requestGetMembershipInfo.moimIdx) {
            nameWriter.write(jsonWriter, 141);
            // moimIdx goes through the Long adapter obtained from GsonAdapters.read, so its number
            // format follows that adapter.
            GsonAdapters.read(gson, Long.class, requestGetMembershipInfo.moimIdx).write(jsonWriter, requestGetMembershipInfo.moimIdx);
        }
        if ((Object) requestGetMembershipInfo != requestGetMembershipInfo.protectorReqType) {
            nameWriter.write(jsonWriter, 115);
            jsonWriter.value(requestGetMembershipInfo.protectorReqType);
        }
        if ((Object) requestGetMembershipInfo != requestGetMembershipInfo.useridx) {
            nameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestGetMembershipInfo.useridx);
        }
        // The model's own fields follow these three inside the same object, before endObject
        // closes it.
        requestGetMembershipInfo.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.soldeno.lysn.data.model.api.RequestGetMembershipInfo requestGetMembershipInfo = new com.soldeno.lysn.data.model.api.RequestGetMembershipInfo();
        Gson gson = this.gson;
        FieldNameReader selector = this.selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = selector.readFieldId(jsonReader);
            // z records whether the value is non-null before any branch consumes it.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 15:
                    if (z) {
                        // A number or string comes back as text via nextString, and a boolean
                        // token is stored as its text, so true becomes "true".
                        requestGetMembershipInfo.protectorReqType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    requestGetMembershipInfo.protectorReqType = null;
                    jsonReader.nextNull();
                    break;
                case 118:
                    if (z) {
                        // Parsed by Gson's registered Long adapter rather than by nextLong, and
                        // cleared to null in the branch below when the JSON value is null.
                        requestGetMembershipInfo.moimIdx = gson.getAdapter(Long.class).read(jsonReader);
                        break;
                    }
                    requestGetMembershipInfo.moimIdx = null;
                    jsonReader.nextNull();
                    break;
                case 229:
                    if (z) {
                        requestGetMembershipInfo.useridx = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    requestGetMembershipInfo.useridx = null;
                    jsonReader.nextNull();
                    break;
                default:
                    // Unrecognized ids are not skipped here; the model's readField gets the
                    // pending value and the Gson instance and must consume the value.
                    requestGetMembershipInfo.readField(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return requestGetMembershipInfo;
    }
}
