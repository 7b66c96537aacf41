package com.soldeno.lysn.data.model.api;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostSetAppStoreRestoreOrder extends BaseStoreRequest {
    private String inAppDataList;

    public final String getInAppDataList() {
        return this.inAppDataList;
    }

    public final void setInAppDataList(String inAppDataList) {
        this.inAppDataList = inAppDataList;
    }

    /**
     * Writes this request as one JSON object. JsonWriter.value writes a JSON null when
     * inAppDataList is null.
     */
    public final void writeJson(Gson gson, JsonWriter writer, FieldNameWriter fieldWrite) throws IOException {
        writer.beginObject();
        if((Object) this != inAppDataList) {
            fieldWrite.write(writer, 298);
            writer.value(inAppDataList);
        }
        // Called between beginObject and endObject, so whatever it writes lands inside the same
        // object.
        writeBaseFields(gson, writer, fieldWrite);
        writer.endObject();
    }

    /**
     * The reader must be at the start of a JSON object. beginObject and endObject throw
     * IllegalStateException otherwise.
     */
    public final void readJson(Gson gson, JsonReader reader, FieldNameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()){
            int j = fieldReader.readFieldId(reader);
            // Peeked after readFieldId has consumed the name, so it describes this field's value.
            boolean peeked = reader.peek() != JsonToken.NULL;
            // Only id 87 is handled here. Every other id goes, with the already-consumed name, to
            // readBaseField.
            if(j == 87) {
                if (peeked) {
                    // A boolean is stored as "true" or "false". nextString also accepts numbers as
                    // text, but throws on an object or array.
                    inAppDataList = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    inAppDataList = null;
                    // The null token must be consumed so the next hasNext and readFieldId see the
                    // following name.
                    reader.nextNull();
                }
            }else{
                readBaseField(gson, reader, j);
            }
        }
        reader.endObject();
    }
}
