/*
 * Gson adapter that writes and reads an S3KeyFilter as a JSON object holding only its filterRules
 * list, with field names mapped to numeric ids through the injected reader and writer.
 */
package o;

import com.amazonaws.services.s3.model.S3KeyFilter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class S3KeyFilterAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldIdReader;
  private FieldNameWriter fieldIdWriter;

  public S3KeyFilterAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldIdWriter)
  {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldIdWriter = fieldIdWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    S3KeyFilter filter = (S3KeyFilter)value;
    Gson gson = this.gson;
    FieldNameWriter fieldIdWriter = this.fieldIdWriter;
    writer.beginObject();
    if (filter != filter.filterRules)
    {
      fieldIdWriter.write(writer, 279);
      // The list is serialized with a collection adapter that Gson resolves for the
      // FilterRuleListTypeToken type and the list value.
      CollectionAdapters.getAdapter(gson, new FilterRuleListTypeToken(), filter.filterRules).write(writer, filter.filterRules);
    }
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    // A JSON null becomes a null filter.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    S3KeyFilter filter = new S3KeyFilter();
    Gson gson = this.gson;
    FieldNameReader fieldIdReader = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext())
    {
      int fieldId = fieldIdReader.readFieldId(reader);
      boolean notNull = reader.peek() != JsonToken.NULL;
      // Only id 245 fills filterRules; every other field is skipped, so extra keys in the input
      // are ignored.
      switch (fieldId)
      {
      default: 
        reader.skipValue();
        break;
      case 245: 
        if (notNull) {
          // Reads the whole list with Gson's adapter for the filter-rule list type; a JSON null
          // instead clears the list and consumes the token.
          filter.filterRules = ((List)gson.getAdapter(new FilterRuleListTypeToken()).read(reader));
        } else {
          filter.filterRules = null;
          reader.nextNull();
        }
        break;
      }
    }
    reader.endObject();
    return filter;
  }
}
