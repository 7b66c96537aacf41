/*
 * Builds a Retrofit Call against a local base URL only so that a real Call instance can be passed.
 * The test then calls onResponse and onFailure itself, so no request is ever enqueued. The
 * listener lambda stores each (success, body) pair in call order, and the five pairs are checked
 * by index.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.soldeno.lysn.data.model.api.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The reply rule of the server calls that hand their listener to o.BaseResponseCallback: a reply
 * is a success only when its body says ret == true; a reply without a body and a call that fails
 * report failure without a body.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseResponseCallbackTest {

    /**
     * A minimal service; with the Gson converter, create() can build a Call<BaseResponse> from it.
     */
    interface Service {
        @GET("x")
        Call<BaseResponse> get();
    }

    @Test
    public void onlyRetTrueIsSuccessAndFailuresCarryNoBody() {
        List<Object[]> results = new ArrayList<>();
        // Each listener call adds one entry, so five callback calls should give exactly five
        // entries.
        BaseResponseCallback callback = new BaseResponseCallback((success, body) -> results.add(new Object[]{success, body}));
        Call<BaseResponse> call = new Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build().create(Service.class).get();

        BaseResponse ok = new BaseResponse();
        ok.setRet(Boolean.TRUE);
        BaseResponse refused = new BaseResponse();
        refused.setRet(Boolean.FALSE);
        // ret is never set, and the test expects this to fail just like FALSE.
        BaseResponse unset = new BaseResponse();

        callback.onResponse(call, Response.success(ok));
        callback.onResponse(call, Response.success(refused));
        callback.onResponse(call, Response.success(unset));
        // An error response with status 500 has a null body(), which is why the failure is
        // expected to carry null.
        callback.onResponse(call, Response.error(500, ResponseBody.create(null, "")));
        // An IOException stands for a call that never got a reply.
        callback.onFailure(call, new IOException("offline"));

        assertEquals(5, results.size());
        assertEquals(Boolean.TRUE, results.get(0)[0]);
        assertSame(ok, results.get(0)[1]);
        assertEquals(Boolean.FALSE, results.get(1)[0]);
        assertSame(refused, results.get(1)[1]);
        // Only the success flag is checked for the unset reply, not its body.
        assertEquals(Boolean.FALSE, results.get(2)[0]);
        assertEquals(Boolean.FALSE, results.get(3)[0]);
        assertNull(results.get(3)[1]);
        assertEquals(Boolean.FALSE, results.get(4)[0]);
        assertNull(results.get(4)[1]);
    }
}
