/*
 * Turns the server's reply to a Play Store order check into one call on the listener, after
 * logging a restore-check end event. A non-null body yields onResult with a flag that is true only
 * when the code equals "success", plus the whole response object. A null body or a transport
 * failure yields onResult(false, null).
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import app.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostCheckPlayStoreOrder;

import java.util.ArrayList;

public final class StoreApiClient$CheckPlayStoreOrderCallback implements Callback<ResponsePostCheckPlayStoreOrder> {
	/**
	 * Set once in the constructor and never null-checked, so a null listener makes the first
	 * onResult call throw.
	 */
	private IOnStoreRequestListener<ArrayList<String>> listener = null;

	StoreApiClient$CheckPlayStoreOrderCallback(IOnStoreRequestListener<ArrayList<String>> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostCheckPlayStoreOrder> apiCall,
							   Response<ResponsePostCheckPlayStoreOrder> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		ResponsePostCheckPlayStoreOrder responsePostCheckPlayStoreOrder = (ResponsePostCheckPlayStoreOrder) apiResponse.body();
		String str = null;
		// The true flag records that an HTTP response arrived, even when body() is null, as
		// Retrofit returns for a non-2xx status; code and message are null in that case.
		AnalyticsLogger.logRestoreCheckPlayStoreEnd(true,
				responsePostCheckPlayStoreOrder != null ? responsePostCheckPlayStoreOrder.getCode() : null,
				responsePostCheckPlayStoreOrder != null ? responsePostCheckPlayStoreOrder.getMessage() : null);
		if (responsePostCheckPlayStoreOrder != null) {
			IOnStoreRequestListener<ArrayList<String>> iOnStoreRequestListener = this.listener;
			String code = responsePostCheckPlayStoreOrder.getCode();
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code, (Object) "success"), responsePostCheckPlayStoreOrder);
			str = "done";
		}
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostCheckPlayStoreOrder> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		ApiLogger.log(apiCall, th);
		AnalyticsLogger.logRestoreCheckPlayStoreEnd(false, null, th.getMessage());
		this.listener.onResult(false, null);
	}
}
