/*
 * Converts RequestPostCancelFriendRequest to and from JSON for Gson. The one directly handled
 * field is the string targetUseridx; all others pass through the model's write and readField
 * hooks. Field names are handled as integer ids: FieldNameWriter prints the key for an id on
 * output, and FieldNameReader maps each key read to an id on input.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostCancelFriendRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostCancelFriendRequestAdapter extends TypeAdapter<RequestPostCancelFriendRequest> implements GeneratedAdapter {
  private com.google.gson.Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public RequestPostCancelFriendRequestAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, RequestPostCancelFriendRequest currentObject) throws IOException {
    if (currentObject == null) { // Is null?
      // Write a null value.
      out.nullValue();
      return;
    }
    Gson gson = this.gson;
    FieldNameWriter writer = this.fieldWriter;
    out.beginObject(); // Start
    if ((Object) currentObject != currentObject.targetUseridx) { 
        writer.write(out, 25); 
        // Writes the string or, when targetUseridx is null, a JSON null under the same key.
        out.value(currentObject.targetUseridx); 
    }
    // Model-defined fields are appended after targetUseridx and before the closing brace.
    currentObject.write(gson, out, writer);
    out.endObject(); // End
  }

  @Override
  public final RequestPostCancelFriendRequest read(JsonReader in) throws IOException {
    // A JSON null input produces null, not an instance with empty fields.
    if (in.peek() == JsonToken.NULL) { // Is null?
      in.skipValue();
      return null;
    }
    RequestPostCancelFriendRequest currentObject = new RequestPostCancelFriendRequest();
    Gson gson = this.gson;
    FieldNameReader reader = this.fieldReader;
    in.beginObject(); // Start
    while (in.hasNext()) { // Get all fields.
      int fieldId = reader.readFieldId(in); // Get field id.
      boolean nextIsNotNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 260:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // A boolean token is kept as its text, so true is stored as "true"; strings and
                // numbers are read via nextString.
                if(in.peek() != JsonToken.BOOLEAN) {
                    currentObject.targetUseridx = (in.nextString());
                }
                else {
                    currentObject.targetUseridx = (Boolean.toString(in.nextBoolean()));
                }
          } else { //do not read a null object
            // An explicit null leaves targetUseridx null; nextNull must still run, or the next
            // readFieldId would meet a value instead of a name.
            currentObject.targetUseridx = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        default:{
          // Every id other than 260 is the model's responsibility to consume.
          currentObject.readField(gson, in, fieldId);
        }
      } 
    } 
    in.endObject(); // End
    return currentObject;
  }
}
