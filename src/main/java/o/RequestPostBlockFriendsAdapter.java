/*
 * Serializes RequestPostBlockFriends to JSON and back through Gson. The string field action is
 * handled directly, and all other fields are delegated to the model's write and readField hooks.
 * Keys go out as FieldNameWriter ids and come in as FieldNameReader ids, so the actual JSON names
 * are kept outside this class.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostBlockFriends;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostBlockFriendsAdapter extends TypeAdapter<RequestPostBlockFriends> implements GeneratedAdapter {
  private com.google.gson.Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public RequestPostBlockFriendsAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, RequestPostBlockFriends currentObject) throws IOException {
    if (currentObject == null) { // Is null?
      // Write a null value.
      out.nullValue();
      return;
    }
    Gson gson = this.gson;
    FieldNameWriter writer = this.fieldWriter;
    out.beginObject(); // Start
    if ((Object) currentObject != currentObject.action) { 
        writer.write(out, 109); 
        // JsonWriter.value(String) emits a JSON null when action is null, so the key still appears
        // with a null value.
        out.value(currentObject.action); 
    }
    currentObject.write(gson, out, writer);
    out.endObject(); // End
  }

  @Override
  public final RequestPostBlockFriends read(JsonReader in) throws IOException {
    // A top-level JSON null yields a null result rather than an empty object; skipValue consumes
    // the token.
    if (in.peek() == JsonToken.NULL) { // Is null?
      in.skipValue();
      return null;
    }
    RequestPostBlockFriends currentObject = new RequestPostBlockFriends();
    Gson gson = this.gson;
    FieldNameReader reader = this.fieldReader;
    in.beginObject(); // Start
    while (in.hasNext()) { // Get all fields.
      int fieldId = reader.readFieldId(in); // Get field id.
      boolean nextIsNotNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 19:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // Booleans are accepted and stored as text, so true becomes "true"; nextString
                // also returns numbers as their text.
                if(in.peek() != JsonToken.BOOLEAN) {
                    currentObject.action = (in.nextString());
                }
                else {
                    currentObject.action = (Boolean.toString(in.nextBoolean()));
                }
          } else { //do not read a null object
            // An explicit null clears action, and nextNull then consumes the token so the stream
            // stays positioned at the next name.
            currentObject.action = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        default:{
          // Ids other than 19 go to the model, which is expected to read or skip their value.
          currentObject.readField(gson, in, fieldId);
        }
      } 
    } 
    in.endObject(); // End
    return currentObject;
  }
}
