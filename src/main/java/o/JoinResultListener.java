/*
 * Handles the status that MoimManager.requestMoimLink returns for a tapped user when requestJoin
 * is on. It exits if the fragment is detached or has no activity, then hides the progress state
 * set by UserSelectListener. The statuses join, joinRequest, inviteRequestReject and block put the
 * user in disableList and show a toast. The statuses joinReject, invite, inviteReject, leave,
 * notServiceJoin, inviteCancel and none select the user at the front of selectedList and the chip
 * strip. Any successful status then reports the count and limit to the host and redraws the list.
 */
package o;

import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.userobject.UserInfo;

final class JoinResultListener implements MoimManager.StringResultListener {
    private UserSelectListener listener;
    private UserInfo user;

    JoinResultListener(UserSelectListener listener, UserInfo user) {
        this.listener = listener;
        this.user = user;
    }

    @Override
    public void onResult(boolean success, String status, int rgb) {
        if (listener.fragment.detached || listener.fragment.getActivity() == null) {
            return;
        }

        if (listener.fragment.callback != null) {
            listener.fragment.callback.setState(View.GONE);
        }

        // A failed request or a null status ends here, with no message and no change to the
        // selection; the progress state has already been hidden above.
        if (success && status != null) {
            String message = null;
            if ("join".equals(status)) {
                // Once the user is in disableList, onSelect ignores later taps on them, and
                // refreshList passes the list to the adapter as disabled.
                listener.fragment.disableList.add(user.useridx());
                message = listener.fragment.getString(com.tordanex.bubble.sports.R.string.message_already_join);
            } else if ("joinRequest".equals(status)) {
                listener.fragment.disableList.add(user.useridx());
                message = listener.fragment.getString(com.tordanex.bubble.sports.R.string.message_already_join);

            } else if ("joinReject".equals(status)) {
                String deselectUser = user.useridx();
                if (!listener.fragment.selectedList.contains(deselectUser)) {
                    listener.fragment.selectedList.add(0, deselectUser);
                }
                listener.fragment.addUserView(deselectUser, 0);

            } else if ("invite".equals(status)) {
                String deselectUser = user.useridx();
                if (!listener.fragment.selectedList.contains(deselectUser)) {
                    listener.fragment.selectedList.add(0, deselectUser);
                }
                listener.fragment.addUserView(deselectUser, 0);

            } else if ("inviteReject".equals(status)) {
                String deselectUser = user.useridx();
                if (!listener.fragment.selectedList.contains(deselectUser)) {
                    listener.fragment.selectedList.add(0, deselectUser);
                }
                listener.fragment.addUserView(deselectUser, 0);

            } else if ("inviteRequestReject".equals(status)) {
                listener.fragment.disableList.add(user.useridx());
                message = listener.fragment.getString(com.tordanex.bubble.sports.R.string.message_invite_reject);

            } else if ("leave".equals(status)) {
                String deselectUser = user.useridx();
                if (!listener.fragment.selectedList.contains(deselectUser)) {
                    listener.fragment.selectedList.add(0, deselectUser);
                }
                listener.fragment.addUserView(deselectUser, 0);

            } else if ("block".equals(status)) {
                listener.fragment.disableList.add(user.useridx());
                message = listener.fragment.getString(com.tordanex.bubble.sports.R.string.message_add_blocklist);

            } else if ("notServiceJoin".equals(status)) {
                String deselectUser = user.useridx();
                if (!listener.fragment.selectedList.contains(deselectUser)) {
                    listener.fragment.selectedList.add(0, deselectUser);
                }
                listener.fragment.addUserView(deselectUser, 0);

            } else if ("inviteCancel".equals(status)) {
                String deselectUser = user.useridx();
                if (!listener.fragment.selectedList.contains(deselectUser)) {
                    listener.fragment.selectedList.add(0, deselectUser);
                }
                listener.fragment.addUserView(deselectUser, 0);

            } else if ("none".equals(status)) {
                String deselectUser = user.useridx();
                if (!listener.fragment.selectedList.contains(deselectUser)) {
                    listener.fragment.selectedList.add(0, deselectUser);
                }
                listener.fragment.addUserView(deselectUser, 0);

            }

            // Any earlier toast is cancelled first so quick taps don't queue up messages; nothing
            // shows while the fragment has no context.
            if (message != null) {
                if (listener.fragment.getContext() != null) {
                    if (listener.fragment.toast != null) {
                        listener.fragment.toast.cancel();
                    }
                    listener.fragment.toast = Toast.makeText(listener.fragment.getContext(), message, Toast.LENGTH_SHORT);
                    listener.fragment.toast.show();
                }
            }

            // A status that matches none of the names above still reaches this point, so the host
            // gets an unchanged count and the list is redrawn.
            if (listener.fragment.callback != null) {
                listener.fragment.callback.onCountChanged(listener.fragment.selectedList.size());
                if (listener.fragment.selectedList.size() > 0) {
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
