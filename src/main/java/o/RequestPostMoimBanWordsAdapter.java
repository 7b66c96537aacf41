/*
 * Reads and writes RequestPostMoimBanWords as JSON through Gson's streaming API. The adapter
 * handles the add and delete ban-word lists itself and hands every other property to the model's
 * own write and readField methods. Property names are never literal strings. On write, the
 * FieldNameWriter emits each name from a numeric id. On read, the FieldNameReader turns each
 * incoming name into a numeric id that a switch dispatches on. Both lists go through an adapter
 * that Gson resolves for a StringListToken type.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostMoimBanWords;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RequestPostMoimBanWordsAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   /**
    * Turns each incoming JSON name into the integer id that read switches on.
    */
   private FieldNameReader fieldSelector;
   /**
    * Emits a property name for an integer id during write.
    */
   private FieldNameWriter idWriter;

   public RequestPostMoimBanWordsAdapter(Gson gson, FieldNameReader fieldSelector, FieldNameWriter idWriter) {
      this.gson = gson;
      this.fieldSelector = fieldSelector;
      this.idWriter = idWriter;
   }

   /**
    * A null value becomes JSON null; otherwise the lists are written inside one object.
    */
   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         writer.nullValue();
      } else {
         RequestPostMoimBanWords request = (RequestPostMoimBanWords)value;
         Gson gson = this.gson;
         FieldNameWriter nameWriter = this.idWriter;
         writer.beginObject();
         if((Object)request != request.addBanWordList) {
            nameWriter.write(writer, 74);
            StringListToken addToken = new StringListToken();
            List addBanWordList = request.addBanWordList;
            GsonAdapters.read(gson, addToken, addBanWordList).write(writer, addBanWordList);
         }

         if((Object)request != request.delBanWordList) {
            nameWriter.write(writer, 32);
            StringListToken delToken = new StringListToken();
            List delBanWordList = request.delBanWordList;
            GsonAdapters.read(gson, delToken, delBanWordList).write(writer, delBanWordList);
         }

         // Runs before endObject, so the model's remaining properties land inside the same JSON
         // object.
         request.write(gson, writer, nameWriter);
         writer.endObject();
      }

   }

   public final Object read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed and yields null rather than an empty request.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         RequestPostMoimBanWords request = new RequestPostMoimBanWords();
         Gson gson = this.gson;
         FieldNameReader nameReader = this.fieldSelector;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldId = nameReader.readFieldId(reader);
            boolean hasValue;
            // Peeking for NULL up front lets each case choose between reading a list and storing
            // null.
            if(reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            switch(fieldId) {
            case 165:
               if(hasValue) {
                  request.delBanWordList = (List)gson.getAdapter(new StringListToken()).read(reader);
                  continue;
               }

               // A JSON null clears the list. The break then reaches nextNull below, which
               // consumes the null token and keeps the reader in step.
               request.delBanWordList = null;
               break;
            case 323:
               if(hasValue) {
                  request.addBanWordList = (List)gson.getAdapter(new StringListToken()).read(reader);
                  continue;
               }

               request.addBanWordList = null;
               break;
            // Unhandled ids go to the model, which must consume the value itself because the loop
            // continues without reading it.
            default:
               request.readField(gson, reader, fieldId);
               continue;
            }

            reader.nextNull();
         }

         reader.endObject();
         return request;
      }
   }
}
