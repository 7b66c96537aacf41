package app;

import android.view.View;

import com.soldeno.lysn.R;

import java.util.ArrayList;
import o.MessageDialog;
import o.DialogItem;
import o.OptionAdapter;
import common.AppUtils;

/**
 * On submit, an existing moim asks through a menu; otherwise it proceeds straight away.
 */
final class MoimProfileActivitySubmitClickListener implements View.OnClickListener {
    final MoimProfileActivity owner;

    MoimProfileActivitySubmitClickListener(MoimProfileActivity moimProfileActivity) { this.owner = moimProfileActivity; }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && !this.owner.destroyed) {
            // The keyboard is hidden before the menu appears or proceed() runs.
            AppUtils.hideKeyboard(this.owner);
            if (this.owner.moimInfo != null) {
                // Ask how to continue when the moim already exists
                final MessageDialog dialog = new MessageDialog(this.owner);
                ArrayList<DialogItem> dialogData = new ArrayList();
                dialogData.add(new DialogItem(this.owner.getString(R.string.common_exit), null, false, new MoimProfileActivityProceedItemClickListener(this, dialog)));
                dialogData.add(new DialogItem(this.owner.getString(R.string.common_back), null, false, new MoimProfileActivityResetImageItemClickListener(this, dialog)));
                if (dialogData.size() > 0) {
                    // The menu adapter is created lazily. The size check always passes, since two
                    // items were just added.
                    if (dialog.adapter == null) {
                        dialog.adapter = new OptionAdapter(dialog.context);
                    }
                    dialog.adapter.setItems(dialogData);
                    dialog.show();
                }
            } else {
                this.owner.proceed();
            }

        }

    }
}
