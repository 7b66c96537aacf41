/*
 * Click handler bound to one package id that asks the emoticon fragment to open the download
 * dialog for that package.
 */
package o;

import android.view.View;

final class DownloadClickListener implements View.OnClickListener {
    private EmoticonFragment fragment;
    private String packageId;

    DownloadClickListener(EmoticonFragment fragment, String packageId) {
        this.fragment = fragment;
        this.packageId = packageId;
    }

    @Override
    public void onClick(View v) {
        fragment.showDownloadDialog(packageId);
    }
}
