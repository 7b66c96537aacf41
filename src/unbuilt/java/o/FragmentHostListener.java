/*
 * Completion callback for removing one item from the ValidationUtils screen. On success it marks
 * the screen modified, shows a message, lowers the total count by one, removes the item from
 * itemIds and refreshes the list.
 */
package o;

final class FragmentHostListener implements BillingClientKotlinKt.DoneListener {
    private ValidationUtils utils;
    private String item;

    FragmentHostListener(ValidationUtils validationUtils, String str) {
        this.utils = validationUtils;
        this.item = str;
    }

    @Override
    public final void onCompleted(boolean success) {
        // Nothing is touched once the screen is destroyed, whether or not the operation succeeded.
        if (this.utils.destroyed) {
            return;
        }
        if (success) {
            this.utils.modified = true;
            Messages.write(this.utils, this.utils.getString(2131757083), 0);
            // The count is one less than what pageInfo currently reports, so a total of 10 becomes
            // 9.
            ValidationUtils.setTotalCount(this.utils, this.utils.pageInfo.getTotalCount() - 1);
            this.utils.itemIds.remove(this.item);
            this.utils.listAdapter.notifyDataSetChanged();
        }
    }
}
