/*
 * Converts the confirm-certificate request to and from JSON with Gson's streaming API, handling
 * the string properties confirmKey and userid itself. Every other property id goes to the model's
 * readField and write. Names are emitted from ids by a FieldNameWriter and mapped back to ids by a
 * FieldNameReader, with different numbers on each side. Both properties accept text, numbers or
 * booleans as a string, and a JSON null clears them.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetConfirmCertiAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private com.google.gson.Gson gson;
  private FieldNameReader nameReader;
  private FieldNameWriter idWriter;
  
  public RequestGetConfirmCertiAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter idWriter)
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
    com.soldeno.lysn.data.model.api.RequestGetConfirmCerti certi = (com.soldeno.lysn.data.model.api.RequestGetConfirmCerti)value;
    Gson gson = this.gson;
    FieldNameWriter idWriter = this.idWriter;
    writer.beginObject();
    // An object never equals one of its own fields, so every field is written.
    if (certi != (Object)certi.confirmKey)
    {
      // Output ids are 66 for confirmKey and 171 for userid, written in that order before the
      // model's own write.
      idWriter.write(writer, 66);
      writer.value(certi.confirmKey);
    }
    if (certi != (Object)certi.userid)
    {
      idWriter.write(writer, 171);
      writer.value(certi.userid);
    }
    certi.write(gson, writer, idWriter);
    writer.endObject();
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    // A JSON null instead of an object is consumed and returns null.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    com.soldeno.lysn.data.model.api.RequestGetConfirmCerti certi = new com.soldeno.lysn.data.model.api.RequestGetConfirmCerti();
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
      Object text;
      // On input, 80 selects confirmKey and 186 selects userid. Any other id goes to readField.
      if (i != 80)
      {
        if (i != 186)
        {
          certi.readField(gson, reader, i);
        }
        else if (notNull)
        {
          // A boolean is stored as the text true or false. nextString handles strings and numbers.
          if (reader.peek() != JsonToken.BOOLEAN) {
            text = reader.nextString();
          } else {
            text = Boolean.toString(reader.nextBoolean());
          }
          certi.userid = ((String)text);
        }
        else
        {
          certi.userid = null;
          reader.nextNull();
        }
      }
      else if (notNull)
      {
        if (reader.peek() != JsonToken.BOOLEAN) {
          text = reader.nextString();
        } else {
          text = Boolean.toString(reader.nextBoolean());
        }
        certi.confirmKey = ((String)text);
      }
      else
      {
        // The null token is consumed after the field is cleared, so the next readFieldId call
        // starts at a property name.
        certi.confirmKey = null;
        reader.nextNull();
      }
    }
    reader.endObject();
    return certi;
  }
}
