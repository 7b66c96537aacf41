/*
 * Handles the server's answer to the per-user check that UserSelectListener sends before selecting
 * someone when useCheckIos is on. It clears the progress state and the busy flag set when the
 * request went out. It then either shows a message dialog, for a refusal, error code 99998 or a
 * failed request, or selects the user. Selecting puts the user at the front of the fragment's
 * selectedList and chip strip, reports count and limit to the host, and redraws the list. All
 * state it changes belongs to the fragment reached through the UserSelectListener it was built
 * with.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetCheckIos;
import com.soldeno.lysn.userobject.UserInfo;

final class CheckResponseListener implements IOnRequestListener {
    private UserSelectListener listener;
    private UserInfo user;

    CheckResponseListener(UserSelectListener listener, UserInfo user) {
        this.listener = listener;
        this.user = user;
    }

    @Override
    public void onResult(boolean success, BaseResponse res) {
        ResponseGetCheckIos response = (ResponseGetCheckIos) res;
        // When AppUtils reports the fragment invalid the early return leaves busy set, so the busy
        // reset below runs only for a fragment that passes this test.
        if (AppUtils.isInvalid(listener.fragment)) return;
        if (listener.fragment.callback != null) {
            listener.fragment.callback.setState(View.GONE);
        }
        // Reset before any branch so that every later outcome, a dialog, a server error or a
        // selection, lets onSelect accept taps again.
        listener.fragment.busy = false;
        if (success) {
            // A null response or a null ret falls through with nothing shown and no change to the
            // selection.
            if (response != null && response.getRet() != null) {
                // A true ret means the user is refused: the user_reject dialog shows and the
                // selection stays as it was.
                if (response.getRet()) {
                    String message = listener.fragment.getString(com.tordanex.bubble.sports.R.string.user_reject);
                    MessageDialog dialog = new MessageDialog(listener.fragment.getActivity());
                    dialog.setMessage(message, null, null);
                    dialog.show();
                } else {
                    // Error code 99998 chooses the user_not_install_iphone message; any other code
                    // with a false ret counts as passing the check.
                    if (response.getErrorCode() == 99998) {
                        String message = listener.fragment.getString(com.tordanex.bubble.sports.R.string.user_not_install_iphone);
                        MessageDialog dialog = new MessageDialog(listener.fragment.getActivity());
                        dialog.setMessage(message, null, null);
                        dialog.show();
                    } else {
                        String deselectUser = user.useridx();
                        // The newest selection goes to index 0, matching the chip that addUserView
                        // inserts at index 0 of the strip.
                        if (!listener.fragment.selectedList.contains(deselectUser)) {
                            listener.fragment.selectedList.add(0, deselectUser);
                        }
                        listener.fragment.addUserView(deselectUser, 0);

                        if (listener.fragment.callback != null) {
                            listener.fragment.callback.onCountChanged(listener.fragment.selectedList.size());
                            if (listener.fragment.selectedList.size() > 0) {
                                // A maxSelect below 0 means no limit; with maxSelect 3, a third
                                // selection calls onLimitReached while a second calls onHide.
                                if (listener.fragment.maxSelect >= 0 && listener.fragment.selectedList.size() >= listener.fragment.maxSelect) {
                                    listener.fragment.callback.onLimitReached();
                                } else {
                                    listener.fragment.callback.onHide();
                                }
                            } else {
                                listener.fragment.callback.onHide();
                            }
                        }

                        listener.fragment.refreshList();
                    }
                }
            }
        } else {
            // A failed request shows message_server_error only while the fragment still has an
            // activity to host the dialog.
            if (listener.fragment.getActivity() != null) {
                String message = listener.fragment.getActivity().getString(com.tordanex.bubble.sports.R.string.message_server_error);
                MessageDialog dialog = new MessageDialog(listener.fragment.getActivity());
                dialog.setMessage(message, null, null);
                dialog.show();
            }
        }
    }
}
