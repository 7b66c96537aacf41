/*
 * Turns a ban-word request result into a BanWordCallback call of (has-words flag, word list, error
 * code). The flag is true only when the response data holds a non-empty list. A failure and a null
 * response both report false, null and -1. With a null callback neither path does anything.
 */
package core;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.BanWord;
import com.soldeno.lysn.domains.BanWordAIPResponse;

import java.util.Collection;
import java.util.List;
import o.BanWordManager;
import kotlin.jvm.internal.Intrinsics;

public final class BanWordResponseListener implements IOnMoimBaseRequestListener<BanWordAIPResponse> {

    private BanWordManager.BanWordCallback callback;

    public BanWordResponseListener(BanWordManager.BanWordCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<BanWordAIPResponse> response) {
        // The callback may be null, so this listener can be built without a receiver and will then
        // drop results.
        if (callback != null) {
            Collection<BanWord> collection = null;
            boolean hasBanWords = true;
            if (response != null) {
                BanWordAIPResponse data = response.getData();
                if (data != null) {
                    collection = data.getBanWords();
                }
            }
            // For a response whose list is empty, the flag becomes false but the empty list and
            // the server code still go out as (false, [], code).
            boolean isEmpty = collection == null || collection.isEmpty();
            if (isEmpty) {
                hasBanWords = false;
            }
            List<BanWord> list = null;
            if (response != null) {
                BanWordAIPResponse data2 = response.getData();
                if (data2 != null) {
                    list = data2.getBanWords();
                }
            }
            // -1 marks a missing response; otherwise the server's code passes through as is.
            int errorCode = -1;
            if (response != null) {
                errorCode = response.getErrorCode();
            }
            callback.onResult(hasBanWords, list, errorCode);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        BanWordManager.BanWordCallback banWordCallback = callback;
        if (banWordCallback != null) {
            // Matches what a null response produces on the success path, so callers cannot tell
            // the two apart.
            banWordCallback.onResult(false, null, -1);
        }
    }
}
