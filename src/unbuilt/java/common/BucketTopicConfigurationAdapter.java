/*
 * Gson type adapter for S3 bucket topic configurations. Nulls map to JSON null in both directions.
 * Non-null values write and read themselves; the adapter only supplies the Gson instance and the
 * field-name reader or writer.
 */
package common;

import com.amazonaws.services.s3.model.BucketNotificationConfiguration;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class BucketTopicConfigurationAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * typeFactory is passed only when reading, and scaleFactory only when writing.
     */
    private FieldNameReader typeFactory;
    private FieldNameWriter scaleFactory;

    public BucketTopicConfigurationAdapter(Gson gson, FieldNameReader typeFactory, FieldNameWriter scaleFactory) {
        this.gson = gson;
        this.typeFactory = typeFactory;
        this.scaleFactory = scaleFactory;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((BucketNotificationConfiguration.TopicConfiguration) value).IconCompatParcelizer(this.gson, out, this.scaleFactory);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null token is consumed so the reader moves past it, and the result is a null
        // configuration.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A fresh empty configuration is filled in place from the reader, and the adapter sets no
        // fields itself.
        BucketNotificationConfiguration.TopicConfiguration topicConfiguration = new BucketNotificationConfiguration.TopicConfiguration();
        topicConfiguration.RemoteActionCompatParcelizer(this.gson, in, this.typeFactory);
        return topicConfiguration;
    }
}
