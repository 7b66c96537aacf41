package o;

import com.soldeno.lysn.data.model.api.RequestPostAuthSendEmailCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapter for RequestPostAuthSendEmailCode with two string fields, authType and email, plus
 * whatever the model writes and reads itself.
 */
public final class RequestPostAuthSendEmailCodeAdapter extends TypeAdapter<RequestPostAuthSendEmailCode> implements GeneratedAdapter {
  private com.google.gson.Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public RequestPostAuthSendEmailCodeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, RequestPostAuthSendEmailCode currentObject) throws IOException {
    if (currentObject == null) { // Is null?
      // Write a null value.
      out.nullValue();
      return;
    }
    Gson gson = this.gson;
    FieldNameWriter writer = this.fieldWriter;
    out.beginObject(); // Start
    if ((Object) currentObject != currentObject.authType) { 
        // The write ids (67 for authType, 73 for email) are not the read ids (235 and 190), so
        // each side is changed separately.
        writer.write(out, 67); 
        out.value(currentObject.authType); 
    }
    if ((Object) currentObject != currentObject.email) { 
        writer.write(out, 73); 
        out.value(currentObject.email); 
    }
    // Model-owned fields follow authType and email in the same object.
    currentObject.write(gson, out, writer);
    out.endObject(); // End
  }

  @Override
  public final RequestPostAuthSendEmailCode read(JsonReader in) throws IOException {
    // A top-level null is consumed and returned as null, not as an empty object.
    if (in.peek() == JsonToken.NULL) { // Is null?
      in.skipValue();
      return null;
    }
    RequestPostAuthSendEmailCode currentObject = new RequestPostAuthSendEmailCode();
    Gson gson = this.gson;
    FieldNameReader reader = this.fieldReader;
    in.beginObject(); // Start
    while (in.hasNext()) { // Get all fields.
      int fieldId = reader.readFieldId(in); // Get field id.
      boolean nextIsNotNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 190:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // A JSON boolean is kept as text, so true becomes "true". A number such as 42
                // comes back from nextString as "42". An object or array makes nextString throw.
                if(in.peek() != JsonToken.BOOLEAN) {
                    currentObject.email = (in.nextString());
                }
                else {
                    currentObject.email = (Boolean.toString(in.nextBoolean()));
                }
          } else { //do not read a null object
            // A null clears any value set by an earlier duplicate key, and nextNull consumes the
            // token so the next step starts at a name.
            currentObject.email = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        case 235:{
          if (nextIsNotNull) {  //read and set value to object 
              
                if(in.peek() != JsonToken.BOOLEAN) {
                    currentObject.authType = (in.nextString());
                }
                else {
                    currentObject.authType = (Boolean.toString(in.nextBoolean()));
                }
          } else { //do not read a null object
            currentObject.authType = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        default:{
          // Unknown ids go to the model, which must consume the value.
          currentObject.readField(gson, in, fieldId);
        }
      } 
    } 
    in.endObject(); // End
    return currentObject;
  }
}
