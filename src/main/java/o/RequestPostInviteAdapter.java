/*
 * Converts RequestPostInvite objects to and from JSON for Gson. write emits one JSON object whose
 * member names come from numeric ids handed to the FieldNameWriter, then lets the target append
 * its own members. read walks an object, turns each member name into an id through the
 * FieldNameReader and fills the matching field, passing ids it does not know to the target. String
 * fields are written directly, while the Integer fields and the string list go through adapters
 * obtained with the shared Gson instance. The id a field is written with differs from the id it is
 * read by.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostInvite;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Raw TypeAdapter, so write takes Object and casts it, and read returns Object; a non-null value
 * of any other type passed to write throws ClassCastException.
 */
public final class RequestPostInviteAdapter
extends TypeAdapter
implements GeneratedAdapter {

    /**
     * Supplies the nested adapters for the Integer and list fields in both directions, and is
     * passed on to the target's own write and readField.
     */
    private Gson gson;
    /**
     * Turns each JSON member name into the int id that read's switch matches on; write never uses
     * it.
     */
    private FieldNameReader fieldIndexReader;
    /**
     * Emits the member name for the int id given before each value in write; read never uses it.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Stores the three collaborators as given, with no checks.
     */
    public RequestPostInviteAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes a JSON null rather than an empty object, matching read's handling
        // of a top-level null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        RequestPostInvite target = (RequestPostInvite) value;
		Gson gson = this.gson;
		FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        // The identity checks below never fail for a non-null target, so every field is written.
        if ((Object) target != target.action) {
			// 109 is the write-side id for action, while read matches the same member as 19, so
			// adding or renaming a field means changing both numbers separately.
			fieldNameWriter.write(writer, 109);
            // A null action still reaches writer.value, which Gson's JsonWriter handles as
            // nullValue() instead of failing.
            writer.value(target.action);
        }
        if ((Object) target != target.activeOpenFlag) {
			fieldNameWriter.write(writer, 208);
			// Integer fields are written through an adapter obtained from GsonAdapters.read with
			// the Gson instance, the type and the current value, not through writer.value.
			GsonAdapters.read(gson, Integer.class, target.activeOpenFlag).write(writer, target.activeOpenFlag);
        }
        if ((Object) target != target.addFriendFlag) {
			fieldNameWriter.write(writer, 9);
			GsonAdapters.read(gson, Integer.class, target.addFriendFlag).write(writer, target.addFriendFlag);
        }
        if ((Object) target != target.birthday) {
			fieldNameWriter.write(writer, 259);
            writer.value(target.birthday);
        }
        if ((Object) target != target.countryCode) {
			fieldNameWriter.write(writer, 102);
            writer.value(target.countryCode);
        }
        if ((Object) target != target.englishFamilyName) {
			fieldNameWriter.write(writer, 39);
            writer.value(target.englishFamilyName);
        }
        if ((Object) target != target.englishName) {
			fieldNameWriter.write(writer, 272);
            writer.value(target.englishName);
        }
        if ((Object) target != target.gender) {
			fieldNameWriter.write(writer, 237);
			GsonAdapters.read(gson, Integer.class, target.gender).write(writer, target.gender);
        }
        if ((Object) target != target.name) {
			fieldNameWriter.write(writer, 284);
            writer.value(target.name);
        }
        if ((Object) target != target.nickname) {
			fieldNameWriter.write(writer, 89);
            writer.value(target.nickname);
        }
        if ((Object) target != target.policyType) {
			fieldNameWriter.write(writer, 257);
			GsonAdapters.read(gson, Integer.class, target.policyType).write(writer, target.policyType);
        }
        if ((Object) target != target.policyTypeList) {
			fieldNameWriter.write(writer, 28);
			// The list uses an adapter looked up with a fresh StringListToken, the same token type
			// read uses for this field.
			GsonAdapters.read(gson, new StringListToken(), target.policyTypeList).write(writer, target.policyTypeList);
        }
        if ((Object) target != target.profileBgImg) {
			fieldNameWriter.write(writer, 207);
            writer.value(target.profileBgImg);
        }
        if ((Object) target != target.profileImg) {
			fieldNameWriter.write(writer, 33);
            writer.value(target.profileImg);
        }
        if ((Object) target != target.profileMessage) {
			fieldNameWriter.write(writer, 112);
            writer.value(target.profileMessage);
        }
        if ((Object) target != target.profileThumbImg) {
			fieldNameWriter.write(writer, 51);
            writer.value(target.profileThumbImg);
        }
        if ((Object) target != target.protectorEmail) {
			fieldNameWriter.write(writer, 242);
            writer.value(target.protectorEmail);
        }
        if ((Object) target != target.protectorName) {
			fieldNameWriter.write(writer, 306);
            writer.value(target.protectorName);
        }
        if ((Object) target != target.pushFlag) {
			fieldNameWriter.write(writer, 120);
			GsonAdapters.read(gson, Integer.class, target.pushFlag).write(writer, target.pushFlag);
        }
        if ((Object) target != target.targetUserIdx) {
			fieldNameWriter.write(writer, 164);
            writer.value(target.targetUserIdx);
        }
        if ((Object) target != target.useridx) {
			fieldNameWriter.write(writer, 57);
            writer.value(target.useridx);
        }
        if ((Object) target != target.yes24PurchaseNo) {
			fieldNameWriter.write(writer, 318);
            writer.value(target.yes24PurchaseNo);
        }
        // Runs after the listed fields and before endObject, so anything the target writes lands
        // inside this same JSON object.
        target.write(gson, writer, fieldNameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed and yields null instead of an empty RequestPostInvite.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep whatever the no-argument constructor gave them.
        RequestPostInvite result = new RequestPostInvite();
		Gson gson = this.gson;
		FieldNameReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        // Members may arrive in any order; a repeated member overwrites the earlier value because
        // every case simply assigns.
        while (reader.hasNext()) {
            // The id is matched against the read-side numbers below, which are unrelated to the
            // ids write uses for the same fields.
            int fieldIndex = fieldIndexReader.readFieldId(reader);
			// Peeked after the name has been consumed, so it describes this member's value; the
			// default case does not use it.
			boolean isNotNull = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 19: {
                    if (isNotNull) {
                        // A JSON boolean becomes the text "true" or "false"; any other token goes
                        // to nextString, which in Gson returns a number as its text, so 42 becomes
                        // "42", and throws on an array or object.
                        result.action = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        // The null token must be consumed before the field is cleared, otherwise
                        // the next readFieldId would start on that null instead of a member name.
                        reader.nextNull();
                        result.action = null;
                    }
                    break;
                }
                case 192: {
                    if (isNotNull) {
                        // Gson's Integer adapter decides how numbers are coerced and which inputs
                        // throw.
                        result.activeOpenFlag = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        reader.nextNull();
                        result.activeOpenFlag = null;
                    }
                    break;
                }
                case 123: {
                    if (isNotNull) {
                        result.addFriendFlag = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        reader.nextNull();
                        result.addFriendFlag = null;
                    }
                    break;
                }
                case 311: {
                    if (isNotNull) {
                        result.birthday = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.birthday = null;
                    }
                    break;
                }
                case 167: {
                    if (isNotNull) {
                        result.countryCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.countryCode = null;
                    }
                    break;
                }
                case 262: {
                    if (isNotNull) {
                        result.englishFamilyName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.englishFamilyName = null;
                    }
                    break;
                }
                case 286: {
                    if (isNotNull) {
                        result.englishName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.englishName = null;
                    }
                    break;
                }
                case 276: {
                    if (isNotNull) {
                        result.gender = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        reader.nextNull();
                        result.gender = null;
                    }
                    break;
                }
                case 5: {
                    if (isNotNull) {
                        result.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.name = null;
                    }
                    break;
                }
                case 9: {
                    if (isNotNull) {
                        result.nickname = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.nickname = null;
                    }
                    break;
                }
                case 228: {
                    if (isNotNull) {
                        result.policyType = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        reader.nextNull();
                        result.policyType = null;
                    }
                    break;
                }
                case 25: {
                    if (isNotNull) {
                        // The unchecked cast relies on the StringListToken adapter yielding a list
                        // of strings.
                        result.policyTypeList = (List<String>) gson.getAdapter(new StringListToken()).read(reader);
                    } else {
                        reader.nextNull();
                        result.policyTypeList = null;
                    }
                    break;
                }
                case 188: {
                    if (isNotNull) {
                        result.profileBgImg = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.profileBgImg = null;
                    }
                    break;
                }
                case 213: {
                    if (isNotNull) {
                        result.profileImg = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.profileImg = null;
                    }
                    break;
                }
                case 257: {
                    if (isNotNull) {
                        result.profileMessage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.profileMessage = null;
                    }
                    break;
                }
                case 136: {
                    if (isNotNull) {
                        result.profileThumbImg = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.profileThumbImg = null;
                    }
                    break;
                }
                case 40: {
                    if (isNotNull) {
                        result.protectorEmail = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.protectorEmail = null;
                    }
                    break;
                }
                case 238: {
                    if (isNotNull) {
                        result.protectorName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.protectorName = null;
                    }
                    break;
                }
                case 183: {
                    if (isNotNull) {
                        result.pushFlag = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        reader.nextNull();
                        result.pushFlag = null;
                    }
                    break;
                }
                case 304: {
                    if (isNotNull) {
                        result.targetUserIdx = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.targetUserIdx = null;
                    }
                    break;
                }
                case 229: {
                    if (isNotNull) {
                        result.useridx = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.useridx = null;
                    }
                    break;
                }
                case 49: {
                    if (isNotNull) {
                        result.yes24PurchaseNo = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        reader.nextNull();
                        result.yes24PurchaseNo = null;
                    }
                    break;
                }
                default: {
                    // An unknown id reaches the target with its value still unread; the loop needs
                    // readField to consume exactly that value, or the next readFieldId would land
                    // on the wrong token.
                    result.readField(gson, reader, fieldIndex);
                    break;
                }
            }
        }
        // Reached only once hasNext reports no more members in this object.
        reader.endObject();
        return result;
    }
}
