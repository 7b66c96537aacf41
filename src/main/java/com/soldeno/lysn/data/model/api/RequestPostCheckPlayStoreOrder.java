/*
 * Request body for a store order check that carries one inAppDataList string and serialises itself
 * by hand with Gson's streaming API. writeJson emits the field and then the base fields into one
 * JSON object; parseJson walks an object, storing the field when its id matches and passing every
 * other id to readBaseField.
 */
package com.soldeno.lysn.data.model.api;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostCheckPlayStoreOrder extends BaseStoreRequest {
    private String inAppDataList;

    public final String getInAppDataList() {
        return inAppDataList;
    }

    @SuppressWarnings("unused")
    public final void setInAppDataList(String inAppDataList) {
        this.inAppDataList = inAppDataList;
    }

    public final void writeJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        // always true: the field is written even when it is null
        if ((Object) this != inAppDataList) {
            // The property name is written through nameWriter from id 298 rather than as a literal
            // string.
            nameWriter.write(jsonWriter, 298);
            jsonWriter.value(inAppDataList);
        }
        writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void parseJson(Gson gson, JsonReader jsonReader, FieldNameReader nameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 87) {
                readBaseField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                // A boolean token is turned into the string "true" or "false"; any other non-null
                // token is read with nextString.
                inAppDataList = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                inAppDataList = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

}
