/*
 * Gson TypeAdapter for RequestPostPaidCode that handles the paidCode field itself and passes every
 * other field to the object's own write and readField methods. Field names go through
 * FieldNameWriter and FieldNameReader as integer ids: paidCode is written as id 92 and read as id
 * 66.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostPaidCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostPaidCodeAdapter extends TypeAdapter implements GeneratedAdapter
{
	private FieldNameWriter nameWriter;
	private FieldNameReader nameReader;
	private Gson gson;
	
	public RequestPostPaidCodeAdapter(Gson gson, FieldNameReader reader, FieldNameWriter writer)
	{
		this.gson = gson;
		this.nameReader = reader;
		this.nameWriter = writer;
	}
	
	@Override
	public void write(JsonWriter out, Object value) throws IOException
	{
		if (value == null)
		{
			out.nullValue();
			return;
		}
		
		RequestPostPaidCode obj = (RequestPostPaidCode) value;
		
		Gson 				gson 		= this.gson;
		FieldNameWriter 	nameWriter 	= this.nameWriter;
		
		out.beginObject();

				
		// This comparison holds for every obj, so paidCode is always written.
		if ((Object) obj != obj.paidCode)
		{
			nameWriter.write(out, 92);
			String fielddata=obj.paidCode;
			out.value(fielddata);
		}
		// This runs before endObject, so the object's remaining fields land inside the same JSON
		// object.
		obj.write(gson, out, nameWriter);
		out.endObject();
	}
	
	@Override
	public Object read(JsonReader in) throws IOException
	{
		if (in.peek() == JsonToken.NULL)
		{
			in.skipValue();
			return null;
		}
		
		RequestPostPaidCode obj = new RequestPostPaidCode();
		
		Gson 			gson 		= this.gson;
		FieldNameReader nameReader 	= this.nameReader;
		
		in.beginObject();
		while (in.hasNext())
		{
			int fieldIndex = nameReader.readFieldId(in);
			// This is checked before the value is consumed, so a JSON null can be told apart from
			// a string.
			boolean match = in.peek() != JsonToken.NULL;
			switch (fieldIndex)
			{
									case 66 :
					{
						if (match)
						{
											String fielddata;
									
							// A boolean is kept as its text, e.g. true becomes "true"; other
							// tokens go through nextString.
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.paidCode = fielddata;
						}
						else
						{
							// Clears the field and consumes the null token so that the reader
							// moves on to the next name.
							obj.paidCode = null;
							in.nextNull();
						}
						break;
					}
						
					default :
					{
						// Unknown ids are left to readField, which has to consume the value so
						// that the loop's next read lands on a name.
						obj.readField(gson, in, fieldIndex);
						break;
					}

			}
		}
		in.endObject();
		return obj;
	}
}
