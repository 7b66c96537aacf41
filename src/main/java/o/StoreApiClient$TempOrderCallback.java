/*
 * Handles the reply to a temporary-order request. It logs a temp-order end event with the product
 * type, the reply's code and message, the requested product ID, and the OSID and store order ID
 * from the reply contents, then notifies the listener. The product type and request come from the
 * constructor, so the event is filled even when the reply has no body. The listener receives the
 * full response with true only for the code "success", or onResult(false, null) when there is no
 * body or on failure.
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import app.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostTempOrder;
import com.soldeno.lysn.data.model.api.ResponsePostTempOrder;
import com.soldeno.lysn.store.PurchaseInfo;

public final class StoreApiClient$TempOrderCallback implements Callback<ResponsePostTempOrder> {
	private IOnStoreRequestListener<PurchaseInfo> listener = null;
	private RequestPostTempOrder order;
	private String productType;

	StoreApiClient$TempOrderCallback(String str, RequestPostTempOrder requestPostTempOrder,
					  IOnStoreRequestListener<PurchaseInfo> iOnStoreRequestListener) {
		this.productType = str;
		this.order = requestPostTempOrder;
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostTempOrder> apiCall,
			Response<ResponsePostTempOrder> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		String type = this.productType;
		ResponsePostTempOrder responsePostTempOrder = (ResponsePostTempOrder) apiResponse.body();
		String str = null;
		// body() is read again for each logged value and each read is null-checked, so a missing
		// body leaves every reply-derived field null.
		String code = responsePostTempOrder != null ? responsePostTempOrder.getCode() : null;
		ResponsePostTempOrder responsePostTempOrder2 = (ResponsePostTempOrder) apiResponse.body();
		String message = responsePostTempOrder2 != null ? responsePostTempOrder2.getMessage() : null;
		String productID = this.order.getProductID();
		ResponsePostTempOrder responsePostTempOrder3 = (ResponsePostTempOrder) apiResponse.body();
		// getContents() is cast to PurchaseInfo, so contents of another type would throw
		// ClassCastException here, before the listener is reached.
		PurchaseInfo purchaseInfo = responsePostTempOrder3 != null ? (PurchaseInfo) responsePostTempOrder3.getContents() : null;
		String osid = purchaseInfo != null ? purchaseInfo.getOSID() : null;
		ResponsePostTempOrder responsePostTempOrder4 = (ResponsePostTempOrder) apiResponse.body();
		PurchaseInfo purchaseInfo2 = responsePostTempOrder4 != null ? (PurchaseInfo) responsePostTempOrder4.getContents() : null;
		String dStoreOrderID = purchaseInfo2 != null ? purchaseInfo2.getdStoreOrderID() : null;
		AnalyticsLogger.logSetOrderTempOrderEnd(true, type, code, message, productID, osid, dStoreOrderID);
		ResponsePostTempOrder responsePostTempOrder5 = (ResponsePostTempOrder) apiResponse.body();
		if (responsePostTempOrder5 != null) {
			IOnStoreRequestListener<PurchaseInfo> iOnStoreRequestListener = this.listener;
			String code2 = responsePostTempOrder5.getCode();
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code2, (Object) "success"), responsePostTempOrder5);
			str = "done";
		}
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostTempOrder> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		ApiLogger.log(apiCall, th);
		// With no reply on failure, code, OSID and store order ID are null and the throwable's
		// message is logged instead.
		AnalyticsLogger.logSetOrderTempOrderEnd(true, this.productType, null, th.getMessage(), this.order.getProductID(), null, null);
		this.listener.onResult(false, null);
	}
}
