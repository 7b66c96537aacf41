/*
 * Store order request that carries one product id, serialized by hand through Gson's streaming
 * reader and writer. writeJson puts productID first and the base fields after it, all inside one
 * object. readJson loops over the incoming fields, keeps productID and passes every other id on to
 * readBaseField.
 */
package com.soldeno.lysn.data.model.api;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostTempOrder extends BaseStoreRequest {

    private String productID;

    public final String getProductID() {
        return this.productID;
    }

    public final void setProductID(String productID) {
        this.productID = productID;
    }

    public final void writeJson(Gson gson, JsonWriter writer, FieldNameWriter fieldWriter) throws IOException {
        writer.beginObject();
        // reference check is always true, so productID is written even when null
        if ((Object) this != productID) {
            // The name for id 47 is emitted through fieldWriter before the string value.
            fieldWriter.write(writer, 47);
            writer.value(productID);
        }
        writeBaseFields(gson, writer, fieldWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, FieldNameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.readFieldId(reader);
            // Reading the token type first lets the null branch below consume the value with
            // nextNull.
            int hasValue = reader.peek() != JsonToken.NULL ? 1 : 0;
            // 75 is the id of productID; other ids are handled by the base class
            if (fieldId != 75) {
                readBaseField(gson, reader, fieldId);
                continue;
            }
            if (hasValue != 0) {
                // Boolean tokens are stored as "true" or "false"; other non-null tokens go through
                // nextString.
                productID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                        : Boolean.toString(reader.nextBoolean());
                continue;
            }
            productID = null;
            // Consuming the null token here keeps the reader aligned for the next field id.
            reader.nextNull();
        }
        reader.endObject();
    }
}
