package o;

import com.soldeno.lysn.data.model.api.BaseStoreResponse;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.domains.RecommendEmoticonInfo;

/**
 * The store's recommended emoticons for o.EmoticonFragment's recommend tab: kept as the
 * fragment's recommendInfo and shown (showRecommendView needs it loaded); a failure shows the
 * fragment's network error view, whose retry asks again.
 */
final class RecommendCallback implements IOnStoreRequestListener<RecommendEmoticonInfo> {
    private final EmoticonFragment fragment;

    RecommendCallback(EmoticonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, BaseStoreResponse<RecommendEmoticonInfo> response) {
        if (this.fragment.isDestroyed || this.fragment.getActivity() == null) {
            return;
        }
        if (success && response != null && response.getContents() != null) {
            this.fragment.recommendInfo = response.getContents();
            this.fragment.showRecommendView();
        } else {
            this.fragment.showNetworkError();
        }
    }
}
