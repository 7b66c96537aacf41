/*
 * Maps the comments query request to and from JSON with Gson's streaming API. Three string
 * properties, cursorType, langFilterOpt and writerFilterOpt, are read and written directly. The
 * boxed numbers count and cursor go through Gson type adapters for Integer and Long. Property
 * names are numeric ids, turned into names by a FieldNameWriter on output and back into ids by a
 * FieldNameReader on input, with separate numberings. Any id outside the handled set is passed to
 * the model's readField, and the model's write runs after the known fields.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetCommentsAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private com.google.gson.Gson gson;
  private FieldNameReader nameReader;
  private FieldNameWriter idWriter;
  
  public RequestGetCommentsAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter idWriter)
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
    com.soldeno.lysn.data.model.api.RequestGetComments comments = (com.soldeno.lysn.data.model.api.RequestGetComments)value;
    Gson gson = this.gson;
    FieldNameWriter idWriter = this.idWriter;
    writer.beginObject();
    // An object never equals one of its own fields, so every field is written.
    if (comments != (Object)comments.count)
    {
      idWriter.write(writer, 34);
      // count is a boxed Integer, so it is written through the adapter that GsonAdapters obtains
      // from gson for Integer and the current value, not through writer.value. cursor below does
      // the same with Long.
      GsonAdapters.read(gson, Integer.class, comments.count).write(writer, comments.count);
    }
    if (comments != (Object)comments.cursor)
    {
      idWriter.write(writer, 179);
      GsonAdapters.read(gson, Long.class, comments.cursor).write(writer, comments.cursor);
    }
    if (comments != (Object)comments.cursorType)
    {
      idWriter.write(writer, 104);
      // Output ids are 34 count, 179 cursor, 104 cursorType, 26 langFilterOpt and 202
      // writerFilterOpt, written in that order.
      writer.value(comments.cursorType);
    }
    if (comments != (Object)comments.langFilterOpt)
    {
      idWriter.write(writer, 26);
      writer.value(comments.langFilterOpt);
    }
    if (comments != (Object)comments.writerFilterOpt)
    {
      idWriter.write(writer, 202);
      writer.value(comments.writerFilterOpt);
    }
    comments.write(gson, writer, idWriter);
    writer.endObject();
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    // A top-level JSON null is skipped and returns null, not an empty request.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    com.soldeno.lysn.data.model.api.RequestGetComments comments = new com.soldeno.lysn.data.model.api.RequestGetComments();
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
      // Input ids map as 236 cursorType, 177 count, 144 langFilterOpt, 62 writerFilterOpt and 23
      // cursor. Every other id, including output ids such as 34, falls to readField.
      switch (i)
      {
      default: 
        comments.readField(gson, reader, i);
        break;
      case 236: 
        if (notNull)
        {
          if (reader.peek() != JsonToken.BOOLEAN) {
            text = reader.nextString();
          } else {
            text = Boolean.toString(reader.nextBoolean());
          }
          comments.cursorType = ((String)text);
        }
        else
        {
          comments.cursorType = null;
          reader.nextNull();
        }
        break;
      case 177: 
        if (notNull)
        {
          // Unlike the string fields, count and cursor are decoded by whatever adapter gson holds
          // for Integer or Long. They get no boolean-to-text step.
          comments.count = gson.getAdapter(Integer.class).read(reader);
        }
        else
        {
          comments.count = null;
          reader.nextNull();
        }
        break;
      case 144: 
        if (notNull)
        {
          if (reader.peek() != JsonToken.BOOLEAN) {
            text = reader.nextString();
          } else {
            text = Boolean.toString(reader.nextBoolean());
          }
          comments.langFilterOpt = ((String)text);
        }
        else
        {
          comments.langFilterOpt = null;
          reader.nextNull();
        }
        break;
      case 62: 
        if (notNull)
        {
          if (reader.peek() != JsonToken.BOOLEAN) {
            text = reader.nextString();
          } else {
            text = Boolean.toString(reader.nextBoolean());
          }
          comments.writerFilterOpt = ((String)text);
        }
        else
        {
          comments.writerFilterOpt = null;
          reader.nextNull();
        }
        break;
      case 23: 
        if (notNull)
        {
          comments.cursor = gson.getAdapter(Long.class).read(reader);
        }
        else
        {
          // A JSON null clears cursor and is then consumed, so the loop resumes at a name.
          comments.cursor = null;
          reader.nextNull();
        }
        break;
      }
      
    }
    reader.endObject();
    return comments;
  }
}
