/*
 * Click handler on ProfileSettingFragment that saves at once when nothing is pending and asks
 * first otherwise. Its dialog offers a SaveConfirmClickListener option and a
 * CancelDeleteClickListener option, and each is given the same dialog so it can dismiss it.
 */
package o;

import common.AppUtils;
import android.view.View;

import java.util.ArrayList;

final class DeleteClickListener implements View.OnClickListener {
    final ProfileSettingFragment fragment;

    DeleteClickListener(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Offline clicks are ignored entirely, with no dialog and no save.
        if (!AppUtils.isNetworkConnected()) {
            return;
        }

        if (fragment.getActivity() != null) {
            // Closes the soft keyboard before the dialog or the save.
            AppUtils.hideKeyboard(fragment.getActivity());
        }

        if (fragment.hasPendingChanges) {
            MessageDialog dialog = new MessageDialog(fragment.getActivity());
            ArrayList<DialogItem> items = new ArrayList<>();
            items.add(new DialogItem(fragment.getString(2131755966), null, false, new SaveConfirmClickListener(this, dialog)));
            items.add(new DialogItem(fragment.getString(2131756500), null, false, new CancelDeleteClickListener(this, dialog)));
            // The option adapter is created lazily from the dialog's context, before the items are
            // set.
            if (dialog.adapter == null) {
                dialog.adapter = new OptionAdapter(dialog.context);
            }

            dialog.adapter.setItems(items);
            dialog.show();
            return;
        }

        fragment.save();
    }
}
