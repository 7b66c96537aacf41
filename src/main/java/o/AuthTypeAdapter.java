/*
 * Converts RequestPostSignUpWithOAuth to and from a JSON object with Gson's streaming API. Its
 * five string fields are handled here, and every other field goes through the request object's own
 * write and readField methods. Field names are never written or matched as text. Writing passes a
 * numeric id to the FieldNameWriter, and reading gets a numeric id for each name from the
 * FieldNameReader. The two directions use different ids for the same field, for example 88 when
 * writing accessToken and 72 when reading it, so the ids can't be swapped between them.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostSignUpWithOAuth;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AuthTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   /**
    * The request object's write and readField receive these same three collaborators, so their
    * extra fields use the same Gson instance and id tables.
    */
   private Gson gson;
   private FieldNameReader fieldReader;
   private FieldNameWriter objectWriter;

   public AuthTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter objectWriter) {
      this.gson = gson;
      this.fieldReader = fieldReader;
      this.objectWriter = objectWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         RequestPostSignUpWithOAuth auth = (RequestPostSignUpWithOAuth)value;
         Gson gson = this.gson;
         FieldNameWriter objectWriter = this.objectWriter;
         writer.beginObject();
         // The guard compares the request object with a String field, which is true for every
         // value, null included, so all five fields are always written, in this order.
         if ((Object)auth != auth.accessToken) {
            objectWriter.write(writer, 88);
            writer.value(auth.accessToken);
         }

         if ((Object)auth != auth.email) {
            objectWriter.write(writer, 73);
            writer.value(auth.email);
         }

         if ((Object)auth != auth.oAuthId) {
            objectWriter.write(writer, 59);
            writer.value(auth.oAuthId);
         }

         if ((Object)auth != auth.refreshToken) {
            objectWriter.write(writer, 216);
            writer.value(auth.refreshToken);
         }

         if ((Object)auth != auth.username) {
            objectWriter.write(writer, 278);
            writer.value(auth.username);
         }

         // Extra fields follow the five string fields in the same object. write must not
         // close it, because endObject comes next.
         auth.write(gson, writer, objectWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed and yields null, not an empty request.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // Fields absent from the JSON keep whatever the no-argument constructor gives them.
         RequestPostSignUpWithOAuth auth = new RequestPostSignUpWithOAuth();
         Gson gson = this.gson;
         FieldNameReader fieldReader = this.fieldReader;
         reader.beginObject();

         // The outer loop runs only once: the inner loop reads entries until the object ends, then
         // endObject closes it and the method returns.
         while(true) {
            while(reader.hasNext()) {
               // readFieldId consumes the entry's name, so the next peek looks at its value and
               // decides between storing text and storing null.
               int fieldId = fieldReader.readFieldId(reader);
               boolean hasValue;
               if (reader.peek() != JsonToken.NULL) {
                  hasValue = true;
               } else {
                  hasValue = false;
               }

               if (fieldId != 72) {
                  String text;
                  if (fieldId != 155) {
                     if (fieldId != 308) {
                        if (fieldId != 189) {
                           if (fieldId != 190) {
                              // Ids other than the five handled here go to readField, and the loop
                              // relies on it consuming the value before the next name is read.
                              auth.readField(gson, reader, fieldId);
                           } else if (hasValue) {
                              // Each handled field accepts a boolean as well as a string, so true
                              // becomes the text "true". nextString also returns a number's text,
                              // for example 42 becomes "42", and it throws for arrays and objects.
                              if (reader.peek() == JsonToken.BOOLEAN) {
                                 text = Boolean.toString(reader.nextBoolean());
                              } else {
                                 text = reader.nextString();
                              }

                              auth.email = text;
                           } else {
                              // The null token must still be consumed, or the next readFieldId
                              // would land on the null value instead of a name.
                              auth.email = null;
                              reader.nextNull();
                           }
                        } else if (hasValue) {
                           if (reader.peek() == JsonToken.BOOLEAN) {
                              text = Boolean.toString(reader.nextBoolean());
                           } else {
                              text = reader.nextString();
                           }

                           auth.username = text;
                        } else {
                           auth.username = null;
                           reader.nextNull();
                        }
                     } else if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                           text = Boolean.toString(reader.nextBoolean());
                        } else {
                           text = reader.nextString();
                        }

                        auth.refreshToken = text;
                     } else {
                        auth.refreshToken = null;
                        reader.nextNull();
                     }
                  } else if (hasValue) {
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        text = Boolean.toString(reader.nextBoolean());
                     } else {
                        text = reader.nextString();
                     }

                     auth.oAuthId = text;
                  } else {
                     auth.oAuthId = null;
                     reader.nextNull();
                  }
               } else if (hasValue) {
                  String text;
                  if (reader.peek() == JsonToken.BOOLEAN) {
                     text = Boolean.toString(reader.nextBoolean());
                  } else {
                     text = reader.nextString();
                  }

                  auth.accessToken = text;
               } else {
                  auth.accessToken = null;
                  reader.nextNull();
               }
            }

            reader.endObject();
            return auth;
         }
      }
   }
}
