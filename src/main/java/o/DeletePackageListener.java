/*
 * Asks the user to confirm deleting one installed emoticon package, then deletes it. A click opens
 * a message dialog. If the fragment is still alive, the dialog's delete button dismisses it,
 * removes the package and its recent icons through the loader, and resets any matching
 * available-package entry to download status 0. It then saves the tab order and has the fragment
 * drop the package and rebuild its tabs.
 */
package o;

import app.AnimatedImageLoader;
import android.view.View;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.AvailablePackageInfo;

import java.util.ArrayList;

final class DeletePackageListener implements View.OnClickListener {
    final EmoticonFragment fragment;
    final String packageId;

    DeletePackageListener(EmoticonFragment fragment, String packageId) {
        this.fragment = fragment;
        this.packageId = packageId;
    }

    @Override
    public void onClick(View v) {
        final MessageDialog messageDialog = new MessageDialog(fragment.getActivity());
        String messageContent = fragment.getString(R.string.message_delete_emoticon_skin);
        messageDialog.setContent(messageContent, null, null, fragment.getString(R.string.desc_delete), new MessageDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(View v) {
                // The press can arrive after the fragment was destroyed or detached, and every
                // later step needs its activity.
                if (fragment.isDestroyed || fragment.getActivity() == null) return;

                if (messageDialog != null) {
                    messageDialog.dismiss();
                }
                AnimatedImageLoader.getInstance().removePackage(fragment.getActivity(), packageId, true);
                AnimatedImageLoader.removeRecentIcons(fragment.getActivity(), packageId);
                AvailablePackageInfo availableInfo = AnimatedImageLoader.getInstance().getAvailablePackage(packageId);
                if (availableInfo != null) {
                    availableInfo.setDownloadStatus(0);
                }

                // Writes the current tab order, which still includes this package, to preferences
                // before removePackages rebuilds the tabs.
                fragment.saveGroupList();
                ArrayList<String> list = new ArrayList<>();
                list.add(packageId);
                fragment.removePackages(list);
            }
        });
        messageDialog.show();
    }
}
