/*
 * Applies the store's list of available sticker packages. On success it replaces the loader's
 * in-memory list and stores the list as JSON in shared preferences. It then reloads cached
 * packages, notifies the listener and broadcasts an emoticonUpdated event. On failure only the
 * listener is told.
 */
package o;

import android.content.Context;
import app.AnimatedImageLoader;
import common.AppContextHolder;
import com.soldeno.lysn.data.model.api.BaseStoreResponse;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.domains.AvailablePackageInfo;

import java.util.ArrayList;
import java.util.List;

public final class StickerListUpdateListener implements IOnStoreRequestListener {
    private AnimatedImageLoader animatedImageLoader;
    private EventNotifier.ResultListener listener;

    public StickerListUpdateListener(AnimatedImageLoader animatedImageLoader, EventNotifier.ResultListener listener) {
        this.animatedImageLoader = animatedImageLoader;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean result, BaseStoreResponse response) {
        List<AvailablePackageInfo> availabePackageInfoList;
        if (result) {
            // A successful result with no response or no contents is treated as an empty list,
            // which clears every known package.
            if (response != null && response.getContents() != null) {
                availabePackageInfoList = (List) response.getContents();
            } else {
                availabePackageInfoList = new ArrayList();
            }

            if (this.animatedImageLoader.availablePackages == null) {
                this.animatedImageLoader.availablePackages = new ArrayList();
            }
            // Clearing and refilling keeps the same list object, so anything holding a reference
            // to availablePackages sees the new contents.
            this.animatedImageLoader.availablePackages.clear();
            this.animatedImageLoader.availablePackages.addAll(availabePackageInfoList);

            String packageInfoListString = this.animatedImageLoader.gson.toJson(availabePackageInfoList);
            AppContextHolder.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit()
                    .putString("avilablePackageInfoList", packageInfoListString).apply();
            this.animatedImageLoader.loadCachedPackages();

            if (this.listener != null) {
                listener.onSuccess();
            }

            // The event is sent after the listener's onSuccess, and it is sent even when there is
            // no listener.
            EventNotifier.notifyEvent("emoticonUpdated");
        } else if (this.listener != null) {
            listener.onFailure();
        }

    }


}
