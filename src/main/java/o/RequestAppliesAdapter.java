/*
 * Gson TypeAdapter for RequestApplies, a JSON object carrying count, cursor and joinCheckView plus
 * whatever fields the model handles itself through write and readField. Writing emits count,
 * cursor and joinCheckView in that order, then the model's fields. Reading dispatches each key by
 * its numeric id, and a JSON null in place of the whole object maps to null in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestApplies;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestAppliesAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public RequestAppliesAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestApplies applies = (RequestApplies) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.write(jsonWriter, 34);
        // count is a primitive int, so it is always written as a number and has no null case.
        jsonWriter.value(Integer.valueOf(applies.count));
        // This identity check always passes, so the cursor is written even when null
        if ((Object) applies != applies.cursor) {
            nameWriter.write(jsonWriter, 179);
            Long cursor = applies.cursor;
            GsonAdapters.read(gson, Long.class, cursor).write(jsonWriter, cursor);
        }
        nameWriter.write(jsonWriter, 240);
        jsonWriter.value(Integer.valueOf(applies.joinCheckView));
        // The model appends its own fields inside the same object, so this must precede endObject.
        applies.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestApplies applies = new RequestApplies();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read ids differ from write ids: cursor is 23 (written as 179), joinCheckView 142
            // (240), count 177 (34). A case that breaks drops to nextNull below to consume a JSON
            // null; a case that continues has already consumed its value.
            switch (fieldIndex) {
                case 23:
                    if (!hasValue) {
                        applies.cursor = null;
                        break;
                    } else {
                        applies.cursor = gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                case 142:
                    // A null int field is consumed and keeps the value the new instance started
                    // with.
                    if (!hasValue) {
                        break;
                    } else {
                        try {
                            // nextInt fails on values that are not whole ints, such as 2.5 or
                            // "abc", and the NumberFormatException is rethrown as Gson's
                            // JsonSyntaxException.
                            applies.joinCheckView = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException((Throwable) e);
                        }
                    }
                case 177:
                    if (!hasValue) {
                        break;
                    } else {
                        try {
                            applies.count = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException((Throwable) e);
                        }
                    }
                default:
                    // Ids not listed here are handed to the model's readField.
                    applies.readField(gson, jsonReader, fieldIndex);
                    continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return applies;
    }
}
