package o;

import com.soldeno.lysn.data.model.api.RequestPutMenu;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPutMenuAdapter
		extends TypeAdapter<RequestPutMenu> implements GeneratedAdapter {
	private final FieldNameReader fieldNameReader;
	private final FieldNameWriter fieldNameWriter;
	private final Gson gson;

	public RequestPutMenuAdapter(
			final Gson gson,
			final FieldNameReader fieldNameReader,
			final FieldNameWriter fieldNameWriter) {
		this.gson = gson;
		this.fieldNameReader = fieldNameReader;
		this.fieldNameWriter = fieldNameWriter;
	}

	@Override
	public final void write(
			final JsonWriter out,
			final RequestPutMenu value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		final Gson gson = this.gson;
		final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
		out.beginObject();
		// comparing a field with its owner does not skip null fields
		if (value != (Object) value.menuAuth) {
			fieldNameWriter.write(out, 'y');
			GsonAdapters.read(gson, new StringIntMapToken(), value.menuAuth).write(out, value.menuAuth);
		}
		if (value != (Object) value.menuIdx) {
			fieldNameWriter.write(out, '\u00b5');
			GsonAdapters.read(gson, Long.class, value.menuIdx).write(out, value.menuIdx);
		}
		if (value != (Object) value.menuLinkURL) {
			fieldNameWriter.write(out, '\u0112');
			out.value(value.menuLinkURL);
		}
		if (value != (Object) value.menuName) {
			fieldNameWriter.write(out, '\u00de');
			out.value(value.menuName);
		}
		if (value != (Object) value.menuProperty) {
			fieldNameWriter.write(out, '\u0001');
			GsonAdapters.read(gson, Integer.class, value.menuProperty).write(out, value.menuProperty);
		}
		if (value != (Object) value.parentMenuIdx) {
			fieldNameWriter.write(out, '\u0137');
			GsonAdapters.read(gson, Long.class, value.parentMenuIdx).write(out, value.parentMenuIdx);
		}
		if (value != (Object) value.useFlag) {
			fieldNameWriter.write(out, 'd');
			GsonAdapters.read(gson, Integer.class, value.useFlag).write(out, value.useFlag);
		}
		if (value != (Object) value.useridx) {
			fieldNameWriter.write(out, '9');
			out.value(value.useridx);
		}
		value.write(gson, out, fieldNameWriter);
		out.endObject();
	}

	@Override
	public final RequestPutMenu read(
			final JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		RequestPutMenu value
				= new RequestPutMenu();
		Gson gson = this.gson;
		final FieldNameReader fieldNameReader
				= this.fieldNameReader;
		in.beginObject();
		while (in.hasNext()) {
			final int fieldId = fieldNameReader.readFieldId(in);
			final boolean peeked = JsonToken.NULL != in.peek();
			switch (fieldId) {
			case '\u013c':
				if (peeked) {
					value.menuAuth
							= gson.getAdapter(new StringIntMapToken()).read(in);
					break;
				}
				value.menuAuth = null;
				break;
			case '\u00cc':
				if (peeked) {
					value.menuIdx
							= gson.getAdapter(Long.class).read(in);
					break;
				}
				value.menuIdx = null;
				break;
			case '\u009e':
				if (peeked) {
					Object o = null;
					if (JsonToken.BOOLEAN == in.peek()) {
						o = in.nextBoolean();
						o = Boolean.toString((boolean) o);
					} else {
						o = in.nextString();
					}
					value.menuLinkURL = (String) o;
					break;
				}
				value.menuLinkURL = null;
				break;
			case '\u00ad':
				if (peeked) {
					value.parentMenuIdx
							= gson.getAdapter(Long.class).read(in);
					break;
				}
				value.parentMenuIdx = null;
				break;
			case '\u011f':
				if (peeked) {
					Object o = null;
					if (JsonToken.BOOLEAN == in.peek()) {
						o = in.nextBoolean();
						o = Boolean.toString((boolean) o);
					} else {
						o = in.nextString();
					}
					value.menuName = (String) o;
					break;
				}
				value.menuName = null;
				break;
			case '\u0003':
				if (peeked) {
					value.menuProperty
							= gson.getAdapter(Integer.class).read(in);
					break;
				}
				value.menuProperty = null;
				break;
			case '\u0103':
				if (peeked) {
					value.useFlag
							= gson.getAdapter(Integer.class).read(in);
					break;
				}
				value.useFlag = null;
				break;
			case '\u00e5':
				if (peeked) {
					Object o = null;
					if (JsonToken.BOOLEAN == in.peek()) {
						o = in.nextBoolean();
						o = Boolean.toString((boolean) o);
					} else {
						o = in.nextString();
					}
					value.useridx = (String) o;
					break;
				}
				value.useridx = null;
				break;
			default:
				value.readField(gson, in, fieldId);
				continue;
			}
			if (peeked) {
				continue;
			}
			in.nextNull();
		}
		in.endObject();
		return value;
	}
}
