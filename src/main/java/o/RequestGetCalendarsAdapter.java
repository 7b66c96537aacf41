/*
 * Reads and writes the calendar lookup request as JSON through Gson's streaming API. It covers
 * three string properties, searchEndDate, searchStartDate and useridx, and leaves any other
 * property id to the model's readField and write. Names go out through a FieldNameWriter and come
 * back as numeric ids from a FieldNameReader, and each side has its own numbering. All three
 * properties are read the same way: text or a boolean becomes a string, and a JSON null clears the
 * field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetCalendarsAdapter extends TypeAdapter implements GeneratedAdapter
{
  private com.google.gson.Gson gson;
  private FieldNameReader nameReader;
  private FieldNameWriter idWriter;
  
  public RequestGetCalendarsAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter idWriter)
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
    com.soldeno.lysn.data.model.api.RequestGetCalendars calendars = (com.soldeno.lysn.data.model.api.RequestGetCalendars)value;
    Gson gson = this.gson;
    FieldNameWriter idWriter = this.idWriter;
    writer.beginObject();
    // An object never equals one of its own fields, so every field is written.
    if (calendars != (Object)calendars.searchEndDate)
    {
      // Output ids are 4, 64 and 57 for end date, start date and useridx, always in that order.
      // The model's write is called after them and before the object closes.
      idWriter.write(writer, 4);
      writer.value(calendars.searchEndDate);
    }
    if (calendars != (Object)calendars.searchStartDate)
    {
      idWriter.write(writer, 64);
      writer.value(calendars.searchStartDate);
    }
    if (calendars != (Object)calendars.useridx)
    {
      idWriter.write(writer, 57);
      writer.value(calendars.useridx);
    }
    calendars.write(gson, writer, idWriter);
    writer.endObject();
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    // A top-level JSON null is skipped and returns null.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    com.soldeno.lysn.data.model.api.RequestGetCalendars calendars = new com.soldeno.lysn.data.model.api.RequestGetCalendars();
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
      // Input ids differ from output ids: 71 selects searchEndDate, 178 searchStartDate and 229
      // useridx. For example, a name that maps to 178 with the value true sets searchStartDate to
      // the text true.
      if (i != 71)
      {
        if (i != 178)
        {
          if (i != 229)
          {
            calendars.readField(gson, reader, i);
          }
          else if (notNull)
          {
            if (reader.peek() != JsonToken.BOOLEAN) {
              text = reader.nextString();
            } else {
              text = Boolean.toString(reader.nextBoolean());
            }
            calendars.useridx = ((String)text);
          }
          else
          {
            calendars.useridx = null;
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
          calendars.searchStartDate = ((String)text);
        }
        else
        {
          calendars.searchStartDate = null;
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
        calendars.searchEndDate = ((String)text);
      }
      else
      {
        // The null token is consumed after the field is cleared; otherwise the loop would try to
        // read this value as the next name.
        calendars.searchEndDate = null;
        reader.nextNull();
      }
    }
    reader.endObject();
    return calendars;
  }
}
