/*
 * Request body with a device token that writes and reads itself as one JSON object through Gson's
 * streaming API, with field names handled as numeric ids by the given reader and writer. toJson
 * emits the token and then lets the base class add its own fields inside the same object. fromJson
 * handles the token's id itself and passes every other id to the base class.
 */
package com.soldeno.lysn.data.model.api;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;
import common.TokenDefaults;

@Keep
public final class RequestPostLobbySetToken extends BaseLobbyBaseRequest {

    private String deviceToken = TokenDefaults.DEVICE_TOKEN;

    public final String getDeviceToken() {
        return deviceToken;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final void toJson(Gson gson, JsonWriter out, FieldNameWriter fieldIdWriter) throws IOException {
        out.beginObject();
        // Always true: the field is written even when it is null
        if (this != (Object) deviceToken) {
            fieldIdWriter.write(out, 139);
            out.value(deviceToken);
        }

        super.write(gson, out, fieldIdWriter);

        out.endObject();
    }

    public final void fromJson(Gson gson, JsonReader in, FieldNameReader reader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = reader.readFieldId(in);
            boolean notNull = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 253: {
                    if (notNull) {
                        // A JSON boolean is accepted and stored as the string true or false;
                        // strings and numbers come back through nextString.
                        deviceToken = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        deviceToken = null;
                        // nextNull consumes the null token; without it, the next readFieldId would
                        // land on a value instead of a name.
                        in.nextNull();
                    }
                    break;
                }

                default:
                    // The loop relies on super.read consuming the value for each id it receives,
                    // as the branch above does, so that endObject finds the object finished.
                    super.read(gson, in, fieldId);
            }
        }
        in.endObject();
    }
}
