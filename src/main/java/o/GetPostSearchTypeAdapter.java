/*
 * Converts a RequestGetPostSearch to and from JSON for Gson. It handles the count (Integer),
 * cursor (Long) and keyword (String) search fields directly and hands the rest to the request's
 * own write and readField. Names are exchanged as integer ids through the FieldNameWriter and
 * FieldNameReader, with separate id values for writing and reading. Top-level JSON null and a null
 * object map to each other.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetPostSearch;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GetPostSearchTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public GetPostSearchTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Output order is count (id 34), cursor (id 179), keyword (id 144), then the request's
        // remaining fields.
        RequestGetPostSearch requestGetPostSearch = (RequestGetPostSearch) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) requestGetPostSearch != requestGetPostSearch.count) {
            nameWriter.write(jsonWriter, 34);
            GsonAdapters.read(gson, Integer.class, requestGetPostSearch.count).write(jsonWriter, requestGetPostSearch.count);
        }
        if ((Object) requestGetPostSearch != requestGetPostSearch.cursor) {
            nameWriter.write(jsonWriter, 179);
            GsonAdapters.read(gson, Long.class, requestGetPostSearch.cursor).write(jsonWriter, requestGetPostSearch.cursor);
        }
        if ((Object) requestGetPostSearch != requestGetPostSearch.keyword) {
            nameWriter.write(jsonWriter, 144);
            // Gson's JsonWriter.value with a null string emits JSON null, so a missing keyword is
            // written as null rather than skipped.
            jsonWriter.value(requestGetPostSearch.keyword);
        }
        requestGetPostSearch.write(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetPostSearch requestGetPostSearch = new RequestGetPostSearch();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // When reading, id 23 is cursor, 177 is count and 273 is keyword; other ids go to
            // readField, which must consume their value.
            if (fieldIndex != 23) {
                switch (fieldIndex) {
                    case 273:
                        if (hasValue) {
                            // A boolean token is accepted as keyword text, so true becomes the
                            // string "true"; any other token is read with nextString.
                            requestGetPostSearch.keyword = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            requestGetPostSearch.keyword = null;
                            break;
                        }
                    case 177:
                        if (hasValue) {
                            requestGetPostSearch.count = gson.getAdapter(Integer.class).read(jsonReader);
                            continue;
                        } else {
                            requestGetPostSearch.count = null;
                            break;
                        }
                    default:
                        requestGetPostSearch.readField(gson, jsonReader, fieldIndex);
                        continue;
                }
            } else if (hasValue) {
                requestGetPostSearch.cursor = gson.getAdapter(Long.class).read(jsonReader);
                continue;
            } else {
                requestGetPostSearch.cursor = null;
            }
            // a known field holding JSON null: consume the null token
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return requestGetPostSearch;
    }
}
