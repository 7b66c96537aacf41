/*
 * Handles the confirm button of a removal dialog: dismisses the dialog, drops the account name
 * from the shared CalendarHelper list, saves the remaining list as JSON in the bubblesports
 * preferences under calendar_account_name, and refreshes the account screen.
 */
package common;

import android.content.Context;
import android.view.View;

import o.CalendarHelper;
import o.MessageDialog;

final class RemoveAccountListener implements MessageDialog.OnButtonClickListener {
    private String accountName;
    private AccountSelectActivity activity;
    private MessageDialog dialog;

    RemoveAccountListener(AccountSelectActivity activity, MessageDialog messageDialog, String accountName) {
        this.activity = activity;
        this.dialog = messageDialog;
        this.accountName = accountName;
    }

    @Override
    public final void onButtonClick(View view) {
        MessageDialog messageDialog = this.dialog;
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        CalendarHelper store = CalendarHelper.getInstance();
        AccountSelectActivity activity = this.activity;
        String name = this.accountName;
        // Loads the names first while the cached list is still null, so the checks below have a
        // list to work with.
        if (store.accountNames == null) {
            store.getAccountNames(activity);
        }
        if (store.accountNames.contains(name)) {
            store.accountNames.remove(name);
            // Writes back only when a name was removed, e.g. [a, b] minus a is saved as ["b"].
            activity.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putString("calendar_account_name", store.gson.toJson(store.accountNames)).apply();
        }
        // Removing the last account also switches the calendar setting off through
        // setAutoExport(false).
        if (store.accountNames.size() == 0) {
            CalendarHelper.getInstance();
            CalendarHelper.setAutoExport(this.activity, false);
        }
        AccountSelectActivity.refreshAccounts(this.activity);
    }
}
