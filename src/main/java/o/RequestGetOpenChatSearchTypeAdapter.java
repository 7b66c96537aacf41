/*
 * Converts RequestGetOpenChatSearch to and from JSON for Gson. write opens an object and emits
 * seven fields: the Long fields count, cursor and moimIdx, the Integer hashTagIdx, and the strings
 * isHashTag, keyword and ordering. Each comes after a name from the FieldNameWriter, and the model
 * then writes its other members before the object closes. read maps each name to an id through the
 * FieldNameReader, fills those seven fields for the ids it knows and passes every other id to the
 * model's readField. Numeric fields go through adapters of the shared Gson instance on both paths.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestGetOpenChatSearch;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RequestGetOpenChatSearchTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexReader;
    private FieldNameWriter indexWriter;

    public RequestGetOpenChatSearchTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldIndexWriter) {
        this.gson = gson;
        this.indexReader = fieldIndexReader;
        this.indexWriter = fieldIndexWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestGetOpenChatSearch requestGetOpenChatSearch = (RequestGetOpenChatSearch) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldIndexWriter = this.indexWriter;
        // Fields are written in a fixed order with ids 34, 179, 94, 177, 144, 141 and 187, while
        // the reader accepts its ids in any order.
        jsonWriter.beginObject();
        if (requestGetOpenChatSearch != (Object) requestGetOpenChatSearch.count) {
            fieldIndexWriter.write(jsonWriter, 34);
            GsonAdapters.read(gson, Long.class, requestGetOpenChatSearch.count).write(jsonWriter, requestGetOpenChatSearch.count);
        }
        if (requestGetOpenChatSearch != (Object) requestGetOpenChatSearch.cursor) {
            fieldIndexWriter.write(jsonWriter, 179);
            GsonAdapters.read(gson, Long.class, requestGetOpenChatSearch.cursor).write(jsonWriter, requestGetOpenChatSearch.cursor);
        }
        if (requestGetOpenChatSearch != (Object) requestGetOpenChatSearch.hashTagIdx) {
            fieldIndexWriter.write(jsonWriter, 94);
            // hashTagIdx alone uses the Integer adapter; the other numeric fields use Long.
            GsonAdapters.read(gson, Integer.class, requestGetOpenChatSearch.hashTagIdx).write(jsonWriter, requestGetOpenChatSearch.hashTagIdx);
        }
        if (requestGetOpenChatSearch != (Object) requestGetOpenChatSearch.isHashTag) {
            fieldIndexWriter.write(jsonWriter, 177);
            // isHashTag is a string, so it is written as JSON text even when it holds "true" or
            // "false".
            jsonWriter.value(requestGetOpenChatSearch.isHashTag);
        }
        if (requestGetOpenChatSearch != (Object) requestGetOpenChatSearch.keyword) {
            fieldIndexWriter.write(jsonWriter, 144);
            jsonWriter.value(requestGetOpenChatSearch.keyword);
        }
        if (requestGetOpenChatSearch != (Object) requestGetOpenChatSearch.moimIdx) {
            fieldIndexWriter.write(jsonWriter, 141);
            GsonAdapters.read(gson, Long.class, requestGetOpenChatSearch.moimIdx).write(jsonWriter, requestGetOpenChatSearch.moimIdx);
        }
        if (requestGetOpenChatSearch != (Object) requestGetOpenChatSearch.ordering) {
            fieldIndexWriter.write(jsonWriter, 187);
            jsonWriter.value(requestGetOpenChatSearch.ordering);
        }
        // The model writes its remaining members before the object is closed.
        requestGetOpenChatSearch.write(gson, jsonWriter, fieldIndexWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // str is shared scratch space for the three string fields read below.
        String str;
        // A JSON null input is skipped and returns null instead of a model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestGetOpenChatSearch requestGetOpenChatSearch = new RequestGetOpenChatSearch();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.indexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readIndex = fieldIndexReader.readFieldId(jsonReader);
            // For every known id, hasValue decides between reading a value and clearing the field
            // with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Dispatch works like this: 23 sets cursor, 118 moimIdx, 126 ordering, 177 count, 273
            // keyword, 306 isHashTag and 319 hashTagIdx. For example, id 306 with the value true
            // stores "true" in isHashTag.
            if (readIndex != 23) {
                if (readIndex != 118) {
                    if (readIndex != 126) {
                        if (readIndex != 177) {
                            if (readIndex != 273) {
                                if (readIndex != 306) {
                                    if (readIndex != 319) {
                                        // Ids without a branch are left to the model's own
                                        // readField, with the reader at the value.
                                        requestGetOpenChatSearch.readField(gson, jsonReader, readIndex);
                                    } else if (hasValue) {
                                        requestGetOpenChatSearch.hashTagIdx = gson.getAdapter(Integer.class).read(jsonReader);
                                    } else {
                                        requestGetOpenChatSearch.hashTagIdx = null;
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    // A boolean token is kept as its text. Any other token is
                                    // taken with nextString, which also returns a JSON number as
                                    // its digits.
                                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                        str = jsonReader.nextString();
                                    } else {
                                        str = Boolean.toString(jsonReader.nextBoolean());
                                    }
                                    requestGetOpenChatSearch.isHashTag = str;
                                } else {
                                    requestGetOpenChatSearch.isHashTag = null;
                                    // Consuming the null keeps the reader at the next name for
                                    // readFieldId.
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    str = jsonReader.nextString();
                                } else {
                                    str = Boolean.toString(jsonReader.nextBoolean());
                                }
                                requestGetOpenChatSearch.keyword = str;
                            } else {
                                requestGetOpenChatSearch.keyword = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            // count is read as a Long, matching the Long adapter used when it is
                            // written.
                            requestGetOpenChatSearch.count = gson.getAdapter(Long.class).read(jsonReader);
                        } else {
                            requestGetOpenChatSearch.count = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        // ordering accepts the same string or boolean tokens as keyword and
                        // isHashTag.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            str = jsonReader.nextString();
                        } else {
                            str = Boolean.toString(jsonReader.nextBoolean());
                        }
                        requestGetOpenChatSearch.ordering = str;
                    } else {
                        requestGetOpenChatSearch.ordering = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    requestGetOpenChatSearch.moimIdx = gson.getAdapter(Long.class).read(jsonReader);
                } else {
                    requestGetOpenChatSearch.moimIdx = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                requestGetOpenChatSearch.cursor = gson.getAdapter(Long.class).read(jsonReader);
            } else {
                requestGetOpenChatSearch.cursor = null;
                jsonReader.nextNull();
            }
        }
        // endObject closes the object begun above. The model is returned even if no known id
        // appeared, with its fields left as the constructor set them.
        jsonReader.endObject();
        return requestGetOpenChatSearch;
    }
}
