/*
 * Serializes and deserializes RequestPutFriendsName objects with Gson streaming, using numeric
 * field ids from the name writer and index reader in place of JSON key strings. write opens an
 * object, may emit username under its id, then hands the same writer and name writer to the
 * request's own write method before closing the object. read turns each key into an id, handles
 * the username id itself and passes every other id to the request's readField.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPutFriendsName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPutFriendsNameAdapter extends TypeAdapter implements GeneratedAdapter {
   /**
    * These collaborators are set only by the constructor, and gson is passed on to the model's
    * write and readField calls.
    */
   private Gson gson;
   private FieldNameReader indexReader;
   private FieldNameWriter fieldNameWriter;

   public RequestPutFriendsNameAdapter(Gson gson, FieldNameReader indexReader, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.indexReader = indexReader;
      this.fieldNameWriter = fieldNameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null value becomes JSON null rather than an empty object, which is the case read's null
      // branch accepts.
      if(value == null) {
         writer.nullValue();
      } else {
         RequestPutFriendsName request = (RequestPutFriendsName)value;
         Gson gson = this.gson;
         FieldNameWriter nameWriter = this.fieldNameWriter;
         writer.beginObject();
         if((Object)request != request.username) {
            // 278 is the encoded name id of "username"
            nameWriter.write(writer, 278);
            writer.value(request.username);
         }

         // This runs while the object is still open, so any members the model writes sit beside
         // username in the same object.
         request.write(gson, writer, nameWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         // skipValue consumes the null token so the reader is left past this value.
         reader.skipValue();
         return null;
      } else {
         RequestPutFriendsName request = new RequestPutFriendsName();
         Gson gson = this.gson;
         FieldNameReader indexReader = this.indexReader;
         reader.beginObject();

         while(reader.hasNext()) {
            // The key is consumed before the peek below, so that peek sees this member's value.
            int fieldIndex = indexReader.readFieldId(reader);
            boolean notNull;
            if(reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // 189 is the decoded field id of "username"
            if(fieldIndex != 189) {
               request.readField(gson, reader, fieldIndex);
            } else if(notNull) {
               // A boolean value is stored as its text, for example true becomes "true"; other
               // non-null tokens are read through nextString.
               if(reader.peek() != JsonToken.BOOLEAN) {
                  request.username = reader.nextString();
               } else {
                  request.username = Boolean.toString(reader.nextBoolean());
               }
            } else {
               // An explicit null clears username and still consumes the null token so the loop
               // can move on.
               request.username = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return request;
      }
   }
}
