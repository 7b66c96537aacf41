/*
 * Converts PackageInfo objects to and from JSON objects for Gson, naming each property by a
 * numeric id rather than a literal key: FieldNameWriter emits the name for an id, and
 * FieldNameReader resolves a key back to an id. write emits the four string properties directly
 * and hands the item list and the two icon objects to nested adapters. read walks the keys in any
 * order, dispatches on the id and fills a fresh PackageInfo.
 */
package o;

import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class PackageInfoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Called before each property value in write to emit the name that stands for the given id.
     */
    private FieldNameWriter fieldNameWriter;
    /**
     * Consumes the next JSON key in read and yields the id that the branch chain below dispatches
     * on.
     */
    private FieldNameReader nameReader;

    public PackageInfoAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null PackageInfo becomes a JSON null rather than an empty object, matching read, which
        // returns null for a leading null token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        PackageInfo packageInfo = (PackageInfo) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.fieldNameWriter;
        jsonWriter.beginObject();
        if ((Object) packageInfo != packageInfo.downloadUrl) {
            writer.write(jsonWriter, 322);
            // JsonWriter.value with a null String writes a JSON null, so an unset URL still
            // appears under its name.
            jsonWriter.value(packageInfo.downloadUrl);
        }
        if ((Object) packageInfo != packageInfo.itemList) {
            writer.write(jsonWriter, 281);
            // The list is written by the adapter that GsonAdapters returns for the
            // PackageItemListType type and the current list.
            GsonAdapters.read(gson, new PackageItemListType(), packageInfo.itemList).write(jsonWriter, packageInfo.itemList);
        }
        if ((Object) packageInfo != packageInfo.itemType) {
            writer.write(jsonWriter, 251);
            jsonWriter.value(packageInfo.itemType);
        }
        if ((Object) packageInfo != packageInfo.packageIconOff) {
            writer.write(jsonWriter, 129);
            GsonAdapters.read(gson, PackageItemInfo.class, packageInfo.packageIconOff).write(jsonWriter, packageInfo.packageIconOff);
        }
        if ((Object) packageInfo != packageInfo.packageIconOn) {
            writer.write(jsonWriter, 122);
            GsonAdapters.read(gson, PackageItemInfo.class, packageInfo.packageIconOn).write(jsonWriter, packageInfo.packageIconOn);
        }
        if ((Object) packageInfo != packageInfo.packageId) {
            writer.write(jsonWriter, 303);
            jsonWriter.value(packageInfo.packageId);
        }
        if ((Object) packageInfo != packageInfo.packageName) {
            writer.write(jsonWriter, 103);
            jsonWriter.value(packageInfo.packageName);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader moves past it, and no PackageInfo is
        // created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep what the no-argument constructor sets; a key seen
        // twice is assigned twice, so the last occurrence wins.
        PackageInfo packageInfo = new PackageInfo();
        Gson gson = this.gson;
        FieldNameReader reader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each branch below must consume exactly one value; otherwise the next readFieldId
            // call would land on a value instead of a name.
            int fieldId = reader.readFieldId(jsonReader);
            // Checked first so a null value is stored as null and consumed with nextNull, rather
            // than reaching a string or nested reader.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 125) {
                if (fieldId != 129) {
                    if (fieldId != 199) {
                        if (fieldId != 216) {
                            if (fieldId != 283) {
                                if (fieldId != 296) {
                                    if (fieldId != 312) {
                                        // Any id other than the seven handled ones has its whole
                                        // value skipped, nested objects and arrays included.
                                        jsonReader.skipValue();
                                    } else if (hasValue) {
                                        packageInfo.packageIconOn = gson.getAdapter(PackageItemInfo.class).read(jsonReader);
                                    } else {
                                        packageInfo.packageIconOn = null;
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    // A JSON boolean is stored as its text, so true becomes
                                    // "true"; other tokens go through nextString, which also reads
                                    // numbers as their literal text.
                                    packageInfo.packageId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                } else {
                                    packageInfo.packageId = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                packageInfo.itemType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            } else {
                                packageInfo.itemType = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            // The adapter comes from a PackageItemListType instance, and its
                            // result is cast to the raw List the field holds.
                            packageInfo.itemList = (List) gson.getAdapter(new PackageItemListType()).read(jsonReader);
                        } else {
                            packageInfo.itemList = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        packageInfo.downloadUrl = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        packageInfo.downloadUrl = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    packageInfo.packageIconOff = gson.getAdapter(PackageItemInfo.class).read(jsonReader);
                } else {
                    packageInfo.packageIconOff = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                packageInfo.packageName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                packageInfo.packageName = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return packageInfo;
    }
}
