/*
 * Converts the delete-post request model to and from JSON with Gson's streaming API. The adapter
 * handles the useridx string property itself and passes every other property id to the model's own
 * readField and write methods. Property names travel as numeric ids: the FieldNameWriter emits a
 * name for an id on output, and the FieldNameReader turns an incoming name into an id. The two use
 * separate numberings, so useridx is written as id 57 but recognised on input as id 229.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestDeletePostAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private com.google.gson.Gson gson;
  private FieldNameReader nameReader;
  private FieldNameWriter idWriter;
  
  public RequestDeletePostAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter idWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.idWriter = idWriter;
  }
  
  @Override
  public final void write(com.google.gson.stream.JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
      return;
    }
    com.soldeno.lysn.data.model.api.RequestDeletePost post = (com.soldeno.lysn.data.model.api.RequestDeletePost)value;
    Gson gson = this.gson;
    FieldNameWriter idWriter = this.idWriter;
    writer.beginObject();
    // An object never equals one of its own fields, so the field is always written.
    if (post != (Object)post.useridx)
    {
      // JsonWriter needs a value straight after a name, so the id and the value are written as a
      // pair.
      idWriter.write(writer, 57);
      writer.value(post.useridx);
    }
    post.write(gson, writer, idWriter);
    writer.endObject();
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    // A JSON null in place of the whole object is consumed and yields null, not an empty model.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    com.soldeno.lysn.data.model.api.RequestDeletePost post = new com.soldeno.lysn.data.model.api.RequestDeletePost();
    Gson gson = this.gson;
    FieldNameReader nameReader = this.nameReader;
    reader.beginObject();
    int i;
    while (reader.hasNext())
    {
      // Maps the next property name to its numeric field id.
      i = nameReader.readFieldId(reader);
      boolean notNull;
      if (reader.peek() != JsonToken.NULL) {
        notNull = true;
      } else {
        notNull = false;
      }
      if (i != 229)
      {
        post.readField(gson, reader, i);
      }
      else if (notNull)
      {
        Object text;
        // A boolean is stored as the text true or false. Other tokens go through nextString, which
        // also returns a number as its text.
        if (reader.peek() != JsonToken.BOOLEAN) {
          text = reader.nextString();
        } else {
          text = Boolean.toString(reader.nextBoolean());
        }
        post.useridx = ((String)text);
      }
      else
      {
        // A JSON null clears the field and must then be consumed, so that the next readFieldId
        // call starts at a property name.
        post.useridx = null;
        reader.nextNull();
      }
    }
    reader.endObject();
    return post;
  }
}
