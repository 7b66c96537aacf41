package o;

import app.AnimatedImageLoader;
import com.soldeno.lysn.data.model.api.BaseStoreResponse;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.domains.PackageInfo;

/**
 * The store's answer for a package that o.EmoticonFragment's saved tab order names but that no
 * cache knows (its sortPackages shows a stand-in tab with only the id and name and asks the store):
 * the package is kept in the emoticon cache and the tabs are rebuilt with it. A failure leaves the
 * stand-in tab.
 */
final class PackageInfoCallback implements IOnStoreRequestListener<PackageInfo> {
    private final EmoticonFragment fragment;

    PackageInfoCallback(EmoticonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, BaseStoreResponse<PackageInfo> response) {
        if (this.fragment.isDestroyed || this.fragment.getActivity() == null) {
            return;
        }
        if (success && response != null && response.getContents() != null) {
            AnimatedImageLoader.getInstance().savePackage(this.fragment.getActivity(), response.getContents());
            this.fragment.reloadPackages();
        }
    }
}
