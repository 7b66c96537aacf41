/*
 * List-result callback on the ValidationUtils screen for one item string. It hides the loading
 * view, refreshes the list on success, and shows a message only when there is no error code and
 * the item is among those completed.
 */
package o;

import java.util.List;

final class SearchResultListener implements AbortedException.ListResultListener {
    private ValidationUtils utils;
    private String item;

    SearchResultListener(ValidationUtils validationUtils, String str) {
        this.utils = validationUtils;
        this.item = str;
    }

    @Override
    public final void onListsResult(boolean success, List<String> requested, List<String> completed, List<String> failed, int errorCode) {
        if (this.utils.destroyed) {
            return;
        }
        this.utils.loadingView.setVisibility(8);
        if (success) {
            // The list is refreshed on success even when errorCode is nonzero; only the message
            // depends on the error code.
            this.utils.listAdapter.notifyDataSetChanged();
            if (errorCode != 0) {
                return;
            }
            if (completed != null && completed.contains(this.item)) {
                Messages.write(this.utils, this.utils.getString(2131757076), 0);
            }
        }
    }
}
