/*
 * Gson adapter that writes and reads a RequestPostSendCertiEmail as a JSON object, mapping field
 * names to numeric ids through the injected reader and writer. The userid field is handled here,
 * and the request's own write and readField methods handle its other fields.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostSendCertiEmail;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostSendCertiEmailAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldIdReader;
  private FieldNameWriter fieldIdWriter;

  public RequestPostSendCertiEmailAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldIdWriter)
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
    RequestPostSendCertiEmail email = (RequestPostSendCertiEmail)value;
    Gson gson = this.gson;
    FieldNameWriter fieldIdWriter = this.fieldIdWriter;
    writer.beginObject();
    if ((Object)email != email.userid)
    {
      fieldIdWriter.write(writer, 171);
      writer.value(email.userid);
    }
    // The request's remaining fields are written by the object itself, inside the same JSON
    // object.
    email.write(gson, writer, fieldIdWriter);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    // A JSON null yields null after its token is consumed.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    RequestPostSendCertiEmail email = new RequestPostSendCertiEmail();
    Gson gson = this.gson;
    FieldNameReader fieldIdReader = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext())
    {
      int fieldId = fieldIdReader.readFieldId(reader);
      boolean notNull = reader.peek() != JsonToken.NULL;
      // Only id 186 is treated as userid; every other id is passed to the request's readField with
      // the reader.
      if (fieldId != 186)
      {
        email.readField(gson, reader, fieldId);
        continue;
      }
      if (notNull)
      {
        String userid;
        // A boolean token is stored as the text true or false; strings, and numbers, which
        // nextString also accepts, are kept as read.
        if (reader.peek() != JsonToken.BOOLEAN) {
          userid = reader.nextString();
        } else {
          userid = Boolean.toString(reader.nextBoolean());
        }
        email.userid = userid;
        continue;
      }
      // An explicit JSON null clears userid and consumes the null token.
      email.userid = null;
      reader.nextNull();
    }
    reader.endObject();
    return email;
  }
}
