/*
 * Turns RequestPostChatRoomsLastChatIdx into JSON and back for Gson. It handles the numeric field
 * lastChatidx itself and leaves any other fields to the model's write and readField methods. Keys
 * are represented by integer ids resolved through FieldNameWriter on output and FieldNameReader on
 * input, and numbers go through adapters obtained from the shared Gson instance.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostChatRoomsLastChatIdx;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostChatRoomsLastChatIdxAdapter extends TypeAdapter<RequestPostChatRoomsLastChatIdx> implements GeneratedAdapter {
  private com.google.gson.Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public RequestPostChatRoomsLastChatIdxAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, RequestPostChatRoomsLastChatIdx currentObject) throws IOException {
    if (currentObject == null) { // Is null?
      // Write a null value.
      out.nullValue();
      return;
    }
    Gson gson = this.gson;
    FieldNameWriter writer = this.fieldWriter;
    out.beginObject(); // Start
    
    { 
        writer.write(out, 206); 
        // The adapter for long.class writes lastChatidx as a JSON number; the field is written on
        // every call, with no null or presence check.
        TypeAdapter<Long> theTypeAdapter = GsonAdapters.read(gson, long.class, currentObject.lastChatidx); 
        theTypeAdapter.write(out, currentObject.lastChatidx);
    }  
    // Must run before endObject so the model's extra fields land inside this object.
    currentObject.write(gson, out, writer);
    out.endObject(); // End
  }

  @Override
  public final RequestPostChatRoomsLastChatIdx read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) { // Is null?
      in.skipValue();
      return null;
    }
    RequestPostChatRoomsLastChatIdx currentObject = new RequestPostChatRoomsLastChatIdx();
    Gson gson = this.gson;
    FieldNameReader reader = this.fieldReader;
    in.beginObject(); // Start
    while (in.hasNext()) { // Get all fields.
      int fieldId = reader.readFieldId(in); // Get field id.
      // Peeked so the null case can be consumed without passing null to the Long adapter.
      boolean nextIsNotNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 159:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // Gson's Long adapter reads the number; a string holding digits is also parsed by
                // that adapter.
                currentObject.lastChatidx = (gson.getAdapter(Long.class).read(in));
          } else { //do not read a null object
            // On null, lastChatidx keeps its initial value; the token is still consumed so the
            // loop stays aligned.
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        default:{
          // Any id other than 159 is left to the model to read.
          currentObject.readField(gson, in, fieldId);
        }
      } 
    } 
    in.endObject(); // End
    return currentObject;
  }
}
