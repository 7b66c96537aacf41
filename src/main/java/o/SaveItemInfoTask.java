/*
 * Saves the item info from a store response through AnimatedImageLoader.saveItemInfo on a
 * background thread. StickerDownloadListener starts it on the serial executor, so saves run one at
 * a time in start order. The response contents must be a PackageItemInfo, or the cast throws.
 */
package o;

import app.AnimatedImageLoader;
import android.content.Context;
import android.os.AsyncTask;

import com.soldeno.lysn.domains.PackageItemInfo;

final class SaveItemInfoTask extends AsyncTask<Void, Void, Void> {

    private com.soldeno.lysn.data.model.api.BaseStoreResponse response;
    private Context context;
    private AnimatedImageLoader animatedImageLoader;

    SaveItemInfoTask(AnimatedImageLoader animatedImageLoader, Context context, com.soldeno.lysn.data.model.api.BaseStoreResponse response) {
        this.animatedImageLoader = animatedImageLoader;
        this.context = context;
        this.response = response;
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        animatedImageLoader.saveItemInfo(this.context, (PackageItemInfo) this.response.getContents());
        return null;
    }
}
