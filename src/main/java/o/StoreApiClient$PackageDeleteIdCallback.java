/*
 * Reports the outcome of a package-delete request to an optional listener. Unlike the other
 * callbacks, every listener call is guarded. A null listener therefore makes both a reply and a
 * failure a no-op, apart from the ApiLogger entry on failure. A non-null body gives true only when
 * its code is "success".
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostPackageDeleteId;

public final class StoreApiClient$PackageDeleteIdCallback implements Callback<ResponsePostPackageDeleteId> {
	private IOnStoreRequestListener<String> listener = null;

	StoreApiClient$PackageDeleteIdCallback(IOnStoreRequestListener<String> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostPackageDeleteId> apiCall,
			Response<ResponsePostPackageDeleteId> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		ResponsePostPackageDeleteId responsePostPackageDeleteId = (ResponsePostPackageDeleteId) apiResponse.body();
		String str = null;
		// Entered only when both the body and the listener exist. If the listener is null, str
		// stays null and the check below skips the fallback as well.
		if (!(responsePostPackageDeleteId == null || this.listener == null)) {
			IOnStoreRequestListener<String> iOnStoreRequestListener = this.listener;
			String code = responsePostPackageDeleteId.getCode();
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code, (Object) "success"), responsePostPackageDeleteId);
			str = "done";
		}
		if (str == null && this.listener != null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostPackageDeleteId> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		ApiLogger.log(apiCall, th);
		if (this.listener != null) {
			this.listener.onResult(false, null);
		}
	}
}
