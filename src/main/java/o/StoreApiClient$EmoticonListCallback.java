/*
 * Hands the result of the recommended-emoticon list request to the listener, with no analytics
 * logging. A non-null body produces onResult with true only for the code "success" and the full
 * response as payload. A null body, as on a non-2xx status, or a transport failure produces
 * onResult(false, null).
 */
package o;

import retrofit2.Callback;
import app.ApiLogger;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostPackageEmoticonList;
import com.soldeno.lysn.domains.RecommendEmoticonInfo;

public final class StoreApiClient$EmoticonListCallback implements Callback<ResponsePostPackageEmoticonList> {
	private IOnStoreRequestListener<RecommendEmoticonInfo> listener = null;

	StoreApiClient$EmoticonListCallback(IOnStoreRequestListener<RecommendEmoticonInfo> iOnStoreRequestListener) {
		this.listener = iOnStoreRequestListener;
	}

	@Override
	public final void onResponse(Call<ResponsePostPackageEmoticonList> apiCall,
			Response<ResponsePostPackageEmoticonList> apiResponse) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(apiResponse, "");
		ResponsePostPackageEmoticonList responsePostPackageEmoticonList = (ResponsePostPackageEmoticonList) apiResponse.body();
		String str = null;
		if (responsePostPackageEmoticonList != null) {
			IOnStoreRequestListener<RecommendEmoticonInfo> iOnStoreRequestListener = this.listener;
			String code = responsePostPackageEmoticonList.getCode();
			// Intrinsics.areEqual is null-safe, so a body with a null code reports false rather
			// than throwing.
			iOnStoreRequestListener.onResult(Intrinsics.areEqual((Object) code, (Object) "success"), responsePostPackageEmoticonList);
			str = "done";
		}
		if (str == null) {
			this.listener.onResult(false, null);
		}
	}

	@Override
	public final void onFailure(Call<ResponsePostPackageEmoticonList> apiCall, Throwable th) {
		Intrinsics.checkNotNullParameter(apiCall, "");
		Intrinsics.checkNotNullParameter(th, "");
		// ApiLogger records the failed call and the throwable before the listener is told.
		ApiLogger.log(apiCall, th);
		this.listener.onResult(false, null);
	}
}
