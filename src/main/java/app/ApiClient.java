package app;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;

import java.io.IOException;
import java.util.Map;

import common.ApiClientBuilder;
import common.GsonHolder;
import common.ServerUrls;
import o.ClassResolver;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app server's clients. request: the JSON requests that CalendarCache sends to the calendar
 * API: method 0 is GET (the parameters go into the query), 1 POST, 2 PUT and 3 DELETE (the
 * parameters go as a JSON body); the reply is read as a CalendarAPIResponse, the answer of every
 * calendar call. create*Service: the Retrofit services of ChatRepository (the star talk and bubble
 * services are reached only through the protector's class table, so they stay untyped).
 */
public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static ApiCallRunner createChatService() {
        return new ApiClientBuilder().build(ServerUrls.getBaseUrl()).create(ApiCallRunner.class);
    }

    // The first commit's body is its compiled lambda o/ReflectedClassLookup.kt: the service of the class that the
    // protector's table resolves.
    public static Object createStarTalkService() {
        return new ApiClientBuilder().build(ServerUrls.getBaseUrl()).create((Class<?>) ClassResolver.resolve(
                (char) (2997 - ExpandableListView.getPackedPositionChild(0L)),
                View.getDefaultSize(0, 0) + 35,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51));
    }

    // Made as the star talk service is: from the class whose method ChatRepository invokes on it (its bubble page call's key).
    public static Object createBubbleService() {
        return new ApiClientBuilder().build(ServerUrls.getBaseUrl()).create((Class<?>) ClassResolver.resolve(
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                ImageFormat.getBitsPerPixel(0) + 1,
                ImageFormat.getBitsPerPixel(0) + 36));
    }

    public void request(Context context, int method, String url, Map<String, Object> params, final ApiCallback callback) {
        final Gson gson = GsonHolder.gson;
        Request.Builder builder = new Request.Builder();
        if (method == 0) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    query.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            builder.url(query.build()).get();
        } else {
            RequestBody body = RequestBody.create(JSON, gson.toJson(params));
            builder.url(url).method(method == 1 ? "POST" : method == 2 ? "PUT" : "DELETE", body);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final CalendarAPIResponse result;
                try {
                    result = response.isSuccessful() && response.body() != null
                            ? gson.fromJson(response.body().string(), CalendarAPIResponse.class) : null;
                } catch (RuntimeException e) {
                    mainHandler.post(callback::onFailure);
                    return;
                } finally {
                    response.close();
                }
                if (result == null) {
                    mainHandler.post(callback::onFailure);
                } else {
                    mainHandler.post(() -> callback.onSuccess(result));
                }
            }
        });
    }
}
