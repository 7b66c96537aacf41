/*
 * Adapts the library HTTP client to the HttpClient interface. The constructor fixes 10 second
 * connect, write and read timeouts and allows HTTP/1.1 only. execute copies a Request's body,
 * method, URL and headers into a library request, registers a cancel hook on the Request, and
 * enqueues the call through the Firebase performance wrapper. OkHttpResponseCallback checks
 * cancellation under the request's lock, then reports either an error or a Response whose body is
 * consumed on the client's dispatcher executor.
 */
package com.amazonaws.ivs.broadcast.net;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lib.ApiCall;
import lib.ApiCallback;
import lib.ApiClient;
import lib.ApiProtocol;
import lib.ApiRequest;
import lib.ApiResponse;
import lib.CallFactory;
import lib.DurationChecker;
import lib.Headers;
import lib.RequestBody;
import lib.ResponseBody;

class OkHttpClient implements HttpClient
{
    OkHttpClient()
    {
        ApiClient.ClientBuilder builder = new ApiClient.ClientBuilder();
        builder.connectTimeout = DurationChecker.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        builder.writeTimeout = DurationChecker.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        builder.readTimeout = DurationChecker.checkDuration("timeout", 10L, TimeUnit.SECONDS);
        // Limiting protocols to HTTP/1.1 keeps every connection off HTTP/2.
        client = new ApiClient(builder.protocols(Collections.singletonList(ApiProtocol.HTTP_1_1)));
    }

    @Override
    public void release()
    {
        // Shutting down the dispatcher executor stops this client from running calls enqueued
        // afterwards.
        client.dispatcher.executorService().shutdown();
    }

    @Override
    public void execute(final Request request, final ResponseCallback callback)
    {
        ApiRequest.Builder builder = new ApiRequest.Builder();

        ByteBuffer content = request.getContent();
        RequestBody body;
        if (content != null) {
            content = request.getContent();
            // Copying the remaining bytes moves the buffer's position to its limit, so the same
            // ByteBuffer yields no content if it is read again.
            byte[] needle = new byte[content.remaining()];
            content.get(needle);
            body = RequestBody.create(null, needle);
        } else {
            // Set empty body for POST request
            body = request.getMethod() == Method.POST ? RequestBody.create(null, new byte[0]) : null;
        }

        builder.url(request.getUrl());
        // Upper-casing with the root locale keeps method names such as "post" from being changed
        // by locale rules, for example Turkish dotted i.
        builder.method(request.getMethod().toString().toUpperCase(Locale.ROOT), body);

        for (Map.Entry<String, String> item : request.getHeaders().entrySet()) {
            String name = item.getKey();
            String value = item.getValue();
            // Each entry is validated, then appended as a name followed by its trimmed value to
            // the flat names-and-values list. A repeated name therefore adds a second entry rather
            // than replacing the first.
            Headers.checkName(name);
            Headers.checkValue(value, name);
            builder.headers.namesAndValues.add(name);
            builder.headers.namesAndValues.add(value.trim());
        }

        if (builder.url == null)
            throw new IllegalStateException("url == null");
        ApiRequest okRequest = new ApiRequest(builder);
        final ApiCall apiCall = CallFactory.newCall(client , okRequest, false);
        // The cancel hook is installed before enqueueing, so a cancel made any time afterwards
        // reaches the underlying call.
        request.setCancellable(new Request.Cancellable() {
            @Override
            public void cancel() {
                apiCall.cancel();
            }
        });
        FirebasePerfOkHttpClient.enqueue(apiCall,
                new OkHttpResponseCallback(request, callback)
        );
    }

    class OkHttpResponseCallback implements ApiCallback {

        OkHttpResponseCallback(Request request, ResponseCallback callback)
        {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(ApiCall call, IOException e)
        {
            e.printStackTrace();
            // Checking isCancelled and calling back under the request's lock keeps a concurrent
            // cancel from slipping in between; a cancelled request reports nothing.
            synchronized (request.lock()) {
                if (!request.isCancelled())
                    callback.onError(e);
            }
        }

        @Override
        public void onResponse(ApiCall call, final ApiResponse okResponse) {
            synchronized (request.lock()) {
                if (request.isCancelled())
                    return;

                Response response = new Response(okResponse.request);

                for (Map.Entry<String, List<String>> entry : okResponse.headers.toMultimap().entrySet()) {
                    List<String> values = entry.getValue();
                    // Only the first value of each header is kept, and a header with no values is
                    // stored as an empty string.
                    response.setHeader(entry.getKey(), values.isEmpty() ? "" : values.get(0));
                }

                InputStreamConsumer.Provider streamProvider = new InputStreamConsumer.Provider() {
                    @Override
                    public InputStream getInputStream(int statusCode) throws IOException {
                        ResponseBody body = okResponse.body;
                        if (body == null)
                            throw new IOException("No body");
                        return body.source().inputStream();
                    }
                };

                // The body is consumed on the dispatcher executor, the same executor that release
                // shuts down.
                response.setConsumer(client.dispatcher.executorService(), new InputStreamConsumer(request, streamProvider));

                callback.onResponse(response);
            }
        }

        private final Request request;
        private final ResponseCallback callback;
    }

    private ApiClient client;
}
