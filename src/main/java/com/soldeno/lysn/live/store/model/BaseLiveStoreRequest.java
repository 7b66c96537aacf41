/*
 * Base for live-store requests that carries the signed-in user's index and token plus a
 * client-view flag, all filled at construction. It serializes through Gson streaming: writeJson
 * wraps writeFields in an object, and writeFields emits this class's three fields by numeric id,
 * then the inherited ones through write. readJson loops over an object, turns each name into an id
 * with the FieldNameReader, and passes it to readStoreField. readStoreField handles its own ids
 * and hands the rest to the inherited readField.
 */
package com.soldeno.lysn.live.store.model;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;

public class BaseLiveStoreRequest extends BaseRequest {
    private boolean isClientView;
    private String userIdx;
    private String userToken;

    public BaseLiveStoreRequest() {
        // Construction needs a user with index and token set, because a null value fails the
        // not-null check and throws.
        String userIdx = UserInfoManager.inst().getMyUserInfo().getUseridx();
        Intrinsics.checkNotNullExpressionValue(userIdx, "");
        this.userIdx = userIdx;
        String userToken = UserInfoManager.inst().getMyUserInfo().getUserToken();
        Intrinsics.checkNotNullExpressionValue(userToken, "");
        this.userToken = userToken;
        // New requests always start as a client view; only deserialization can change the flag.
        this.isClientView = true;
    }

    public final String getUserIdx() {
        return this.userIdx;
    }

    public final String getUserToken() {
        return this.userToken;
    }

    public final boolean isClientView() {
        return this.isClientView;
    }

    protected final void writeFields(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldWriter) throws IOException {
        // Names are written as ids resolved by the FieldNameWriter, and the flag is always written
        // first.
        fieldWriter.write(jsonWriter, 140);
        jsonWriter.value(this.isClientView);
        if ((Object) this != this.userIdx) {
            fieldWriter.write(jsonWriter, 276);
            jsonWriter.value(this.userIdx);
        }
        if ((Object) this != this.userToken) {
            fieldWriter.write(jsonWriter, 249);
            jsonWriter.value(this.userToken);
        }
        // Parent fields follow this class's own fields inside the same JSON object.
        write(gson, jsonWriter, fieldWriter);
    }

    protected final void readStoreField(Gson gson, JsonReader jsonReader, int i) throws IOException {
        // z records whether the value is non-null before any branch consumes the token.
        boolean z = jsonReader.peek() != JsonToken.NULL;
        if (i == 6) {
            if (z) {
                this.isClientView = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
            } else {
                jsonReader.nextNull();
            }
        } else if (i != 208) {
            if (i != 247) {
                // Ids other than 6, 208 and 247 go to the parent, so inherited fields still parse.
                readField(gson, jsonReader, i);
            } else if (z) {
                // The string fields also accept a JSON boolean, stored as "true" or "false"; other
                // tokens go to nextString, which also accepts numbers as text.
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    this.userIdx = jsonReader.nextString();
                } else {
                    this.userIdx = Boolean.toString(jsonReader.nextBoolean());
                }
            } else {
                // A JSON null clears the field, and the token is consumed so the reader can
                // advance.
                this.userIdx = null;
                jsonReader.nextNull();
            }
        } else if (z) {
            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                this.userToken = jsonReader.nextString();
            } else {
                this.userToken = Boolean.toString(jsonReader.nextBoolean());
            }
        } else {
            this.userToken = null;
            jsonReader.nextNull();
        }
    }

    public final void readJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldSelector) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The field id is read before its value, so readStoreField always starts at the value
            // token.
            readStoreField(gson, jsonReader, fieldSelector.readFieldId(jsonReader));
        }
        jsonReader.endObject();
    }

    public final void writeJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        writeFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }
}
