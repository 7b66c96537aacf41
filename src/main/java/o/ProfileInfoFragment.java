/*
 * Shows a profile screen for one user, picking its data source in onViewCreated: an open chat
 * profile when a room index is set, a moim profile when the moim index is positive, otherwise the
 * cached UserInfo for the user index. Binding runs only while logged in and while the fragment is
 * neither destroyed nor detached. After binding it fills the optional subtitle and description,
 * then shows buttons according to step. Each button handler runs the registered callback and then
 * leaves the screen through navigateBack.
 */
package o;

import java.util.Locale;

import com.soldeno.lysn.data.UserRepository;

import com.bumptech.glide.request.RequestOptions;
import common.AppUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.RequestManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.GradeInfoItem;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.Map;

public class ProfileInfoFragment
        extends BaseProfileFragment {
    /**
     * Selects the buttons in onViewCreated: 0 wires ActionCallback, 1 wires ButtonCallbacks, and
     * any other value leaves all buttons hidden. It is read only in onViewCreated, so it must be
     * set before the view is created.
     */
    int step = 0;
    /**
     * Shown in extraText only when non-empty; otherwise extraText is left untouched.
     */
    String subtitle;
    /**
     * Shown in statusText when non-empty; a null or empty value hides statusText.
     */
    String description;
    ActionCallback actionCallback;
    ButtonCallbacks buttonCallbacks;
    GradeInfoItem gradeInfoItem;
    /**
     * Read only when roomIdx is set; it may be null, and applyOpenChatProfile then falls back to
     * room or user info.
     */
    private OpenChatUserProfile openChatProfile;
    /**
     * Passed to applyMoimProfile when moimIdx is positive; a null value shows the placeholder name
     * and image.
     */
    private MoimUserProfile moimProfile;

    /** Set in onDestroy; the view is bound only while the fragment lives. */
    boolean destroyed;

    public ProfileInfoFragment() {
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public ProfileInfoFragment(String useridx) {
        this.userIdx = useridx;
    }

    /**
     * The moim index must be positive for onViewCreated to take the moim path; with zero or less
     * the user info path is used.
     */
    public ProfileInfoFragment(String useridx, long moimidx, MoimUserProfile moimUserProfile) {
        this.userIdx = useridx;
        this.moimIdx = moimidx;
        this.moimProfile = moimUserProfile;
    }

    /**
     * A non-null roomIdx makes the open chat path win over any moim index.
     */
    public ProfileInfoFragment(String useridx, String roomIdx, OpenChatUserProfile openChatProfile) {
        this.userIdx = useridx;
        this.roomIdx = roomIdx;
        this.openChatProfile = openChatProfile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getView();

        // When logged out, nothing below runs, so no profile data, texts or buttons are bound.
        boolean loginStatusLogin = UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin;
        if (loginStatusLogin && !this.destroyed && !this.isDetached()) {
            if (this.roomIdx != null)  {
                applyOpenChatProfile(openChatProfile);
            } else if (this.moimIdx > 0) {
                applyMoimProfile(moimProfile);
            } else {
                UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(this.userIdx);
                setUserInfo(userInfo);
            }
            // Runs after the profile bind, so a profile message that the bind made visible is
            // hidden again here.
            this.messageText.setVisibility(View.GONE);
            if (this.subtitle != null && !this.subtitle.isEmpty()) {
                this.extraText.setVisibility(View.VISIBLE);
                this.extraText.setText(subtitle);
            }
            if (this.description != null && !this.description.isEmpty()) {
                this.statusText.setVisibility(View.VISIBLE);
                this.statusText.setText(description);
            } else {
                this.statusText.setVisibility(View.GONE);
            }
            // Clears the buttons first so only those for the current step are shown.
            this.hideButtons();
            if (step == 0) {
                showPrimaryButton(getString(2131756832), new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // When AppUtils.debounce returns false the tap is ignored, so neither the
                        // callback nor the navigation runs.
                        if (!AppUtils.debounce())
                            return;
                        if (actionCallback != null) {
                            actionCallback.onAction();
                        }
                        // Navigation happens even when no callback is registered.
                        navigateBack();
                    }
                });
            } else if (step == 1) {
                showPrimaryButton(getString(2131756081), new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        if (!AppUtils.debounce())
                            return;
                        if (buttonCallbacks != null) {
                            buttonCallbacks.onNegative();
                        }
                        navigateBack();
                    }
                });
                showPrimaryButton(getString(2131755039), new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        if (!AppUtils.debounce())
                            return;
                        if (buttonCallbacks != null) {
                            buttonCallbacks.onPositive();
                        }
                        navigateBack();
                    }
                });
            }
        }
    }

    @Override
    protected final void applyMoimProfile(MoimUserProfile moimUserProfile) {
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;

        // Both bind methods handle a null profile themselves, so they run before the null check,
        // which guards only the icon and badge logic.
        bindMoimProfile(moimUserProfile);
        bindMoimProfileImages(moimUserProfile);
        if (moimUserProfile == null) {
            return;
        }
        // Example: userAuth 300 shows ic_artist, 0 or a negative value shows nothing, and a value
        // such as 600 falls through to the grade badge.
        int userAuth = moimUserProfile.getUserAuth();
        if (userAuth <= 0) {
            return;
        }
        if (userAuth == 200 || userAuth == 100) {
            showNameIcon(R.drawable.ic_staff);
        } else if (userAuth == 300) {
            showNameIcon(R.drawable.ic_artist);
        } else if (userAuth == 500) {
            showNameIcon(R.drawable.ic_supporters);
        } else {
            setGradeBadge(userAuth);
        }
    }

    /**
     * Prepends a colored grade tag to the name already bound; without gradeInfoItem no badge is
     * drawn. The title is looked up by device language key, then by the "en" key, then from
     * MoimUtils.getGradeName; a device language "ko" with a map holding only "en" uses the "en"
     * title.
     */
    private void setGradeBadge(int userAuth) {
        if (getActivity() == null || gradeInfoItem == null)
            return;
        String lang = Locale.getDefault().getLanguage();
        if (lang == null) {
            lang = "en";
        }
        String gradeTitle = null;
        if (gradeInfoItem.getName() != null) {
            Map<String, String> map = gradeInfoItem.getName();
            if (map.containsKey(lang))
                gradeTitle =  gradeInfoItem.getName().get(lang);
            else if (map.containsKey("en"))
                gradeTitle = gradeInfoItem.getName().get("en");
        }
        if (gradeTitle == null || gradeTitle.isEmpty()) {
            gradeTitle = MoimUtils.getGradeName(getActivity(), true, userAuth);
        }

        String textColor = null;
        String bgColor = null;
        if (gradeInfoItem.getGradeBadge() != null) {
            textColor = gradeInfoItem.getGradeBadge().getTextColor();
            bgColor = gradeInfoItem.getGradeBadge().getBackgroundColor();
        }
        // Colors missing from the grade badge default by userAuth: up to 700 gets "000000" text on
        // "ffffff", above 700 gets "ffffff" text on "4dffffff".
        if (textColor == null || textColor.isEmpty()) {
            if (userAuth <= 700) {
                textColor = "000000";
            } else
                textColor = "ffffff";
        }
        if (bgColor == null || bgColor.isEmpty()) {
            if (userAuth <= 700) {
                bgColor = "ffffff";
            } else
                bgColor = "4dffffff";
        }

        // Must run after bindMoimProfile has set nameText, since the tag is inserted in front of
        // that text.
        SpannableStringBuilder ssb = new SpannableStringBuilder(nameText.getText());
        ssb.insert(0, gradeTitle + "\b");
        int start = 0;
        // The span covers only the title, not the appended "\b": for title "Gold" and name "Kim"
        // the text becomes "Gold\bKim" and the span runs from 0 to 4.
        int end = gradeTitle.length();
        // A leading "#" is added when absent, so "000000" becomes "#000000" before it reaches
        // TagSpan.
        if (!textColor.startsWith("#")) {
            textColor = "#" + textColor;
        }
        if (!bgColor.startsWith("#")) {
            bgColor = "#" + bgColor;
        }
        final int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        ssb.setSpan(new TagSpan(getActivity(), bgColor, textColor), start, end, flag);
        nameText.setText(ssb);
    }

    @Override
    protected final void bindMoimProfile(MoimUserProfile moimUserProfile) {
        FragmentActivity activity = this.getActivity();
        if (activity == null)
            return;

        // A null profile shows a fixed name resource and hides the message.
        if (moimUserProfile == null) {
            this.nameText.setText(this.getText(2131756438));
            this.messageText.setVisibility(View.GONE);
            return;
        }

        this.nameText.setText(moimUserProfile.getNickName(activity));
        // Only a null message hides messageText; an empty string still makes it visible.
        if (moimUserProfile.getProfileMessage() != null) {
            this.messageText.setText(moimUserProfile.getProfileMessage());
            this.messageText.setVisibility(View.VISIBLE);
        } else {
            this.messageText.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void bindMoimProfileImages(MoimUserProfile moimUserProfile) {
        FragmentActivity activity = this.getActivity();
        if (activity == null)
            return;

        // A null profile gets the placeholder thumbnail with no tap action, and the method returns
        // before the background is touched.
        if (moimUserProfile == null) {
            ProfileImageLoader.loadDefaultPlaceholder(activity, this.thumbView);
            this.thumbView.setOnClickListener(null);
            return;
        }

        ProfileImageLoader.loadMoimProfile(this.getActivity(), moimUserProfile, this.thumbView, 0);
        // Tapping the thumbnail is enabled only when there is a non-empty profile image.
        if (moimUserProfile.getProfileImg() != null && !moimUserProfile.getProfileImg().isEmpty()) {
            this.thumbView.setOnClickListener(moimThumbClickListener);
        } else {
            this.thumbView.setOnClickListener(null);
        }

        // Clearing cancels any pending Glide load into backgroundView, so an earlier request
        // cannot replace the image chosen below.
        Glide.with(this).clear(this.backgroundView);

        String bgImg = moimUserProfile.getProfileBgImg();
        if (!(bgImg == null || bgImg.isEmpty())) {
            // The stored background name is turned into a path by ManageSetting.buildFilePath; the
            // gray drawable shows until the load finishes.
            bgImg = ManageSetting.buildFilePath(this.getActivity(), bgImg);
            Glide.with(this.getActivity()).load(bgImg).apply(new RequestOptions().placeholder(R.drawable.dontalk_gray_ee_background)).into(this.backgroundView);
            this.backgroundView.setOnClickListener(moimBgClickListener);
        } else {
            this.backgroundView.setImageResource(R.drawable.dontalk_gray_ee_background);
            this.backgroundView.setOnClickListener(null);
        }
    }

    @Override
    protected final void applyOpenChatProfile(OpenChatUserProfile openChatUserProfile) {
        // The base handling runs first, then exactly one of the three sources below is bound.
        super.applyOpenChatProfile(openChatUserProfile);
        ChatRoomManager roomManager = ChatRoomManager.getInstance(this.getActivity());
        com.soldeno.lysn.RoomInfo roomInfo = null;
        // roomInfoMap may be null or lack this room, leaving roomInfo null so the moim room branch
        // cannot be taken.
        if (this.roomIdx != null && roomManager.roomInfoMap != null) {
            roomInfo = roomManager.roomInfoMap.get(this.roomIdx);
        }

        if (openChatUserProfile != null) {
            bindOpenChatName(openChatUserProfile);
            bindOpenChatImages(openChatUserProfile);
        } else if (roomInfo != null && roomInfo.isMoimRoom()) {
            this.nameText.setText(2131756438);
            this.messageText.setText(2131757034);
            this.messageText.setVisibility(View.VISIBLE);
            BaseProfileFragment.loadDefaultImage(this.getActivity(), this.thumbView);
            this.thumbView.setOnClickListener(null);
        } else {
            // Falls back to the cached UserInfo, as the plain user path in onViewCreated does.
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(this.userIdx);
            bindUserInfo(userInfo);
            bindProfileImages(userInfo);
        }
    }

    /**
     * Run by the step 0 button before navigating back.
     */
    public interface ActionCallback {
        void onAction();
    }

    /**
     * Used by step 1; onNegative and onPositive are each followed by navigateBack.
     */
    public interface ButtonCallbacks {
        void onPositive();

        void onNegative();
    }

    /**
     * Inside ProfileActivity the whole activity finishes; elsewhere the fragment manager's back
     * stack is popped. getFragmentManager returns null once the fragment is detached, and then
     * nothing happens.
     */
    public final void navigateBack() {
        if (getActivity() instanceof ProfileActivity) {
            getActivity().finish();
        } else {
            FragmentManager fm = this.getFragmentManager();
            if (fm != null) {
                fm.popBackStack();
            }
        }
    }
}
