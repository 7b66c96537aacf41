/*
 * Maps RequestPostBubbleRoomMessage to and from JSON with Gson streaming. The chat string is
 * written and read here under numeric field ids, and the model's own write and readField methods
 * handle anything else. The writer emits chat first, then the model's extra fields, then closes
 * the object; the reader loops over names until the object ends.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostBubbleRoomMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostBubbleRoomMessageAdapter extends TypeAdapter<RequestPostBubbleRoomMessage> implements GeneratedAdapter {
  private com.google.gson.Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public RequestPostBubbleRoomMessageAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, RequestPostBubbleRoomMessage currentObject) throws IOException {
    if (currentObject == null) { // Is null?
      // Write a null value.
      out.nullValue();
      return;
    }
    Gson gson = this.gson;
    FieldNameWriter writer = this.fieldWriter;
    out.beginObject(); // Start
    if ((Object) currentObject != currentObject.chat) { 
        writer.write(out, 82); 
        // A null chat is written as a JSON null under its key, because JsonWriter.value(String)
        // accepts null.
        out.value(currentObject.chat); 
    }
    currentObject.write(gson, out, writer);
    out.endObject(); // End
  }

  @Override
  public final RequestPostBubbleRoomMessage read(JsonReader in) throws IOException {
    // Checks for a JSON null before beginObject, which would otherwise throw on a null token.
    if (in.peek() == JsonToken.NULL) { // Is null?
      in.skipValue();
      return null;
    }
    RequestPostBubbleRoomMessage currentObject = new RequestPostBubbleRoomMessage();
    Gson gson = this.gson;
    FieldNameReader reader = this.fieldReader;
    in.beginObject(); // Start
    while (in.hasNext()) { // Get all fields.
      int fieldId = reader.readFieldId(in); // Get field id.
      // Computed before the switch so each case can tell an explicit null from a real value.
      boolean nextIsNotNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 309:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // Coerces a boolean into a string, e.g. false is stored as "false"; numeric tokens
                // come through nextString as their text.
                if(in.peek() != JsonToken.BOOLEAN) {
                    currentObject.chat = (in.nextString());
                }
                else {
                    currentObject.chat = (Boolean.toString(in.nextBoolean()));
                }
          } else { //do not read a null object
            // Explicit null resets chat even if an earlier duplicate key had set it; with
            // duplicates, the last value wins.
            currentObject.chat = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        default:{
          // Fields unknown to this adapter are handed to the model for reading.
          currentObject.readField(gson, in, fieldId);
        }
      } 
    } 
    in.endObject(); // End
    return currentObject;
  }
}
