/*
 * Gson type adapter for S3 topic configurations. Nulls map to JSON null, and non-null values write
 * and fill themselves using the Gson instance and the field-name writer or reader.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

public final class TopicConfigurationTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader typeFactory;
    private FieldNameWriter scaleFactory;

    public TopicConfigurationTypeAdapter(Gson gson, FieldNameReader typeFactory, FieldNameWriter scaleFactory) {
        this.gson = gson;
        this.typeFactory = typeFactory;
        this.scaleFactory = scaleFactory;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((com.amazonaws.services.s3.model.TopicConfiguration) value).read(this.gson, out, this.scaleFactory);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null token is skipped so the reader moves past it, and null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A new empty configuration is filled in place from the reader and typeFactory.
        com.amazonaws.services.s3.model.TopicConfiguration topicConfiguration = new com.amazonaws.services.s3.model.TopicConfiguration();
        topicConfiguration.MediaBrowserCompat$CustomActionResultReceiver(this.gson, in, this.typeFactory);
        return topicConfiguration;
    }
}
