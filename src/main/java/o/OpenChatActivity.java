package o;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.domains.OpenChatInfo;

import common.BaseActivity;

/**
 * The open chat creation screen (shell written from its inner classes; started
 * for a result by app.SearchActivity, request 0): the title and description form
 * (OpenChatCreateFragment, answered by OpenChatActivity$OpenChatListener), then the choice of the
 * user's profile in the new room and of the room's options ("OpenChattingProfileSelectFragment" =
 * OpenChatProfileFragment in mode 0, answered by OpenChatActivity$RoomListener), with the open
 * chat profile editor over it
 * (OpenChatProfileSettingFragment, answered by OpenChatActivity$ProfileListener).
 * The last step, the room's background and the user's profile in it, posts the room
 * (OpenChatProfileEditFragment, answered by OpenChatActivity$HashTagListener, which sets result 1
 * once the new room opens).
 */
public class OpenChatActivity extends BaseActivity {
    private LoadingOverlayView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        OpenChatCreateFragment fragment = new OpenChatCreateFragment();
        fragment.callback = new OpenChatActivity$OpenChatListener(this);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, OpenChatCreateFragment.TAG).commit();
    }

    private void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag)
                .addToBackStack(tag).commit();
    }

    /**
     * The form is done: the user's profile in the new room is chosen next. The room type the form
     * chose goes with the select screen's listener to the last step.
     */
    static void showOpenChatInfo(OpenChatActivity activity, int createType, OpenChatInfo openChatInfo) {
        OpenChatProfileFragment fragment = new OpenChatProfileFragment();
        fragment.openChatInfo = openChatInfo;
        fragment.listener = new OpenChatActivity$RoomListener(activity, createType);
        activity.showFragment(fragment, "OpenChattingProfileSelectFragment");
    }

    /**
     * The select screen asks for an open chat profile: its editor opens over it, and
     * OpenChatActivity$ProfileListener hands the result back to the select screen.
     */
    static void onLoadingCancelled(OpenChatActivity activity, ProfileData profile) {
        OpenChatProfileSettingFragment fragment = new OpenChatProfileSettingFragment();
        if (profile != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("profileData", profile);
            fragment.setArguments(bundle);
        }
        fragment.listener = new OpenChatActivity$ProfileListener(activity);
        activity.showFragment(fragment, "ProfileSettingFragment");
    }

    /**
     * The profile is chosen: the last step (OpenChatProfileEditFragment) gets the room type, the
     * chosen profile's image (its name and the file Uris of the image and its thumbnail) and the
     * room, and posts the room.
     */
    static void onOpenChatClicked(OpenChatActivity activity, String imageName, int createType,
                                  OpenChatInfo openChatInfo, Uri imageUri, Uri thumbnailUri) {
        OpenChatProfileEditFragment fragment = new OpenChatProfileEditFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("openChatType", createType);
        bundle.putParcelable("openChatImageUri", imageUri);
        bundle.putParcelable("openChatThumbnailUri", thumbnailUri);
        bundle.putString("OpenChatUserProfile", imageName);
        fragment.setArguments(bundle);
        fragment.setOpenChatInfo(openChatInfo);
        fragment.setListener(new OpenChatActivity$HashTagListener(activity));
        activity.showFragment(fragment, OpenChatProfileEditFragment.TAG);
    }

    /**
     * A loading overlay over the screens while a request runs (it swallows taps).
     */
    static void setLoading(OpenChatActivity activity, boolean loading) {
        if (activity.loadingView == null) {
            activity.loadingView = new LoadingOverlayView(activity);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(activity.loadingView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        activity.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        activity.loadingView.bringToFront();
    }
}
