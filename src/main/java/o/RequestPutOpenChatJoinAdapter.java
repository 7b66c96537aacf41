package o;

import com.soldeno.lysn.data.model.api.RequestPutOpenChatJoin;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPutOpenChatJoinAdapter
		extends TypeAdapter<RequestPutOpenChatJoin> implements GeneratedAdapter {
	private final FieldNameReader fieldNameReader;
	private final FieldNameWriter fieldNameWriter;
	private final Gson gson;

	public RequestPutOpenChatJoinAdapter(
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
			final RequestPutOpenChatJoin value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		final Gson gson = this.gson;
		final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
		out.beginObject();
		// comparing a field with its owner does not skip null fields
		if (value != (Object) value.nickname) {
			fieldNameWriter.write(out, 'Y');
			out.value(value.nickname);
		}
		if (value != (Object) value.profileImageKey) {
			fieldNameWriter.write(out, 'É');
			out.value(value.profileImageKey);
		}
		if (value != (Object) value.profileMsg) {
			fieldNameWriter.write(out, 'ê');
			out.value(value.profileMsg);
		}
		if (value != (Object) value.profileThumbKey) {
			fieldNameWriter.write(out, '\u0006');
			out.value(value.profileThumbKey);
		}
		fieldNameWriter.write(out, '\u009d');
		out.value(value.useAnonymousProfile);
		value.write(gson, out, fieldNameWriter);
		out.endObject();
	}

	@Override
	public final RequestPutOpenChatJoin read(
			final JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		RequestPutOpenChatJoin value
				= new RequestPutOpenChatJoin();
		Gson gson = this.gson;
		final FieldNameReader fieldNameReader
				= this.fieldNameReader;
		in.beginObject();
		while (in.hasNext()) {
			final int fieldId = fieldNameReader.readFieldId(in);
			final boolean peeked = JsonToken.NULL != in.peek();
			switch (fieldId) {
			case '\t':
				if (peeked) {
					Object o = null;
					if (JsonToken.BOOLEAN == in.peek()) {
						o = in.nextBoolean();
						o = Boolean.toString((boolean) o);
					} else {
						o = in.nextString();
					}
					value.nickname = (String) o;
					break;
				}
				value.nickname = null;
				break;
			case '$':
				if (peeked) {
					value.useAnonymousProfile
							= gson.getAdapter(Boolean.class).read(in);
					break;
				}
				break;
			case '\u00ab':
				if (peeked) {
					Object o = null;
					if (JsonToken.BOOLEAN == in.peek()) {
						o = in.nextBoolean();
						o = Boolean.toString((boolean) o);
					} else {
						o = in.nextString();
					}
					value.profileImageKey = (String) o;
					break;
				}
				value.profileImageKey = null;
				break;
			case '3':
				if (peeked) {
					Object o = null;
					if (JsonToken.BOOLEAN == in.peek()) {
						o = in.nextBoolean();
						o = Boolean.toString((boolean) o);
					} else {
						o = in.nextString();
					}
					value.profileMsg = (String) o;
					break;
				}
				value.profileMsg = null;
				break;
			case '\u0115':
				if (peeked) {
					Object o = null;
					if (JsonToken.BOOLEAN == in.peek()) {
						o = in.nextBoolean();
						o = Boolean.toString((boolean) o);
					} else {
						o = in.nextString();
					}
					value.profileThumbKey = (String) o;
					break;
				}
				value.profileThumbKey = null;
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
