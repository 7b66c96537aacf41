package o;

import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostPackageDeleteId;

/**
 * The listener can be null because deletePackage does not check it, so every call to it here is
 * guarded.
 */
public final class StoreApiClient$PackageDeleteIdCallback implements ApiResponseCallback<ResponsePostPackageDeleteId> {
	private IOnStoreRequestListener<String> listener = null;

	StoreApiClient$PackageDeleteIdCallback(IOnStoreRequestListener<String> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(ApiCall<ResponsePostPackageDeleteId> apiCall,
			ApiResponse<ResponsePostPackageDeleteId> apiResponse) {
		AvailableRemoteStoreInfo.checkNotNullParameter(apiCall, "");
		AvailableRemoteStoreInfo.checkNotNullParameter(apiResponse, "");
		ResponsePostPackageDeleteId responsePostPackageDeleteId = (ResponsePostPackageDeleteId) apiResponse.body;
		String str = null;
		// Delivers only when both the body and the listener exist; the flag is true only for code
		// "success".
		if (!(responsePostPackageDeleteId == null || this.listener == null)) {
			IOnStoreRequestListener<String> iOnStoreRequestListener = this.listener;
			String code = responsePostPackageDeleteId.getCode();
			iOnStoreRequestListener.onResult(AvailableRemoteStoreInfo.areEqual((Object) code, (Object) "success"), responsePostPackageDeleteId);
			str = "done";
		}
		// A null body still reaches a non-null listener as false with null.
		if (str == null && this.listener != null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(ApiCall<ResponsePostPackageDeleteId> apiCall, Throwable th) {
		AvailableRemoteStoreInfo.checkNotNullParameter(apiCall, "");
		AvailableRemoteStoreInfo.checkNotNullParameter(th, "");
		ApiErrorLogger.log(apiCall, th);
		if (this.listener != null) {
			this.listener.onResult(false, null);
		}
	}
}
