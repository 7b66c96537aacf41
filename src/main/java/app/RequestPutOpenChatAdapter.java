/*
 * Serializes and deserializes RequestPutOpenChat as a JSON object for Gson, and refers to property
 * names by integer id instead of literal strings. write emits twelve known fields, each named
 * through the FieldNameWriter. It then lets the object append further fields before the object is
 * closed. read turns each incoming name into an id through the FieldNameReader, fills the matching
 * field, and hands unrecognized ids to the object's readField. Writing and reading use separate id
 * sets: for example, activeOpenFlag is written under 208 but matched under 192 when read.
 */
package app;

import o.GeneratedAdapter;

import o.GsonAdapters;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestPutOpenChat;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import o.FieldNameWriter;
import o.StringListToken;

/**
 * Gson adapter for RequestPutOpenChat that picks property names by numeric id through
 * FieldNameWriter and FieldNameReader.
 */
public final class RequestPutOpenChatAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the adapters for the Integer, Boolean and list-typed fields in both directions.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each property name into the integer id that the switch dispatches
     * on.
     */
    private FieldNameReader indexReader;
    /**
     * Used only by write, to emit the property name for a given id before each value.
     */
    private FieldNameWriter nameWriter;

    public RequestPutOpenChatAdapter(Gson gson, FieldNameReader reader, FieldNameWriter scale) {
        this.gson = gson;
        this.indexReader = reader;
        this.nameWriter = scale;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null request becomes JSON null rather than an empty object, and read maps that null
        // back to a null result.
        if (value == null) {
            writer.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter scale = this.nameWriter;
        RequestPutOpenChat o = (RequestPutOpenChat) value;
        writer.beginObject();
        // The identity checks below always hold, so every field is written.
        if ((Object) o != o.activeOpenFlag) {
            scale.write(writer, 208);
            // Integer and list fields go through an adapter obtained with GsonAdapters.read, while
            // String and Boolean fields are written directly with writer.value.
            GsonAdapters.read(gson, Integer.class, o.activeOpenFlag).write(writer, o.activeOpenFlag);
        }
        if ((Object) o != o.addFriendFlag) {
            scale.write(writer, 9);
            GsonAdapters.read(gson, Integer.class, o.addFriendFlag).write(writer, o.addFriendFlag);
        }
        if ((Object) o != o.allowSearch) {
            scale.write(writer, 198);
            writer.value(o.allowSearch);
        }
        if ((Object) o != o.description) {
            scale.write(writer, 320);
            writer.value(o.description);
        }
        if ((Object) o != o.enterPassword) {
            scale.write(writer, 264);
            writer.value(o.enterPassword);
        }
        if ((Object) o != o.existingHashTags) {
            scale.write(writer, 194);
            GsonAdapters.read(gson, new IntegerListToken(), o.existingHashTags).write(writer, o.existingHashTags);
        }
        if ((Object) o != o.maxParticipants) {
            scale.write(writer, 227);
            GsonAdapters.read(gson, Integer.class, o.maxParticipants).write(writer, o.maxParticipants);
        }
        if ((Object) o != o.newHashTags) {
            scale.write(writer, 229);
            GsonAdapters.read(gson, new StringListToken(), o.newHashTags).write(writer, o.newHashTags);
        }
        if ((Object) o != o.openChatProfileImg) {
            scale.write(writer, 143);
            writer.value(o.openChatProfileImg);
        }
        if ((Object) o != o.openChatProfileThumbImg) {
            scale.write(writer, 230);
            writer.value(o.openChatProfileThumbImg);
        }
        if ((Object) o != o.roomName) {
            scale.write(writer, 287);
            writer.value(o.roomName);
        }
        if ((Object) o != o.useEnterPassword) {
            scale.write(writer, 98);
            writer.value(o.useEnterPassword);
        }
        // This call comes after the known fields and before endObject, so whatever the model
        // writes lands inside the same JSON object and is named through the same FieldNameWriter.
        o.write(gson, writer, scale);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        String value;
        // The token is skipped rather than left in place, so the caller's reader has moved past
        // the null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever value the no-argument constructor gave them.
        RequestPutOpenChat chat = new RequestPutOpenChat();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int id = indexReader.readFieldId(reader);
            // The token is peeked once per property. A known case that sees null sets its field to
            // null and breaks, which leaves the null token to be consumed by nextNull after the
            // switch.
            boolean nextTokenIsNotNull = reader.peek() != JsonToken.NULL;
            switch (id) {
                case 59:
                    if (!nextTokenIsNotNull) {
                        chat.allowSearch = null;
                        break;
                    }
                    // String fields also accept a JSON boolean, stored as "true" or "false". Other
                    // tokens go to nextString, which in Gson returns a number as its text (5
                    // becomes "5") and throws on an array or object.
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        value = reader.nextString();
                    } else {
                        value = Boolean.toString(reader.nextBoolean());
                    }
                    chat.allowSearch = value;
                    // continue skips the trailing nextNull, which would fail here because the
                    // value has already been consumed.
                    continue;
                case 123:
                    if (!nextTokenIsNotNull) {
                        chat.addFriendFlag = null;
                        break;
                    } else {
                        chat.addFriendFlag = gson.getAdapter(Integer.class).read(reader);
                        continue;
                    }
                case 127:
                    if (!nextTokenIsNotNull) {
                        chat.newHashTags = null;
                        break;
                    } else {
                        // The list adapter's result is cast to ArrayList, so any other List
                        // implementation would throw ClassCastException here.
                        chat.newHashTags = (ArrayList) gson.getAdapter(new StringListToken()).read(reader);
                        continue;
                    }
                case 139:
                    if (!nextTokenIsNotNull) {
                        chat.enterPassword = null;
                        break;
                    }
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        value = reader.nextString();
                    } else {
                        value = Boolean.toString(reader.nextBoolean());
                    }
                    chat.enterPassword = value;
                    continue;
                case 160:
                    if (!nextTokenIsNotNull) {
                        chat.existingHashTags = null;
                        break;
                    } else {
                        chat.existingHashTags = (ArrayList) gson.getAdapter(new IntegerListToken()).read(reader);
                        continue;
                    }
                case 169:
                    if (!nextTokenIsNotNull) {
                        chat.openChatProfileThumbImg = null;
                        break;
                    }
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        value = reader.nextString();
                    } else {
                        value = Boolean.toString(reader.nextBoolean());
                    }
                    chat.openChatProfileThumbImg = value;
                    continue;
                case 185:
                    if (!nextTokenIsNotNull) {
                        chat.openChatProfileImg = null;
                        break;
                    }
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        value = reader.nextString();
                    } else {
                        value = Boolean.toString(reader.nextBoolean());
                    }
                    chat.openChatProfileImg = value;
                    continue;
                case 192:
                    if (!nextTokenIsNotNull) {
                        chat.activeOpenFlag = null;
                        break;
                    } else {
                        chat.activeOpenFlag = gson.getAdapter(Integer.class).read(reader);
                        continue;
                    }
                case 251:
                    if (!nextTokenIsNotNull) {
                        chat.maxParticipants = null;
                        break;
                    } else {
                        chat.maxParticipants = gson.getAdapter(Integer.class).read(reader);
                        continue;
                    }
                case 271:
                    if (!nextTokenIsNotNull) {
                        chat.useEnterPassword = null;
                        break;
                    } else {
                        // Unlike the String fields, useEnterPassword goes through Gson's Boolean
                        // adapter, so what it accepts is whatever that adapter accepts.
                        chat.useEnterPassword = gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                case 307:
                    if (!nextTokenIsNotNull) {
                        chat.roomName = null;
                        break;
                    }
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        value = reader.nextString();
                    } else {
                        value = Boolean.toString(reader.nextBoolean());
                    }
                    chat.roomName = value;
                    continue;
                case 321:
                    if (!nextTokenIsNotNull) {
                        chat.description = null;
                        break;
                    }
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        value = reader.nextString();
                    } else {
                        value = Boolean.toString(reader.nextBoolean());
                    }
                    chat.description = value;
                    continue;
                default:
                    // Unknown ids skip the null handling, including ids whose value is null. The
                    // model must consume the value itself, or the next readFieldId call would meet
                    // a value instead of a name.
                    chat.readField(gson, reader, id);
                    continue;
            }
            // Reached only through a break, that is, when a known field's value was JSON null.
            reader.nextNull();
        }
        // Fails if a value was left unconsumed, so every case above must read exactly one value.
        reader.endObject();
        return chat;
    }
}
