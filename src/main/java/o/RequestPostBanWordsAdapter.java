package o;

import com.soldeno.lysn.data.model.api.RequestPostBanWords;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for RequestPostBanWords with two string lists, words to add and words to delete.
 */
public final class RequestPostBanWordsAdapter extends TypeAdapter<RequestPostBanWords> implements GeneratedAdapter {
  private com.google.gson.Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public RequestPostBanWordsAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, RequestPostBanWords currentObject) throws IOException {
    if (currentObject == null) { // Is null?
      // Write a null value.
      out.nullValue();
      return;
    }
    Gson gson = this.gson;
    FieldNameWriter writer = this.fieldWriter;
    out.beginObject(); // Start
    
     if ((Object) currentObject != currentObject.addBanWordList) { 
        { 
            // The token keeps the list typed as List<String>. The resolver
            // returns TypeAdapter<?>, so the cast below is unchecked.
            StringListToken aTypeToken = new StringListToken();
            // addBanWordList is written as 74 but read as 323. delBanWordList is likewise written
            // as 32 and read as 165.
            writer.write(out, 74); 
            TypeAdapter<?> theTypeAdapter = GsonAdapters.read(gson, aTypeToken, currentObject.addBanWordList);
            @SuppressWarnings("unchecked")
            TypeAdapter<List<String>> followComment = (TypeAdapter<List<String>>) theTypeAdapter;
            followComment.write(out, currentObject.addBanWordList);
        }
     } 
     if ((Object) currentObject != currentObject.delBanWordList) { 
        { 
            StringListToken aTypeToken = new StringListToken();
            writer.write(out, 32); 
            TypeAdapter<?> theTypeAdapter = GsonAdapters.read(gson, aTypeToken, currentObject.delBanWordList);
            @SuppressWarnings("unchecked")
            TypeAdapter<List<String>> followComment = (TypeAdapter<List<String>>) theTypeAdapter;
            followComment.write(out, currentObject.delBanWordList);
        }
     } 
    // Model-owned fields are appended after both lists and before the object closes.
    currentObject.write(gson, out, writer);
    out.endObject(); // End
  }

  @Override
  public final RequestPostBanWords read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) { // Is null?
      in.skipValue();
      return null;
    }
    RequestPostBanWords currentObject = new RequestPostBanWords();
    Gson gson = this.gson;
    FieldNameReader reader = this.fieldReader;
    in.beginObject(); // Start
    while (in.hasNext()) { // Get all fields.
      int fieldId = reader.readFieldId(in); // Get field id.
      boolean nextIsNotNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 323:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // The list adapter reads the whole array, so the loop resumes at a key.
                currentObject.addBanWordList = gson.getAdapter(new StringListToken()).read(in);
          } else { //do not read a null object
            // A null gives a null list, which is distinct from an empty array, and nextNull
            // consumes it.
            currentObject.addBanWordList = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        case 165:{
          if (nextIsNotNull) {  //read and set value to object 
              
                currentObject.delBanWordList = gson.getAdapter(new StringListToken()).read(in);
          } else { //do not read a null object
            currentObject.delBanWordList = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        default:{
          // Ids other than 323 and 165 go to the model, which must consume their values.
          currentObject.readField(gson, in, fieldId);
        }
      } 
    } 
    in.endObject(); // End
    return currentObject;
  }
}
