/*
 * Opens an options dialog on click, unless AppUtils.debounce() returns false. Its two items share
 * the dialog and this listener, so each item's listener can dismiss the dialog and reach the
 * activity.
 */
package o;

import android.view.View;

import app.MainActivity;
import common.AppUtils;

import java.util.ArrayList;

public final class ShowOptionsClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ShowOptionsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            MessageDialog optionsDialog = new MessageDialog(this.activity);
            ArrayList<DialogItem> arrayList = new ArrayList<>();
            arrayList.add(new DialogItem(this.activity.getString(2131756689), null, false, new DismissReloadListener(this, optionsDialog)));
            boolean open = AppUtils.debounceFlag;
            arrayList.add(new DialogItem(this.activity.getString(2131756902), null, false, new TranslateSettingListener(this, optionsDialog)));
            // The adapter is made only if the dialog has none, then filled with the items before
            // show().
            if (optionsDialog.adapter == null) {
                optionsDialog.adapter = new OptionAdapter(optionsDialog.context);
            }
            optionsDialog.adapter.setItems(arrayList);
            optionsDialog.show();
        }
    }
}
