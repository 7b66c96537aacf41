/*
 * Relays the reply to the available-packages request to the listener. The listener is typed for a
 * list of AvailablePackageInfo but receives the whole response object. Success is decided by the
 * code alone: "success" gives true, and anything else, including a null code, gives false. A null
 * body or a transport failure ends in onResult(false, null), so the listener is called once per
 * request.
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostPackageIdInfoList;
import com.soldeno.lysn.domains.AvailablePackageInfo;

import java.util.List;

public final class StoreApiClient$PackageIdInfoListCallback implements Callback<ResponsePostPackageIdInfoList> {
	private IOnStoreRequestListener<List<AvailablePackageInfo>> listener = null;

	StoreApiClient$PackageIdInfoListCallback(IOnStoreRequestListener<List<AvailablePackageInfo>> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostPackageIdInfoList> apiCall,
			Response<ResponsePostPackageIdInfoList> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		ResponsePostPackageIdInfoList responsePostPackageIdInfoList = (ResponsePostPackageIdInfoList) apiResponse.body();
		String str = null;
		if (responsePostPackageIdInfoList != null) {
			IOnStoreRequestListener<List<AvailablePackageInfo>> iOnStoreRequestListener = this.listener;
			String code = responsePostPackageIdInfoList.getCode();
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code, (Object) "success"), responsePostPackageIdInfoList);
			str = "done";
		}
		// Reached only when body() was null; the listener still gets a single failure call, so the
		// caller always receives a result.
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostPackageIdInfoList> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		ApiLogger.log(apiCall, th);
		this.listener.onResult(false, null);
	}
}
