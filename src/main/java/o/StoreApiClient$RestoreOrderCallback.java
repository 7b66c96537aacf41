/*
 * Reports the result of the app-store restore-order request, logging a restore set-order end event
 * before notifying the listener. A reply with a body yields onResult with true only when its code
 * is "success", passing the response. A reply without a body, or a transport failure, yields
 * onResult(false, null). Unlike the other callbacks, the constructor is public, so code outside
 * the package can build this one.
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import app.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSetAppStoreRestoreOrder;

public final class StoreApiClient$RestoreOrderCallback implements Callback<ResponsePostSetAppStoreRestoreOrder> {
	private IOnStoreRequestListener<Object> listener = null;

	public StoreApiClient$RestoreOrderCallback(IOnStoreRequestListener<Object> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostSetAppStoreRestoreOrder> apiCall,
			Response<ResponsePostSetAppStoreRestoreOrder> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		ResponsePostSetAppStoreRestoreOrder responsePostSetAppStoreRestoreOrder = (ResponsePostSetAppStoreRestoreOrder) apiResponse.body();
		String str = null;
		// Logged with true for any HTTP response, so code and message come from the body when
		// present and are null otherwise.
		AnalyticsLogger.logRestoreSetOrderEnd(true,
				responsePostSetAppStoreRestoreOrder != null ? responsePostSetAppStoreRestoreOrder.getCode() : null,
				responsePostSetAppStoreRestoreOrder != null ? responsePostSetAppStoreRestoreOrder.getMessage() : null);
		if (responsePostSetAppStoreRestoreOrder != null) {
			IOnStoreRequestListener<Object> iOnStoreRequestListener = this.listener;
			String code = responsePostSetAppStoreRestoreOrder.getCode();
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code, (Object) "success"),
					responsePostSetAppStoreRestoreOrder);
			str = "done";
		}
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostSetAppStoreRestoreOrder> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		ApiLogger.log(apiCall, th);
		// On a transport failure the throwable's message takes the place of the server message.
		AnalyticsLogger.logRestoreSetOrderEnd(false, null, th.getMessage());
		this.listener.onResult(false, null);
	}
}
