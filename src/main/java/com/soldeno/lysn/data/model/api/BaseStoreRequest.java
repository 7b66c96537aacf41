/*
 * Base for store request bodies that stamps each instance with the signed-in user's token and
 * index and with the app version, and moves those values through Gson's streaming reader and
 * writer. readJson walks one JSON object and hands the id that FieldNameReader gives for each
 * entry to readBaseField. readBaseField fills the three own fields and passes any other id to
 * readField. writeBaseFields writes the three own fields and then calls write.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import util.AppInfo;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GsonAdapters;

public class BaseStoreRequest extends BaseRequest {
    /**
     * Initializers run at construction, so these values are snapshots; a later change of signed-in
     * user does not reach an existing instance.
     */
    private String userToken = UserInfoManager.inst().getMyUserInfo().getUserToken();
    private String externalID = UserInfoManager.inst().getMyUserInfo().getUseridx();
    private Integer appVersion = AppInfo.getAppVersion();

    public final String getUserToken() {
        return userToken;
    }

    public final String getExternalID() {
        return externalID;
    }

    public final Integer getAppVersion() {
        return appVersion;
    }

    public void readJson(Gson gson, JsonReader in, FieldNameReader readerFor) throws IOException {
        // The reader must be positioned at the start of a JSON object, or beginObject throws.
        in.beginObject();
        while (in.hasNext()) {
            readBaseField(gson, in, readerFor.readFieldId(in));
        }
        in.endObject();
    }

    public void writeJson(Gson gson, JsonWriter out, FieldNameWriter writerFor) throws IOException {
        out.beginObject();
        writeBaseFields(gson, out, writerFor);
        out.endObject();
    }

    protected final void readBaseField(Gson gson, JsonReader in, int ordinal) throws IOException {
        // Checked once up front, so a JSON null sets the field to null and still consumes the
        // token, which keeps the reader positioned for the next entry.
        final boolean isNotNull = in.peek() != JsonToken.NULL;
        switch (ordinal) {
            case 128: {
                if (isNotNull) {
                    // Also accepts a JSON boolean and stores it as text, so true becomes "true".
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.externalID = in.nextString();
                    } else {
                        this.externalID = Boolean.toString(in.nextBoolean());
                    }
                } else {
                    this.externalID = null;
                    in.nextNull();
                }
                break;
            }
            case 154: {
                if (isNotNull) {
                    this.appVersion = (Integer) gson.getAdapter(Integer.class).read(in);
                } else {
                    this.appVersion = null;
                    in.nextNull();
                }
                break;
            }
            case 208: {
                if (isNotNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.userToken = in.nextString();
                    } else {
                        this.userToken = Boolean.toString(in.nextBoolean());
                    }
                } else {
                    this.userToken = null;
                    in.nextNull();
                }
                break;
            }
            // Any other id goes to readField with the same reader.
            default:
                readField(gson, in, ordinal);
                break;
        }
    }

    protected final void writeBaseFields(Gson gson, JsonWriter out, FieldNameWriter writer) throws IOException {
        if ((Object) this != this.appVersion) {
            writer.write(out, 40);
            GsonAdapters.read(gson, Integer.class, this.appVersion).write(out, this.appVersion);
        }
        if ((Object) this != this.externalID) {
            writer.write(out, 135);
            out.value(this.externalID);
        }
        if ((Object) this != this.userToken) {
            writer.write(out, 249);
            out.value(this.userToken);
        }
        // Runs last, so the three own fields come first in the written object.
        write(gson, out, writer);
    }
}
