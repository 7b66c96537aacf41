/*
 * Delivers the outcome of a confirm-order request to a listener and logs a confirm-order end event
 * with the product type and the request's product ID and store order ID. The constructor keeps
 * these request values, so the event can be filled even when the reply has no body. A body whose
 * code is "success" gives onResult(true, response), and any other code gives false with the
 * response. A null body or a failure gives onResult(false, null).
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import app.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostConfirmOrder;
import com.soldeno.lysn.data.model.api.ResponsePostConfirmOrder;
import com.soldeno.lysn.store.PurchaseInfo;

public final class StoreApiClient$ConfirmOrderCallback implements Callback<ResponsePostConfirmOrder> {
	private IOnStoreRequestListener<PurchaseInfo> listener = null;
	private RequestPostConfirmOrder order;
	/**
	 * Either "subs" or "inapp", as chosen by StoreApiClient.confirmOrder; in this class it is used
	 * only for logging.
	 */
	private String productType = null;

	StoreApiClient$ConfirmOrderCallback(String str, RequestPostConfirmOrder requestPostConfirmOrder,
						 IOnStoreRequestListener<PurchaseInfo> iOnStoreRequestListener) {
		this.productType = str;
		this.order = requestPostConfirmOrder;
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostConfirmOrder> apiCall,
			Response<ResponsePostConfirmOrder> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		String type = this.productType;
		ResponsePostConfirmOrder responsePostConfirmOrder = (ResponsePostConfirmOrder) apiResponse.body();
		String str = null;
		AnalyticsLogger.logConfirmOrderEnd(type, true,
				responsePostConfirmOrder != null ? responsePostConfirmOrder.getCode() : null,
				responsePostConfirmOrder != null ? responsePostConfirmOrder.getMessage() : null, this.order.getProductID(),
				this.order.getDStoreOrderID());

		if (responsePostConfirmOrder != null) {
			IOnStoreRequestListener<PurchaseInfo> iOnStoreRequestListener = this.listener;
			String code = responsePostConfirmOrder.getCode();
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code, (Object) "success"), responsePostConfirmOrder);
			str = "done";
		}
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostConfirmOrder> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		ApiLogger.log(apiCall, th);
		// No reply was received, so code is null and the throwable's message takes the place of a
		// server message.
		AnalyticsLogger.logConfirmOrderEnd(this.productType, false, null, th.getMessage(), this.order.getProductID(), this.order.getDStoreOrderID());
		this.listener.onResult(false, null);
	}
}
