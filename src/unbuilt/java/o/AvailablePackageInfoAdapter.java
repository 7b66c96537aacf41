/*
 * Gson TypeAdapter that writes and reads the nine fields of AvailablePackageInfo, with JSON names
 * resolved through FieldNameWriter and FieldNameReader as integer ids. Writing emits every field
 * in a fixed order. Reading walks the object's names, maps each known id to one field and skips
 * unknown ones. Write and read use different ids for the same field, e.g. productName is written
 * as 35 and read as 191. String fields accept boolean tokens as text, while downloadStatus goes
 * through Gson's Integer adapter.
 */
package o;

import com.soldeno.lysn.domains.AvailablePackageInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AvailablePackageInfoAdapter extends TypeAdapter implements AdapterFactory
{
	private FieldNameWriter nameWriter;
	private FieldNameReader nameReader;
	private Gson gson;
	
	public AvailablePackageInfoAdapter(Gson gson, FieldNameReader reader, FieldNameWriter writer)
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
		
		AvailablePackageInfo obj = (AvailablePackageInfo) value;
		
		Gson 				gson 		= this.gson;
		FieldNameWriter 	nameWriter 	= this.nameWriter;
		
		out.beginObject();

				
		// Each of these comparisons holds for every obj, so all nine fields are always written,
		// null values included.
		if (obj != obj.downloadStatus)
		{
			nameWriter.write(out, 212);
			Class<Integer> clazz=Integer.class;
			Integer fielddata=obj.downloadStatus;
			// downloadStatus is written through the adapter that GsonAdapters.read returns for
			// Integer, not as a plain value.
			GsonAdapters.read(gson, clazz, fielddata).write(out, fielddata);
		}
		
				
		if (obj != obj.expires)
		{
			nameWriter.write(out, 96);
			String fielddata=obj.expires;
			out.value(fielddata);
		}
		
				
		if (obj != obj.itemType)
		{
			nameWriter.write(out, 251);
			String fielddata=obj.itemType;
			out.value(fielddata);
		}
		
				
		if (obj != obj.packageId)
		{
			nameWriter.write(out, 303);
			String fielddata=obj.packageId;
			out.value(fielddata);
		}
		
				
		if (obj != obj.packageName)
		{
			nameWriter.write(out, 103);
			String fielddata=obj.packageName;
			out.value(fielddata);
		}
		
				
		if (obj != obj.productDescription)
		{
			nameWriter.write(out, 75);
			String fielddata=obj.productDescription;
			out.value(fielddata);
		}
		
				
		if (obj != obj.productEmoticonIDOff)
		{
			nameWriter.write(out, 27);
			String fielddata=obj.productEmoticonIDOff;
			out.value(fielddata);
		}
		
				
		if (obj != obj.productEmoticonIDOn)
		{
			nameWriter.write(out, 5);
			String fielddata=obj.productEmoticonIDOn;
			out.value(fielddata);
		}
		
				
		if (obj != obj.productName)
		{
			nameWriter.write(out, 35);
			String fielddata=obj.productName;
			out.value(fielddata);
		}
		out.endObject();
	}
	
	@Override
	public Object read(JsonReader in) throws IOException
	{
		// A top-level JSON null is consumed and yields null instead of an empty object.
		if (in.peek() == JsonToken.NULL)
		{
			in.skipValue();
			return null;
		}
		
		// Fields absent from the JSON keep whatever the no-argument constructor gives them.
		AvailablePackageInfo obj = new AvailablePackageInfo();
		
		Gson 			gson 		= this.gson;
		FieldNameReader nameReader 	= this.nameReader;
		
		in.beginObject();
		while (in.hasNext())
		{
			// Each name becomes an integer id; the value after it has not been read yet.
			int fieldIndex = nameReader.readFieldId(in);
			// match is false for a JSON null. The null branches below only clear the field, and
			// the null token itself is consumed after the switch.
			boolean match = in.peek() != JsonToken.NULL;
			switch (fieldIndex)
			{
									case 214 :
					{
						if (match)
						{
											String fielddata;
									
							// A boolean is stored as its text, e.g. false becomes "false"; other
							// tokens go through nextString.
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.productEmoticonIDOff = fielddata;
						}
						else
						{
							obj.productEmoticonIDOff = null;
						}
						break;
					}
					case 227 :
					{
						if (match)
						{
											Integer fielddata;
									
							// The value is read through Gson's registered Integer adapter, so it
							// has to parse as an int; null was already ruled out by match.
							fielddata = gson.getAdapter(Integer.class).read(in);
										
							obj.downloadStatus = fielddata;
						}
						else
						{
							obj.downloadStatus = null;
						}
						break;
					}
					case 296 :
					{
						if (match)
						{
											String fielddata;
									
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.packageId = fielddata;
						}
						else
						{
							obj.packageId = null;
						}
						break;
					}
					case 125 :
					{
						if (match)
						{
											String fielddata;
									
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.packageName = fielddata;
						}
						else
						{
							obj.packageName = null;
						}
						break;
					}
					case 191 :
					{
						if (match)
						{
											String fielddata;
									
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.productName = fielddata;
						}
						else
						{
							obj.productName = null;
						}
						break;
					}
					case 153 :
					{
						if (match)
						{
											String fielddata;
									
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.expires = fielddata;
						}
						else
						{
							obj.expires = null;
						}
						break;
					}
					case 281 :
					{
						if (match)
						{
											String fielddata;
									
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.productEmoticonIDOn = fielddata;
						}
						else
						{
							obj.productEmoticonIDOn = null;
						}
						break;
					}
					case 261 :
					{
						if (match)
						{
											String fielddata;
									
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.productDescription = fielddata;
						}
						else
						{
							obj.productDescription = null;
						}
						break;
					}
					case 283 :
					{
						if (match)
						{
											String fielddata;
									
							if (in.peek() != JsonToken.BOOLEAN)
							{
								fielddata = in.nextString();
							}
							else
							{
								fielddata = Boolean.toString(in.nextBoolean());
							}
										
							obj.itemType = fielddata;
						}
						else
						{
							obj.itemType = null;
						}
						break;
					}
						
					default :
					{
						// Unknown ids skip their value, null included. continue then jumps past
						// the null check below, so nothing is consumed twice.
						in.skipValue();
						continue;
					}

			}
			// Consumes the null left by a known field's null branch, keeping the reader positioned
			// on the next name.
			if (!match)
			{
				in.nextNull();
			}
		}
		in.endObject();
		return obj;
	}
}
