/*
 * Writes and reads ExportItem objects as a JSON object with two string members, account and
 * eventId, for Gson. Member names go through FieldNameWriter and FieldNameReader as numeric ids
 * rather than literal strings. write emits a JSON null for a null item and otherwise always both
 * members, null values included. read accepts a null token, fills a new ExportItem from the ids it
 * recognises and skips any other member, so extra keys in the input are tolerated.
 */
package app;

import o.GeneratedAdapter;

import o.FieldNameReader;

import com.soldeno.lysn.calendar.domains.ExportItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameWriter;

public final class ExportItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader fieldIdReader;
    private FieldNameWriter nameWriter;
    private Gson gson;

    public ExportItemTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ExportItem exportItem = (ExportItem) value;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // always true, so the field is written even when null
        if ((Object) exportItem.account != exportItem) {
            // Writer and reader use separate id numbers for the same member: the writer sends 37
            // for account and 172 for eventId, while read matches 209 for account and 157 for
            // eventId.
            fieldNameWriter.write(jsonWriter, 37);
            jsonWriter.value(exportItem.account);
        }

        // This comparison works the same way as the one above, so eventId is also written even
        // when it is null.
        if ((Object) exportItem.eventId != exportItem) {
            fieldNameWriter.write(jsonWriter, 172);
            jsonWriter.value(exportItem.eventId);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ExportItem exportItem = new ExportItem();
        FieldNameReader fieldNameReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader turns the next member name into an int id that selects a case below;
            // names it does not map fall to default.
            int i = fieldNameReader.readFieldId(jsonReader);
            // Nullness is recorded before the branches below, since they consume the token.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (i) {
                case 157:
                    if (!z) {
                        exportItem.eventId = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        String valueOf;

                        // A boolean value is stored as its text, so true becomes "true"; Gson's
                        // nextString also accepts number tokens and returns them as their text.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            valueOf = jsonReader.nextString();
                        } else {
                            valueOf = Boolean.toString(jsonReader.nextBoolean());
                        }
                        exportItem.eventId = valueOf;
                        break;
                    }
                case 209:

                    if (!z) {
                        exportItem.account = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        String valueOf2;

                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            valueOf2 = jsonReader.nextString();
                        } else {
                            valueOf2 = Boolean.toString(jsonReader.nextBoolean());
                        }
                        exportItem.account = valueOf2;
                        break;
                    }
                default:
                    // Unknown members are skipped whole, including nested objects or arrays.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return exportItem;
    }
}
