/*
 * Drives a screen for choosing my profile and settings in an open chat, then either hands the
 * result to a listener or asks the server to join a room. onCreateView reads mode, roomIdx and
 * moimIdx from the arguments, and mode decides the titles, which sections show and what the
 * confirm button does. Confirm goes straight to requestJoin for mode 6 and to saveProfile for
 * modes 0 and 5. Other modes pass through loadProfileImages, which uploads the images that are
 * ready and then calls loadRoomInfo; that method joins or saves depending on the pager's current
 * mode. openChatInfo and listener are public fields that nothing here assigns, apart from
 * onDestroy clearing listener.
 */
package o;

import common.AppUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ChatRepository;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPutOpenChatJoin;
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatJoin;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

public class OpenChatProfileFragment extends BaseFragment {
    /**
     * Pager holding the profile pages; its current mode, not the argument mode, decides whether
     * loadRoomInfo joins or saves.
     */
    private UserProfilePagerView profileView;
    private TextView descriptionText;

    /**
     * Receives the toggle states and, in saveProfile, my own profile entry; when it is null,
     * saveProfile returns without telling the listener.
     */
    public OpenChatInfo openChatInfo;
    /**
     * Checked for null before every click action and async reply, so clearing it in onDestroy
     * stops late work from reaching the host.
     */
    public Listener listener;
    private LinearLayout contentLayout;
    private View defaultProfileToggle;
    View allowSearchToggle;
    View announcementOnlyToggle;

    /**
     * Comes from the "roomidx" argument; requestJoin does nothing without it, and onEditProfile
     * uses it to find the cached RoomInfo.
     */
    String roomIdx;
    private long moimIdx;

    private TextView statusText;
    LoadingOverlayView loadingView;

    /**
     * Files that setProfileData writes from the profile bitmap and the background bitmap
     * (getBitmapBG); onResume decodes them back into profileData when the bitmaps are gone.
     */
    private String imagePath;
    private String thumbPath;

    /**
     * Null until setProfileData runs or onEditProfile builds one from my existing open-chat
     * profile.
     */
    ProfileData profileData;
    TextView confirmButton;

    /**
     * profileView is only assigned in onCreateView, so this must run after the view exists.
     * Writing both bitmaps to files lets onResume restore the profile bitmap that onPause
     * recycles.
     */
    public final void setProfileData(ProfileData data) {
        profileData = data;
        profileView.setOpenChatUserProfileData(data);

        imagePath = ProfileImageHelper.saveBitmap(getContext(), data.getBitmapProfile());
        thumbPath = ProfileImageHelper.saveBitmap(getContext(), data.getBitmapBG());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(2131493176, null);
        // On Android, setting a click listener, even a null one, makes the root clickable. Touches
        // are then consumed here instead of reaching views behind this screen.
        view.setOnClickListener(null);
        // With a transparent status bar, the top margin of that child is raised by the bar height
        // so it is not drawn under the bar; the cast requires its parent to be a RelativeLayout.
        if (AppUtils.isStatusBarTransparent(getActivity())) {
            int b = AppUtils.getStatusBarHeight(getActivity());
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.findViewById(2131297780).getLayoutParams();
            lp.topMargin = b;
        }

        // Final because the confirm listener captures it. With no arguments, mode is 0, roomIdx
        // stays null and moimIdx stays 0.
        final int mode;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getInt("mode", 0);
            roomIdx = bundle.getString("roomidx", null);
            moimIdx = bundle.getLong("moimIdx", 0L);
        } else {
            mode = 0;
        }

