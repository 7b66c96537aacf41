/*
 * Gson TypeAdapter that turns an S3 FilterRule into a JSON object and back. Field names are
 * handled as integer indexes through the injected FieldNameWriter and FieldNameReader rather than
 * as literal strings. A JSON null maps to a null rule in both directions, and unknown fields are
 * skipped on read.
 */
package app;

import o.GeneratedAdapter;

import o.FieldNameReader;

import com.amazonaws.services.s3.model.FilterRule;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameWriter;

public final class FilterRuleTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader nameIndexReader;

    private FieldNameWriter fieldWriter;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any object other than a FilterRule throws ClassCastException here.
        FilterRule filterRule = (FilterRule) obj;
        FieldNameWriter nameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // On write, the name goes out under index 284 and the value
        // under 221.
        if ((Object) filterRule != filterRule.getName()) {
            nameWriter.write(jsonWriter, 284);
            jsonWriter.value(filterRule.getName());
        }
        if ((Object) filterRule != filterRule.getValue()) {
            nameWriter.write(jsonWriter, 221);
            jsonWriter.value(filterRule.getValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // The null token is consumed so the reader has moved past it when null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FilterRule filterRule = new FilterRule();
        FieldNameReader nameReader = this.nameIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name and yields its index. Every branch below must
            // then consume exactly one value, or the next hasNext and readFieldId calls fall out
            // of step.
            int index = nameReader.readFieldId(jsonReader);
            // Peeked before branching, so a JSON null can be stored as a null field and consumed
            // with nextNull.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // On read, index 5 fills the name and 278 fills
            // the value. Values under any other index are skipped, so unknown fields
            // are ignored.
            if (index != 5) {
                if (index != 278) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    // A boolean is stored as its text, so true becomes "true". Any other token
                    // goes through nextString, which returns a number's text and throws
                    // IllegalStateException for an object or array.
                    filterRule.setValue(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                } else {
                    filterRule.setValue(null);
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                filterRule.setName(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
            } else {
                filterRule.setName(null);
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return filterRule;
    }

    /**
     * Both the reader and writer are dereferenced without checks in read and write, so they must
     * be non-null.
     */
    public FilterRuleTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameIndexReader = nameReader;
        this.fieldWriter = nameWriter;
    }
}
