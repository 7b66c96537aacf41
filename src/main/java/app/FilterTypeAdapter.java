/*
 * Converts an S3 Filter to and from a JSON object that holds only its key filter, with field names
 * handled as numeric ids by the FieldNameWriter and FieldNameReader passed in. write emits one
 * entry and hands the S3KeyFilter body to a nested adapter. read builds a fresh Filter and fills
 * it from the entry whose id matches. Both methods map JSON null to a null Filter.
 */
package app;

import o.GsonAdapters;

import o.FieldNameReader;

import com.amazonaws.services.s3.model.Filter;
import com.amazonaws.services.s3.model.S3KeyFilter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameWriter;

/**
 * Gson adapter for Filter's single key filter field; names are written and read as numeric ids
 * through FieldNameWriter and FieldNameReader.
 */
public final class FilterTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * All three collaborators are set once by the constructor, and write and read copy them into
     * locals.
     */
    private FieldNameReader fieldIdReader;
    private Gson gson;
    private FieldNameWriter fieldNameWriter;

    public FilterTypeAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Filter filter = (Filter) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // A Filter is never its own key filter, so the field is written even when it is null
        if ((Object) filter != filter.getS3KeyFilter()) {
            fieldNameWriter.write(jsonWriter, 123);
            Class<S3KeyFilter> cls = S3KeyFilter.class;
            S3KeyFilter keyFilter = filter.getS3KeyFilter();
            // The nested adapter comes from GsonAdapters.read, given both the class and the
            // current value, and it writes that value, null included.
            GsonAdapters.read(gson, cls, keyFilter).write(jsonWriter, keyFilter);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, so an enclosing reader stays in step with
        // the stream.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Filter filter = new Filter();
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldIdReader.readFieldId(jsonReader);
            // The next token is peeked after the id, so a JSON null on the key field clears it
            // through nextNull rather than going to the S3KeyFilter adapter.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 179) {
                // Any other id has its whole value skipped, so unknown fields do not stop parsing.
                jsonReader.skipValue();
            } else if (z) {
                filter.setS3KeyFilter(gson.getAdapter(S3KeyFilter.class).read(jsonReader));
            } else {
                filter.setS3KeyFilter(null);
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return filter;
    }
}
