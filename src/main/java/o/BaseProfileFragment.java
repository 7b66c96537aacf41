/*
 * Shows a profile header: it inflates the profile layout, binds its views, and fills in the name,
 * message, photo and background for a regular user (setUserInfo) or an open-chat member
 * (bindOpenChatName and bindOpenChatImages). The click handlers and bind methods read userIdx,
 * moimIdx and roomIdx, so these must hold the shown profile's ids before any binding runs. Binding
 * attaches click listeners to the photo and background only when there is an image; they open
 * ProfileImageActivity with id extras. The photo listeners wait for a result, and a RESULT_OK for
 * that request reaches the onProfileChanged hook. The header also manages two text buttons and a
 * row of icon buttons, and it keeps several empty hooks for subclasses to fill.
 */
package o;

import com.bumptech.glide.RequestBuilder;

import common.AppUtils;
import app.ProfileSettingActivity;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.text.style.ImageSpan;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.soldeno.lysn.data.UserRepository;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.List;

public class BaseProfileFragment extends BaseFragment {
    /**
     * Extra key under which the photo and background listeners pass the view model's
     * isArtistProfileSaveEnable flag on to ProfileImageActivity, and only when that flag is
     * non-null.
     */
    public static String IS_ARTIST_PROFILE_SAVE_ENABLE = "isArtistProfileSaveEnable";
    /**
     * Request code the photo listeners use to start ProfileImageActivity; onActivityResult matches
     * it to decide when to call onProfileChanged.
     */
    private static final int REQ_CODE_PROFILE = 1600;

    public enum ProfileMode {NORMAL, MOIM, OPENCHAT, MOIM_ACTIVITY_INFO, OPENCHAT_ACTIVITY_INFO, DEAR_U, DEAR_U_BUBBLE_MANAGE}

    protected ImageView thumbView = null;
    protected ImageView backgroundView = null;
    protected TextView nameText;
    protected TextView messageText;
    TextView extraText;
    TextView statusText;

    private TextView primaryButton;
    private TextView secondaryButton;
    private LinearLayout buttonContainer;
    protected View overlay;
    private View container;

