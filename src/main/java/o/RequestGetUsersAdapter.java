/*
 * Serializes RequestGetUsers, which carries count, cursor, keyword and three search fields, to
 * JSON and reads it back. write emits the six fields in a fixed order and then lets the model add
 * anything else. The boxed Integer and Long values go through adapters obtained via GsonAdapters,
 * while keyword is written directly. read walks the object's properties and maps each name to an
 * id with the FieldNameReader. It fills the matching field through gson's Integer or Long adapter
 * or as a string, and unknown ids go to the model's readField. Write and read use different id
 * numbers for the same field.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetUsers;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetUsersAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldMatcher;

    private FieldNameWriter fieldNameWriter;

    /**
     * The stored Gson supplies the Integer and Long adapters on both paths.
     */
    public RequestGetUsersAdapter(Gson gson, FieldNameReader annotatedClass, FieldNameWriter abstractSqlMapCommand) {
        this.gson = gson;
        fieldMatcher = annotatedClass;
        fieldNameWriter = abstractSqlMapCommand;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetUsers model = (RequestGetUsers) obj;
        Gson gson = this.gson;
        FieldNameWriter abstractSqlMapCommand = fieldNameWriter;
        jsonWriter.beginObject();
        // Always true: the model is never its own field, so each value is written even when null.
        if ((Object) model != model.count) {
            abstractSqlMapCommand.write(jsonWriter, 34);
            // count is written by the adapter that GsonAdapters.read returns for Integer and this
            // value; the same pattern serves cursor with Long and the three search fields with
            // Integer.
            GsonAdapters.read(gson, Integer.class, model.count).write(jsonWriter, model.count);
        }
        if ((Object) model != model.cursor) {
            abstractSqlMapCommand.write(jsonWriter, 179);
            GsonAdapters.read(gson, Long.class, model.cursor).write(jsonWriter, model.cursor);
        }
        if ((Object) model != model.keyword) {
            abstractSqlMapCommand.write(jsonWriter, 144);
            // keyword is the only String among the six fields, so it is written straight to the
            // JsonWriter.
            jsonWriter.value(model.keyword);
        }
        if ((Object) model != model.searchIdx) {
            abstractSqlMapCommand.write(jsonWriter, 265);
            GsonAdapters.read(gson, Integer.class, model.searchIdx).write(jsonWriter, model.searchIdx);
        }
        if ((Object) model != model.searchType) {
            abstractSqlMapCommand.write(jsonWriter, 244);
            GsonAdapters.read(gson, Integer.class, model.searchType).write(jsonWriter, model.searchType);
        }
        if ((Object) model != model.searchUserAuth) {
            abstractSqlMapCommand.write(jsonWriter, 214);
            GsonAdapters.read(gson, Integer.class, model.searchUserAuth).write(jsonWriter, model.searchUserAuth);
        }
        // The model's own write runs last, after all six named fields and before the closing
        // brace.
        model.write(gson, jsonWriter, abstractSqlMapCommand);
        jsonWriter.endObject();
    }


    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object returns null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetUsers model = new RequestGetUsers();
        Gson gson = this.gson;
        FieldNameReader annotatedClass = fieldMatcher;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id comes from the property name; the chain below compares it with 13, 23, 69,
            // 151, 177 and 273 in that order before falling back to readField.
            int fieldIndex = annotatedClass.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 13) {
                if (fieldIndex != 23) {
                    if (fieldIndex != 69) {
                        if (fieldIndex != 151) {
                            if (fieldIndex != 177) {
                                if (fieldIndex != 273) {
                                    model.readField(gson, jsonReader, fieldIndex);
                                } else if (hasValue) {
                                    // keyword is matched by id 273 on read but uses 144 on write;
                                    // numbers and booleans are stored as text, so false becomes
                                    // "false".
                                    model.keyword = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                } else {
                                    model.keyword = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                // Id 177 fills count through gson's Integer adapter, which reads
                                // the number and leaves the reader after it.
                                model.count = gson.getAdapter(Integer.class).read(jsonReader);
                            } else {
                                model.count = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            // Id 151 fills searchIdx the same way as count.
                            model.searchIdx = gson.getAdapter(Integer.class).read(jsonReader);
                        } else {
                            model.searchIdx = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        // Id 69 fills searchType through the Integer adapter.
                        model.searchType = gson.getAdapter(Integer.class).read(jsonReader);
                    } else {
                        model.searchType = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    // Id 23 is the only one read with the Long adapter, into cursor, so values
                    // beyond the int range fit; 3000000000 would be rejected by the Integer
                    // adapter but is kept here.
                    model.cursor = gson.getAdapter(Long.class).read(jsonReader);
                } else {
                    model.cursor = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // Id 13 fills searchUserAuth through the Integer adapter.
                model.searchUserAuth = gson.getAdapter(Integer.class).read(jsonReader);
            } else {
                model.searchUserAuth = null;
                jsonReader.nextNull();
            }
        }
        // endObject is reached only after hasNext returns false and consumes the closing brace.
        jsonReader.endObject();
        return model;
    }
}
