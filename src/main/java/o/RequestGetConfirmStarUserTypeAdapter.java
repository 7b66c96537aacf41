/*
 * A Gson TypeAdapter that converts RequestGetConfirmStarUser to and from JSON, identifying fields
 * by numeric ids that FieldNameReader and FieldNameWriter map to and from names. The team_useridx
 * field is handled here, and every other field is delegated to the model's own write and readField
 * methods. A null object and a JSON null convert to each other in both directions.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetConfirmStarUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetConfirmStarUserTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter scaleWriter;

    public RequestGetConfirmStarUserTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter scaleWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.scaleWriter = scaleWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj)
            throws IOException
    {
        if(obj == null)
        {
            // A null object becomes a JSON null literal instead of an empty object.
            jsonWriter.nullValue();
            return;
        }
        RequestGetConfirmStarUser user = (RequestGetConfirmStarUser)obj;
        Gson gson1 = gson;
        FieldNameWriter fieldWriter = scaleWriter;
        jsonWriter.beginObject();
        if((Object) user != user.team_useridx)
        {
            // The writer emits the name that belongs to this id, and the value follows it.
            fieldWriter.write(jsonWriter, 228);
            jsonWriter.value(user.team_useridx);
        }
        // The model writes its remaining fields into the same open object before it is closed.
        user.write(gson1, jsonWriter, fieldWriter);
        jsonWriter.endObject();
        return;
    }

    public final Object read(JsonReader jsonReader)
            throws IOException
    {
        if(jsonReader.peek() == JsonToken.NULL)
        {
            // Consumes the null token so the reader moves past it.
            jsonReader.skipValue();
            return null;
        } else
        {
            RequestGetConfirmStarUser user = new RequestGetConfirmStarUser();
            Gson gson1 = gson;
            FieldNameReader fieldReader = nameReader;
            jsonReader.beginObject();
            do
            {
                if(!jsonReader.hasNext())
                {
                    break;
                }
                // Field names arrive as ids. Any id other than 249 goes to readField, which has to
                // consume that field's value itself.
                int i = fieldReader.readFieldId(jsonReader);
                boolean hasValue;
                if(jsonReader.peek() != JsonToken.NULL)
                {
                    hasValue = true;
                } else
                {
                    hasValue = false;
                }
                if(i != 249)
                {
                    user.readField(gson1, jsonReader, i);
                } else
                if(hasValue)
                {
                    JsonToken token = jsonReader.peek();
                    Object value;
                    // A boolean is stored as "true" or "false" so the field always holds a String;
                    // any other token is read with nextString.
                    if(token == JsonToken.BOOLEAN)
                    {
                        value = Boolean.toString(jsonReader.nextBoolean());
                    } else
                    {
                        value = jsonReader.nextString();
                    }
                    user.team_useridx = ((String) (value));
                } else
                {
                    user.team_useridx = null;
                    // The null still has to be consumed, or the next hasNext/readFieldId would
                    // stall on it.
                    jsonReader.nextNull();
                }
            } while(true);
            jsonReader.endObject();
            return user;
        }
    }

}
