/*
 * Handles a click on a user by requesting that user's data, with a UserProfileFragment$8 callback
 * built from the fragment and its context.
 */
package o;

import com.soldeno.lysn.data.UserRepository;
import android.content.Context;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;

/**
 * User Info ClickListener
 * <p>
 * 클릭될 경우 해당 userinfo의 사용자 정보를 요청하는 Class
 */
public final class UserInfoClickListener implements View.OnClickListener {
    private UserProfileFragment owner;
    private UserInfo userInfo;

    public UserInfoClickListener(
        UserProfileFragment fragment,
        UserInfo info
    ) {
        owner = fragment;
        userInfo = info;
    }

    @Override
    public final void onClick(
        View view
    ) {
        UserProfileFragment fragment = owner;
        UserInfo info = userInfo;

        // A null context means the fragment has no host, so the click does nothing.
        Context context = fragment.getContext();
        if (context != null) {
            ScreenState.Listener listener = fragment.stateListener;
            // The state listener, when present, receives 0 before the request is sent.
            if (listener != null)    listener.onStateChanged(0);
            UserRepository.Provider
                    .get()
                    .requestUser(info.useridx(), new UserProfileFragment$8(fragment, context));
        }
    }
}
