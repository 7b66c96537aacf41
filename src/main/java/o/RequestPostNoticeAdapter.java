/*
 * Reads and writes RequestPostNotice as JSON through Gson's streaming API. The adapter handles
 * three properties itself: an Integer home-notice flag, an int post type and a String user index.
 * All other properties are delegated to the model's write and readField. Names are written by
 * numeric id through the FieldNameWriter and read back as ids from the FieldNameReader. On read, a
 * JSON null sets the Integer and String properties to null but leaves the primitive post type at
 * its existing value.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostNotice;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostNoticeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader fieldSelector;
   private FieldNameWriter idWriter;

   public RequestPostNoticeAdapter(Gson gson, FieldNameReader fieldSelector, FieldNameWriter idWriter) {
      this.gson = gson;
      this.fieldSelector = fieldSelector;
      this.idWriter = idWriter;
   }

   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         writer.nullValue();
      } else {
         RequestPostNotice notice = (RequestPostNotice)value;
         Gson gson = this.gson;
         FieldNameWriter nameWriter = this.idWriter;
         writer.beginObject();
         if((Object)notice != notice.homeNoticeFlag) {
            nameWriter.write(writer, 159);
            Class integerClass = Integer.class;
            Integer homeNoticeFlag = notice.homeNoticeFlag;
            GsonAdapters.read(gson, integerClass, homeNoticeFlag).write(writer, homeNoticeFlag);
         }

         nameWriter.write(writer, 323);
         // Written on every call; the int is widened to long for JsonWriter.value.
         writer.value((long)notice.postType);
         if((Object)notice != notice.useridx) {
            nameWriter.write(writer, 57);
            writer.value(notice.useridx);
         }

         // Adds the model's remaining properties before the object is closed.
         notice.write(gson, writer, nameWriter);
         writer.endObject();
      }

   }

   public final Object read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed and produces null.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         RequestPostNotice notice = new RequestPostNotice();
         Gson gson = this.gson;
         FieldNameReader nameReader = this.fieldSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldId = nameReader.readFieldId(reader);
            boolean hasValue;
            if(reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // Id 229 reads the user index, 298 the post type and 302 the home-notice flag. Any
            // other id goes to readField, which must consume the value itself.
            if(fieldId != 229) {
               if(fieldId != 298) {
                  if(fieldId != 302) {
                     notice.readField(gson, reader, fieldId);
                     continue;
                  }

                  if(hasValue) {
                     notice.homeNoticeFlag = gson.getAdapter(Integer.class).read(reader);
                     continue;
                  }

                  notice.homeNoticeFlag = null;
               } else if(hasValue) {
                  try {
                     notice.postType = reader.nextInt();
                     continue;
                  } catch (NumberFormatException e) {
                     throw new JsonSyntaxException(e);
                  }
               }
            } else {
               if(hasValue) {
                  String userIdx;
                  // A boolean token is also accepted and stored as text, so true becomes "true".
                  // nextString also accepts numbers, so 12 becomes "12".
                  if(reader.peek() != JsonToken.BOOLEAN) {
                     userIdx = reader.nextString();
                  } else {
                     userIdx = Boolean.toString(reader.nextBoolean());
                  }

                  notice.useridx = userIdx;
                  continue;
               }

               notice.useridx = null;
            }

            // Consumes the null token left unread by each null branch.
            reader.nextNull();
         }

         reader.endObject();
         return notice;
      }
   }
}
