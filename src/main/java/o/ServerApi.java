package o;

import android.os.Handler;
import android.os.Looper;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPutMyUserProfile;
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile;

import app.ApiLogger;
import common.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The profile endpoints of the signed-in user. Like StoreApiClient it calls the API service that
 * ServiceNameProvider builds, whose request methods are resolved through the protection's class
 * table (ClassResolver).
 */
public final class ServerApi {
    private static volatile ServerApi instance;
    private final Lazy<Object> apiService = LazyKt.lazy(ServiceNameProvider.INSTANCE);

    public static ServerApi getInstance() {
        if (instance == null) {
            synchronized (ServerApi.class) {
                if (instance == null) {
                    instance = new ServerApi();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the changed profile fields; the listener gets ret and the reply, or false and null when
     * there is no network or the call fails.
     */
    public void updateMyProfile(RequestPutMyUserProfile request, IOnRequestListener listener) {
        if (!AppUtils.isNetworkConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(false, null));
            return;
        }
        Call<ResponsePutMyUserProfile> call;
        try {
            call = (Call<ResponsePutMyUserProfile>) ((Class) ClassResolver.resolve("putMyUserProfile"))
                    .getMethod("putMyUserProfile", RequestPutMyUserProfile.class)
                    .invoke(this.apiService.getValue(), request);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        call.enqueue(new Callback<ResponsePutMyUserProfile>() {
            @Override
            public void onResponse(Call<ResponsePutMyUserProfile> call, Response<ResponsePutMyUserProfile> response) {
                ResponsePutMyUserProfile body = response.body();
                listener.onResult(body != null && Boolean.TRUE.equals(body.getRet()), body);
            }

            @Override
            public void onFailure(Call<ResponsePutMyUserProfile> call, Throwable t) {
                ApiLogger.log(call, t);
                listener.onResult(false, null);
            }
        });
    }
}
