/*
 * Converts RequestPostSignUpSendEmailCode to and from a JSON object with Gson's streaming API.
 * Email is the only field handled here, and all others go through the object's own write and
 * readField. Email is written under id 73 through the FieldNameWriter and recognized on read as id
 * 190 from the FieldNameReader.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostSignUpSendEmailCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SendEmailCodeTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader fieldReader;
   private FieldNameWriter objectWriter;

   public SendEmailCodeTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter objectWriter) {
      this.gson = gson;
      this.fieldReader = fieldReader;
      this.objectWriter = objectWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         RequestPostSignUpSendEmailCode code = (RequestPostSignUpSendEmailCode)value;
         Gson gson = this.gson;
         FieldNameWriter objectWriter = this.objectWriter;
         writer.beginObject();
         // This check always passes for a String field, so email is written even when it is null.
         if ((Object)code != code.email) {
            objectWriter.write(writer, 73);
            writer.value(code.email);
         }

         code.write(gson, writer, objectWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // JSON null at the top level is consumed and gives a null result.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         RequestPostSignUpSendEmailCode code = new RequestPostSignUpSendEmailCode();
         Gson gson = this.gson;
         FieldNameReader fieldReader = this.fieldReader;
         reader.beginObject();

         // Runs once: the inner loop drains the object's entries, then the object is closed and
         // returned.
         while(true) {
            while(reader.hasNext()) {
               int fieldId = fieldReader.readFieldId(reader);
               boolean hasValue;
               if (reader.peek() != JsonToken.NULL) {
                  hasValue = true;
               } else {
                  hasValue = false;
               }

               // Any id other than 190 is delegated, and readField must consume its value.
               if (fieldId != 190) {
                  code.readField(gson, reader, fieldId);
               } else if (hasValue) {
                  String text;
                  // A boolean is stored as "true" or "false", and a number as its text.
                  if (reader.peek() == JsonToken.BOOLEAN) {
                     text = Boolean.toString(reader.nextBoolean());
                  } else {
                     text = reader.nextString();
                  }

                  code.email = text;
               } else {
                  code.email = null;
                  // The null token is consumed so the reader stays aligned on the next name.
                  reader.nextNull();
               }
            }

            reader.endObject();
            return code;
         }
      }
   }
}
