/*
 * Request body for confirming a store order, holding an order id, in-app data and a product id,
 * with hand-written Gson streaming serialisation. writeJson puts the three fields and then the
 * base fields into one JSON object; readJson reads an object back, routing the ids it knows to the
 * matching field and every other id to readBaseField.
 */
package com.soldeno.lysn.data.model.api;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;

public final class RequestPostConfirmOrder extends BaseStoreRequest {
    private String dStoreOrderID;
    private String inAppData;
    private String productID;

    public final String getProductID() {
        return productID;
    }

    public final void setProductID(String productID) {
        this.productID = productID;
    }

    public final String getDStoreOrderID() {
        return dStoreOrderID;
    }

    public final void setDStoreOrderID(String dStoreOrderID) {
        this.dStoreOrderID = dStoreOrderID;
    }

    public final String getInAppData() {
        return inAppData;
    }

    public final void setInAppData(String inAppData) {
        this.inAppData = inAppData;
    }

    public final void writeJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        // always true: each field is written even when it is null
        if ((Object) this != dStoreOrderID) {
            // Property names come from nameWriter by numeric id: 145, 12 and 47 for the three
            // fields, in that order.
            nameWriter.write(jsonWriter, 145);
            jsonWriter.value(dStoreOrderID);
        }
        if ((Object) this != inAppData) {
            nameWriter.write(jsonWriter, 12);
            jsonWriter.value(inAppData);
        }
        if ((Object) this != productID) {
            nameWriter.write(jsonWriter, 47);
            jsonWriter.value(productID);
        }
        writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void readJson(Gson gson, JsonReader jsonReader, FieldNameReader nameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            // Taken once per entry before dispatch; for a matched field a NULL token is consumed
            // with nextNull and sets that field to null, while for other ids the flag is unused
            // and readBaseField handles the token.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The nested checks map id 29 to dStoreOrderID, 63 to inAppData and 75 to productID;
            // any other id falls through to readBaseField.
            if (fieldId != 29) {
                if (fieldId != 63) {
                    if (fieldId != 75) {
                        readBaseField(gson, jsonReader, fieldId);
                    } else if (hasValue) {
                        // Boolean tokens become "true" or "false"; other non-null tokens are read
                        // with nextString, so a number arrives as its text.
                        productID = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        productID = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    inAppData = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    inAppData = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                dStoreOrderID = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                dStoreOrderID = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

}
