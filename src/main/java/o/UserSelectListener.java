/*
 * Decides what a tap on a friend row does. It ignores the tap while the fragment is busy or when
 * the user is disabled, and deselects a user who is already selected. Otherwise it applies the
 * warn and exact limits before selecting. A new selection goes one of three ways: a server check
 * that CheckResponseListener applies later, a join-link request answered through
 * JoinResultListener, or an immediate insert at the front of selectedList and the chip strip. The
 * paths that do not return early end by reporting count and limit to the host and refreshing the
 * list.
 */
package o;

import app.ResultRelayCallback;
import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;
import retrofit2.Call;
import android.text.AndroidCharacter;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.RequestGetCheckIos;
import com.soldeno.lysn.userobject.UserInfo;

import java.util.Map;

final class UserSelectListener implements FriendListAdapter.UserSelectCallback {
    /**
     * All the selection state lives in this fragment; the result listeners reach it through this
     * field.
     */
    final FriendSelectFragment fragment;

    UserSelectListener(FriendSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(final UserInfo user) {
        if (fragment.busy || user == null || (fragment.disableList != null &&
                fragment.disableList.contains(user.useridx()))) {
            return;
        }
        int pos = fragment.selectedList.indexOf(user.useridx());
        // indexOf gives -1 for a user who is not selected, so this branch handles a new selection.
        if (pos < 0 || pos >= fragment.selectedList.size()) {
            // Take warnCount 5. With 5 selected and limitMode off, the toast shows and the tap is
            // refused. With limitMode on, the toast shows at exactly 5 and selection goes on, and
            // from 6 on it goes on silently.
            if (fragment.warnCount > 0 &&
                    fragment.selectedList.size() >= fragment.warnCount) {
                if (!fragment.limitMode) {
                    if (fragment.warnUserIdx != null) {
                        AppUtils.showToast(fragment.getActivity(), fragment.warnUserIdx, Toast.LENGTH_SHORT);
                    }
                    return;
                } else {
                    if (fragment.warnUserIdx != null &&
                            fragment.selectedList.size() == fragment.warnCount) {
                        AppUtils.showToast(fragment.getActivity(), fragment.warnUserIdx, Toast.LENGTH_SHORT);
                    }
                }
            }
            // exactCount only shows its toast; it never blocks the selection.
            if (fragment.exactCount > 0 &&
                    fragment.selectedList.size() == fragment.exactCount) {
                if (fragment.exactUserIdx != null) {
                    AppUtils.showToast(fragment.getActivity(), fragment.exactUserIdx, Toast.LENGTH_SHORT);
                }
            }
            // This path returns before the count update below, since the user is selected only in
            // CheckResponseListener; busy refuses other taps in the meantime.
            if (fragment.useCheckIos) {
                if (fragment.callback != null) {
                    fragment.callback.setState(View.VISIBLE);
                }
                fragment.busy = true;
                BaseRequest request = new RequestGetCheckIos(user.useridx());
                UserRepository sm = UserRepository.getInstance();
                CheckResponseListener listener = new CheckResponseListener(this, user);
                Object provider = sm.getApi();
                Map<String, String> map = request.toMap();
                Call call;
                // The API class is resolved at runtime and its request method is looked up by name
                try {
                    Object[] args = {map};
                    // The Call comes from invoking a method that takes the request map, found on a
                    // class from ClassResolver, on the repository's API object. A failed
                    // invocation is unwrapped so its cause is rethrown unchecked.
                    call = (Call) ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                            + 1), View.resolveSizeAndState(0, 0, 0) + 18, AndroidCharacter.getMirror('0') - 28))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Map.class)
                            .invoke(provider, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // ResultRelayCallback hands the response to CheckResponseListener.onResult.
                call.enqueue(new ResultRelayCallback(listener));
                return;
            } else if (fragment.requestJoin) {
                if (fragment.callback != null) {
                    fragment.callback.setState(View.VISIBLE);
                }
                JoinResultListener listener = new JoinResultListener(this, user);
                MoimManager.HOLDER.getInstance().requestMoimLink(fragment.getContext(), user.useridx(), fragment.roomId,
                        listener);
            } else {
                String selectUser = user.useridx();
                if (!fragment.selectedList.contains(selectUser)) {
                    fragment.selectedList.add(0, selectUser);
                }
                fragment.addUserView(selectUser, 0);
            }
        } else {
            // The list index doubles as the chip index, so it is found before the entry is
            // removed.
            String deselectUser = user.useridx();
            int index = fragment.selectedList.indexOf(deselectUser);
            fragment.selectedList.remove(deselectUser);
            fragment.removeViewAt(index);
        }
        if (fragment.callback != null) {
            fragment.callback.onCountChanged(fragment.selectedList.size());
            if (fragment.selectedList.size() > 0) {
                if (fragment.maxSelect >= 0 && fragment.selectedList.size() >= fragment.maxSelect) {
                    fragment.callback.onLimitReached();
                } else {
                    fragment.callback.onHide();
                }
            } else {
                fragment.callback.onHide();
            }
        }

        fragment.refreshList();
    }

    public void onDeselect(final UserInfo user) {
    }

    public void onLimit(int limit) {
    }

    public void onFail(UserInfo user) {
    }

    public boolean canSelect(UserInfo user) {
        return false;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the declared RuntimeException
     * return lets callers write throw sneakyThrow(e) as a closing statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
