/*
 * Click handler bound to one package id; a click asks the emoticon fragment to show that package's
 * detail page in the web view.
 */
package o;

import android.view.View;

final class PackageStoreListener implements View.OnClickListener {
    private EmoticonFragment fragment;
    private String packageId;

    PackageStoreListener(EmoticonFragment fragment, String packageId) {
        this.fragment = fragment;
        this.packageId = packageId;
    }

    @Override
    public void onClick(View v) {
        fragment.openPackageDetail(packageId);
    }
}
