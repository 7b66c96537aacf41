/*
 * Converts RequestPutChatRoomsName to and from a JSON object with Gson's streaming API. roomIdx
 * and roomname are handled here as strings, and every other field goes through the object's own
 * write and readField. Names are represented by numeric ids: writing passes 136 and 22 to the
 * FieldNameWriter, and reading matches 68 and 195 from the FieldNameReader, so the two sets are
 * not interchangeable.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPutChatRoomsName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RoomNameTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader fieldReader;
   private FieldNameWriter objectWriter;

   public RoomNameTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter objectWriter) {
      this.gson = gson;
      this.fieldReader = fieldReader;
      this.objectWriter = objectWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         RequestPutChatRoomsName name = (RequestPutChatRoomsName)value;
         Gson gson = this.gson;
         FieldNameWriter objectWriter = this.objectWriter;
         writer.beginObject();
         // A String field can never be the request object itself, so this check always passes and
         // both fields are written, roomIdx first, even when null.
         if ((Object)name != name.roomIdx) {
            objectWriter.write(writer, 136);
            writer.value(name.roomIdx);
         }

         if ((Object)name != name.roomname) {
            objectWriter.write(writer, 22);
            writer.value(name.roomname);
         }

         // Remaining fields go into the same open object, so endObject has to follow this call.
         name.write(gson, writer, objectWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed and returned as null.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         RequestPutChatRoomsName name = new RequestPutChatRoomsName();
         Gson gson = this.gson;
         FieldNameReader fieldReader = this.fieldReader;
         reader.beginObject();

         while(true) {
            while(reader.hasNext()) {
               int fieldId = fieldReader.readFieldId(reader);
               boolean hasValue;
               // readFieldId has already consumed the name, so this peek inspects the value.
               if (reader.peek() != JsonToken.NULL) {
                  hasValue = true;
               } else {
                  hasValue = false;
               }

               if (fieldId != 68) {
                  if (fieldId != 195) {
                     // Unhandled ids are delegated, and the loop depends on readField consuming
                     // their value.
                     name.readField(gson, reader, fieldId);
                  } else if (hasValue) {
                     String roomname;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        roomname = Boolean.toString(reader.nextBoolean());
                     } else {
                        roomname = reader.nextString();
                     }

                     name.roomname = roomname;
                  } else {
                     name.roomname = null;
                     reader.nextNull();
                  }
               } else if (hasValue) {
                  String roomIdx;
                  // roomIdx is always kept as text: a JSON number 42 becomes "42" through
                  // nextString, and a boolean becomes "true" or "false".
                  if (reader.peek() == JsonToken.BOOLEAN) {
                     roomIdx = Boolean.toString(reader.nextBoolean());
                  } else {
                     roomIdx = reader.nextString();
                  }

                  name.roomIdx = roomIdx;
               } else {
                  name.roomIdx = null;
                  // nextNull is required to advance past the null before the next name.
                  reader.nextNull();
               }
            }

            reader.endObject();
            return name;
         }
      }
   }
}
