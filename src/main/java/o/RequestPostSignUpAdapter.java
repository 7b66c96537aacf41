/*
 * Converts RequestPostSignUp to and from a JSON object for Gson, naming keys by numeric ids rather
 * than literal strings: write asks nameWriter to emit each key before its value, and read asks
 * nameReader for each key's id and switches on it. Both directions hand anything beyond the listed
 * fields to the model, write through requestPostSignUp.write just before the object is closed and
 * read through readField for unmatched ids. The shared Gson instance supplies the adapter for
 * policyTypeList and, when reading, for autoReqFriendFlag.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostSignUp;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestPostSignUpAdapter extends TypeAdapter<RequestPostSignUp> implements GeneratedAdapter {
    /**
     * All three are set once by the constructor and only read afterwards; gson serves both
     * directions, nameReader only read and nameWriter only write.
     */
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public RequestPostSignUpAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, RequestPostSignUp requestPostSignUp) throws IOException {
        // A null model becomes a JSON null rather than an empty object, matching the NULL check at
        // the start of read.
        if (requestPostSignUp == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The first three fields are written unconditionally, so they are always present; every
        // later field is omitted when null instead of being written as a JSON null. The ids here
        // differ from the ones read matches (ageStatus is 277 here but 184 in read), so each table
        // must be edited on its own.
        nameWriter.write(jsonWriter, 277);
        jsonWriter.value(Integer.valueOf(requestPostSignUp.ageStatus));
        nameWriter.write(jsonWriter, 286);
        jsonWriter.value(requestPostSignUp.autoReqFriendFlag);
        nameWriter.write(jsonWriter, 60);
        jsonWriter.value(Integer.valueOf(requestPostSignUp.idType));
        if (requestPostSignUp.multiProfile != null) {
            nameWriter.write(jsonWriter, 118);
            jsonWriter.value(requestPostSignUp.multiProfile);
        }
        if (requestPostSignUp.password != null) {
            nameWriter.write(jsonWriter, 46);
            jsonWriter.value(requestPostSignUp.password);
        }
        if (requestPostSignUp.phoneNo != null) {
            nameWriter.write(jsonWriter, 196);
            jsonWriter.value(requestPostSignUp.phoneNo);
        }
        if (requestPostSignUp.policyTypeList != null) {
            nameWriter.write(jsonWriter, 28);
            // The list goes through the adapter GsonAdapters.read returns for the
            // StringListTypeToken type, so its elements are serialized by the Gson configuration
            // rather than by hand.
            GsonAdapters.read(gson, new StringListTypeToken(), requestPostSignUp.policyTypeList).write(jsonWriter, requestPostSignUp.policyTypeList);
        }
        if (requestPostSignUp.profileMessage != null) {
            nameWriter.write(jsonWriter, 112);
            jsonWriter.value(requestPostSignUp.profileMessage);
        }
        if (requestPostSignUp.protectorEmail != null) {
            nameWriter.write(jsonWriter, 242);
            jsonWriter.value(requestPostSignUp.protectorEmail);
        }
        if (requestPostSignUp.protectorName != null) {
            nameWriter.write(jsonWriter, 306);
            jsonWriter.value(requestPostSignUp.protectorName);
        }
        if (requestPostSignUp.userid != null) {
            nameWriter.write(jsonWriter, 171);
            jsonWriter.value(requestPostSignUp.userid);
        }
        if (requestPostSignUp.username != null) {
            nameWriter.write(jsonWriter, 278);
            jsonWriter.value(requestPostSignUp.username);
        }
        // Runs after the fixed fields and before endObject, so whatever the model adds lands
        // inside the same JSON object; after endObject no object would be open to hold it.
        requestPostSignUp.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final RequestPostSignUp read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null instead of an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostSignUp requestPostSignUp = new RequestPostSignUp();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the key and yields its id; notNull is sampled before the value
            // is touched, so each case can either read the value or leave a null for nextNull.
            int fieldIndex = nameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Values read here skip the trailing nextNull(); null values fall through to it.
            switch (fieldIndex) {
                case 25:
                    if (notNull) {
                        requestPostSignUp.policyTypeList = (List) gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                        continue;
                    }
                    requestPostSignUp.policyTypeList = null;
                    break;
                case 40:
                    if (notNull) {
                        // String fields also accept a JSON boolean, e.g. true is stored as "true";
                        // other tokens go to nextString, which turns a number such as 12 into "12"
                        // and throws on an object or array.
                        requestPostSignUp.protectorEmail = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPostSignUp.protectorEmail = null;
                    break;
                case 67:
                    if (notNull) {
                        try {
                            // A value such as 1.5 makes nextInt throw NumberFormatException,
                            // rethrown as JsonSyntaxException so callers see a Gson parse error.
                            requestPostSignUp.idType = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null idType is not assigned, so the field keeps its previous value while
                    // nextNull consumes the null.
                    break;
                case 78:
                    if (notNull) {
                        requestPostSignUp.multiProfile = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPostSignUp.multiProfile = null;
                    break;
                case 170:
                    if (notNull) {
                        requestPostSignUp.phoneNo = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPostSignUp.phoneNo = null;
                    break;
                case 175:
                    if (notNull) {
                        // Read through Gson's Boolean adapter; a null takes the break below and
                        // leaves autoReqFriendFlag unchanged.
                        requestPostSignUp.autoReqFriendFlag = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                case 184:
                    if (notNull) {
                        try {
                            requestPostSignUp.ageStatus = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e2) {
                            throw new JsonSyntaxException(e2);
                        }
                    }
                    break;
                case 186:
                    if (notNull) {
                        requestPostSignUp.userid = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPostSignUp.userid = null;
                    break;
                case 189:
                    if (notNull) {
                        requestPostSignUp.username = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPostSignUp.username = null;
                    break;
                case 198:
                    if (notNull) {
                        requestPostSignUp.password = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPostSignUp.password = null;
                    break;
                case 238:
                    if (notNull) {
                        requestPostSignUp.protectorName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPostSignUp.protectorName = null;
                    break;
                case 257:
                    if (notNull) {
                        requestPostSignUp.profileMessage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    requestPostSignUp.profileMessage = null;
                    break;
                default:
                    // Unlisted ids go to the model's readField, which must consume the value
                    // itself because continue bypasses nextNull.
                    requestPostSignUp.readField(gson, jsonReader, fieldIndex);
                    continue;
            }
            // Without this call the unread null would sit where the next key is expected, and the
            // following readFieldId or endObject would be misaligned.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return requestPostSignUp;
    }
}
