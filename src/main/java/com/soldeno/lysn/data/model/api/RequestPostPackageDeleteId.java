/*
 * Carries one packageId for a store request and serialises it by hand through Gson's streaming
 * JsonWriter and JsonReader. Field names are written and read as numeric ids through the given
 * name writer and reader. Every other field is delegated to the BaseStoreRequest helpers
 * writeBaseFields and readBaseField.
 */
package com.soldeno.lysn.data.model.api;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameWriter;
import o.FieldNameReader;

public final class RequestPostPackageDeleteId extends BaseStoreRequest {
    private String packageId;

    public final String getPackageId() {
        return this.packageId;
    }

    public final void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public final void writeJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        // Reference check that always holds, so the field is always written
        if ((Object) this != this.packageId) {
            nameWriter.write(jsonWriter, 303);
            jsonWriter.value(this.packageId);
        }
        // Base fields go into the same JSON object after packageId, which is why beginObject and
        // endObject wrap both.
        writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void readJson(Gson gson, JsonReader jsonReader, FieldNameReader nameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // The token is peeked before it is consumed, so a JSON null can be taken with nextNull
            // instead of being read as a string.
            boolean present = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 296) {
                // Any id other than 296 goes to readBaseField, with the reader positioned on that
                // field's value.
                readBaseField(gson, jsonReader, fieldIndex);
            } else if (present) {
                // A boolean token is stored in its string form, so true becomes "true"; any other
                // non-null token is read with nextString.
                this.packageId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                this.packageId = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
