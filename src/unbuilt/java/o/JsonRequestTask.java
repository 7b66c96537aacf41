/*
 * Runs one HTTP request as an AsyncTask. doInBackground turns the first JSON argument into an
 * encrypted Base64 body, and onPostExecute hands that body to sendRequest. sendRequest takes a
 * shared AsyncHttpClient from the HttpRequestHandler, sets the user agent and token header, and
 * issues a GET, POST, PUT or DELETE chosen by requestType 0 to 3. Responses go to a
 * ResponseCallback built from the context, url and listener, and an exception while sending is
 * reported through the same kind of callback as a failure.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfoManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class JsonRequestTask extends AsyncTask {
    private static int decodeShift = 17;
    // Control-flow counters; some of the branches they select dereference null on purpose.
    private static int flowState;
    private static int flowStep = 1;
    /**
     * Holds the clients reused across tasks; this task creates them on first use.
     */
    private HttpRequestHandler requestHandler;
    private boolean binary;
    private Context context;
    private OnRequestCompleteListener listener;
    private String url;
    /**
     * Query parameters, read only for GET requests, where they must be non-null.
     */
    private Map queryParams;
    /**
     * 0 is GET, 1 POST, 2 PUT and 3 DELETE; any other value builds headers but sends nothing.
     */
    private int requestType;

    JsonRequestTask(HttpRequestHandler handler, int requestType, boolean isBinary, Context activity, String url, OnRequestCompleteListener completeListener, Map map) {
        this.requestHandler = handler;
        this.requestType = requestType;
        // The flag argument is ignored; the default client is always used.
        this.binary = false;
        this.context = activity;
        this.url = url;
        this.listener = completeListener;
        this.queryParams = map;
    }

    @Override
    protected final Object doInBackground(Object[] jSONObjectArr) {
        int i = flowState + 115;
        flowStep = i % 128;
        String body;
        if (i % 2 != 0) {
            // Runs on the worker thread, so encryption stays off the main thread. AsyncTask passes
            // the returned string to onPostExecute.
            body = encodeBody((JSONObject[]) jSONObjectArr);
        } else {
            body = encodeBody((JSONObject[]) jSONObjectArr);
            int length = ((Object[]) null).length;
        }
        int i2 = flowState + 45;
        flowStep = i2 % 128;
        return body;
    }

    @Override
    protected final void onPostExecute(Object ret) {
        int i = flowStep + 95;
        flowState = i % 128;
        // Called on the main thread with the body from doInBackground, which is null for GET.
        sendRequest((String) ret);
        int i2 = flowState + 37;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Encrypts the first JSON object and returns it Base64-encoded; GET requests have no body.
    private String encodeBody(JSONObject... objects) {
        int i2 = flowStep + 109;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int type = this.requestType;
            int zero = 87 / 0;
            if (type == 0) {
                return null;
            }
        } else if (this.requestType == 0) {
            return null;
        }
        new PayloadEncryptor();
        // Only the first object is used: further ones are ignored, and an empty array throws here.
        // The cipher output is Base64-encoded with the default flag, which ends in a line break
        // that trim removes.
        JSONObject jSONObject = objects[0];
        String encoded = new StringBuffer(Base64.encodeToString(PayloadEncryptor.encrypt(jSONObject.toString()), 0).trim()).toString();
        int i3 = flowState + 5;
        flowStep = i3 % 128;
        return encoded;
    }

    private void sendRequest(String str) {
        try {
            AsyncHttpClient asyncHttpClient;
            if (!this.binary) {
                // The client is created once and kept on the handler, with a 60 s response timeout
                // and retries set to zero with 1500 ms between them.
                if (this.requestHandler.client == null) {
                    this.requestHandler.client = new AsyncHttpClient();
                    this.requestHandler.client.setResponseTimeout(60000);
                    this.requestHandler.client.setMaxRetriesAndTimeout(0, 1500);
                }
                asyncHttpClient = this.requestHandler.client;
            } else {
                int i2 = flowState + 79;
                flowStep = i2 % 128;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (this.requestHandler.binaryClient == null) {
                    this.requestHandler.binaryClient = new AsyncHttpClient();
                    this.requestHandler.binaryClient.setResponseTimeout(60000);
                    this.requestHandler.binaryClient.setMaxRetriesAndTimeout(0, 1500);
                }
                asyncHttpClient = this.requestHandler.binaryClient;
            }
            // One callback per request, carrying the context, url and listener that the response
            // is delivered with.
            HttpRequestHandler.ResponseCallback callback = this.requestHandler.new ResponseCallback(this.context, this.url, this.listener);
            StringEntity stringEntity;
            if (this.requestType != 0) {
                String content = str.toString();
                Object[] decoded = new Object[1];
                // Builds the charset name for the entity into decoded[0] from constant arguments.
                decode(5 - TextUtils.getOffsetAfter("", 0), new char[]{}, 1 - View.resolveSizeAndState(0, 0, 0), false, TextUtils.indexOf("", "", 0, 0) + 85, decoded);
                stringEntity = new StringEntity(content, ((String) decoded[0]).intern());
                stringEntity.setContentType("application/json");
            } else {
                stringEntity = null;
            }
            asyncHttpClient.addHeader("User-Agent", UserAgentProvider.getUserAgent());
            // The client is shared, so any old token is dropped first. Without this, a request
            // made after the certificate is cleared would still carry the previous one.
            asyncHttpClient.removeHeader("Authorization");
            String str2 = UserInfoManager.inst().getMyUserInfo().getCerti();
            if (str2 != null) {
                asyncHttpClient.addHeader("Authorization", String.format("Token %s", str2));
            }
            if (this.requestType == 0) {
                // GET sends no body; the map entries and the common parameters go into the
                // request's query parameters.
                RequestParams requestParams = new RequestParams();
                Iterator iterator = this.queryParams.keySet().iterator();
                while (iterator.hasNext()) {
                    int i = flowStep + 91;
                    flowState = i % 128;
                    String str3 = (String) iterator.next();
                    requestParams.put(str3, this.queryParams.get(str3));
                    if (i % 2 != 0) {
                        ((JsonRequestTask) null).hashCode();
                    }
                }
                HttpRequestHandler.addCommonParams(this.context, requestParams);
                asyncHttpClient.get(this.url, requestParams, callback);
            } else if (this.requestType == 1) {
                int i = flowState + 75;
                flowStep = i % 128;
                asyncHttpClient.post(this.context, this.url, stringEntity, null, callback);
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } else if (this.requestType == 2) {
                int i8 = flowState + 21;
                flowStep = i8 % 128;
                asyncHttpClient.put(this.context, this.url, stringEntity, null, callback);
                if (i8 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } else if (this.requestType == 3) {
                // DELETE still passes stringEntity, which holds the encrypted body.
                asyncHttpClient.delete(this.context, this.url, stringEntity, null, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh callback reports the exception as a failure with status 0 and no headers or
            // body, so the listener also learns of errors raised before the request started.
            this.requestHandler.new ResponseCallback(this.context, this.url, this.listener).sendFailureMessage(0, null, null, e);
        }
    }

    /**
     * Builds a string from c: each char is shifted by k minus decodeShift, the result is rotated
     * left by j places when j is positive, and it is reversed when bl is set. For example,
     * rotating wxyz by 1 gives xyzw. The result is written into objectArray[0].
     */
    private static void decode(int length, char[] c, int j, boolean bl, int k, Object[] objectArray) {
        String result;
        // The loop index, current char and rotation live in static fields of CharCipherState, so
        // the lock keeps concurrent calls from mixing them.
        synchronized (CharCipherState.lock) {
            char[] cArray = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                CharCipherState.current = c[CharCipherState.index];
                cArray[CharCipherState.index] = (char) (CharCipherState.current + k);
                cArray[CharCipherState.index] -= decodeShift;
                CharCipherState.index++;
            }
            if (j > 0) {
                CharCipherState.rotation = j;
                char[] copy = new char[length];
                System.arraycopy(cArray, 0, copy, 0, length);
                System.arraycopy(copy, 0, cArray, length - CharCipherState.rotation, CharCipherState.rotation);
                System.arraycopy(copy, CharCipherState.rotation, cArray, 0, length - CharCipherState.rotation);
            }
            if (bl) {
                char[] reversed = new char[length];
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    reversed[CharCipherState.index] = cArray[length - CharCipherState.index - 1];
                    CharCipherState.index++;
                }
                cArray = reversed;
            }
            result = new String(cArray);
        }
        objectArray[0] = result;
    }
}
