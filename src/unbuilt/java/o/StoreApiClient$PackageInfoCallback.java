package o;

import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostGetPackageInfo;
import com.soldeno.lysn.domains.PackageInfo;

/**
 * Delivers the package info response to the listener; nothing is reported to
 * PurchaseResultReporter.
 */
public final class StoreApiClient$PackageInfoCallback implements ApiResponseCallback<ResponsePostGetPackageInfo> {
	private IOnStoreRequestListener<PackageInfo> listener = null;

	StoreApiClient$PackageInfoCallback(IOnStoreRequestListener<PackageInfo> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(ApiCall<ResponsePostGetPackageInfo> apiCall,
			ApiResponse<ResponsePostGetPackageInfo> apiResponse) {
		AvailableRemoteStoreInfo.checkNotNullParameter(apiCall, "");
		AvailableRemoteStoreInfo.checkNotNullParameter(apiResponse, "");
		ResponsePostGetPackageInfo responsePostGetPackageInfo = (ResponsePostGetPackageInfo) apiResponse.body;
		String str = null;
		// The flag is true only when the code equals "success"; the whole response goes as the
		// value.
		if (responsePostGetPackageInfo != null) {
			IOnStoreRequestListener<PackageInfo> iOnStoreRequestListener = this.listener;
			String code = responsePostGetPackageInfo.getCode();
			iOnStoreRequestListener.onResult(AvailableRemoteStoreInfo.areEqual((Object) code, (Object) "success"), responsePostGetPackageInfo);
			str = "done";
		}
		// Reached only for a null body, so the listener gets exactly one call.
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(ApiCall<ResponsePostGetPackageInfo> apiCall, Throwable th) {
		AvailableRemoteStoreInfo.checkNotNullParameter(apiCall, "");
		AvailableRemoteStoreInfo.checkNotNullParameter(th, "");
		// Failures are logged and reach the listener as false with null.
		ApiErrorLogger.log(apiCall, th);
		this.listener.onResult(false, null);
	}
}
