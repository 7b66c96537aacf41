/*
 * Converts a RequestPostJoinMoim model to and from a JSON object for Gson. Writing emits each
 * known field under a name picked by integer index through the FieldNameWriter, then lets the
 * model append its own members before the object is closed. Reading asks the FieldNameReader for
 * an integer id per key, fills the matching field, and hands any other id back to the model's
 * readField. The reader and writer number fields independently, so one field has different numbers
 * in each direction. The three collaborators are fixed at construction and shared by every call.
 */
package app;

import o.GsonAdapters;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestPostJoinMoim;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import o.GeneratedAdapter;
import o.FieldNameWriter;
import o.StringListTypeToken;

public final class MoimJoinTypeAdapter
extends TypeAdapter
implements GeneratedAdapter {
    /**
     * Supplies the nested adapters for the Integer and list values in both directions.
     */
    private Gson gson;
    /**
     * Maps each incoming JSON key to the integer id that read switches on; ids not listed in that
     * switch fall through to the model.
     */
    private FieldNameReader fieldNameSelector;
    /**
     * Writes a member name for an integer index; the indices passed in write are not the same
     * numbers that read matches on.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * A null model becomes JSON null; otherwise the listed fields are written in a fixed order,
     * followed by whatever the model writes itself, all inside one object.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any other type, so this adapter may only be used
        // for RequestPostJoinMoim values.
        RequestPostJoinMoim requestPostJoinMoim = (RequestPostJoinMoim) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Field names are written by their index through the name writer.
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.action) {
            // Example of the separate numberings: action is written under index 109 here but read
            // back under id 19, so changing one number does not change the other side.
            nameWriter.write(jsonWriter, 109);
            jsonWriter.value(requestPostJoinMoim.action);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.activeOpenFlag) {
            nameWriter.write(jsonWriter, 208);
            // Integer fields are written through an adapter obtained from GsonAdapters with the
            // declared Integer type and the current value, rather than through JsonWriter.value
            // directly.
            GsonAdapters.read(gson, Integer.class, (Integer)requestPostJoinMoim.activeOpenFlag).write(jsonWriter, requestPostJoinMoim.activeOpenFlag);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.addFriendFlag) {
            // Index 9 here names addFriendFlag, while id 9 in read fills nickname; the two
            // numberings must not be mixed up when adding fields.
            nameWriter.write(jsonWriter, 9);
            GsonAdapters.read(gson, Integer.class, (Integer)requestPostJoinMoim.addFriendFlag).write(jsonWriter, requestPostJoinMoim.addFriendFlag);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.birthday) {
            nameWriter.write(jsonWriter, 259);
            jsonWriter.value(requestPostJoinMoim.birthday);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.countryCode) {
            nameWriter.write(jsonWriter, 102);
            jsonWriter.value(requestPostJoinMoim.countryCode);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.englishFamilyName) {
            nameWriter.write(jsonWriter, 39);
            jsonWriter.value(requestPostJoinMoim.englishFamilyName);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.englishName) {
            nameWriter.write(jsonWriter, 272);
            jsonWriter.value(requestPostJoinMoim.englishName);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.gender) {
            nameWriter.write(jsonWriter, 237);
            GsonAdapters.read(gson, Integer.class, (Integer)requestPostJoinMoim.gender).write(jsonWriter, requestPostJoinMoim.gender);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.name) {
            nameWriter.write(jsonWriter, 284);
            jsonWriter.value(requestPostJoinMoim.name);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.nickname) {
            nameWriter.write(jsonWriter, 89);
            jsonWriter.value(requestPostJoinMoim.nickname);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.policyType) {
            nameWriter.write(jsonWriter, 257);
            GsonAdapters.read(gson, Integer.class, (Integer)requestPostJoinMoim.policyType).write(jsonWriter, requestPostJoinMoim.policyType);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.policyTypeList) {
            nameWriter.write(jsonWriter, 28);
            // A new token instance carries the list's generic type to the adapter lookup; one is
            // built on every write.
            StringListTypeToken listType = new StringListTypeToken();
            GsonAdapters.read(gson, listType, (List)requestPostJoinMoim.policyTypeList).write(jsonWriter, requestPostJoinMoim.policyTypeList);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.profileBgImg) {
            nameWriter.write(jsonWriter, 207);
            jsonWriter.value(requestPostJoinMoim.profileBgImg);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.profileImg) {
            nameWriter.write(jsonWriter, 33);
            jsonWriter.value(requestPostJoinMoim.profileImg);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.profileMessage) {
            nameWriter.write(jsonWriter, 112);
            jsonWriter.value(requestPostJoinMoim.profileMessage);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.profileThumbImg) {
            nameWriter.write(jsonWriter, 51);
            jsonWriter.value(requestPostJoinMoim.profileThumbImg);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.protectorEmail) {
            nameWriter.write(jsonWriter, 242);
            jsonWriter.value(requestPostJoinMoim.protectorEmail);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.protectorName) {
            nameWriter.write(jsonWriter, 306);
            jsonWriter.value(requestPostJoinMoim.protectorName);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.targetUserIdx) {
            nameWriter.write(jsonWriter, 164);
            jsonWriter.value(requestPostJoinMoim.targetUserIdx);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.useridx) {
            nameWriter.write(jsonWriter, 57);
            jsonWriter.value(requestPostJoinMoim.useridx);
        }
        if ((Object) requestPostJoinMoim != requestPostJoinMoim.yes24PurchaseNo) {
            nameWriter.write(jsonWriter, 318);
            jsonWriter.value(requestPostJoinMoim.yes24PurchaseNo);
        }
        // The model's own write runs after the listed fields and before endObject, so whatever it
        // emits lands in the same object; moving it after endObject would place those members
        // outside the object and produce invalid JSON.
        requestPostJoinMoim.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    /**
     * All three collaborators are kept for the adapter's lifetime and none is checked for null, so
     * a missing one fails with an exception on first use.
     */
    public MoimJoinTypeAdapter(Gson gson, FieldNameReader fieldNameSelector, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Builds a fresh model on every call; keys absent from the input leave their fields at
     * whatever the no-argument constructor sets.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and mapped to a null model, so callers must handle a
        // null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestPostJoinMoim requestPostJoinMoim = new RequestPostJoinMoim();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.fieldNameSelector;
        // beginObject throws if the value is not an object, for example a bare string or an array.
        jsonReader.beginObject();
        // Members are handled in input order; a duplicate key simply overwrites the earlier value,
        // because each case assigns unconditionally.
        while (jsonReader.hasNext()) {
            // This call must leave the reader on the member's value, because the peek and the
            // switch below read that value next.
            int fieldIndex = nameReader.readFieldId(jsonReader);
            // Null is checked once up front so that each case can take either its value branch or
            // its explicit-null branch.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 19: {
                    if (hasValue) {
                        // String fields accept booleans by turning them into "true" or "false";
                        // any other token goes to nextString, which in Gson also returns a number
                        // as its literal text (42 becomes "42"), while an object or array throws.
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.action = text;
                        break;
                    }
                    // A JSON null clears the field and is then consumed with nextNull; without
                    // that call the null token would stay in place and the next readFieldId would
                    // fail on it.
                    requestPostJoinMoim.action = null;
                    jsonReader.nextNull();
                    break;
                }
                case 192: {
                    if (hasValue) {
                        // Integer fields use Gson's Integer adapter, so a value that cannot be
                        // read as an int raises an exception instead of being turned into text
                        // like the String fields.
                        requestPostJoinMoim.activeOpenFlag = (Integer)gson.getAdapter(Integer.class).read(jsonReader);
                        break;
                    }
                    requestPostJoinMoim.activeOpenFlag = null;
                    jsonReader.nextNull();
                    break;
                }
                case 123: {
                    if (hasValue) {
                        requestPostJoinMoim.addFriendFlag = (Integer)gson.getAdapter(Integer.class).read(jsonReader);
                        break;
                    }
                    requestPostJoinMoim.addFriendFlag = null;
                    jsonReader.nextNull();
                    break;
                }
                case 311: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.birthday = text;
                        break;
                    }
                    requestPostJoinMoim.birthday = null;
                    jsonReader.nextNull();
                    break;
                }
                case 167: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.countryCode = text;
                        break;
                    }
                    requestPostJoinMoim.countryCode = null;
                    jsonReader.nextNull();
                    break;
                }
                case 262: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.englishFamilyName = text;
                        break;
                    }
                    requestPostJoinMoim.englishFamilyName = null;
                    jsonReader.nextNull();
                    break;
                }
                case 286: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.englishName = text;
                        break;
                    }
                    requestPostJoinMoim.englishName = null;
                    jsonReader.nextNull();
                    break;
                }
                case 276: {
                    if (hasValue) {
                        requestPostJoinMoim.gender = (Integer)gson.getAdapter(Integer.class).read(jsonReader);
                        break;
                    }
                    requestPostJoinMoim.gender = null;
                    jsonReader.nextNull();
                    break;
                }
                case 5: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.name = text;
                        break;
                    }
                    requestPostJoinMoim.name = null;
                    jsonReader.nextNull();
                    break;
                }
                case 9: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.nickname = text;
                        break;
                    }
                    requestPostJoinMoim.nickname = null;
                    jsonReader.nextNull();
                    break;
                }
                case 228: {
                    if (hasValue) {
                        requestPostJoinMoim.policyType = (Integer)gson.getAdapter(Integer.class).read(jsonReader);
                        break;
                    }
                    requestPostJoinMoim.policyType = null;
                    jsonReader.nextNull();
                    break;
                }
                case 25: {
                    if (hasValue) {
                        // The list is read through the same token type the writer uses, so both
                        // directions resolve the same list adapter from Gson.
                        requestPostJoinMoim.policyTypeList = (List)gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                        break;
                    }
                    requestPostJoinMoim.policyTypeList = null;
                    jsonReader.nextNull();
                    break;
                }
                case 213: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.profileImg = text;
                        break;
                    }
                    requestPostJoinMoim.profileImg = null;
                    jsonReader.nextNull();
                    break;
                }
                case 188: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.profileBgImg = text;
                        break;
                    }
                    requestPostJoinMoim.profileBgImg = null;
                    jsonReader.nextNull();
                    break;
                }
                // Id 257 here fills profileMessage, whereas write uses index 257 for policyType,
                // which shows again that the two tables are separate.
                case 257: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.profileMessage = text;
                        break;
                    }
                    requestPostJoinMoim.profileMessage = null;
                    jsonReader.nextNull();
                    break;
                }
                case 136: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.profileThumbImg = text;
                        break;
                    }
                    requestPostJoinMoim.profileThumbImg = null;
                    jsonReader.nextNull();
                    break;
                }
                case 40: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.protectorEmail = text;
                        break;
                    }
                    requestPostJoinMoim.protectorEmail = null;
                    jsonReader.nextNull();
                    break;
                }
                case 238: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.protectorName = text;
                        break;
                    }
                    requestPostJoinMoim.protectorName = null;
                    jsonReader.nextNull();
                    break;
                }
                case 304: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.targetUserIdx = text;
                        break;
                    }
                    requestPostJoinMoim.targetUserIdx = null;
                    jsonReader.nextNull();
                    break;
                }
                case 229: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.useridx = text;
                        break;
                    }
                    requestPostJoinMoim.useridx = null;
                    jsonReader.nextNull();
                    break;
                }
                case 49: {
                    if (hasValue) {
                        String text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        requestPostJoinMoim.yes24PurchaseNo = text;
                        break;
                    }
                    requestPostJoinMoim.yes24PurchaseNo = null;
                    jsonReader.nextNull();
                    break;
                }
                // The model's readField must consume or skip the value, otherwise the loop would
                // take that value for the next member name.
                default: {
                    // Fields not handled here are read by the model itself.
                    requestPostJoinMoim.readField(gson, jsonReader, fieldIndex);
                }
            }
        }
        // endObject requires every member to have been consumed, which holds only while each case
        // and readField read exactly one value.
        jsonReader.endObject();
        return requestPostJoinMoim;
    }
}
