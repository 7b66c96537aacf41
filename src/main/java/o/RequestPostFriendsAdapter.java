/*
 * Reads and writes RequestPostFriends as a JSON object for Gson. The usersidx string list is
 * handled here, and every other field is left to the model's own write and readField methods.
 * Property names travel as integer ids through the injected FieldNameWriter and FieldNameReader.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestPostFriends;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestPostFriendsAdapter
		extends TypeAdapter<RequestPostFriends> implements GeneratedAdapter {
	private FieldNameReader fieldNameReader;
	private FieldNameWriter fieldNameWriter;
	private final Gson gson;

	public RequestPostFriendsAdapter(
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
			final RequestPostFriends value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		final Gson gson = this.gson;
		final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
		out.beginObject();
		// comparing a field with its owner does not skip null fields
		if (value != (Object) value.usersidx) {
			fieldNameWriter.write(out, '\u00bf');
			GsonAdapters.read(gson, new StringListToken(), value.usersidx).write(out, value.usersidx);
		}
		// Runs before endObject, so whatever the model writes shares the same braces as usersidx.
		value.write(gson, out, fieldNameWriter);
		out.endObject();
	}

	@Override
	public final RequestPostFriends read(
			final JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		RequestPostFriends value = new RequestPostFriends();
		Gson gson = this.gson;
		final FieldNameReader fieldNameReader = this.fieldNameReader;
		in.beginObject();
		while (in.hasNext()) {
			final int fieldId = fieldNameReader.readFieldId(in);
			// Peeked only after the name is consumed, so it tests this property's value.
			final boolean peeked = JsonToken.NULL != in.peek();
			if (fieldId != '\u0073') {
				// Ids other than the usersidx one go to the model, which must consume the value
				// itself.
				value.readField(gson, in, fieldId);
				continue;
			}
			if (!peeked) {
				value.usersidx = null;
				// A null must still be consumed, or the next readFieldId would land on it.
				in.nextNull();
				continue;
			}
			value.usersidx
					= gson.getAdapter(new StringListToken()).read(in);
		}
		in.endObject();
		return value;
	}
}
