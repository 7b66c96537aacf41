/*
 * Converts RequestGetFriendRequestedList to and from JSON whose keys are numeric ids resolved
 * through FieldNameWriter and FieldNameReader. write emits hasRecommended and isStatusChange under
 * ids 248 and 158, then lets the model add its own fields to the same object. read maps ids 266
 * and 55 back to those flags and passes every other id to the model's readField. A JSON null and a
 * null request convert to each other in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for RequestGetFriendRequestedList. Both flags are written on every call, before the
 * model adds its own fields.
 */
public final class RequestGetFriendRequestedListTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader tileReader;
    private FieldNameWriter scaleWriter;

    public RequestGetFriendRequestedListTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.tileReader = fieldNameReader;
        this.scaleWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null request is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.soldeno.lysn.data.model.api.RequestGetFriendRequestedList requestGetFriendRequestedList = (com.soldeno.lysn.data.model.api.RequestGetFriendRequestedList) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.scaleWriter;
        jsonWriter.beginObject();
        fieldNameWriter.write(jsonWriter, 248);
        jsonWriter.value(requestGetFriendRequestedList.hasRecommended);
        fieldNameWriter.write(jsonWriter, 158);
        jsonWriter.value(requestGetFriendRequestedList.isStatusChange);
        // The model's fields go in before endObject, so they stay inside this object.
        requestGetFriendRequestedList.write(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the caller's reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.soldeno.lysn.data.model.api.RequestGetFriendRequestedList requestGetFriendRequestedList = new com.soldeno.lysn.data.model.api.RequestGetFriendRequestedList();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.tileReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNameReader.readFieldId(jsonReader);
            // Peeked after the key is read, so it describes this entry's value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The reader uses id 55 for isStatusChange and 266 for hasRecommended, not the
            // writer's 158 and 248.
            if (fieldIndex != 55) {
                if (fieldIndex != 266) {
                    // Indices other than 55 and 266 are handed to the model's readExtraField.
                    requestGetFriendRequestedList.readField(gson, jsonReader, fieldIndex);
                } else if (hasValue) {
                    // Gson's Boolean adapter also accepts string values, where "true" gives true
                    // and any other text, such as "yes", gives false.
                    requestGetFriendRequestedList.hasRecommended = gson.getAdapter(Boolean.class).read(jsonReader);
                } else {
                    // A JSON null is consumed and leaves the flag as constructed.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // Read with the same Boolean adapter as hasRecommended.
                requestGetFriendRequestedList.isStatusChange = gson.getAdapter(Boolean.class).read(jsonReader);
            } else {
                // A JSON null is consumed here and leaves isStatusChange as constructed.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestGetFriendRequestedList;
    }
}
