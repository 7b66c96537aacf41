/*
 * Converts TransferUtilityOptions to and from a JSON object with Gson, covering its network
 * connection type plus one long and one int field. Field names are not spelled out here: write
 * emits them from numeric ids through FieldNameWriter, and read turns each name into an id through
 * FieldNameReader and dispatches on that id. A null options object maps to JSON null in both
 * directions.
 */
package o;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkConnectionType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TransferUtilityOptionsTypeAdapter extends TypeAdapter implements GeneratedAdapter { 
    /**
     * Supplies the nested adapters for the connection type and the long field.
     */
    private Gson gson;
    /**
     * Maps each JSON field name read to the numeric id that read dispatches on.
     */
    private FieldNameReader size;
    private FieldNameWriter fieldNames;

    public TransferUtilityOptionsTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.size = nameReader;
        this.fieldNames = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null options object becomes JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        TransferUtilityOptions transferUtilityOptions = (TransferUtilityOptions) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.fieldNames;
        jsonWriter.beginObject();
        // The connection type is left out when null, so its key is absent from the output.
        if (transferUtilityOptions.MediaBrowserCompat$CustomActionResultReceiver != null) {
            nameWriter.write(jsonWriter, 209);
            Class<TransferNetworkConnectionType> cls = TransferNetworkConnectionType.class;
            TransferNetworkConnectionType transferNetworkConnectionType = transferUtilityOptions.MediaBrowserCompat$CustomActionResultReceiver;
            GsonAdapters.read(gson, cls, transferNetworkConnectionType).write(jsonWriter, transferNetworkConnectionType);
        }
        // The long and int fields are always written, since primitives cannot be null.
        nameWriter.write(jsonWriter, 290);
        Class<Long> longType = Long.TYPE;
        Long timeValue = Long.valueOf(transferUtilityOptions.read);
        GsonAdapters.read(gson, longType, timeValue).write(jsonWriter, timeValue);
        nameWriter.write(jsonWriter, 313);
        // The int is written straight as a number, without a nested adapter.
        jsonWriter.value(Integer.valueOf(transferUtilityOptions.IconCompatParcelizer));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null becomes a null result, and skipValue consumes the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep the values the no-arg constructor gives them.
        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.size;
        jsonReader.beginObject();
        // Each pass reads one name and exactly one value, whether parsed, skipped or consumed as
        // null, so the reader stays aligned.
        while (jsonReader.hasNext()) {
            // numeric id of the field name just read
            int fieldId = nameReader.readFieldId(jsonReader);
            // Checked before dispatch so that each field can handle a JSON null in its own way.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 35) {
                if (fieldId != 83) {
                    if (fieldId != 212) {
                        // Unknown ids are skipped together with their value, so extra JSON fields
                        // are tolerated.
                        jsonReader.skipValue();
                        continue;
                    } else if (hasValue) {
                        transferUtilityOptions.MediaBrowserCompat$CustomActionResultReceiver = (TransferNetworkConnectionType) gson.getAdapter(TransferNetworkConnectionType.class).read(jsonReader);
                        continue;
                    } else {
                        // An explicit null clears the connection type, then falls through to
                        // consume the null token below.
                        transferUtilityOptions.MediaBrowserCompat$CustomActionResultReceiver = null;
                    }
                } else if (hasValue) {
                    try {
                        // A value that cannot be read as an int throws NumberFormatException,
                        // which is rethrown as JsonSyntaxException.
                        transferUtilityOptions.IconCompatParcelizer = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (hasValue) {
                // Read through Gson's Long adapter and unboxed into the primitive field.
                transferUtilityOptions.read = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                continue;
            }
            // Reached for any known field whose value is JSON null: the long and int keep their
            // prior values, and only the null token is consumed.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return transferUtilityOptions;
    }
}
