/*
 * Supplies converters that turn request and response bodies to and from JSON with one shared Gson.
 * For each type it looks up Gson's TypeAdapter and wraps it, together with the Gson, in a
 * request-body or response-body converter. The null checks make a null argument fail at once with
 * a NullPointerException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public JsonConverterFactory(Gson gson) {
        Intrinsics.checkNotNull(gson, "");
        this.gson = gson;
    }

    @Override // o.Converter.Factory
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNull(type, "");
        Intrinsics.checkNotNull(parameterAnnotations, "");
        Intrinsics.checkNotNull(annotations, "");
        Intrinsics.checkNotNull(retrofit, "");
        // A converter is returned for every type, so this factory never declines a body type it is
        // asked about.
        TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gson = this.gson;
        Intrinsics.checkNotNullExpressionValue(adapter, "");
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override // o.Converter.Factory
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNull(type, "");
        Intrinsics.checkNotNull(annotations, "");
        Intrinsics.checkNotNull(retrofit, "");
        // Gson caches adapters, so repeated lookups for the same type cost little after the first.
        TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gson = this.gson;
        Intrinsics.checkNotNullExpressionValue(adapter, "");
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
