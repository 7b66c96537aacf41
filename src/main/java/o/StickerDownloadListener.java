/*
 * Receives the store's answer to an item request for a view and drives the rest of the load. On
 * success it saves the returned item info in the background. Then, if the view is untagged or
 * still carries the requested tag, it starts the file download with a DownloadItemCallback holding
 * the same view, tag, size and callback. A failed request or a retagged view ends in onFailure.
 */
package o;

import app.AnimatedImageLoader;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.soldeno.lysn.data.model.api.BaseStoreResponse;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.domains.PackageItemInfo;

public final class StickerDownloadListener implements IOnStoreRequestListener {
    private AnimatedImageLoader animatedImageLoader;
    private Context context;
    private View view;
    private String tag;
    private AnimatedImageLoader.LoadCallback callback;
    private float imageSize;

    public StickerDownloadListener(AnimatedImageLoader animatedImageLoader, Context context, View view, String tag, AnimatedImageLoader.LoadCallback callback, float imageSize) {
        this.animatedImageLoader = animatedImageLoader;
        this.context = context;
        this.view = view;
        this.tag = tag;
        this.callback = callback;
        this.imageSize = imageSize;
    }

    @Override
    public final void onResult(boolean result, BaseStoreResponse response) {
        if (result) {
            // The save starts before the tag check, so the item info is stored even when the view
            // has already moved on to another item.
            new SaveItemInfoTask(this.animatedImageLoader, this.context, response).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);

            PackageItemInfo packageItemInfo = (PackageItemInfo) response.getContents();
            // A view with no tag at all passes; only a different non-null tag aborts the load.
            if (this.view.getTag(2131756788) != null && !this.view.getTag(2131756788).equals(this.tag)) {
                if (this.callback != null) {
                    callback.onFailure();
                }
                return;
            }

            long timestamp = System.currentTimeMillis();
            ChatRoomFragment.download(this.context, packageItemInfo, new DownloadItemCallback(this.animatedImageLoader, packageItemInfo, timestamp, this.context, this.tag, this.view, imageSize, this.callback));

        } else {
            if (this.callback != null) {
                callback.onFailure();
            }
        }
    }
}
