/*
 * Shows a three-option dialog when a view is clicked, but only if AppUtils.debounce() returns
 * true. Each option first dismisses the dialog and then hands control to QrCodeActivity. The first
 * option calls an instance method on the activity, and the other two call static methods that take
 * the activity. The dialog's adapter is created on first use from the dialog's own context and
 * then filled with the options in display order.
 */
package o;

import common.AppUtils;
import android.view.View;

import java.util.ArrayList;

final class DialogOptionsClickListener implements View.OnClickListener {
    final QrCodeActivity owner;

    DialogOptionsClickListener(QrCodeActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // When debounce() returns false, the click does nothing and no dialog is built.
        if (AppUtils.debounce()) {
            final MessageDialog acuInfoAlertDialog = new MessageDialog(this.owner);
            ArrayList<DialogItem> arrayList = new ArrayList<>();
            // Each item takes its label from a string resource of the owner activity. The null and
            // false arguments are the same for all three items.
            DialogItem firstOption = new DialogItem(this.owner.getString(2131756821), null, false, new DialogItem.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (acuInfoAlertDialog != null) {
                        acuInfoAlertDialog.dismiss();
                    }
                    owner.onFirstOptionSelected();
                }
            });
            DialogItem secondOption = new DialogItem(this.owner.getString(2131756736), null, false, new DialogItem.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (acuInfoAlertDialog != null) {
                        acuInfoAlertDialog.dismiss();
                    }
                    QrCodeActivity.onSecondOptionSelected(owner);
                }
            });
            DialogItem thirdOption = new DialogItem(this.owner.getString(2131756822), null, false, new DialogItem.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (acuInfoAlertDialog != null) {
                        acuInfoAlertDialog.dismiss();
                    }
                    QrCodeActivity.onThirdOptionSelected(owner);
                }
            });
            // The adapter receives the items in insertion order, so reordering these calls
            // reorders the options on screen.
            arrayList.add(firstOption);
            arrayList.add(secondOption);
            arrayList.add(thirdOption);
            // An adapter is created only when the dialog has none yet. An existing adapter is
            // reused and just given the new list.
            if (acuInfoAlertDialog.adapter == null) {
                acuInfoAlertDialog.adapter = new OptionAdapter(acuInfoAlertDialog.context);
            }
            acuInfoAlertDialog.adapter.setItems(arrayList);
            // Items are set before show(), so the list is already filled when the dialog appears.
            acuInfoAlertDialog.show();
        }
    }
}
