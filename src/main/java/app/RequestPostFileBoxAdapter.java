/*
 * Gson TypeAdapter that turns RequestPostFileBox to and from a JSON object. Keys are written and
 * read as integer ids through FieldNameWriter and FieldNameReader rather than as literal strings.
 * write emits the eight known fields and then lets the model add its own extras. read fills a new
 * instance field by field and hands unknown ids back to the model. A JSON null maps to a null
 * object in both directions.
 */
package app;

import o.GsonAdapters;

import o.FieldNameReader;

import com.soldeno.lysn.data.model.api.RequestPostFileBox;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.GeneratedAdapter;
import o.FieldNameWriter;

public final class RequestPostFileBoxAdapter extends TypeAdapter implements GeneratedAdapter {
  private Gson gson;
  
  private FieldNameReader fieldNameReader;
  
  private FieldNameWriter fieldNameWriter;
  
  /**
   * The Gson instance supplies the nested Long and Integer adapters, and the two helpers map field
   * ids to JSON keys.
   */
  public RequestPostFileBoxAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }
  
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } 
    // The cast fails with ClassCastException if any other non-null type is passed.
    RequestPostFileBox requestPostFileBox = (RequestPostFileBox)value;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    // The object is compared with its own fields, so every field is written, nulls included
    if (value != requestPostFileBox.ckey) {
      fieldNameWriter.write(writer, 119);
      writer.value(requestPostFileBox.ckey);
    } 
    if (value != requestPostFileBox.fileName) {
      fieldNameWriter.write(writer, 250);
      writer.value(requestPostFileBox.fileName);
    } 
    if (value != requestPostFileBox.fileSize) {
      fieldNameWriter.write(writer, 160);
      // Long and Integer fields go through a Gson-backed adapter, so a null value comes out as
      // JSON null rather than a number.
      GsonAdapters.read(gson, Long.class, requestPostFileBox.fileSize).write(writer, requestPostFileBox.fileSize);
    } 
    if (value != requestPostFileBox.fileStorageKey) {
      fieldNameWriter.write(writer, 282);
      writer.value(requestPostFileBox.fileStorageKey);
    } 
    if (value != requestPostFileBox.listener) {
      fieldNameWriter.write(writer, 18);
      writer.value(requestPostFileBox.listener);
    } 
    if (value != requestPostFileBox.roomIdx) {
      fieldNameWriter.write(writer, 136);
      writer.value(requestPostFileBox.roomIdx);
    } 
    if (value != requestPostFileBox.sendType) {
      fieldNameWriter.write(writer, 52);
      GsonAdapters.read(gson, Integer.class, requestPostFileBox.sendType).write(writer, requestPostFileBox.sendType);
    } 
    if (value != requestPostFileBox.useridx) {
      fieldNameWriter.write(writer, 57);
      writer.value(requestPostFileBox.useridx);
    } 
    // The model writes any further fields of its own here, which must happen before endObject
    // closes the object.
    requestPostFileBox.write(gson, writer, fieldNameWriter);
    writer.endObject();
  }
  
  /**
   * A top-level JSON null is consumed and yields null, matching what write emits for a null
   * object.
   */
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    // Fields whose keys are absent from the JSON keep whatever the no-argument constructor gave
    // them.
    RequestPostFileBox requestPostFileBox = new RequestPostFileBox();
    Gson gson = this.gson;
    FieldNameReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();
    while (reader.hasNext()) {
      // Each key is turned into an int id, and the switch below picks the field that id sets.
      int fieldId = fieldNameReader.readFieldId(reader);
      int hasValue = 0;
      // A non-null token is noted before the switch, because each case reads the value only when
      // one is present.
      if (reader.peek() != JsonToken.NULL)
        hasValue = 1; 
      switch (fieldId) {
        // Unknown ids are given to the model, which must consume the value itself, so the loop
        // continues without calling nextNull.
        default:
          requestPostFileBox.readField(gson, reader, fieldId);
          continue;
        case 270:
          if (hasValue != 0) {
            String text;
            // String fields also accept a JSON boolean, stored as its text, so {"…": true} yields
            // "true". nextString accepts numbers too, returning them as text.
            if (reader.peek() == JsonToken.BOOLEAN) {
              text = Boolean.toString(reader.nextBoolean());
            } else {
              text = reader.nextString();
            } 
            requestPostFileBox.fileName = text;
            continue;
          } 
          // A JSON null sets the field to null, and break falls through to nextNull, which
          // consumes the null token; value cases continue past it instead.
          requestPostFileBox.fileName = null;
          break;
        case 244:
          if (hasValue != 0) {
            String text;
            if (reader.peek() == JsonToken.BOOLEAN) {
              text = Boolean.toString(reader.nextBoolean());
            } else {
              text = reader.nextString();
            } 
            requestPostFileBox.fileStorageKey = text;
            continue;
          } 
          requestPostFileBox.fileStorageKey = null;
          break;
        case 229:
          if (hasValue != 0) {
            String text;
            if (reader.peek() == JsonToken.BOOLEAN) {
              text = Boolean.toString(reader.nextBoolean());
            } else {
              text = reader.nextString();
            } 
            requestPostFileBox.useridx = text;
            continue;
          } 
          requestPostFileBox.useridx = null;
          break;
        case 194:
          if (hasValue != 0) {
            // fileSize and sendType use Gson's Long and Integer adapters, so a non-numeric string
            // here throws during parsing.
            requestPostFileBox.fileSize = gson.getAdapter(Long.class).read(reader);
            continue;
          } 
          requestPostFileBox.fileSize = null;
          break;
        case 152:
          if (hasValue != 0) {
            String text;
            if (reader.peek() == JsonToken.BOOLEAN) {
              text = Boolean.toString(reader.nextBoolean());
            } else {
              text = reader.nextString();
            } 
            requestPostFileBox.listener = text;
            continue;
          } 
          requestPostFileBox.listener = null;
          break;
        case 116:
          if (hasValue != 0) {
            String text;
            if (reader.peek() == JsonToken.BOOLEAN) {
              text = Boolean.toString(reader.nextBoolean());
            } else {
              text = reader.nextString();
            } 
            requestPostFileBox.ckey = text;
            continue;
          } 
          requestPostFileBox.ckey = null;
          break;
        case 94:
          if (hasValue != 0) {
            requestPostFileBox.sendType = gson.getAdapter(Integer.class).read(reader);
            continue;
          } 
          requestPostFileBox.sendType = null;
          break;
        case 68:
          if (hasValue != 0) {
            String text;
            if (reader.peek() == JsonToken.BOOLEAN) {
              text = Boolean.toString(reader.nextBoolean());
            } else {
              text = reader.nextString();
            } 
            requestPostFileBox.roomIdx = text;
            continue;
          } 
          requestPostFileBox.roomIdx = null;
          break;
      } 
      // Only reached from the null branches; without it the null token would stay in the stream
      // and break the next key read.
      reader.nextNull();
    } 
    // endObject requires every value in the object to have been consumed by the loop above.
    reader.endObject();
    return requestPostFileBox;
  }
}
