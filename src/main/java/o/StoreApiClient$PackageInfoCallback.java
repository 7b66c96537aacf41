/*
 * Forwards the reply to a single package-info request to the listener, with true only when the
 * body's code is "success" and the response itself as payload. When Retrofit gives no body, or the
 * call fails in transport, the listener receives onResult(false, null) instead. On a transport
 * failure this happens after ApiLogger has recorded the failure. No analytics event is written
 * here.
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostGetPackageInfo;
import com.soldeno.lysn.domains.PackageInfo;

public final class StoreApiClient$PackageInfoCallback implements Callback<ResponsePostGetPackageInfo> {
	/**
	 * Set once in the constructor and not null-checked, so the caller must supply a non-null
	 * listener.
	 */
	private IOnStoreRequestListener<PackageInfo> listener = null;

	StoreApiClient$PackageInfoCallback(IOnStoreRequestListener<PackageInfo> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostGetPackageInfo> apiCall,
			Response<ResponsePostGetPackageInfo> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		ResponsePostGetPackageInfo responsePostGetPackageInfo = (ResponsePostGetPackageInfo) apiResponse.body();
		String str = null;
		if (responsePostGetPackageInfo != null) {
			IOnStoreRequestListener<PackageInfo> iOnStoreRequestListener = this.listener;
			String code = responsePostGetPackageInfo.getCode();
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code, (Object) "success"), responsePostGetPackageInfo);
			str = "done";
		}
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostGetPackageInfo> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		ApiLogger.log(apiCall, th);
		this.listener.onResult(false, null);
	}
}
