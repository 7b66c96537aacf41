/*
 * Passes the outcome of a ban-word request to a BanWordManager.BanWordCallback as a success flag,
 * the word list and an error code. Success means the response holds a non-empty ban-word list. A
 * transport failure, or a null response, reports error code -1. When the callback is null, nothing
 * is called.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.BanWord;
import com.soldeno.lysn.domains.BanWordAIPResponse;

import java.util.List;

public final class MoimManagerBanWordListener implements IOnMoimBaseRequestListener<BanWordAIPResponse> {
    private BanWordManager.BanWordCallback callback;

    MoimManagerBanWordListener(BanWordManager.BanWordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(MoimBaseResponse<BanWordAIPResponse> response) {
        List<BanWord> list = null;
        if (this.callback != null) {
            boolean empty;
            BanWordManager.BanWordCallback banWordCallback = this.callback;
            List<BanWord> banWords = (response == null || response.getData() == null) ? null : response.getData().getBanWords();
            // Example: data with an empty list sets empty to true, so the callback gets
            // onResult(false, thatEmptyList, code); the list is still passed on.
            if (banWords == null || banWords.isEmpty()) {
                empty = true;
            } else {
                empty = false;
            }
            if (response != null && response.getData() != null) {
                list = response.getData().getBanWords();
            }
            banWordCallback.onResult(!empty, list, response == null ? -1 : response.getErrorCode());
        }
    }

    @Override
    public void onFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        if (this.callback != null) {
            // Failure reports no list and the same -1 code used for a null response.
            this.callback.onResult(false, null, -1);
        }
    }
}
