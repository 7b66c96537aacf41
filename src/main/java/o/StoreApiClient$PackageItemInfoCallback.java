/*
 * Forwards the reply to a package-item-info request to the listener. A non-null body gives
 * onResult(code equals "success", response), and a null body or a transport failure gives
 * onResult(false, null). The flow matches the package-info callback; only the response and
 * listener types differ.
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostGetPackageItemInfo;
import com.soldeno.lysn.domains.PackageItemInfo;

public final class StoreApiClient$PackageItemInfoCallback implements Callback<ResponsePostGetPackageItemInfo> {
	private IOnStoreRequestListener<PackageItemInfo> listener = null;

	StoreApiClient$PackageItemInfoCallback(IOnStoreRequestListener<PackageItemInfo> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostGetPackageItemInfo> apiCall,
			Response<ResponsePostGetPackageItemInfo> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		ResponsePostGetPackageItemInfo responsePostGetPackageItemInfo = (ResponsePostGetPackageItemInfo) apiResponse.body();
		String str = null;
		if (responsePostGetPackageItemInfo != null) {
			IOnStoreRequestListener<PackageItemInfo> iOnStoreRequestListener = this.listener;
			String code = responsePostGetPackageItemInfo.getCode();
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code, (Object) "success"), responsePostGetPackageItemInfo);
			str = "done";
		}
		// str only marks that the success branch ran, so a null body, such as Retrofit returns for
		// a non-2xx status, lands here.
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostGetPackageItemInfo> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		// Only ApiLogger receives the throwable; the listener gets no detail about the failure.
		ApiLogger.log(apiCall, th);
		this.listener.onResult(false, null);
	}
}
