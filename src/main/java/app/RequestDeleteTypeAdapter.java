/*
 * Converts a RequestDelete to and from a JSON object whose property names are written and parsed
 * as integer ids by the injected name writer and reader. write emits the three int fields every
 * time and the other fields behind identity checks, then lets the object append its own properties
 * before the object is closed. read walks the object's names, dispatches on each id to fill a
 * fresh instance, and forwards ids it does not handle to that instance. At the top level, both
 * directions map JSON null to a Java null.
 */
package app;

import o.GeneratedAdapter;

import o.GsonAdapters;

import o.FieldNameWriter;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestDelete;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Property names are written and read as numeric ids
public final class RequestDeleteTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Reader that turns each property name into an id; only read uses it.
     */
    private FieldNameReader sizeAdapter;
    /**
     * Writer that emits a property name for an id; write uses it and also hands it to the object
     * itself.
     */
    private FieldNameWriter scaleAdapter;

    public RequestDeleteTypeAdapter(Gson gson, FieldNameReader sizeAdapter, FieldNameWriter scaleAdapter) {
        this.gson = gson;
        this.sizeAdapter = sizeAdapter;
        this.scaleAdapter = scaleAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            RequestDelete delete = (RequestDelete) value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.scaleAdapter;
            out.beginObject();
            // The int fields are boxed and written unconditionally, so a value of 0 still appears
            // in the output.
            nameWriter.write(out, 258);
            out.value(Integer.valueOf(delete.blockFlag));
            // Always true: the object is compared with its own field, so the field is written even when null
            if ((Object) delete != delete.description) {
                nameWriter.write(out, 320);
                out.value(delete.description);
            }

            nameWriter.write(out, 134);
            out.value(Integer.valueOf(delete.inviteFlag));
            if ((Object) delete != delete.managerUserIdx) {
                nameWriter.write(out, 126);
                out.value(delete.managerUserIdx);
            }

            nameWriter.write(out, 10);
            out.value(Integer.valueOf(delete.postDeleteFlag));
            if ((Object) delete != delete.redbellFlag) {
                nameWriter.write(out, 217);
                // The Integer goes through an adapter obtained from GsonAdapters with the type and
                // the current value, rather than through out.value.
                Class<Integer> type = Integer.class;
                Integer redbellFlag = delete.redbellFlag;
                GsonAdapters.read(gson, type, redbellFlag).write(out, redbellFlag);
            }

            if ((Object) delete != delete.targetUserIdx) {
                nameWriter.write(out, 164);
                out.value(delete.targetUserIdx);
            }

            // This is called before endObject, so whatever the object writes with the same name
            // writer lands inside this JSON object.
            delete.write(gson, out, nameWriter);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            RequestDelete delete = new RequestDelete();
            Gson gson = this.gson;
            FieldNameReader nameReader = this.sizeAdapter;
            in.beginObject();

            // The outer loop never repeats: once the inner loop runs out of names, the object is
            // closed and the instance returned.
            while(true) {
                while(in.hasNext()) {
                    // Consumes the property name and yields its id; the value token is left for
                    // the branches below.
                    int fieldId = nameReader.readFieldId(in);
                    boolean hasValue;
                    // Peeking does not consume the value, so each branch must still read or skip
                    // it exactly once.
                    if (in.peek() != JsonToken.NULL) {
                        hasValue = true;
                    } else {
                        hasValue = false;
                    }

                    // Ids map as follows: 21 managerUserIdx, 119 inviteFlag, 149 redbellFlag, 221
                    // blockFlag, 234 postDeleteFlag, 304 targetUserIdx and 321 description.
                    if (fieldId != 21) {
                        if (fieldId != 119) {
                            // redbellFlag is a boxed Integer, so a JSON null stores null, unlike
                            // the int fields.
                            if (fieldId == 149) {
                                if (hasValue) {
                                    delete.redbellFlag = gson.<Integer>getAdapter(Integer.class).read(in);
                                } else {
                                    delete.redbellFlag = null;
                                    in.nextNull();
                                }

                                continue;
                            }

                            if (fieldId != 221) {
                                if (fieldId != 234) {
                                    if (fieldId != 304) {
                                        if (fieldId != 321) {
                                            // Ids not handled here are passed to the instance's
                                            // readField, with the reader positioned at the value.
                                            delete.readField(gson, in, fieldId);
                                            continue;
                                        }

                                        if (hasValue) {
                                            // A JSON boolean is stored as its text, so true
                                            // becomes "true"; numbers and strings are read with
                                            // nextString.
                                            if (in.peek() != JsonToken.BOOLEAN) {
                                                delete.description = in.nextString();
                                            } else {
                                                delete.description = Boolean.toString(in.nextBoolean());
                                            }
                                            continue;
                                        }

                                        delete.description = null;
                                        in.nextNull();
                                        continue;
                                    }

                                    if (hasValue) {
                                        if (in.peek() != JsonToken.BOOLEAN) {
                                            delete.targetUserIdx = in.nextString();
                                        } else {
                                            delete.targetUserIdx = Boolean.toString(in.nextBoolean());
                                        }
                                        continue;
                                    }

                                    delete.targetUserIdx = null;
                                    in.nextNull();
                                    continue;
                                }

                                if (hasValue) {
                                    try {
                                        // nextInt accepts a number or a numeric string such as
                                        // "7"; values like "7.5" or "abc" raise
                                        // NumberFormatException, which is rethrown as
                                        // JsonSyntaxException.
                                        delete.postDeleteFlag = in.nextInt();
                                        continue;
                                    } catch (NumberFormatException e) {
                                        throw new JsonSyntaxException(e);
                                    }
                                }
                                // For the int fields, a JSON null is consumed and the field keeps
                                // the value it had from construction.
                                in.nextNull();
                                continue;
                            }

                            if (hasValue) {
                                try {
                                    delete.blockFlag = in.nextInt();
                                    continue;
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            }
                            in.nextNull();
                            continue;
                        }

                        if (hasValue) {
                            try {
                                delete.inviteFlag = in.nextInt();
                                continue;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        in.nextNull();
                        continue;
                    }

                    if (hasValue) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            // managerUserIdx, description and targetUserIdx follow the same
                            // pattern: null clears the field, booleans become text, and anything
                            // else is read with nextString.
                            delete.managerUserIdx = in.nextString();
                        } else {
                            delete.managerUserIdx = Boolean.toString(in.nextBoolean());
                        }
                        continue;
                    }

                    delete.managerUserIdx = null;
                    in.nextNull();
                }

                // Consumes the closing brace of the object before the filled instance is returned.
                in.endObject();
                return delete;
            }
        }
    }
}
