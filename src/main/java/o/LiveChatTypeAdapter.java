/*
 * Converts a LiveChat to and from a JSON object of seven string fields, and maps a null chat to
 * JSON null in both directions. Keys go through the injected FieldNameWriter on output and
 * FieldNameReader on input, which translate between names and integer ids, so this class never
 * spells a key itself. Reading accepts fields in any order, turns booleans into their text form
 * and skips keys whose id it does not handle.
 */
package o;

import com.soldeno.lysn.live.model.LiveChat;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LiveChatTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter fieldWriter;

    /**
     * None of the collaborators is null-checked here, so a null reader or writer only shows up as
     * a NullPointerException on the first non-null read or write.
     */
    public LiveChatTypeAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        LiveChat liveChat = (LiveChat) value;
        FieldNameWriter nameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The chat is never identical to one of its own fields, so every field is written
        if ((Object) liveChat != liveChat.getCkey()) {
            // Each key is emitted by passing an integer id to the name writer, in the fixed order
            // ckey, language, nickname, sender, starUserIdx, text, type. The ids written here are
            // not the ones read switches on, so changing a field needs matching edits on both
            // sides.
            nameWriter.write(jsonWriter, 119);
            jsonWriter.value(liveChat.getCkey());
        }
        if ((Object) liveChat != liveChat.getLanguage()) {
            nameWriter.write(jsonWriter, 236);
            jsonWriter.value(liveChat.getLanguage());
        }
        if ((Object) liveChat != liveChat.getNickname()) {
            nameWriter.write(jsonWriter, 89);
            jsonWriter.value(liveChat.getNickname());
        }
        if ((Object) liveChat != liveChat.getSender()) {
            nameWriter.write(jsonWriter, 225);
            jsonWriter.value(liveChat.getSender());
        }
        if ((Object) liveChat != liveChat.getStarUserIdx()) {
            nameWriter.write(jsonWriter, 114);
            jsonWriter.value(liveChat.getStarUserIdx());
        }
        if ((Object) liveChat != liveChat.getText()) {
            nameWriter.write(jsonWriter, 153);
            jsonWriter.value(liveChat.getText());
        }
        if ((Object) liveChat != liveChat.getType()) {
            nameWriter.write(jsonWriter, 56);
            jsonWriter.value(liveChat.getType());
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Anything other than a JSON null must be an object, since beginObject throws otherwise.
        if (jsonReader.peek() != JsonToken.NULL) {
            LiveChat liveChat = new LiveChat();
            FieldNameReader fieldIndexReader = this.indexReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Each key is reduced to an id before its value is touched, so the peek that
                // follows sees the value token and not the name.
                int index = fieldIndexReader.readFieldId(jsonReader);
                // hasValue is fixed before the switch so that each case can choose between reading
                // a value and storing null.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                switch (index) {
                    case 9:
                        if (hasValue) {
                            // nextString takes a string or number token as text, and a boolean
                            // becomes "true" or "false", so true under id 9 stores the nickname
                            // "true". An object or array here makes nextString throw. The continue
                            // skips the nextNull below because the value is already consumed.
                            liveChat.setNickname(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            continue;
                        } else {
                            // A JSON null clears the field explicitly and breaks out of the
                            // switch, so the shared nextNull below consumes the null token.
                            // Without that call the next readFieldId would meet a value instead of
                            // a name.
                            liveChat.setNickname(null);
                            break;
                        }
                    case 18:
                        if (hasValue) {
                            liveChat.setSender(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            continue;
                        } else {
                            liveChat.setSender(null);
                            break;
                        }
                    case 79:
                        if (hasValue) {
                            liveChat.setStarUserIdx(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            continue;
                        } else {
                            liveChat.setStarUserIdx(null);
                            break;
                        }
                    case 116:
                        if (hasValue) {
                            liveChat.setCkey(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            continue;
                        } else {
                            liveChat.setCkey(null);
                            break;
                        }
                    case 122:
                        if (hasValue) {
                            liveChat.setText(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            continue;
                        } else {
                            liveChat.setText(null);
                            break;
                        }
                    case 268:
                        if (hasValue) {
                            liveChat.setType(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            continue;
                        } else {
                            liveChat.setType(null);
                            break;
                        }
                    case 300:
                        if (hasValue) {
                            liveChat.setLanguage(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                            continue;
                        } else {
                            liveChat.setLanguage(null);
                            break;
                        }
                    default:
                        // A value of any shape under an id that no case matches is skipped, so
                        // unknown keys are ignored rather than rejected.
                        jsonReader.skipValue();
                        continue;
                }
                jsonReader.nextNull();
            }
            jsonReader.endObject();
            return liveChat;
        }
        // The null token is consumed with skipValue so the caller's reader moves past it before
        // null is returned.
        jsonReader.skipValue();
        return null;
    }
}