        TextView titleText;
        titleText = (TextView) view.findViewById(2131298325);
        View settingBtn = view.findViewById(2131299143);
        settingBtn.setVisibility(View.VISIBLE);
        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }

                listener.onMoreClick();
            }
        });
        confirmButton = (TextView) view.findViewById(2131298323);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // debounce drops repeated taps. As an example, mode 6 joins without uploading
                // anything, modes 0 and 5 save directly, and modes 1 to 4 (or any other value) go
                // through the upload path first.
                if (!AppUtils.debounce()) {
                    return;
                }
                if (listener == null) {
                    return;
                }
                if (mode == 6) {
                    requestJoin();
                    return;
                }
                if (mode == 0 || mode == 5) {
                    saveProfile();
                    return;
                }
                loadProfileImages();
            }
        });

        // Modes outside 0 to 6 match no case and keep the texts from the layout.
        switch (mode) {
            case 0:
            case 5:
                titleText.setText(getString(2131756482));
                confirmButton.setText(2131756428);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                titleText.setText(getString(2131756550));
                confirmButton.setText(2131755386);
                break;
        }

        loadingView = (LoadingOverlayView) view.findViewById(2131296515);
        descriptionText = (TextView) view.findViewById(2131298725);
        profileView = (UserProfilePagerView) view.findViewById(2131297630);
        profileView.setMoimIdx(moimIdx);
        profileView.setListener(new PagerNavigatorView.StateListener() {
            @Override
            public void onReadyChanged(boolean valid) {
                // The confirm button is enabled only while the pager reports its content as valid.
                confirmButton.setEnabled(valid);
            }

            @Override
            public void onEditProfile() {
                if (listener == null) {
                    return;
                }
                // When no profileData exists yet and the room is cached, one is built from my
                // current entry in openChatInfo. Each stored key is turned into a local file path
                // URI, and a null path leaves that URI unset.
                ChatRoomManager roomListManager = ChatRoomManager.getInstance(getContext());
                RoomInfo roomInfo = null;
                if (roomIdx != null && roomListManager.roomInfoMap != null) {
                    roomInfo = roomListManager.roomInfoMap.get(roomIdx);
                }
                // Runs only while profileData is null, so later edits reuse the same object. The
                // listener still receives null if the room or my entry is not found.
                if (profileData == null && roomInfo != null) {
                    String myIndex = UserInfoManager.inst().getMyUserIdx();
                    OpenChatUserProfile userProfile = openChatInfo != null ? openChatInfo.getOpenChatUserProfile(myIndex) : null;
                    if (userProfile != null) {
                        profileData = new ProfileData();
                        profileData.setUserName(userProfile.getNickname());
                        profileData.setImagekey(userProfile.getImageKey());
                        String imageUri = ManageSetting.buildFilePath(getContext(), userProfile.getImageKey());
                        if (imageUri != null) profileData.setImageUri(Uri.parse(imageUri));
                        profileData.setT_imagekey(userProfile.getThumbKey());
                        String thumbUri = ManageSetting.buildFilePath(getContext(), userProfile.getThumbKey());
                        if (thumbUri != null) profileData.setThumbImageUri(Uri.parse(thumbUri));
                        profileData.setProfileBgImageKey(userProfile.getProfileBgImageKey());
                        String bgUri = ManageSetting.buildFilePath(getContext(), userProfile.getProfileBgImageKey());
                        if (bgUri != null) profileData.setBgImageUri(Uri.parse(bgUri));
                        profileData.setMessage(userProfile.getMessage());
                    }
                }
                listener.onProfileData(profileData);
            }
        });
        contentLayout = (LinearLayout) view.findViewById(2131296994);
        defaultProfileToggle = view.findViewById(2131298796);
        defaultProfileToggle.setEnabled(true);
        // Starts off; toggling writes allowOnlyDefaultProfile and switches the pager between modes
        // 2 and 0.
        defaultProfileToggle.setSelected(false);

        LinearLayout defaultProfileBtn = (LinearLayout) view.findViewById(2131296995);
        if (mode == 5) {
            defaultProfileBtn.setVisibility(View.GONE);
        } else {
            defaultProfileBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pager mode 2 makes loadRoomInfo take the join path, so this toggle also
                    // changes what an upload-path confirm ends in.
                    boolean selected = !defaultProfileToggle.isSelected();
                    defaultProfileToggle.setSelected(selected);
                    if (openChatInfo != null) {
                        openChatInfo.setAllowOnlyDefaultProfile(selected);
                    }
                    if (selected) {
                        profileView.setMode(2);
                    } else {
                        profileView.setMode(0);
                    }
                }
            });
        }

        allowSearchToggle = view.findViewById(2131298801);
        allowSearchToggle.setEnabled(true);
        // Starts on, and openChatInfo is set to match if it is already present when the view is
        // created.
        allowSearchToggle.setSelected(true);
        if (openChatInfo != null) {
            openChatInfo.setAllowSearch(true);
        }
        LinearLayout allowSearchBtn = (LinearLayout) view.findViewById(2131297369);
        allowSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid taps and taps after the fragment is detached or finishing; the new
                // state is mirrored into openChatInfo only when it exists.
                if (!AppUtils.debounce() || isDetached() || isFragmentFinishing()) {
                    return;
                }
                boolean selected = !allowSearchToggle.isSelected();
                allowSearchToggle.setSelected(selected);
                if (openChatInfo != null) {
                    openChatInfo.setAllowSearch(selected);
                }
            }
        });

        if (mode == 5) {
            TextView allowSearchTv = (TextView) view.findViewById(2131298695);
            allowSearchTv.setText(2131756486);
        }

        announcementOnlyToggle = view.findViewById(2131298795);
        announcementOnlyToggle.setEnabled(true);
        announcementOnlyToggle.setSelected(false);
        LinearLayout announcementOnlyBtn = (LinearLayout) view.findViewById(2131296956);
        announcementOnlyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guards as the search toggle; the selected state is the announcement-only
                // flag written to openChatInfo.
                if (!AppUtils.debounce() || isDetached() || isFragmentFinishing()) {
                    return;
                }
                boolean selected = !announcementOnlyToggle.isSelected();
                announcementOnlyToggle.setSelected(selected);
                if (openChatInfo != null) {
                    openChatInfo.setAnnouncementOnly(selected);
                }
            }
        });

        statusText = (TextView) view.findViewById(2131298617);

        // The pager takes the argument mode first; the switch below then only sets section and
        // status-text visibility.
        profileView.setMode(mode);
        switch (mode) {
            case 0:
            case 5:
                contentLayout.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.VISIBLE);
                if (mode == 5) {
                    statusText.setText(2131756493);
                    statusText.setVisibility(View.VISIBLE);
                } else {
                    statusText.setVisibility(View.GONE);
                }
                break;
            case 2:
            case 4:
            case 6:
                descriptionText.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                if (mode == 6) {
                    statusText.setText(2131756493);
                } else {
                    statusText.setText(2131756497);
                }
                statusText.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 3:
                descriptionText.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                break;
        }
        // Modes 3 and 4 preload my existing profile from openChatInfo into the pager.
        if (mode == 3 || mode == 4) {
            String myUseridx = UserInfoManager.inst().getMyUserIdx();
            if (openChatInfo != null) {
                profileView.setOpenChatUserProfile(openChatInfo.getOpenChatUserProfile(myUseridx));
            }
        }

        TextView defaultToggleTitle = (TextView) view.findViewById(2131298112);
        defaultToggleTitle.setText(2131756505);

        TextView announcementOnlyToggle = (TextView) view.findViewById(2131298111);
        announcementOnlyToggle.setText(2131756503);

        return view;
    }

    // Uploads only the images that are complete, then saves or joins.
    private void loadProfileImages() {
        // The loading overlay shown below must be hidden again on every path. Upload failures hide
        // it here, loadRoomInfo hides it before saving, and the join reply hides it after joining.
        if (isFragmentFinishing() || listener == null) {
            return;
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }

        // profileData is non-null past this check, because null makes both flags true. If the
        // profile image is incomplete (missing bitmap, image URI or thumb URI) but the background
        // is complete, only the background is uploaded. If only the background is incomplete
        // (bitmap, key or URI), only the profile image is uploaded. If both are complete,
        // OpenChatProfileImageCallback uploads the background and then the profile image.
        boolean getImages = profileData == null || profileData.getBitmapProfile() == null ||
                profileData.getImageUri() == null ||
                profileData.getThumbImageUri() == null;
        boolean getBgImages = profileData == null || profileData.getBitmapBG() == null ||
                profileData.getProfileBgImageKey() == null ||
                profileData.getBgImageUri() == null;
        // When neither image set is usable, no upload happens and the flow continues with the
        // current keys.
        if (getImages && getBgImages) {
            loadRoomInfo();
            return;
        }

        if (getImages) {
            // On success the flow continues to join or save. On failure only the overlay is hidden
            // and the screen stays open for another try.
            ProfileImageHelper.saveAndUploadImage(getContext(), profileData.getBitmapBG(), profileData.getProfileBgImageKey(), profileData.getBgImageUri(), new ProfileImageHelper.SingleCallback() {
                @Override
                public void onComplete(boolean success, String key, Uri uri) {
                    if (isFragmentFinishing() || listener == null) {
                        return;
                    }
                    if (success) {
                        loadRoomInfo();
                    } else {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else if (getBgImages) {
            ProfileImageHelper.saveAndUploadWithThumb(getContext(), profileData.getBitmapProfile(), profileData.getImagekey(), profileData.getImageUri(), profileData.getT_imagekey(), profileData.getThumbImageUri(), new ProfileImageHelper.DualCallback() {
                @Override
                public void onComplete(boolean success, String imageKey, Uri imageUri, String thumbKey, Uri thumbUri) {
                    // This dual upload covers the profile image and its thumbnail together; only a
                    // successful result moves on.
                    if (isFragmentFinishing()) {
                        return;
                    }
                    if (listener == null) {
                        return;
                    }
                    if (success) {
                        loadRoomInfo();
                    } else {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // Both sets are usable; the callback object keeps this fragment and continues through
            // continueAfterUpload.
            ProfileImageHelper.saveAndUploadImage(getContext(), profileData.getBitmapBG(), profileData.getProfileBgImageKey(), profileData.getBgImageUri(), new OpenChatProfileImageCallback(this));
        }
    }

    /**
     * Lets OpenChatProfileImageCallback reach the private loadRoomInfo.
     */
    static void continueAfterUpload(OpenChatProfileFragment fragment) {
        fragment.loadRoomInfo();
    }

    private void loadRoomInfo() {
        // For example, with argument mode 1, confirm goes through loadProfileImages, the pager is
        // still in mode 1, and this calls requestJoin. With mode 3 it hides the overlay and saves
        // instead.
        if (profileView.getMode() == 1 || profileView.getMode() == 2) {
            requestJoin();
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            saveProfile();
        }
    }

    private void saveProfile() {
        if (openChatInfo == null) {
            return;
        }
        // fp tells the host whether a custom profile is being sent. When it is false, only
        // openChatInfo is passed and the image path and URIs are null.
        boolean fp = profileView.hasSelectableItem();
        if (fp) {
            String myIndex = UserInfoManager.inst().getMyUserIdx();
            // With fp true but no profileData, the method returns without calling the listener.
            if (profileData == null) {
                return;
            }
            // My entry in openChatInfo is replaced with the keys from profileData, tagged with my
            // user index, before the host gets it.
            OpenChatUserProfile userProfile = new OpenChatUserProfile();
            userProfile.setImageKey(profileData.getImagekey());
            userProfile.setThumbKey(profileData.getT_imagekey());
            userProfile.setProfileBgImageKey(profileData.getProfileBgImageKey());
            userProfile.setMessage(profileData.getMessage());
            userProfile.setNickname(profileData.getUserName());
            userProfile.setUseridx(myIndex);
            openChatInfo.setOpenChatUserProfile(myIndex, userProfile);
            // imagePath stays null if setProfileData never ran.
            listener.onSave(imagePath, openChatInfo, profileData.getImageUri(), profileData.getThumbImageUri(), profileData.getBgImageUri(), fp);
        } else {
            listener.onSave(null, openChatInfo, null, null, null, fp);
        }
    }

    private void requestJoin() {
        if (isFragmentFinishing()) {
            return;
        }
        if (roomIdx == null) {
            return;
        }
        if (listener == null) {
            return;
        }

        // The overlay stays up until the server reply arrives; the guards above return before it
        // is shown.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }

        // Built only when profileData exists, so the request may carry a null profile. Unlike
        // saveProfile, no user index is set here.
        OpenChatUserProfile userProfile = null;
        if (profileData != null) {
            userProfile = new OpenChatUserProfile();
            userProfile.setImageKey(profileData.getImagekey());
            userProfile.setThumbKey(profileData.getT_imagekey());
            userProfile.setMessage(profileData.getMessage());
            userProfile.setNickname(profileData.getUserName());
            userProfile.setProfileBgImageKey(profileData.getProfileBgImageKey());
        }

        RequestPutOpenChatJoin body = new RequestPutOpenChatJoin(profileView.hasSelectableItem(), userProfile);
        IOnRequestListener requestListener = new IOnRequestListener() {
            @Override
            public void onResult(boolean success, BaseResponse response) {
                // The cast happens before the guards; the response may be null, which the checks
                // below handle.
                ResponsePutOpenChatJoin res = (ResponsePutOpenChatJoin) response;
                if (isFragmentFinishing()) return;
                if (listener == null) return;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (success && res != null) {
                    ChatRoomManager roomListManager = ChatRoomManager.Holder.INSTANCE;
                    // The joined room is looked up in the cached room map by the index the server
                    // returned; if it is not cached, the listener is not called.
                    String joinedRoomIdx = res.getRoomIdx();
                    RoomInfo roomInfo = null;
                    if (joinedRoomIdx != null && roomListManager.roomInfoMap != null) {
                        roomInfo = roomListManager.roomInfoMap.get(joinedRoomIdx);
                    }
                    if (roomInfo != null) {
                        listener.onJoinRoom(roomInfo);
                    }
                } else {
                    // -1 stands for no response object, so handleErrorCode still shows a message.
                    int code = -1;
                    if (res != null) {
                        code = res.getErrorCode();
                    }
                    handleErrorCode(code);
                }
            }
        };
        ChatRepository.Companion.getInstance().putOpenChatJoin(roomIdx, body, requestListener);
    }

    @Override
    public void onResume() {
        // Restores a bitmap only when a saved file exists and the bitmap is missing, decoding as
        // ARGB_8888. A failed decode stores null.
        if (imagePath != null && profileData.getBitmapProfile() == null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap;
            bitmap = BitmapFactory.decodeFile(imagePath, opts);

            if (bitmap == null && profileData.getBitmapProfile() != null) {
                profileData.getBitmapProfile().recycle();
            }

            profileData.setBitmapProfile(bitmap);
        }
        // thumbPath holds the background bitmap written by setProfileData, so it restores
        // getBitmapBG.
        if (thumbPath != null && profileData.getBitmapBG() == null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap;
            bitmap = BitmapFactory.decodeFile(thumbPath, opts);

            if (bitmap == null && profileData.getBitmapBG() != null) {
                profileData.getBitmapBG().recycle();
            }

            profileData.setBitmapBG(bitmap);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only the profile bitmap is recycled and cleared; onResume reloads it from imagePath. The
        // background bitmap is kept.
        if (profileData != null && profileData.getBitmapProfile() != null) {
            profileData.getBitmapProfile().recycle();
            profileData.setBitmapProfile(null);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (profileView != null) {
            // Detaching the pager's listeners and clearing listener makes pending callbacks return
            // at their null checks.
            profileView.clearPageListeners();
        }
        listener = null;
        super.onDestroy();
    }

    /**
     * True once the screen is gone or going: replies that come late touch nothing.
     */
    boolean isFragmentFinishing() {
        return AppUtils.isInvalid(this);
    }

    /**
     * Closes this screen once its host has posted the chosen profile (o.AnonymousProfileCallback,
     * app.AnonymousProfileResponseListener).
     */
    public void finishSelection() {
        // Popping the back stack after the state is saved throws IllegalStateException, so the
        // screen is left open in that case.
        if (isAdded() && !isStateSaved()) {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Says why joining failed (-1: no reply).
     */
    private void handleErrorCode(int code) {
        // Builds the message from the error code with the activity as context.
        MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setMessage(ErrorCode.getErrorMessage(getActivity(), code, null), null, null);
        dialog.show();
    }

    /**
     * Callbacks to the host. onSave's last argument is the hasSelectableItem result from
     * saveProfile, and onJoinRoom fires only when the joined room is found in the cache.
     */
    public interface Listener {
        void onMoreClick();
        void onProfileData(ProfileData data);
        void onSave(String imagePath, OpenChatInfo openChatInfo, Uri imageUri, Uri thumbUri, Uri bgImageUri, boolean hasCustomProfile);
        void onJoinRoom(RoomInfo roomInfo);
    }
}
