/*
 * Handles a click by asking the user to confirm the current selection in a FriendSelectFragment.
 * It acts only when selection is enabled, at least one item is selected and no processing is under
 * way. The dialog message is formatted with the selected count, and the fragment and dialog go to
 * a SelectionConfirmListener.
 */
package o;

import android.view.View;

public final class FriendsDialogClickListener implements View.OnClickListener {
    private FriendSelectFragment fragment;

    public FriendsDialogClickListener(FriendSelectFragment friendFragment) {
        this.fragment = friendFragment;
    }

    @Override
    public final void onClick(View view) {
        FriendSelectFragment friendFragment = this.fragment;
        if (friendFragment.selectionEnabled && friendFragment.selectedItems != null && friendFragment.selectedItems.size() > 0 && !friendFragment.processing) {
            int size = friendFragment.selectedItems != null ? friendFragment.selectedItems.size() : 0;
            if (size > 0) {
                MessageDialog messageDialog = new MessageDialog(friendFragment.getActivity());
                messageDialog.setContent(String.format(friendFragment.getString(2131755701), new Object[]{Integer.valueOf(size)}), friendFragment.getString(2131755715), null, friendFragment.getString(2131756081), new SelectionConfirmListener(friendFragment, messageDialog));
                messageDialog.show();
            }
        }
    }
}
