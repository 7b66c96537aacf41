package o;

import com.soldeno.lysn.data.model.api.RequestPostCalendarDetail;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for RequestPostCalendarDetail with a list of long ids, a primitive moimIdx and a string
 * useridx.
 */
public final class RequestPostCalendarDetailAdapter extends TypeAdapter<RequestPostCalendarDetail> implements GeneratedAdapter {
  private com.google.gson.Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public RequestPostCalendarDetailAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, RequestPostCalendarDetail currentObject) throws IOException {
    if (currentObject == null) { // Is null?
      // Write a null value.
      out.nullValue();
      return;
    }
    Gson gson = this.gson;
    FieldNameWriter writer = this.fieldWriter;
    out.beginObject(); // Start
    
     if ((Object) currentObject != currentObject.calendarIdxList) { 
        { 
            // The token keeps the List<Long> element type that List.class alone would lose. The
            // resolver returns an untyped adapter, hence the unchecked cast below.
            LongListTypeToken aTypeToken = new LongListTypeToken();
            // The list is written under id 273 and read under 295.
            writer.write(out, 273); 
            TypeAdapter<?> theTypeAdapter = GsonAdapters.read(gson, aTypeToken, currentObject.calendarIdxList);
            @SuppressWarnings("unchecked")
            TypeAdapter<List<Long>> followComment = (TypeAdapter<List<Long>>) theTypeAdapter;
            followComment.write(out, currentObject.calendarIdxList);
        }
     } 
    { 
        // moimIdx is primitive and always written, 0 included. It is written as 141 and read as
        // 118.
        writer.write(out, 141); 
        TypeAdapter<Long> theTypeAdapter = GsonAdapters.read(gson, long.class, currentObject.moimIdx); 
        theTypeAdapter.write(out, currentObject.moimIdx);
    }  
    if ((Object) currentObject != currentObject.useridx) { 
        // useridx is written as 57 and read as 229.
        writer.write(out, 57); 
        out.value(currentObject.useridx); 
    }
    // Model-owned fields are written last, still inside the object.
    currentObject.write(gson, out, writer);
    out.endObject(); // End
  }

  @Override
  public final RequestPostCalendarDetail read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) { // Is null?
      in.skipValue();
      return null;
    }
    RequestPostCalendarDetail currentObject = new RequestPostCalendarDetail();
    Gson gson = this.gson;
    FieldNameReader reader = this.fieldReader;
    in.beginObject(); // Start
    while (in.hasNext()) { // Get all fields.
      int fieldId = reader.readFieldId(in); // Get field id.
      boolean nextIsNotNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 295:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // The list adapter consumes the whole array, so the loop resumes at the next key.
                currentObject.calendarIdxList = gson.getAdapter(new LongListTypeToken()).read(in);
          } else { //do not read a null object
            // A JSON null gives a null list, not an empty one.
            currentObject.calendarIdxList = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        case 118:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // A null moimIdx is skipped without assignment, so the long keeps its constructor
                // value instead of unboxing null.
                currentObject.moimIdx = (gson.getAdapter(Long.class).read(in));
          } else { //do not read a null object
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        case 229:{
          if (nextIsNotNull) {  //read and set value to object 
              
                // Booleans become "true" or "false", and numbers are kept as their text.
                if(in.peek() != JsonToken.BOOLEAN) {
                    currentObject.useridx = (in.nextString());
                }
                else {
                    currentObject.useridx = (Boolean.toString(in.nextBoolean()));
                }
          } else { //do not read a null object
            currentObject.useridx = null; // Set value to null. 
            in.nextNull(); // read a null value (to avoid leaving it unconsumed of the stream)
          }
        } break;
        default:{
          currentObject.readField(gson, in, fieldId);
        }
      } 
    } 
    in.endObject(); // End
    return currentObject;
  }
}
