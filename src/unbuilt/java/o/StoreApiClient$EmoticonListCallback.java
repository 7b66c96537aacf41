package o;

import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostPackageEmoticonList;
import com.soldeno.lysn.domains.RecommendEmoticonInfo;

/**
 * Delivers the emoticon list response to the listener; nothing is reported to
 * PurchaseResultReporter.
 */
public final class StoreApiClient$EmoticonListCallback implements ApiResponseCallback<ResponsePostPackageEmoticonList> {
	private IOnStoreRequestListener<RecommendEmoticonInfo> listener = null;

	StoreApiClient$EmoticonListCallback(IOnStoreRequestListener<RecommendEmoticonInfo> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(ApiCall<ResponsePostPackageEmoticonList> apiCall,
			ApiResponse<ResponsePostPackageEmoticonList> apiResponse) {
		AvailableRemoteStoreInfo.checkNotNullParameter(apiCall, "");
		AvailableRemoteStoreInfo.checkNotNullParameter(apiResponse, "");
		ResponsePostPackageEmoticonList responsePostPackageEmoticonList = (ResponsePostPackageEmoticonList) apiResponse.body;
		String str = null;
		// The flag is true only when the code equals "success"; the whole response goes as the
		// value.
		if (responsePostPackageEmoticonList != null) {
			IOnStoreRequestListener<RecommendEmoticonInfo> iOnStoreRequestListener = this.listener;
			String code = responsePostPackageEmoticonList.getCode();
			iOnStoreRequestListener.onResult(AvailableRemoteStoreInfo.areEqual((Object) code, (Object) "success"), responsePostPackageEmoticonList);
			str = "done";
		}
		// Reached only for a null body, so the listener gets exactly one call per response.
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(ApiCall<ResponsePostPackageEmoticonList> apiCall, Throwable th) {
		AvailableRemoteStoreInfo.checkNotNullParameter(apiCall, "");
		AvailableRemoteStoreInfo.checkNotNullParameter(th, "");
		// Failures are logged and reach the listener as false with null.
		ApiErrorLogger.log(apiCall, th);
		this.listener.onResult(false, null);
	}
}
