/*
 * Builds the HTTP client and REST service object once, when the class loads; getApi() returns that
 * service. The static initializer gives the client connect, read and write timeouts of 10 seconds
 * each and points the REST builder at the configured base URL. It then uses the client as the
 * builder's call factory, adds a JSON converter built from the shared Gson, and creates the
 * service from an interface class resolved at runtime. Any failure here, such as a null base URL,
 * throws during class initialization, so the first use of the class fails.
 */
package app;

import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import o.HttpClient;
import kotlin.jvm.internal.Intrinsics;
import com.amazonaws.ivs.broadcast.Builder;
import o.JsonConverterFactory;

public final class ApiClientHolder {
	public static final ApiClientHolder INSTANCE;
	private static HttpClient client;
	private static Object api;

	static {
		INSTANCE = new ApiClientHolder();
		HttpClient.Builder clientBuilder = new HttpClient.Builder();
		// Each timeout passes through HttpUtil.checkDuration with the same 10-second value and
		// unit.
		clientBuilder.connectTimeoutMillis = HttpUtil.checkDuration("timeout", 10L, TimeUnit.SECONDS);
		clientBuilder.readTimeoutMillis = HttpUtil.checkDuration("timeout", 10L, TimeUnit.SECONDS);
		clientBuilder.writeTimeoutMillis = HttpUtil.checkDuration("timeout", 10L, TimeUnit.SECONDS);
		ApiClientHolder.client = new HttpClient(clientBuilder);
		RestAdapter.Builder newBuilder = new RestAdapter.Builder();
		String baseUrl = ServerConfig.getBaseUrl();
		// These null checks throw NullPointerException with a message that names the missing
		// input.
		Objects.requireNonNull(baseUrl, "baseUrl == null");
		RestAdapter.Builder restBuilder = newBuilder.baseUrl(WebUrl.parse(baseUrl));
		HttpClient httpClient = ApiClientHolder.client;
		Objects.requireNonNull(httpClient, "client == null");
		// The client itself is cast to the call factory, so requests created by the built adapter
		// go through this client and its timeouts.
		RemoteCall.Factory callFactory = (RemoteCall.Factory) httpClient;
		Objects.requireNonNull(callFactory, "factory == null");
		restBuilder.callFactory = callFactory;
		GsonProvider.Companion companion = GsonProvider.Companion;
		Gson gson = (Gson) GsonProvider.getInstance().getGson();
		JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
		// The converter is appended to the builder's own converter list, after any entries already
		// present.
		List<BodyConverter.Factory> converterFactories = restBuilder.converterFactories;
		Objects.requireNonNull(converterFactory, "factory == null");
		converterFactories.add((BodyConverter.Factory) converterFactory);
		// The service interface class is resolved at runtime.
		Object service = restBuilder.build()
				.create((Class) HiddenClassLoader.load((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), View
						.combineMeasuredStates(0, 0) + 225, (ViewConfiguration.getTouchSlop() >> 8) + 20));
		// Throws if create returned null, so api is non-null whenever initialization completes.
		Intrinsics.checkNotNullExpressionValue(service, "");
		ApiClientHolder.api = service;
	}

	private ApiClientHolder() {
		super();
	}

	public static Object getApi() {
		return ApiClientHolder.api;
	}
}
