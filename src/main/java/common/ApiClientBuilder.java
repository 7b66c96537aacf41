package common;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit client of one server base URL, reading and writing JSON with the shared Gson. */
public final class ApiClientBuilder {
    public Retrofit build(String baseUrl) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
                .build();
    }
}
