/*
 * Converts RequestPostOpenChatAnonymousProfile to and from JSON for Gson. write emits a JSON
 * object whose six string fields are each named through FieldNameWriter by an int key; the model's
 * own write then adds its other fields into the same object. read asks FieldNameReader for an int
 * for each property name and branches on it. Six ints fill the string fields directly, and every
 * other int goes to the model's readField. Each of these string fields also accepts a JSON boolean
 * and stores its text, and a JSON null sets the field to null.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostOpenChatAnonymousProfile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ProfileTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter fieldWriter;

    public ProfileTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.indexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null model becomes a JSON null, so no object is opened.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestPostOpenChatAnonymousProfile requestPostOpenChatAnonymousProfile = (RequestPostOpenChatAnonymousProfile) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) requestPostOpenChatAnonymousProfile != requestPostOpenChatAnonymousProfile.nickname) {
            // The property name comes from fieldWriter as an int key, and it must be written
            // before the value that belongs to it.
            fieldWriter.write(jsonWriter, 89);
            jsonWriter.value(requestPostOpenChatAnonymousProfile.nickname);
        }
        if ((Object) requestPostOpenChatAnonymousProfile != requestPostOpenChatAnonymousProfile.profileBgImageKey) {
            fieldWriter.write(jsonWriter, 289);
            jsonWriter.value(requestPostOpenChatAnonymousProfile.profileBgImageKey);
        }
        if ((Object) requestPostOpenChatAnonymousProfile != requestPostOpenChatAnonymousProfile.profileImageKey) {
            fieldWriter.write(jsonWriter, 201);
            jsonWriter.value(requestPostOpenChatAnonymousProfile.profileImageKey);
        }
        if ((Object) requestPostOpenChatAnonymousProfile != requestPostOpenChatAnonymousProfile.profileMsg) {
            fieldWriter.write(jsonWriter, 234);
            jsonWriter.value(requestPostOpenChatAnonymousProfile.profileMsg);
        }
        if ((Object) requestPostOpenChatAnonymousProfile != requestPostOpenChatAnonymousProfile.profileThumbKey) {
            fieldWriter.write(jsonWriter, 6);
            jsonWriter.value(requestPostOpenChatAnonymousProfile.profileThumbKey);
        }
        if ((Object) requestPostOpenChatAnonymousProfile != requestPostOpenChatAnonymousProfile.useAnonymousProfile) {
            fieldWriter.write(jsonWriter, 157);
            jsonWriter.value(requestPostOpenChatAnonymousProfile.useAnonymousProfile);
        }
        // The model writes its remaining properties itself inside the open object, so this call
        // has to come before endObject.
        requestPostOpenChatAnonymousProfile.write(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning null, so the caller's reader moves past this
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON leave these fields with whatever the model's constructor
        // gives them.
        RequestPostOpenChatAnonymousProfile requestPostOpenChatAnonymousProfile = new RequestPostOpenChatAnonymousProfile();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.indexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The property name is consumed here and becomes an int, and the branches below
            // compare against it. Ints 9, 36, 51, 161, 171 and 277 go to string fields.
            int fieldIndex = fieldIndexReader.readFieldId(jsonReader);
            // peek does not consume, so this checks the value's token without moving the reader.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 9) {
                if (fieldIndex != 36) {
                    if (fieldIndex != 51) {
                        if (fieldIndex != 161) {
                            if (fieldIndex != 171) {
                                if (fieldIndex != 277) {
                                    // Any other int goes to the model, which gets the reader
                                    // positioned at that property's value.
                                    requestPostOpenChatAnonymousProfile.readField(gson, jsonReader, fieldIndex);
                                } else {
                                    if (notNull) {
                                        JsonToken peek = jsonReader.peek();
                                        // A boolean becomes its text, for example true becomes
                                        // "true". Otherwise nextString is used, which also returns
                                        // a JSON number as its text and throws on an array or
                                        // object.
                                        requestPostOpenChatAnonymousProfile.profileThumbKey = peek != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                    } else {
                                        requestPostOpenChatAnonymousProfile.profileThumbKey = null;
                                        // nextNull consumes the null token, so the next loop step
                                        // starts at the next property name.
                                        jsonReader.nextNull();
                                    }
                                }
                            } else {
                                if (notNull) {
                                    JsonToken peek2 = jsonReader.peek();
                                    requestPostOpenChatAnonymousProfile.profileImageKey = peek2 != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                } else {
                                    requestPostOpenChatAnonymousProfile.profileImageKey = null;
                                    jsonReader.nextNull();
                                }
                            }
                        } else {
                            if (notNull) {
                                JsonToken peek3 = jsonReader.peek();
                                requestPostOpenChatAnonymousProfile.profileBgImageKey = peek3 != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            } else {
                                requestPostOpenChatAnonymousProfile.profileBgImageKey = null;
                                jsonReader.nextNull();
                            }
                        }
                    } else {
                        if (notNull) {
                            JsonToken peek4 = jsonReader.peek();
                            requestPostOpenChatAnonymousProfile.profileMsg = peek4 != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            requestPostOpenChatAnonymousProfile.profileMsg = null;
                            jsonReader.nextNull();
                        }
                    }
                } else {
                    if (notNull) {
                        JsonToken peek5 = jsonReader.peek();
                        // useAnonymousProfile is stored as a string even when it is sent as a
                        // boolean.
                        requestPostOpenChatAnonymousProfile.useAnonymousProfile = peek5 != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        requestPostOpenChatAnonymousProfile.useAnonymousProfile = null;
                        jsonReader.nextNull();
                    }
                }
            } else {
                if (notNull) {
                    JsonToken peek6 = jsonReader.peek();
                    requestPostOpenChatAnonymousProfile.nickname = peek6 != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    requestPostOpenChatAnonymousProfile.nickname = null;
                    jsonReader.nextNull();
                }
            }
        }
        // endObject is reached once hasNext reports no more properties, and it closes the object
        // opened by beginObject.
        jsonReader.endObject();
        return requestPostOpenChatAnonymousProfile;
    }
}
