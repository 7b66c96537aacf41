/*
 * Reacts to a tap on the change-image control by checking the network and hiding the keyboard. It
 * opens the image picker directly unless profileImageChanged is set. In that case it first shows a
 * MessageDialog offering change or delete, and each item dismisses the dialog before acting.
 */
package o;

import common.AppUtils;

import android.view.View;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

final class ChangeBgClickListener implements View.OnClickListener {

    final BubbleProfileEditFragment fragment;

    ChangeBgClickListener(BubbleProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isNetworkConnected()) return;
        if (fragment.getActivity() != null) {
            AppUtils.hideKeyboard(fragment.getActivity());
        }
        if (fragment.profileImageChanged) {
            final MessageDialog dialog = new MessageDialog(fragment.getActivity());
            ArrayList<DialogItem> items = new ArrayList<>();
            items.add(new DialogItem(fragment.getString(R.string.text_change), null, false,
                    new DeleteConfirmListener(this, dialog)));
            items.add(new DialogItem(fragment.getString(R.string.text_delete), null, false,
                    new DeleteImageClickListener(this, dialog)));

            // The adapter is created here when the dialog has none, so setItems below has a
            // target.
            if(dialog.adapter == null) {
                dialog.adapter = new OptionAdapter(dialog.context);
            }

            dialog.adapter.setItems(items);
            dialog.show();
        } else {
            fragment.openImagePicker();
        }
    }
}