    /**
     * Id of the profile being shown; it is compared with the signed-in user's id and sent as the
     * "useridx" extra.
     */
    protected String userIdx = null;
    /**
     * Moim id passed with the moim listeners and used to check whether the user was dropped from
     * that moim; 0 until set.
     */
    protected long moimIdx = 0;
    /**
     * Chat room id; null or empty means no room context, and then no "roomIdx" extra is sent and
     * the room-type check in bindUserInfo is skipped.
     */
    protected String roomIdx = null;
    /**
     * Comes from the activity-scoped provider, so it is shared with the host activity; it is null
     * until onCreateView runs.
     */
    ProfileViewModel viewModel;
    /** While set, the header's close and settings clicks are ignored (nothing in the tree sets it). */
    protected boolean isClickLocked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.dialog_profile, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        AppUtils.hideKeyboard(getActivity());
        return view;
    }

    @Override
    public void onDetach() {
        System.gc();
        super.onDetach();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppUtils.hideKeyboard(getActivity());
        // Rebuilds the layout inside the existing root so the new configuration's resources apply;
        // inflate with a root adds the children to that root and returns the root.
        ViewGroup view = (ViewGroup) getView();
        if (view != null) {
            view.removeAllViewsInLayout();
            view = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_profile, view);
            view.setOnClickListener(null);
        }

        // The old child views are gone, so every view field must be looked up again; without this
        // the fields would point at detached views. Only the view fields and the close handler are
        // restored here, and no profile data is bound again.
        bindViews(getView());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(getView());
    }

    /**
     * Looks up every header view into its field and wires the close handler; it runs from
     * onViewCreated and again after a configuration change. The message view starts hidden until a
     * bind method gives it text.
     */
    private void bindViews(View view) {
        container = view.findViewById(R.id.header_container);
        primaryButton = view.findViewById(R.id.header_primary_button);
        secondaryButton = view.findViewById(R.id.header_second_button);
        thumbView = view.findViewById(R.id.imgPhoto);
        backgroundView = view.findViewById(R.id.imgBackground);
        nameText = view.findViewById(R.id.txtName);
        messageText = view.findViewById(R.id.txtMessage);
        messageText.setVisibility(View.GONE);
        extraText = view.findViewById(R.id.txtProfileTypeText);
        statusText = view.findViewById(R.id.txtStatus);
        buttonContainer = view.findViewById(R.id.button_container);
        overlay = view.findViewById(R.id.header_overlay);
        overlay.setOnClickListener(null);
        View statusBarMargin = view.findViewById(R.id.headerStatusBarMargin);

        // With a transparent status bar, the margin view is pushed down by the status bar height
        // plus 5dp so the header controls sit below the system bar.
        if (AppUtils.isStatusBarTransparent(getActivity())) {
            ((RelativeLayout.LayoutParams) statusBarMargin.getLayoutParams()).topMargin = AppUtils
                    .getStatusBarHeight(getActivity()) + AppUtils.dpToPx(getActivity(), 5);

        }

        // The status-bar margin view acts as the close control for the profile screen.
        statusBarMargin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.debounce()) {
                    return;
                }
                if (isClickLocked) {
                    return;
                }
                AppUtils.hideKeyboard(getActivity());
                // A ProfileActivity host is finished as a whole; any other host has the fragment
                // popped from its back stack.
                if (getActivity() instanceof ProfileActivity) {
                    getActivity().finish();
                } else if (getFragmentManager() != null) {
                    FragmentManager fm = getFragmentManager();
                    fm.popBackStack();
                }
            }
        });
    }

    /**
     * Opens profile settings; unlike the image listeners it has no debounce and checks only the
     * click lock.
     */
    private View.OnClickListener openSettingsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isClickLocked) {
                return;
            }
            Intent intent = new Intent(getActivity(), ProfileSettingActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Attached to the photo view by bindProfileImages only when a real photo was loaded.
     */
    protected View.OnClickListener thumbClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce(500)) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            // Dropped-out users have no photo to open.
            if (userInfo.isDropOut()) {
                return;
            }
            Intent intent = new Intent(getActivity(), ProfileImageActivity.class);
            intent.putExtra("useridx", userIdx);
            if (roomIdx != null && !roomIdx.isEmpty()) {
                intent.putExtra("roomIdx", roomIdx);
            }
            if (viewModel.isArtistProfileSaveEnable != null) {
                intent.putExtra(IS_ARTIST_PROFILE_SAVE_ENABLE, viewModel.isArtistProfileSaveEnable);
            }

            String defaultPhoto = userInfo.getDefaultProfilePhotoKey();

            // The intent is built before this check but thrown away when there is no default
            // profile photo key, so nothing opens.
            if (defaultPhoto == null || defaultPhoto.isEmpty()) {
                return;
            }
            // Started for a result so that a RESULT_OK comes back through onActivityResult to
            // onProfileChanged.
            startActivityForResult(intent, REQ_CODE_PROFILE);
        }
    };

    /**
     * Moim version of the photo handler: it opens the moim member photo and gives up when
     * MoimUtils reports the user as dropped from moimIdx.
     */
    View.OnClickListener moimThumbClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce(500)) {
                return;
            }
            if (getActivity() == null) {
                return;
            }

            if (MoimUtils.isDroppedUser(moimIdx, userIdx)) {
                return;
            }

            Intent intent = new Intent(getActivity(), ProfileImageActivity.class);
            intent.putExtra("useridx", userIdx);
            intent.putExtra("moimIdx", moimIdx);
            intent.putExtra("profileType", ProfileImageActivity.ProfileType.MOIM_USER_PROFILE);
            startActivityForResult(intent, REQ_CODE_PROFILE);
        }
    };

    /**
     * Opens the member's open-chat photo. It looks up the room by roomIdx in ChatRoomManager and
     * gives up unless the room, its open-chat info, this user's open-chat profile and that
     * profile's image key all exist.
     */
    private View.OnClickListener openChatThumbListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce(500)) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            ChatRoomManager listManager = ChatRoomManager.getInstance(getActivity());
            // A missing roomIdx or an unloaded room map gives null, and the guard below then
            // returns.
            RoomInfo info = (roomIdx != null && listManager.roomInfoMap != null) ? listManager.roomInfoMap.get(roomIdx) : null;
            if (info == null || info.getOpenChatInfo() == null || info.getOpenChatInfo().getOpenChatUserProfile(userIdx) == null || info.getOpenChatInfo().getOpenChatUserProfile(userIdx).getImageKey() == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), ProfileImageActivity.class);
            intent.putExtra("useridx", userIdx);
            intent.putExtra("roomIdx", roomIdx);
            intent.putExtra("profileType", ProfileImageActivity.ProfileType.OPEN_CHAT_PROFILE);
            startActivityForResult(intent, REQ_CODE_PROFILE);
        }
    };

    /**
     * Opens the user's profile background. It is started without a result, so coming back never
     * triggers onProfileChanged.
     */
    protected View.OnClickListener backgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce(500)) {
                return;
            }
            if (getActivity() == null) {
                return;
            }

            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            if(userInfo.isDropOut()) {
                return;
            }
            String defaultBg = userInfo.getDefaultProfileBG();
            // Nothing opens when the user has no default background key.
            if (defaultBg == null || defaultBg.isEmpty()) {
                return;
            }

            Intent intent = new Intent(getActivity(), ProfileImageActivity.class);
            intent.putExtra("useridx", userIdx);
            intent.putExtra("profileType", ProfileImageActivity.ProfileType.USER_PROFILE_BG);
            if (viewModel.isArtistProfileSaveEnable != null) {
                intent.putExtra(IS_ARTIST_PROFILE_SAVE_ENABLE, viewModel.isArtistProfileSaveEnable);
            }
            if (roomIdx != null && !roomIdx.isEmpty()) {
                intent.putExtra("roomIdx", roomIdx);
            }
            startActivity(intent);
        }
    };

    /**
     * Moim background handler; like the moim photo handler it gives up for users dropped from
     * moimIdx.
     */
    View.OnClickListener moimBgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce(500)) {
                return;
            }
            if (getActivity() == null) {
                return;
            }

            if (MoimUtils.isDroppedUser(moimIdx, userIdx)) {
                return;
            }

            Intent intent = new Intent(getActivity(), ProfileImageActivity.class);
            intent.putExtra("useridx", userIdx);
            intent.putExtra("moimIdx", moimIdx);
            intent.putExtra("profileType", ProfileImageActivity.ProfileType.MOIM_USER_PROFILE_BG);
            startActivity(intent);
        }
    };

    /**
     * Open-chat background handler; it needs the same chain of room and profile lookups as the
     * open-chat photo handler, but ends on the background key.
     */
    private View.OnClickListener openChatBgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce(500)) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            ChatRoomManager listManager = ChatRoomManager.getInstance(getActivity());

            RoomInfo info = (roomIdx != null && listManager.roomInfoMap != null) ? listManager.roomInfoMap.get(roomIdx) : null;
            if (info == null || info.getOpenChatInfo() == null || info.getOpenChatInfo().getOpenChatUserProfile(userIdx) == null || info.getOpenChatInfo().getOpenChatUserProfile(userIdx).getProfileBgImageKey() == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), ProfileImageActivity.class);
            intent.putExtra("useridx", userIdx);
            intent.putExtra("roomIdx", roomIdx);
            intent.putExtra("profileType", ProfileImageActivity.ProfileType.OPEN_CHAT_USER_PROFILE_BG);
            startActivity(intent);
        }
    };

    /**
     * Hook that ProfileBackgroundClickListener calls when the edit icon after the name is tapped;
     * it does nothing here.
     */
    protected void onProfileEditClicked() { }

    /**
     * Clears any pending load on the view and shows the default profile image.
     */
    public static void loadDefaultImage(Context context, ImageView imageView) {
        (Glide.with(context)).clear(imageView);

        (Glide.with(context)).load(context.getResources().getDrawable(R.drawable.img_profile)).apply(ProfileImageLoader.createDefaultTransform(context, 0)).into(imageView);
    }

    /**
     * Entry point for a regular user profile; it returns without changes when the fragment is
     * detached.
     */
    protected final void setUserInfo(UserInfo userInfo) {
        if (userInfo == null || getActivity() == null) {
            return;
        }

        // Must come before showNameIcon, which reads the current name text; bindUserInfo replaces
        // that text with setText, so the reverse order would erase the icon.
        bindUserInfo(userInfo);

        bindProfileImages(userInfo);

        if (userInfo.getIdType() == 5) {
            // Users with id type 5 get the icon unless the profile is the signed-in user's own; a
            // null own id also shows it.
            if (UserInfoManager.inst().getMyUserIdx() == null || !UserInfoManager.inst().getMyUserIdx().equals(userInfo.useridx())) {
                showNameIcon(R.drawable.ic_artist);
            }
        }
    }

    /**
     * Puts an icon in front of the current name. Two characters are inserted and the image span
     * covers only the first, so "Kim" becomes two placeholders plus "Kim", with the span over
     * index 0 to 1.
     */
    public final void showNameIcon(int imageSourceId) {
        SpannableStringBuilder nameText = new SpannableStringBuilder(this.nameText.getText());
        nameText.insert(0, "\b\b");
        nameText.setSpan(new ImageSpan(getContext(), imageSourceId), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.nameText.setText(nameText);
    }

    protected final void bindUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        String userName = userInfo.getUserName(getActivity());
        if (userName == null || userName.isEmpty()) {
            // An empty or missing name is shown as the withdrawn-user label.
            userName = getString(R.string.word_withdrawl_user);
        }
        nameText.setText(userName);

        String profileMessage = userInfo.getProfileMessage();
        // Dropped-out users always show the farewell string, whatever message is stored.
        if (userInfo.isDropOut()) {
            profileMessage = getString(R.string.dr_state_bye_message);
        }
        messageText.setText(profileMessage);
        if (profileMessage != null && !profileMessage.isEmpty()) {
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }

        String myUserIdx = UserInfoManager.inst().getMyUserInfo().useridx();
        // The edit icon is added only when all five hold: not the signed-in user's own profile,
        // not dropped out, a friend, not in the block list, and not a system user.
        if ((myUserIdx != null && myUserIdx.equals(userIdx)) == false
                && userInfo.isDropOut() == false
                && isFriend() == true
                && UserRepository.getInstance().getMyUserInfo().getValue().getBlockFriends().contains(userIdx) == false
                && isSystemUser() == false) {
            if (roomIdx != null && !roomIdx.isEmpty()) {
                final ChatRoomManager listManager = ChatRoomManager.getInstance(getActivity());
                RoomInfo roomInfo = (roomIdx != null && listManager.roomInfoMap != null) ? listManager.roomInfoMap.get(roomIdx) : null;
                // Inside a room, the icon is shown only when the room is known and is not an
                // open-chat room; the early return skips only the icon, because nothing else
                // follows.
                if (roomInfo == null || roomInfo.isOpenChatRoom()) {
                    return;
                }
            }
            // Append a clickable edit icon after the name
            SpannableStringBuilder nameText = new SpannableStringBuilder(this.nameText.getText());
            // Example: for "Kim", start is 3, the insert makes the length 5, and both spans cover
            // index 4 to 5, so the first inserted character remains as a gap between the name and
            // the icon.
            final int start = nameText.length();
            nameText.insert(start, "\b\b");
            nameText.setSpan(new ImageSpan(getContext(), R.drawable.ic_profile_edit), start + 1, nameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The clickable span shares the icon's range, so tapping the icon runs
            // onProfileEditClicked through ProfileBackgroundClickListener.
            nameText.setSpan(new ProfileBackgroundClickListener(this), start + 1, nameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A ClickableSpan receives touches only when the TextView uses LinkMovementMethod.
            this.nameText.setMovementMethod(new LinkMovementMethod());
            this.nameText.setText(nameText);
        }
    }

    /**
     * Loads the user's photo and background and attaches their listeners; the listeners are
     * cleared first so a view with nothing to open stays unclickable.
     */
    protected final void bindProfileImages(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }

        thumbView.setOnClickListener(null);
        backgroundView.setOnClickListener(null);

        // Dropped-out users get the default photo and the plain gray background, with no
        // listeners.
        if (userInfo.isDropOut()) {
            loadDefaultImage(context, thumbView);
            (Glide.with(this)).clear(backgroundView);
            backgroundView.setImageResource(R.drawable.dontalk_gray_ee_background);
            return;
        }

        List<MultiProfile> profiles = userInfo.getMultiProfileList();
        String defaultPhotoKey = null;
        MultiProfile photo = null;
        // Only whether a first multi-profile exists matters here; an empty or null list forces the
        // "no_thumbnail" marker, so the default image is used even if getDefaultPhotoKey would
        // return a key.
        if (profiles != null && profiles.size() > 0) {
            photo = profiles.get(0);
        }

        if (photo == null) {
            defaultPhotoKey = "no_thumbnail";
        } else {
            defaultPhotoKey = userInfo.getDefaultPhotoKey(context);
        }

        if (defaultPhotoKey == null || defaultPhotoKey.isEmpty() || "no_thumbnail".equals(defaultPhotoKey)) {
            loadDefaultImage(context, thumbView);
        } else {
            thumbView.setVisibility(View.VISIBLE);

            // Turns the stored key into a loadable file path.
            String key = ManageSetting.buildFilePath(context, defaultPhotoKey);
            RequestBuilder<Drawable> thumbRequest = (Glide.with(this))
                    .load(key)
                    .apply(ProfileImageLoader.createDefaultTransform(context, 0));
            // The smaller thumbnail key, when usable, becomes a Glide thumbnail request that is
            // shown until the full photo arrives; Integer.MIN_VALUE is Glide's value for the
            // original size.
            defaultPhotoKey = userInfo.getDefaultThumbnailPhotoKey(context);
            if (defaultPhotoKey != null && defaultPhotoKey.isEmpty() == false && "no_thumbnail".equals(defaultPhotoKey) == false) {
                String thumbKey = ManageSetting.buildFilePath(context, defaultPhotoKey);
                thumbRequest.thumbnail((Glide.with(this))
                        .load(thumbKey)
                        .apply(ProfileImageLoader.createDefaultTransform(context, 0).override(Integer.MIN_VALUE)));
            }
            thumbRequest.into(thumbView);

            thumbView.setOnClickListener(thumbClickListener);

        }

        // The background is decoded at half the target size (sizeMultiplier 0.5f), with the gray
        // drawable as placeholder while it loads.
        String defaultProfileBg = userInfo.getDefaultProfileBG();
        if (defaultProfileBg != null && !defaultProfileBg.isEmpty()) {
            String backgroundUrl = ManageSetting.buildFilePath(context, defaultProfileBg);
            (Glide.with(context))
                    .load(backgroundUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.dontalk_gray_ee_background))
                    .sizeMultiplier(0.5f)
                    .into(backgroundView);
            backgroundView.setOnClickListener(backgroundClickListener);
        } else {
            // With no background key, the gray drawable is shown and the view is not clickable.
            backgroundView.setImageResource(R.drawable.dontalk_gray_ee_background);
            backgroundView.setOnClickListener(null);
        }
    }

    protected void bindMoimProfileImages(MoimUserProfile moimProfile) { }

    /**
     * Shows the open-chat nickname and message instead of the account's; unlike bindUserInfo, a
     * non-null but empty message still makes the message view visible.
     */
    protected final void bindOpenChatName(OpenChatUserProfile openChatUserProfile) {
        if (openChatUserProfile == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        nameText.setText(openChatUserProfile.getNickname());
        if(openChatUserProfile.getMessage() != null) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(openChatUserProfile.getMessage());
        } else {
            messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the open-chat photo and background and attaches the open-chat listeners.
     */
    protected final void bindOpenChatImages(OpenChatUserProfile openChatUserProfile) {
        if (getActivity() == null) {
            return;
        }
        if (openChatUserProfile == null) {
            return;
        }

        FragmentActivity activity = getActivity();
        ImageView photoView = thumbView;
        if (activity != null && photoView != null) {
            String orgUrl = null;
            int orgSize = -1;
            int thumbSize = -1;
            if (openChatUserProfile != null) {
                String key = openChatUserProfile.getImageKey();
                // When the image key is missing but a thumb key exists, the thumb key becomes the
                // main image at 200 by 200. For example, an empty image key and thumb key "t" load
                // "t" with override(200, 200); otherwise the image key loads with both sizes -1.
                if ((key == null || key.isEmpty()) && openChatUserProfile.getThumbKey() != null) {
                    orgUrl = openChatUserProfile.getThumbKey();
                    orgSize = 200;
                    thumbSize = 200;
                } else {
                    orgUrl = key;
                }
            }

            // No usable key (null, empty or the "no_thumbnail" marker) falls back to the default
            // image.
            if (orgUrl == null || orgUrl.isEmpty() || "no_thumbnail".equals(orgUrl)) {
                loadDefaultImage(activity, photoView);
            } else {
                String key = ManageSetting.buildFilePath(activity, orgUrl);
                RequestBuilder<Drawable> thumbRequest = (Glide.with((Context) activity))
                        .load(key)
                        .apply(ProfileImageLoader.createDefaultTransform(activity, 0))
                        .override(orgSize, thumbSize);

                String thumbUrl = openChatUserProfile.getThumbKey();
                if (thumbUrl != null && thumbUrl.isEmpty() == false && "no_thumbnail".equals(thumbUrl) == false) {
                    thumbUrl = ManageSetting.buildFilePath(activity, thumbUrl);
                    thumbRequest.thumbnail((Glide.with((Context) activity))
                            .load(thumbUrl)
                            .apply(ProfileImageLoader.createDefaultTransform(activity, 0)
                                    .override(Integer.MIN_VALUE)));
                }
                thumbRequest.into(photoView);
            }
        }

        // Attached even when the default image is shown; the listener checks the image key again
        // on each click.
        thumbView.setOnClickListener(openChatThumbListener);

        String backgroundUrl = openChatUserProfile.getProfileBgImageKey();
        if (backgroundUrl != null && !backgroundUrl.isEmpty()) {
            String key = ManageSetting.buildFilePath(getActivity(), backgroundUrl);
            (Glide.with(getActivity()))
                    .load(key)
                    .apply(new RequestOptions().placeholder(R.drawable.dontalk_gray_ee_background))
                    .sizeMultiplier(0.5f)
                    .into(backgroundView);
            backgroundView.setOnClickListener(openChatBgClickListener);
        } else {
            backgroundView.setImageResource(R.drawable.dontalk_gray_ee_background);
            backgroundView.setOnClickListener(null);
        }
    }

    protected void applyOpenChatProfile(OpenChatUserProfile openChatUserProfile) { }

    protected void applyMoimProfile(MoimUserProfile moimProfile) { }

    protected void bindMoimProfile(MoimUserProfile moimProfile) { }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for the profile-photo request reaches onProfileChanged; other codes and
        // cancels are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_PROFILE:
                    onProfileChanged();
                    break;
            }
        }
    }

    protected void onProfileChanged() { }

    /**
     * Resets the header to no buttons. Both text buttons go GONE so the next showPrimaryButton
     * fills the primary slot again, and the icon row is emptied. INVISIBLE keeps the header's
     * space in the layout.
     */
    public final void hideButtons() {
        container.setVisibility(View.INVISIBLE);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        primaryButton.setEnabled(true);
        buttonContainer.removeAllViews();
    }

    /**
     * Fills the first free slot, judged by visibility: primary if it is GONE, otherwise secondary
     * if that is GONE. When both are showing, the call only makes the container visible. A null
     * text keeps the slot's previous label.
     */
    public final void showPrimaryButton(String text, View.OnClickListener clickListener) {
        container.setVisibility(View.VISIBLE);
        if (primaryButton.getVisibility() == View.GONE) {
            primaryButton.setVisibility(View.VISIBLE);
            if (text != null) {
                primaryButton.setText(text);
            }
            primaryButton.setOnClickListener(clickListener);
        } else if (primaryButton.getVisibility() == View.VISIBLE && secondaryButton.getVisibility() == View.GONE) {
            secondaryButton.setVisibility(View.VISIBLE);
            if (text != null) {
                secondaryButton.setText(text);
            }
            secondaryButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Same slot rules as showPrimaryButton, for styled text; here the text is always set, even
     * when null.
     */
    public final void showButton(SpannableStringBuilder text, View.OnClickListener clickListener) {
        container.setVisibility(View.VISIBLE);
        if (primaryButton.getVisibility() == View.GONE) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(text);
            primaryButton.setOnClickListener(clickListener);
        } else if (primaryButton.getVisibility() == View.VISIBLE && secondaryButton.getVisibility() == View.GONE) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(text);
            secondaryButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Adds an icon-and-label item to the button row; it does nothing while detached.
     */
    public final void addButtonItem(String text, int iconId, View.OnClickListener clickListener) {
        if (getActivity() == null) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_profile_button, null);
        view.findViewById(R.id.itemImage).setBackgroundResource(iconId);
        ((TextView) view.findViewById(R.id.itemText)).setText(text);
        buttonContainer.addView(view);
        // The params come from the LinearLayout when the view is added, so every item after the
        // first is spaced 20dp from the one before it.
        if (buttonContainer.getChildCount() > 1) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = AppUtils.dpToPx(getActivity(), 20f);
        }
        view.setOnClickListener(clickListener);
    }

    /**
     * False while detached or when the user is unknown; only id type 4 counts as a system user.
     */
    protected final boolean isSystemUser() {
        if (getActivity() == null) {
            return false;
        }
        UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
        if (userInfo == null) {
            return false;
        }
        return (userInfo.getIdType() == 4);
    }

    /**
     * True only when the signed-in user's id equals userIdx; a null own id gives false.
     */
    protected final boolean isMyProfile() {
        String myUserIdx = UserInfoManager.inst().getMyUserInfo().useridx();
        if (myUserIdx != null && myUserIdx.equals(userIdx)) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether userIdx is in the friend list of the signed-in user held by UserRepository.
     */
    public final boolean isFriend() {
        if (UserInfoManager.inst().getMyUserInfo() != null) {
            UserInfo userInfo = UserRepository.getInstance().getMyUserInfo().getValue();
            List<String> friends = userInfo.getFriends();
            Intrinsics.checkNotNull(friends, "");
            if (friends != null && friends.contains(userIdx)) {
                return true;
            }
        }
        return false;
    }
}
