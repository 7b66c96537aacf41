/*
 * Lobby status request that serializes itself with Gson streaming. writeJson emits the
 * isCallByPush flag and then the inherited fields inside one JSON object. readJson walks an
 * object's fields by numeric id from FieldNameReader, keeping the flag for its own id and passing
 * every other id to the inherited read.
 */
package com.soldeno.lysn.data.model.api;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.FieldNameReader;
import o.FieldNameWriter;

@Keep
public final class RequestGetLobbyStatus extends BaseLobbyBaseRequest {
    private boolean isCallByPush;

    public final boolean isCallByPush() {
        return this.isCallByPush;
    }

    public final void setCallByPush(boolean isCallByPush) {
        this.isCallByPush = isCallByPush;
    }

    public final void writeJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        fieldWriter.write(jsonWriter, 23);
        jsonWriter.value(this.isCallByPush);
        // The inherited write runs after the flag but before endObject, so the base fields land in
        // the same object.
        write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final void readJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldId = fieldReader.readFieldId(jsonReader);
            // Checking for NULL first means a JSON null leaves the flag at its current value
            // instead of being read as a Boolean.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // 313 is the field id of isCallByPush; any other id goes to the base class
            if (nextFieldId != 313) {
                read(gson, jsonReader, nextFieldId);
            } else if (hasValue) {
                this.isCallByPush = gson.getAdapter(Boolean.class).read(jsonReader);
            } else {
                // The null must still be consumed, or the next readFieldId would meet it instead
                // of a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    public RequestGetLobbyStatus() {
        this(false, 1, null);
    }

    public RequestGetLobbyStatus(boolean isCallByPush, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isCallByPush);
    }

    public RequestGetLobbyStatus(boolean isCallByPush) {
        this.isCallByPush = isCallByPush;
    }



}
