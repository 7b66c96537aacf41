/*
 * Converts RequestPostComment objects to and from JSON with Gson, mapping a null object to JSON
 * null and back. write emits an entry for each fixed field under a FieldNameWriter id, then lets
 * the object append more entries. read maps FieldNameReader ids to fields and passes any other id
 * to the object's readField. Both directions use the shared Gson instance for the Integer field.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostComment;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for RequestPostComment whose field names are numeric ids resolved through
 * FieldNameWriter on output and FieldNameReader on input.
 */
public final class RequestPostCommentAdapter extends TypeAdapter
    implements GeneratedAdapter {
  private Gson gson;
  private FieldNameReader nameReader;
  private FieldNameWriter nameWriter;

  public RequestPostCommentAdapter(Gson gson,
      FieldNameReader nameReader,
      FieldNameWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(JsonWriter out, Object t)
      throws IOException {
    if (t == null) {
      out.nullValue();
      return;
    }
    RequestPostComment value = (RequestPostComment) t;
    Gson context = gson;
    FieldNameWriter writer = nameWriter;
    out.beginObject();
    // A String field can never be the same reference as the comment object, so every field is
    // written. A null string goes to JsonWriter.value, which writes or drops it according to the
    // writer's null setting.
    if ((Object) value != value.attachFile) {
      writer.write(out, 77);
      out.value(value.attachFile);
    }
    if ((Object) value != value.commentUserTag) {
      writer.write(out, 275);
      out.value(value.commentUserTag);
    }
    if ((Object) value != value.description) {
      writer.write(out, 320);
      out.value(value.description);
    }
    if ((Object) value != value.emoticon) {
      writer.write(out, 70);
      out.value(value.emoticon);
    }
    if ((Object) value != value.secretFlag) {
      writer.write(out, 161);
      // Unlike the string fields, the Integer field is written through the object returned by
      // GsonAdapters.read.
      GsonAdapters.read(context, Integer.class, value.secretFlag)
          .write(out, value.secretFlag);
    }
    if ((Object) value != value.useridx) {
      writer.write(out, 57);
      out.value(value.useridx);
    }
    // The object's extra entries have to be written before endObject closes the JSON object.
    value.write(context, out, writer);
    out.endObject();
  }

  @Override public final Object read(JsonReader in)
      throws IOException {
    // skipValue consumes the null token so the reader moves past it.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    RequestPostComment ret = new RequestPostComment();
    Gson context = gson;
    FieldNameReader reader = nameReader;
    in.beginObject();
    while (in.hasNext()) {
      // Ids here come from FieldNameReader and differ from the FieldNameWriter ids used in write.
      int name = reader.readFieldId(in);
      switch (name) {
        case 321:
          if (in.peek() != JsonToken.NULL) {
            // A JSON boolean is stored as text, so true becomes "true". nextString also returns a
            // number as its text, so 5 becomes "5".
            if (in.peek() == JsonToken.BOOLEAN) {
              ret.description = Boolean.toString(in.nextBoolean());
            } else {
              ret.description = in.nextString();
            }
          } else {
            ret.description = null;
            // nextNull consumes the null token. If it stayed unread, the next readFieldId would
            // land on a value instead of a name.
            in.nextNull();
          }
          break;
        case 254:
          if (in.peek() != JsonToken.NULL) {
            if (in.peek() == JsonToken.BOOLEAN) {
              ret.emoticon = Boolean.toString(in.nextBoolean());
            } else {
              ret.emoticon = in.nextString();
            }
          } else {
            ret.emoticon = null;
            in.nextNull();
          }
          break;
        case 131:
          if (in.peek() != JsonToken.NULL) {
            // The Integer goes through the adapter Gson supplies for Integer.
            ret.secretFlag = context.getAdapter(Integer.class).read(in);
          } else {
            ret.secretFlag = null;
            in.nextNull();
          }
          break;
        case 229:
          if (in.peek() != JsonToken.NULL) {
            if (in.peek() == JsonToken.BOOLEAN) {
              ret.useridx = Boolean.toString(in.nextBoolean());
            } else {
              ret.useridx = in.nextString();
            }
          } else {
            ret.useridx = null;
            in.nextNull();
          }
          break;
        case 26:
          if (in.peek() != JsonToken.NULL) {
            if (in.peek() == JsonToken.BOOLEAN) {
              ret.commentUserTag = Boolean.toString(in.nextBoolean());
            } else {
              ret.commentUserTag = in.nextString();
            }
          } else {
            ret.commentUserTag = null;
            in.nextNull();
          }
          break;
        case 20:
          if (in.peek() != JsonToken.NULL) {
            if (in.peek() == JsonToken.BOOLEAN) {
              ret.attachFile = Boolean.toString(in.nextBoolean());
            } else {
              ret.attachFile = in.nextString();
            }
          } else {
            ret.attachFile = null;
            in.nextNull();
          }
          break;
        default:
          // Unknown ids go to the object, and readField has to consume the value so the loop stays
          // on name boundaries.
          ret.readField(context, in, name);
          break;
      }
    }
    // endObject succeeds only after every value in the object has been consumed.
    in.endObject();
    return ret;
  }
}
