/*
 * Click handler bound to one package id that makes the emoticon fragment open that package's
 * detail page in the web view.
 */
package o;

import android.view.View;

final class PackageOpenListener implements View.OnClickListener {
    private EmoticonFragment fragment;
    private String packageId;

    PackageOpenListener(EmoticonFragment fragment, String packageId) {
        this.fragment = fragment;
        this.packageId = packageId;
    }

    @Override
    public void onClick(View v) {
        fragment.openPackageDetail(packageId);
    }
}
