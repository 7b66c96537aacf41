/*
 * Builds a profile tab screen. onCreateView inflates the layout, makes the header edit control
 * visible and attaches listener objects that hold this fragment, then fills in the photo and name
 * through updateProfile. onResume calls updateProfile again, so the header is refreshed each time
 * the fragment resumes. The static helpers below do nothing unless AppUtils.debounce() returns
 * true. When it does, they start MyProfileFragmentActivity in edit mode, start ChatActivity for
 * the current user, open webUrl in WebViewActivity, or pop the back stack.
 */
package o;

import common.IntentExtras;

import common.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

public final class MyInfoFragment extends Fragment {
    /**
     * Only openWebUrl reads this, and this class never assigns it; while it is null or empty, that
     * helper opens nothing.
     */
    public String webUrl;
    /**
     * Both header views come from findViewById in onCreateView, so either is null when the layout
     * lacks its id; updateProfile checks nameView before use.
     */
    private TextView nameView;
    private ImageView profileImage;

    static {
        new Companion((byte) 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493248, container, false);
        view.setOnClickListener(null);
        View tabProfile = view.findViewById(2131297780);
        View editBinding = tabProfile.findViewById(2131299143);
        // The edit control is forced visible here, and its click goes through EditClickListener to
        // openSearch, which pops the back stack.
        editBinding.setVisibility(View.VISIBLE);
        editBinding.setOnClickListener(new EditClickListener(this));
        View titleBinding = tabProfile.findViewById(2131298325);
        ((TextView) titleBinding).setText(getString(2131756729));
        View todaySymonyview = view.findViewById(2131297616);
        todaySymonyview.findViewById(2131296565).setOnClickListener(new HeaderButtonClickListener(this));
        todaySymonyview.findViewById(2131296564).setOnClickListener(new HeaderSubButtonClickListener(this));
        // The photo and name views are optional, so a click listener is attached only to the ones
        // that were found.
        profileImage = todaySymonyview.findViewById(2131297623);
        if (profileImage != null) {
            profileImage.setOnClickListener(new ProfileImageClickListener(this));
        }

        nameView = todaySymonyview.findViewById(2131297628);
        if (nameView != null) {
            nameView.setOnClickListener(new ProfileNameClickListener(this));
        }

        // The header is filled as soon as its views are known; onResume repeats this on every
        // return to the fragment.
        updateProfile();
        View openApps = view.findViewById(2131297946);
        openApps.setOnClickListener(new MenuItemClickListener(this));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateProfile();
    }

    /**
     * Loads the current user's photo into profileImage by user index and sets the name text. The
     * photo load is skipped while getContext() is null. The name is left as it is when there is no
     * user info, when the name is null, or when nameView was not found.
     */
    private final void updateProfile() {
        Context context = getContext();
        if (context != null) {
            ProfileImageLoader.loadUrl(context, UserInfoManager.inst().getMyUserIdx(), profileImage);
        }

        UserInfo userInfo = UserInfoManager.inst().getMyUserInfo();
        if (userInfo != null) {
            String name = userInfo.getUserName(getContext());
            if (name != null && nameView != null) {
                nameView.setText(name);
            }
        }
    }

    /**
     * Opens ChatActivity for the current user's index, tagged with a call_location extra; it
     * returns without starting anything once the fragment is detached.
     */
    private final void openBubbleManage() {
        if (isDetached()) {
            return;
        }
        Intent intent = new Intent(getActivity(), bubble.ChatActivity.class);
        intent.putExtra(IntentExtras.USER_IDX, UserInfoManager.inst().getMyUserIdx());
        intent.putExtra("call_location", CallLocation.DEAR_U_BUBBLE_MANAGE);
        startActivity(intent);
    }

    /**
     * Starts MyProfileFragmentActivity with mode_edit set to 1; openEditModeAlt below builds the
     * same intent.
     */
    public static void openEditMode(MyInfoFragment fragment) {
        if (AppUtils.debounce()) {
            Intent newIntent = new Intent(fragment.getContext(), MyProfileFragmentActivity.class);
            newIntent.putExtra("mode_edit", 1);
            fragment.startActivity(newIntent);
        }
    }

    /**
     * Pops the top entry of the fragment manager's back stack when there is a manager; it starts
     * no activity.
     */
    public static void openSearch(MyInfoFragment fragment) {
        if (AppUtils.debounce()) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * This and openBubbleManageAlt both gate the private instance method behind the debounce
     * check.
     */
    public static void openBubbleManage(MyInfoFragment fragment) {
        if (AppUtils.debounce()) {
            fragment.openBubbleManage();
        }
    }

    public static void openEditModeAlt(MyInfoFragment fragment) {
        if (AppUtils.debounce()) {
            Intent newIntent = new Intent(fragment.getContext(), MyProfileFragmentActivity.class);
            newIntent.putExtra("mode_edit", 1);
            fragment.startActivity(newIntent);
        }
    }

    public static void openWebUrl(MyInfoFragment fragment) {
        if (AppUtils.debounce()) {
            CharSequence url = fragment.webUrl;
            boolean hasUrl = false;
            if (url != null && url.length() > 0) {
                hasUrl = true;
            }
            if (hasUrl) {
                Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                intent.putExtra("dontalk_webview_mode", 8);
                intent.putExtra("url", fragment.webUrl);
                fragment.startActivity(intent);
            }
        }
    }

    public static void openBubbleManageAlt(MyInfoFragment fragment) {
        if (AppUtils.debounce()) {
            fragment.openBubbleManage();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
