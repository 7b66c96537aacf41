package o;

import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostPackageIdInfoList;
import com.soldeno.lysn.domains.AvailablePackageInfo;

import java.util.List;

/**
 * Delivers the available-packages response to the listener; nothing is reported to
 * PurchaseResultReporter.
 */
public final class StoreApiClient$PackageIdInfoListCallback implements ApiResponseCallback<ResponsePostPackageIdInfoList> {
	private IOnStoreRequestListener<List<AvailablePackageInfo>> listener = null;

	StoreApiClient$PackageIdInfoListCallback(IOnStoreRequestListener<List<AvailablePackageInfo>> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(ApiCall<ResponsePostPackageIdInfoList> apiCall,
			ApiResponse<ResponsePostPackageIdInfoList> apiResponse) {
		AvailableRemoteStoreInfo.checkNotNullParameter(apiCall, "");
		AvailableRemoteStoreInfo.checkNotNullParameter(apiResponse, "");
		ResponsePostPackageIdInfoList responsePostPackageIdInfoList = (ResponsePostPackageIdInfoList) apiResponse.body;
		String str = null;
		// The flag is true only when the code equals "success"; the whole response goes as the
		// value.
		if (responsePostPackageIdInfoList != null) {
			IOnStoreRequestListener<List<AvailablePackageInfo>> iOnStoreRequestListener = this.listener;
			String code = responsePostPackageIdInfoList.getCode();
			iOnStoreRequestListener.onResult(AvailableRemoteStoreInfo.areEqual((Object) code, (Object) "success"), responsePostPackageIdInfoList);
			str = "done";
		}
		// Reached only for a null body, so the listener gets exactly one call per response.
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(ApiCall<ResponsePostPackageIdInfoList> apiCall, Throwable th) {
		AvailableRemoteStoreInfo.checkNotNullParameter(apiCall, "");
		AvailableRemoteStoreInfo.checkNotNullParameter(th, "");
		// Failures are logged and reach the listener as false with null.
		ApiErrorLogger.log(apiCall, th);
		this.listener.onResult(false, null);
	}
}
