/*
 * Reacts to the end of an item file download started by StickerDownloadListener. On success it
 * checks that the downloaded file exists and is non-empty and that the view still carries this
 * request's tag, then hands off to AnimatedImageLoader.loadItemIcon. Every other outcome ends in
 * the caller's onFailure, if a callback was given.
 */
package o;

import app.AnimatedImageLoader;
import android.content.Context;
import android.view.View;

import com.soldeno.lysn.domains.PackageItemInfo;

import java.io.File;

final class DownloadItemCallback implements ChatRoomFragment.DownloadListener {
    private AnimatedImageLoader animatedImageLoader;
    private PackageItemInfo itemInfo;
    private long timestamp;
    private Context context;
    private String tag;
    private View view;
    private float imageSize;
    private AnimatedImageLoader.LoadCallback callback;


    DownloadItemCallback(AnimatedImageLoader animatedImageLoader, PackageItemInfo itemInfo, long timestamp, Context context, String tag, View view, float imageSize, AnimatedImageLoader.LoadCallback callback) {
        this.animatedImageLoader = animatedImageLoader;
        this.itemInfo = itemInfo;
        this.timestamp = timestamp;
        this.context = context;
        this.tag = tag;
        this.view = view;
        this.imageSize = imageSize;
        this.callback = callback;
    }


    @Override
    public void onSuccess() {
        itemInfo.getItemId();
        String filepath = AnimatedImageLoader.getFilePath(context, itemInfo.getItemFileName());
        File file = new File(filepath);
        // The tag check stops a recycled view that now shows another item from getting this icon,
        // and an empty file is treated the same as a missing one.
        if (file.exists() && file.length() > 0 && tag.equals(view.getTag(2131756788))) {
            animatedImageLoader.loadItemIcon(context, view, itemInfo, imageSize, callback);
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    @Override
    public void onFailure() {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
