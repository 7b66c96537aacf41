/*
 * Converts RequestPostApply objects to and from JSON for Gson. One field, moimIdx, is handled
 * here, and every other field goes through the model's own write and readField hooks. No JSON key
 * is spelled out in this class: FieldNameWriter emits the name for a numeric id, and
 * FieldNameReader turns each incoming name into an id that the read switch dispatches on.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostApply;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostApplyAdapter extends TypeAdapter<RequestPostApply> implements GeneratedAdapter {
  private com.google.gson.Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public RequestPostApplyAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, RequestPostApply currentObject) throws IOException {
    if (currentObject == null) { // Is null?
      // Write a null value.
      out.nullValue();
      return;
    }
    Gson gson = this.gson;
    FieldNameWriter writer = this.fieldWriter;
    out.beginObject(); // Start
    
    { 
        writer.write(out, 141); 
        // The adapter resolved for long.class writes moimIdx as a JSON number; this field is
        // written on every call, with no presence check.
        TypeAdapter<Long> theTypeAdapter = GsonAdapters.read(gson, long.class, currentObject.moimIdx); 
        theTypeAdapter.write(out, currentObject.moimIdx);
    }  
    // Lets the model append its remaining fields into the same object, so it must run before
    // endObject closes it.
    currentObject.write(gson, out, writer);
    out.endObject(); // End
  }

  @Override
  public final RequestPostApply read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) { // Is null?
      in.skipValue();
      return null;
    }
    RequestPostApply currentObject = new RequestPostApply();
    Gson gson = this.gson;
    FieldNameReader reader = this.fieldReader;
    in.beginObject(); // Start
    while (in.hasNext()) { // Get all fields.
      int fieldId = reader.readFieldId(in); // Get field id.
      // Peeked once per field so the null branch below can consume a JSON null instead of handing
      // it to an adapter.
      boolean nextIsNotNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 118:{
          if (nextIsNotNull) {  //read and set value to object 
              
                currentObject.moimIdx = (gson.getAdapter(Long.class).read(in));
          } else { //do not read a null object
            // On null, moimIdx keeps whatever value the freshly constructed instance already had.
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        default:{
          // Unrecognised ids are passed to the model, which has to consume the value so the loop's
          // next readFieldId lands on a name.
          currentObject.readField(gson, in, fieldId);
        }
      } 
    } 
    in.endObject(); // End
    return currentObject;
  }
}
