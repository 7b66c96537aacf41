/*
 * Serialises the check-option-profile request with Gson's streaming API, managing a single string
 * property, fieldName. Any other property id is handed to the model's readField and write.
 * Outgoing names are produced from id 262 by the FieldNameWriter. Incoming names are mapped by the
 * FieldNameReader to ids, and 285 is the one that selects fieldName.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetCheckOptionProfileAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private com.google.gson.Gson gson;
  private FieldNameReader nameReader;
  private FieldNameWriter idWriter;
  
  public RequestGetCheckOptionProfileAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter idWriter)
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
    com.soldeno.lysn.data.model.api.RequestGetCheckOptionProfile profile = (com.soldeno.lysn.data.model.api.RequestGetCheckOptionProfile)value;
    Gson gson = this.gson;
    FieldNameWriter idWriter = this.idWriter;
    writer.beginObject();
    // An object never equals one of its own fields, so the field is always written.
    if (profile != (Object)profile.fieldName)
    {
      // The name for id 262 is written before the value, as JsonWriter requires.
      idWriter.write(writer, 262);
      writer.value(profile.fieldName);
    }
    profile.write(gson, writer, idWriter);
    writer.endObject();
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    // A null in place of the object is consumed and returns null, so callers get no half-built
    // model.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    com.soldeno.lysn.data.model.api.RequestGetCheckOptionProfile profile = new com.soldeno.lysn.data.model.api.RequestGetCheckOptionProfile();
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
      // Every id other than 285 goes to the model's readField together with gson and the reader.
      if (i != 285)
      {
        profile.readField(gson, reader, i);
      }
      else if (notNull)
      {
        Object text;
        // A boolean value becomes the string true or false. Any other non-null value is read with
        // nextString, which also accepts numbers and returns them as text.
        if (reader.peek() != JsonToken.BOOLEAN) {
          text = reader.nextString();
        } else {
          text = Boolean.toString(reader.nextBoolean());
        }
        profile.fieldName = ((String)text);
      }
      else
      {
        // After the field is set to null, the null token is consumed so the reader stays aligned
        // on the next property name.
        profile.fieldName = null;
        reader.nextNull();
      }
    }
    reader.endObject();
    return profile;
  }
}
