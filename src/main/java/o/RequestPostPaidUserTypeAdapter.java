/*
 * Converts RequestPostPaidUser objects to and from JSON objects with Gson's streaming API. On
 * output, write emits each known field under a name chosen by a FieldNameWriter from an integer
 * id. It then lets the object append its own entries before closing the object. On input, read
 * asks a FieldNameReader for an integer id for each key and dispatches on it with a switch. Any id
 * not in the switch is handed to the object's readField. Strings are written directly, while
 * Integer and List<String> values go through Gson-supplied adapters, so the Gson instance must be
 * able to supply those.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostPaidUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestPostPaidUserTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Maps each incoming JSON key to the integer id that read switches on; set once in the
     * constructor.
     */
    private FieldNameReader indexReader;
    /**
     * Writes a key for an integer id; shared by write and by the object's own write call.
     */
    private FieldNameWriter nameWriter;
    /**
     * Supplies adapters for Integer and List<String> values and is passed on to the object's own
     * readField and write.
     */
    private Gson gson;

    /**
     * All three collaborators are stored as given, so they must be ready before the first read or
     * write.
     */
    public RequestPostPaidUserTypeAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        // A null object becomes JSON null rather than an empty object, which read turns back into
        // null.
        if (o == null) {
            out.nullValue();
            return;
        }

        RequestPostPaidUser obj = (RequestPostPaidUser) o;
        // Copied into locals once and reused for every field below.
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // Every key written from here, including those from the object's own write call, lands
        // inside this one JSON object.
        out.beginObject();
        // write { name -> value }
        if ((Object) obj != obj.address) {
            // The id, not the field name, decides the JSON key; nameWriter turns 288 into whatever
            // key it maps that id to.
            nameWriter.write(out, 288);
            out.value(obj.address);
        }
        // write { name -> value }
        if ((Object) obj != obj.birthday) {
            nameWriter.write(out, 259);
            out.value(obj.birthday);
        }
        // write { name -> value }
        if ((Object) obj != obj.countryCode) {
            nameWriter.write(out, 102);
            out.value(obj.countryCode);
        }
        // write { name -> value }
        if ((Object) obj != obj.englishFamilyName) {
            nameWriter.write(out, 39);
            out.value(obj.englishFamilyName);
        }
        // write { name -> value }
        if ((Object) obj != obj.englishName) {
            nameWriter.write(out, 272);
            out.value(obj.englishName);
        }
        // write { name -> value }
        if ((Object) obj != obj.gender) {
            nameWriter.write(out, 237);
            // Integer fields go through the adapter obtained from GsonAdapters.read for
            // Integer.class and the value, instead of out.value, so the Gson instance controls how
            // numbers are written.
            Class<Integer> clz = Integer.class;
            Integer value = obj.gender;
            GsonAdapters.read(gson, clz, value).write(out, value);
        }
        // write { name -> value }
        if ((Object) obj != obj.jobCode) {
            nameWriter.write(out, 137);
            Class<Integer> clz = Integer.class;
            Integer value = obj.jobCode;
            GsonAdapters.read(gson, clz, value).write(out, value);
        }
        // write { name -> value }
        if ((Object) obj != obj.name) {
            nameWriter.write(out, 284);
            out.value(obj.name);
        }
        // write { name -> value }
        if ((Object) obj != obj.paidCode) {
            nameWriter.write(out, 92);
            out.value(obj.paidCode);
        }
        // write { name -> value }
        if ((Object) obj != obj.policyType) {
            nameWriter.write(out, 257);
            Class<Integer> clz = Integer.class;
            Integer value = obj.policyType;
            GsonAdapters.read(gson, clz, value).write(out, value);
        }
        // write { name -> value }
        if ((Object) obj != obj.policyTypeList) {
            nameWriter.write(out, 28);
            // A fresh StringListToken is built for each write and passed with the list to
            // GsonAdapters.read, which supplies the adapter that serialises the List<String>.
            StringListToken token = new StringListToken();
            List<String> value = obj.policyTypeList;
            GsonAdapters.read(gson, token, value).write(out, value);
        }
        // write { name -> value }
        if ((Object) obj != obj.postalCode) {
            nameWriter.write(out, 231);
            out.value(obj.postalCode);
        }
        // write { name -> value }
        if ((Object) obj != obj.protectorEmail) {
            nameWriter.write(out, 242);
            out.value(obj.protectorEmail);
        }
        // write { name -> value }
        if ((Object) obj != obj.protectorName) {
            nameWriter.write(out, 306);
            out.value(obj.protectorName);
        }
        // write { name -> value }
        if ((Object) obj != obj.streetAddress) {
            nameWriter.write(out, 130);
            out.value(obj.streetAddress);
        }
        // Runs after the known fields and before endObject, so any extra entries the object writes
        // stay in the same JSON object.
        obj.write(gson, out, nameWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed with skipValue, so the reader moves past it, and no
        // object is created.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null; // early return
        }

        // Fields whose keys are absent from the input keep the values RequestPostPaidUser's
        // no-argument constructor gives them.
        RequestPostPaidUser obj = new RequestPostPaidUser();
        Gson gson = this.gson;
        FieldNameReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The id comes from indexReader rather than a string compare; an id not listed in the
            // switch falls to the default branch.
            int index = indexReader.readFieldId(reader);
            // Checked before branching so every case can either read a value or consume an
            // explicit null.
            boolean valueSet = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 5: {
                    if (valueSet) {
                        // A JSON boolean is turned into text, so true is stored as "true". Other
                        // tokens go to nextString, which in Gson also returns numbers as text, so
                        // 42 becomes "42".
                        obj.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        // An explicit null clears the field, and nextNull consumes the token so
                        // the next hasNext sees the following key.
                        obj.name = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 16: {
                    if (valueSet) {
                        obj.streetAddress = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.streetAddress = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 25: {
                    if (valueSet) {
                        // Looks up Gson's adapter for the list type on each occurrence and lets it
                        // consume the whole JSON array.
                        TypeAdapter adapt = gson.getAdapter(new StringListToken());
                        List<String> read = (List) adapt.read(reader);
                        obj.policyTypeList = read;
                    } else {
                        obj.policyTypeList = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 40: {
                    if (valueSet) {
                        obj.protectorEmail = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.protectorEmail = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 66: {
                    if (valueSet) {
                        obj.paidCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.paidCode = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 100: {
                    if (valueSet) {
                        obj.postalCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.postalCode = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 112: {
                    if (valueSet) {
                        // Uses Gson's Integer adapter, so the same number parsing applies as when
                        // Gson reads an Integer field.
                        TypeAdapter<Integer> adapt = gson.<Integer>getAdapter(Integer.class);
                        Integer read = adapt.read(reader);
                        obj.jobCode = read;
                    } else {
                        obj.jobCode = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 167: {
                    if (valueSet) {
                        obj.countryCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.countryCode = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 228: {
                    if (valueSet) {
                        TypeAdapter<Integer> adapt = gson.<Integer>getAdapter(Integer.class);
                        Integer read = adapt.read(reader);
                        obj.policyType = read;
                    } else {
                        obj.policyType = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 238: {
                    if (valueSet) {
                        obj.protectorName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.protectorName = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 262: {
                    if (valueSet) {
                        obj.englishFamilyName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.englishFamilyName = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 269: {
                    if (valueSet) {
                        obj.address = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.address = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 276: {
                    if (valueSet) {
                        TypeAdapter<Integer> adapt = gson.<Integer>getAdapter(Integer.class);
                        Integer read = adapt.read(reader);
                        obj.gender = read;
                    } else {
                        obj.gender = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 286: {
                    if (valueSet) {
                        obj.englishName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.englishName = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 311: {
                    if (valueSet) {
                        obj.birthday = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        obj.birthday = null;
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    // Unrecognised ids are passed with the reader to the object's readField, which
                    // must consume the pending value or the next key read fails.
                    obj.readField(gson, reader, index);
                }
            }
        }
        // Reached only when hasNext is false, that is, at the closing brace of the object.
        reader.endObject();
        return obj;
    }
}
