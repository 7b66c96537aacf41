/*
 * Builds the form for a member profile in a moim: nickname, message, profile photo, background
 * image and two toggles, used to create a moim, join one, accept an invitation or edit a profile.
 * onCreateView reads the moim id, mode and policy choice from the arguments, then sets the title,
 * submit button and first content to match the mode; fan-club moims also request membership info
 * and may push a policy screen on top. Submitting checks ban words, uploads any picked bitmaps
 * through ProfileImageHelper, and then submit() routes by mode to createMoim, join, accept,
 * update, a web view for global moims, or the membership screen. imageData, isRequesting and
 * destroyed are shared by every path: buildProfile reads the image keys, isRequesting blocks a
 * second request, and destroyed turns late clicks and callbacks into no-ops. Results go to
 * resultCallback, after which the fragment pops itself off its back stack.
 */
package o;

import app.ContentDialog;
import app.MembershipActivity;
import app.OptionItem;
import common.TextWatcherAdapter;
import common.FileUtil;
import common.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import common.IntentExtras;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.BgImage;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;


/**
 * Every callback built here receives this fragment; the package-private fields and static helpers
 * further down can be reached from those classes because they sit in the same package.
 */
public class ProfileSettingFragment extends BaseFragment {

    /**
     * The notice the profile screen shows over its form (app.ProfileSettingActivity.showNotice: a message and one
     * action button; back is ignored while it shows). Its layout stands nowhere: a plain row built here, kept GONE
     * until shown.
     */
    public NoticeView noticeView;

    public static class NoticeView extends android.widget.LinearLayout {
        public final TextView messageText;
        public final android.widget.Button actionButton;

        /**
         * Children are added message first, then button, so with VERTICAL orientation the text
         * sits above the button; the button starts with the platform's OK label.
         */
        public NoticeView(android.content.Context context) {
            super(context);
            setOrientation(VERTICAL);
            messageText = new TextView(context);
            actionButton = new android.widget.Button(context);
            actionButton.setText(android.R.string.ok);
            addView(messageText);
            addView(actionButton);
            setVisibility(GONE);
        }

        /** Lays the notice out again for its new text. */
        public void refresh() {
            // requestLayout only schedules a new measure and layout pass; it leaves visibility
            // alone, so the notice stays GONE until a caller makes it VISIBLE.
            requestLayout();
        }
    }

    /**
     * Request code for MembershipActivity; onActivityResult handles its RESULT_OK and its code
     * 11001.
     */
    private final int REQUEST_MOIM_PROFILE = 1234;

    /**
     * Filled only from the arguments, so it stays 0 on the MoimInfo constructor path; ban-word
     * checking, the cached MoimInfo lookups and every request key on it.
     */
    private long moimId;

    // 1: join, 4: accept an invitation, 2, 3 and 5: edit the profile
    int mode = 1;

    /**
     * Holds the last verdict from TextInputWatcher's callback; isNicknameValid requires it, so the
     * submit button stays off until that check reports the nickname as available.
     */
    boolean nicknameAvailable;
    /**
     * True after a picked photo decodes or when the stored profile has an image key; reset
     * together with hasBgImage before the mode branch in onCreateView.
     */
    boolean hasProfileImage = false;
    /**
     * Decides whether the photo menu offers its delete row; setProfileBitmap, loadProfile and
     * applyBgImages set it.
     */
    private boolean hasBgImage = false;
    EditText nicknameEditText;
    View nicknameClearButton, nicknameLine;
    EditText messageEditText;
    View messageClearArea, messageLine;
    TextView nicknameCountText, messageCountText, submitButton, bgStatusText;

    /**
     * Loading cover shown while uploads and requests run; progressBar is a separate indicator used
     * only by loadDefaultBgImages.
     */
    View progressView = null;
    View progressBar;

    ImageView profileImageView;
    /**
     * Shared between picking, deleting and choosing images, uploading, and buildProfile; its keys
     * are what the profile request carries.
     */
    ProfileImageData imageData = new ProfileImageData();
    private ImageView profileBgImageView;

    private View optionArea;

    View activeOpenToggle, addFriendToggle;
    TextView activeOpenStatusText, addFriendStatusText;

    private View photoButtonArea;
    /**
     * Passed in with the arguments and forwarded to join, accept and the membership screen; it
     * reads -1 when the arguments lack it, and onCreateView resets it to 0 with a null list for
     * joined members whose auth is 300 or less.
     */
    int policyType;
    List<String> selectedPolicyList;
    /**
     * Null until filled in by the membership request; in fan-club moims submit() sends a null
     * value, or one with a null name, to the membership screen instead of joining directly.
     */
    MembershipInfo membershipInfo = null;
    List<BgImage> bgImageList = null;

    /**
     * Set only by the one-argument constructor and read only by requestMoimJoinByInvite, which
     * hands it to createMoim.
     */
    private MoimInfo moimInfo;

    public ProfileSettingFragment() {
    }

    /**
     * Mode 0 makes submit() call requestMoimJoinByInvite, which creates the moim from this
     * MoimInfo together with the typed profile.
     */
    public ProfileSettingFragment(MoimInfo moimInfo) {
        this.moimInfo = moimInfo;
        mode = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The notice is inserted as the root's first child; the cast requires the inflated root to
        // be a ViewGroup.
        View rootView = inflater.inflate(R.layout.fragment_moim_profile_setting, container, false);
        noticeView = new NoticeView(inflater.getContext());
        ((ViewGroup) rootView).addView(noticeView, 0);
        // Passing a null listener still marks the root clickable, so touches on empty areas are
        // absorbed instead of reaching views beneath this fragment.
        rootView.setOnClickListener(null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            moimId = bundle.getLong(IntentExtras.MOIM_IDX);
            // getInt returns 0 for a missing key, so arguments without "mode" also land in mode 0;
            // this overrides whatever the constructor set.
            mode = bundle.getInt("mode");
            selectedPolicyList = bundle.getStringArrayList("selectedPolicyList");
            policyType = bundle.getInt("policyType", -1);
        }

        if(getActivity() != null){
            View parentBarView = rootView.findViewById(R.id.chatView_header);
            if (getActivity() != null && parentBarView != null) {
                // ADJUST_RESIZE shrinks the window above the soft keyboard so that
                // KeyboardResizeListener can react to the header view's new size.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                new KeyboardResizeListener(this, parentBarView);
            }

            boolean material = AppUtils.isStatusBarTransparent(getActivity());
            // On a transparent status bar the title row is pushed down by the status bar height;
            // the cast requires relative_title to sit in a RelativeLayout.
            if (material) {
                RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) rootView.findViewById(R.id.relative_title).getLayoutParams();
                marginParams.topMargin = AppUtils.getStatusBarHeight(getActivity());
            }
        }

        TextView titleText = rootView.findViewById(R.id.tv_title);
        View closeView = rootView.findViewById(R.id.bt_title_left);
        closeView.setVisibility(View.VISIBLE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the keyboard and reports onCancel; removing the screen is
                // left to whoever set resultCallback.
                if (destroyed) return;
                AppUtils.hideKeyboard(getActivity());
                if (resultCallback != null) resultCallback.onCancel();
            }
        });
        rootView.findViewById(R.id.chatView_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (destroyed) return;
                // A tap on the header dismisses the keyboard; clicks that AppUtils.debounce
                // rejects are ignored.
                if (!AppUtils.debounce()) return;
                if (getActivity() != null) AppUtils.hideKeyboard(getActivity());
            }
        });

        optionArea = rootView.findViewById(R.id.lo_profile_setting_option);

        profileBgImageView = rootView.findViewById(R.id.iv_moim_profile_bg);

        photoButtonArea = rootView.findViewById(R.id.bt_profile_photo);
        View.OnClickListener photoLayoutClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (destroyed) return;
                if (!AppUtils.debounce()) return;

                AppUtils.hideKeyboard(getActivity());

                final Context context = getContext();
                if (context == null) return;
                // The photo menu (app.ContentDialog): a row runs its action, then closes it; so does a
                // touch outside.
                List<OptionItem> itemList = new ArrayList<>();
                itemList.add(new OptionItem(R.string.title_change_profile_photo, 20, true, v -> pickBgImage()));
                itemList.add(new OptionItem(R.string.title_change_profile_write, 20, true, v -> loadDefaultBgImages()));
                // The delete row is offered only while a background shows, so there is always
                // something for deleteBgImage to clear.
                if (ProfileSettingFragment.this.hasBgImage)
                    itemList.add(new OptionItem(R.string.title_change_profile_delete, 20, true, v -> deleteBgImage()));

                ContentDialog.Builder builder = new ContentDialog.Builder(context);
                ActionDialogView.getButtons(builder.content.getValue()).addAll(itemList);
                builder.content.getValue().setOutSideAutoClose(true, null);
                new ContentDialog(builder.context, builder.content.getValue()).show();
            }
        };
        photoButtonArea.setOnClickListener(photoLayoutClickListener);

        // A second view, found by its raw id, opens the same photo menu.
        rootView.findViewById(2131299044).setOnClickListener(photoLayoutClickListener);

        nicknameEditText = rootView.findViewById(R.id.et_nickname);
        // The flag turns off keyboard suggestions for the nickname; the message field below gets
        // the same treatment.
        nicknameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        nicknameClearButton = rootView.findViewById(R.id.bt_nickname_clear);
        nicknameLine = rootView.findViewById(R.id.line1);
        nicknameLine.setSelected(false);

        messageEditText = rootView.findViewById(R.id.et_message);
        messageEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        messageClearArea = rootView.findViewById(R.id.bt_message_clear);
        messageLine = rootView.findViewById(R.id.line2);
        messageLine.setSelected(false);

        nicknameCountText = rootView.findViewById(R.id.tv_nickname_count);
        nicknameCountText.setSelected(false);
        bgStatusText = rootView.findViewById(R.id.tv_available);
        bgStatusText.setVisibility(View.VISIBLE);
        progressBar = rootView.findViewById(R.id.progressBar);
        profileImageView = rootView.findViewById(R.id.iv_profile_photo);
        ProfileImageLoader.loadDefaultPlaceholder(getActivity(), profileImageView);
        messageCountText = rootView.findViewById(R.id.tv_message_count);
        messageCountText.setSelected(false);

        // The profile photo shares the menu listener, so tapping it opens the same photo menu.
        bgClickListener = photoLayoutClickListener;
        profileImageView.setOnClickListener(bgClickListener);
        nicknameEditText.addTextChangedListener(nicknameWatcher);
        nicknameEditText.setOnFocusChangeListener(nicknameFocusListener);
        nicknameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The IME "next" action on the nickname moves focus to the message field; any
                // other action falls through to the default handling.
                if (textView.getId() == R.id.et_nickname && i == EditorInfo.IME_ACTION_NEXT) {
                    messageEditText.requestFocus();
                    return true;
                }
                return false;
            }
        });
        // A second watcher on the nickname: TextInputWatcher reports availability plus a status
        // string, and this callback recolours the underline and counter (gray when available,
        // warning colour otherwise), shows the string and re-checks the submit button.
        nicknameEditText.addTextChangedListener(new TextInputWatcher(getActivity(), new TextInputWatcher.ResultCallback() {

            @Override
            public void onResult(boolean available, String str) {
                if(destroyed){
                    return;
                }

                nicknameAvailable = available;
                // getContext() is null once the fragment has detached, and ContextCompat.getColor
                // needs a context; the status text still updates without one.
                if(getContext() != null){
                    if(available){
                        nicknameLine.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                        nicknameCountText.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_clr_main_gray_99));
                    }else{
                        nicknameLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.validate_warning_clr));
                        nicknameCountText.setTextColor(ContextCompat.getColor(getContext(), R.color.validate_warning_clr));
                    }
                }
                bgStatusText.setText(str);
                updateSubmitButton();
            }

        }));
        messageEditText.addTextChangedListener(messageWatcher);
        messageEditText.setOnFocusChangeListener(messageFocusListener);
        nicknameClearButton.setOnClickListener(nicknameClearListener);
        messageClearArea.setOnClickListener(messageClearListener);
        progressView = rootView.findViewById(R.id.progressBar_loading);
        progressView.setVisibility(View.GONE);

        rootView.findViewById(R.id.lo_profile_setting_options).setVisibility(View.VISIBLE);
        (activeOpenToggle = rootView.findViewById(R.id.bt_active_arrow)).setOnClickListener(activeOpenClickListener);
        activeOpenToggle.setSelected(true);
        activeOpenStatusText = (TextView) rootView.findViewById(R.id.stv_active_arrow);
        (addFriendToggle = rootView.findViewById(R.id.bt_permission_add_friend)).setOnClickListener(addFriendClickListener);
        addFriendToggle.setSelected(true);
        addFriendStatusText = (TextView) rootView.findViewById(R.id.stv_permission_add_friend);

        // Starts both flags false; in edit modes loadProfile, which runs below, may set them true
        // again.
        hasProfileImage = hasBgImage = false;
        if (mode == 0) {
            titleText.setText(getString(R.string.title_edit_membership_profile));
            // submitButton is assigned before the fields are cleared, because the text watchers
            // call updateSubmitButton and need it set.
            submitButton = (TextView) rootView.findViewById(R.id.tv_title_right);
            submitButton.setText(R.string.menu_complete);

            nicknameEditText.setText("");
            messageEditText.setText("");

            AppUtils.showToast(getActivity(), getString(R.string.tip_enter_membership_nickname), Toast.LENGTH_SHORT);

            optionArea.setVisibility(View.GONE);
            // The photo area shrinks to 36dp in create and join modes, where the options are
            // hidden, and grows to 130dp in the edit modes below.
            if (getActivity() != null) photoButtonArea.getLayoutParams().height = AppUtils.dpToPx(getActivity(), 36);
        } else if (mode == 1 || mode == 4) {
            titleText.setText(getString(R.string.title_moim_profile_setting));

            submitButton = (TextView) rootView.findViewById(R.id.tv_title_right);

            // Fan-club moims label the button "next" because joining passes through the membership
            // screen; other moims join directly.
            if (isFanClubMoim()) {
                submitButton.setText(R.string.next_page);
            } else {
                submitButton.setText(R.string.text_join_moim);
            }

            nicknameEditText.setText("");
            messageEditText.setText("");

            optionArea.setVisibility(View.GONE);
            if (getActivity() != null) photoButtonArea.getLayoutParams().height = AppUtils.dpToPx(getActivity(), 36);
        } else if (mode == 2 || mode == 3 || mode == 5) {
            titleText.setText(getString(R.string.edit_profile_title));

            // Edit modes hide the plain title action and use the separate button view, so
            // submitButton points at a different view in these modes.
            rootView.findViewById(R.id.tv_title_right).setVisibility(View.GONE);

            submitButton = (TextView) rootView.findViewById(R.id.tv_title_right_bt);
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setText(R.string.complete_edit_profile_text);

            // loadProfile fills the fields from the cached member profile, which fires the
            // watchers that re-evaluate the submit button.
            loadProfile();
            optionArea.setVisibility(View.VISIBLE);
            if (getActivity() != null) photoButtonArea.getLayoutParams().height = AppUtils.dpToPx(getActivity(), 130);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.debounce()) return;
                if (destroyed) return;
                if (getActivity() == null) return;

                AppUtils.hideKeyboard(getActivity());

                final boolean error;
                // A positive moimId checks the moim's own banned words; mode 0 has no id from the
                // arguments and so uses the general check.
                if (moimId > 0) {
                    // regardless of mode
                    error = BanWordHighlighter.highlightMoimBanWords(getActivity(), moimId, nicknameEditText.getText(), messageEditText.getText());
                } else {
                    error = BanWordHighlighter.highlightBanWordsInInputs(getActivity(), nicknameEditText.getText(), messageEditText.getText());
                }
                // Ban-word hits stop submission: the highlighter marks the words and a dialog
                // reports invalid text, with no upload or request.
                if (error) {
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.setMessage(getString(R.string.invalid_text), null, null);
                    dialog.show();
                } else {
                    progressView.setVisibility(View.VISIBLE);

                    // Only picked bitmaps need uploading: background only uses UriCallback,
                    // profile only uses UriResultCallback, and when both are set the background
                    // upload starts with ImageSelectCallback; with no bitmap it submits at once.
                    if (imageData.profileBitmap != null || imageData.bgBitmap != null) {
                        if (imageData.profileBitmap == null) {
                            uploadBgImages(new UriCallback(ProfileSettingFragment.this));
                        } else if (imageData.bgBitmap == null) {
                            uploadProfile(new UriResultCallback(ProfileSettingFragment.this));
                        } else {
                            uploadBgImages(new ImageSelectCallback(ProfileSettingFragment.this));
                        }
                    } else {
                        submit();
                    }
                }
            }
        });

        // The call below overrides this result: mode 5 starts enabled whatever the nickname says,
        // every other mode starts disabled until a watcher re-checks.
        updateSubmitButton();

        if (activeOpenToggle.isSelected()) activeOpenStatusText.setText(R.string.enable);
        else activeOpenStatusText.setText(R.string.disable);
        if (addFriendToggle.isSelected()) addFriendStatusText.setText(R.string.permit);
        else addFriendStatusText.setText(R.string.no_permit);

        if (mode == 5) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }

        // isFanClubMoim reads the cached moim map, so a moim that is not cached yet counts as not
        // a fan club and skips this block.
        if (!destroyed && !isDetached() && isFanClubMoim()) {
            progressView.setVisibility(View.VISIBLE);
            String status = null;
            // Join and accept ask for membership info with status "BASIC"; the edit modes pass
            // null.
            if (mode == 1 || mode == 4) {
                status = "BASIC";
            }
            MoimManager.HOLDER.getInstance().requestMembershipInfo(getContext(), moimId, status, new MembershipCallback(this));

            if (!destroyed && getActivity() != null) {
                if (mode == 1 || mode == 4) {
                    // With no policy choice passed in, joined members whose auth is 300 or less
                    // skip the policy screen with type 0; anyone else gets PolicyFragment stacked
                    // on top first.
                    if ((selectedPolicyList == null || selectedPolicyList.isEmpty()) && isFanClubMoim()) {
                        if (MoimUtils.isJoined(moimId)
                                && MoimUtils.getUserAuth(getActivity(), moimId, UserInfoManager.inst().getMyUserIdx()) <= 300) {
                            selectedPolicyList = null;
                            policyType = 0;
                        } else {
                            PolicyFragment frag = new PolicyFragment();
                            ReloadCallback callback = new ReloadCallback(this);
                            frag.setPolicyId(moimId);
                            frag.setChecked(false);
                            frag.setListener(callback);
                            // The policy screen goes over android.R.id.content through the parent
                            // manager and onto the back stack, so back returns to this form.
                            FragmentManager fm = getParentFragmentManager();

                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.add(android.R.id.content, frag, "MoimProfileSettingFragment");
                            // add to the back stack under the tag, then commit
                            transaction.addToBackStack("MoimProfileSettingFragment");
                            transaction.commit();
                        }
                    }
                }
            }
        }

        // Mode 3 fetches the user's own member profile from the server, a list with the single id,
        // instead of relying only on the cache.
        if (mode == 3) {
            List<String> userList = new ArrayList<>();
            userList.add(UserInfoManager.inst().getMyUserIdx());

            progressView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().requestMemberProfiles(getActivity(), moimId, userList, new MoimResponseCallback(this));
        }

        return rootView;
    }

    /**
     * Looks the id up in the cached moim map; a missing entry gives false.
     */
    boolean isFanClubMoim() {
        boolean isFanClubMoim = false;
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
        if (moimInfo != null) {
            isFanClubMoim = moimInfo.isFanClub();
        }
        return isFanClubMoim;
    }

    /**
     * Package-private, so classes in the same package can reach it; mode decides the request, and
     * global moims in join or accept go to a web view instead.
     */
    final void submit() {
        if (mode == 0) {
            requestMoimJoinByInvite();
        } else if (mode == 1) {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
            boolean isGlobal = (moimInfo != null) && moimInfo.isGlobalType();
            if (isGlobal) {
                openWebAction("join");
            } else {
                // The loading cover is hidden before a fan-club check that may open the membership
                // screen; requestJoin shows it again.
                progressView.setVisibility(View.GONE);
                MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);

                // In a fan-club moim, membership info that is missing or has no name opens the
                // membership screen first; otherwise the join goes ahead directly.
                if (moim != null && moim.isFanClub()) {
                    if (membershipInfo == null || membershipInfo.getName() == null) {
                        openMembershipSettings();
                    } else {
                        requestJoin();
                    }
                } else {
                    requestJoin();
                }
            }
        } else if (mode == 2 || mode == 3 || mode == 5) {     //  프로필 변경

            requestUpdate();

        } else if (mode == 4) {      //  멤버 초대
            // Accept mirrors join but calls acceptInvite, and hides the loading cover only on the
            // membership-screen branch.
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
            boolean isGlobal = (moimInfo != null) && moimInfo.isGlobalType();
            if (isGlobal) {
                openWebAction("accept");
            } else {
                MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);

                if (moim != null && moim.isFanClub()) {
                    if (membershipInfo == null || membershipInfo.getName() == null) {
                        progressView.setVisibility(View.GONE);
                        openMembershipSettings();
                    } else {
                        requestAccept();
                    }
                } else {
                    requestAccept();
                }
            }
        }
    }

    private void openMembershipSettings() {
        // A member whose auth is above 300, with no policy choice, gets no membership screen: the
        // screen closes through finishOrPop instead.
        if(MoimUtils.getUserAuth(getActivity(), moimId, UserInfoManager.inst().getMyUserIdx()) > 300 && selectedPolicyList == null){
            // Any exception from closing is swallowed and the method still returns without opening
            // the membership screen.
            try{
                finishOrPop();
            }catch (Exception e){
            }
            return;
        }
        Intent intent = new Intent(getContext(), MembershipActivity.class);
        intent.putExtra(IntentExtras.MOIM_IDX, moimId);
        // The profile built from the current fields travels with the intent, along with policies,
        // invite flag and membership info, so the membership screen can finish the join or accept.
        intent.putExtra("profile", buildProfile());
        if (selectedPolicyList != null) {
            ArrayList<String> policyList = new ArrayList<>(selectedPolicyList);
            intent.putStringArrayListExtra("selectedPolicyList", policyList);
        }
        intent.putExtra("policyType", policyType);
        intent.putExtra("invite", mode == 4);
        intent.putExtra("membershipInfo", membershipInfo);
        startActivityForResult(intent, REQUEST_MOIM_PROFILE);
    }

    /**
     * Set in onDestroy; clicks, watchers and network callbacks check it first so that nothing
     * touches views after destruction.
     */
    boolean destroyed = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    /**
     * The photo menu's "default" row (the first commit's ChangeDefaultAction): asks for the default
     * backgrounds; o.BgImagesResultListener hides the progress and hands them to applyBgImages.
     */
    final void loadDefaultBgImages() {
        // Uses the smaller progressBar rather than the full loading cover, which is left for
        // submit requests.
        progressBar.setVisibility(View.VISIBLE);
        UserRepository.getInstance().getMyUserBgImages(new BgImagesResultListener(this));
    }

    /** The photo menu's "delete" row: drops the background image (picked or chosen). */
    final void deleteBgImage() {
        // Clearing bitmap, URI and key together means submit uploads no background and
        // buildProfile sends a null background key.
        imageData.bgBitmap = null;
        imageData.bgUri = null;
        imageData.bgKey = null;
        setProfileBitmap(null);
        updateSubmitButton();
    }

    /**
     * Null shows the gray placeholder; a bitmap is drawn directly; both keep hasBgImage in step
     * with what the view shows.
     */
    final void setProfileBitmap(Bitmap bmp) {
        if (getActivity() != null) {
            // Clearing Glide's request on the view cancels any pending URL load, so it cannot
            // overwrite the bitmap set next.
            Glide.with(getActivity()).clear(profileBgImageView);
        }

        if (bmp == null) {
            profileBgImageView.setImageResource(R.drawable.dontalk_gray_ee_background);
            hasBgImage = false;
        } else {
            profileBgImageView.setImageBitmap(bmp);
            hasBgImage = true;
        }
    }

    /**
     * Opens the image picker for one non-GIF image; its result comes back under
     * REQUEST_PROFILE_IMAGE and is handled by that branch of onActivityResult.
     */
    final void pickBgImage() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("isGifEnable", false);
        intent.putExtra("mImageMode", 1);
        intent.putExtra("confirmBtnText", getString(R.string.next_page));
        startActivityForResult(intent, REQUEST_PROFILE_IMAGE);
    }

    /**
     * Turns the form into the request profile: trimmed-or-not text as typed, keys from imageData
     * (null when none), and each toggle as 1 when selected, 0 otherwise.
     */
    private MoimUserProfile buildProfile() {
        MoimUserProfile userProfile = new MoimUserProfile();
        userProfile.setNickname(nicknameEditText.getText().toString());
        userProfile.setProfileMessage(messageEditText.getText().toString());
        userProfile.setProfileImg(imageData.profileImageKey);
        userProfile.setProfileThumbImg(imageData.profileThumbKey);
        userProfile.setProfileBgImg(imageData.bgKey);
        userProfile.setActiveOpenFlag(activeOpenToggle.isSelected() ? 1 : 0);
        userProfile.setAddFriendFlag(addFriendToggle.isSelected() ? 1 : 0);
        return userProfile;
    }

    private TextWatcherAdapter nicknameWatcher = new TextWatcherAdapter(null) {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            super.beforeTextChanged(charSequence, i, i1, i2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            super.onTextChanged(charSequence, i, i1, i2);
        }

        @Override
        public void afterTextChanged(Editable edit) {
            super.afterTextChanged(edit);
            if (destroyed) return;
            if (edit == null) return;

            // Caps the nickname at 20 characters; for example, pasting 25 characters shows a toast
            // and cuts the text back to 20.
            int maxLength = 20;
            if ((edit.length() > maxLength)) {
                AppUtils.showToast(getActivity(), getString(R.string.reject_op_max_over), Toast.LENGTH_SHORT);
                // Changing the Editable inside afterTextChanged runs the watchers again, so the
                // nested call updates the counter to "20/20"; this pass just returns.
                edit.replace(maxLength, edit.length(), "");
                return;
            }
            // Called here even without focus, so text set from code (loadProfile, clearing) still
            // shows or hides the clear button.
            updateNicknameClearButton(ProfileSettingFragment.this);
            // The counter reads current/max, e.g. "7/20" for a seven-character nickname.
            nicknameCountText.setText(String.format("%d/%d", edit.length(), maxLength));
            updateSubmitButton();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity.RESULT_CANCELED is ignored for every request code, including the membership
        // screen.
        if (resultCode == Activity.RESULT_CANCELED) return;

        // Stores the picked image as the new profile photo; it is uploaded only on submit.
        if (requestCode == REQUEST_PROFILE_IMAGE) {
            if (destroyed) return;
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null || bundle.get("image_folder_result") == null) return;
            ArrayList<ImageItem> selectedImages = (ArrayList<ImageItem>) bundle.get("image_folder_result");
            if (selectedImages == null || selectedImages.size() == 0) return;
            // This local imageData shadows the field, which is why the writes below go through
            // this.imageData.
            ImageItem imageData = selectedImages.get(0);
            if (imageData == null) return;

            // One unique id names both files, so the original and its thumbnail share a suffix
            // under the "pf_i_o_" and "pf_i_t_" prefixes.
            String timeId = AppUtils.newUniqueId();
            String profileImageKey = ("pf_i_o_" + timeId);
            String profileThumbKey = ("pf_i_t_" + timeId);
            Uri profileImageUri = Uri.fromFile(FileUtil.getFile(getContext(), profileImageKey));
            Uri profileThumbUri = Uri.fromFile(FileUtil.getFile(getContext(), profileThumbKey));

            // The keys and URIs are stored even when decoding fails; a null bitmap keeps the
            // placeholder, leaves hasProfileImage false, and skips the profile upload on submit.
            Bitmap b = BitmapUtils.decodeBitmap(getContext(), imageData.path);

            this.imageData.profileImageKey = profileImageKey;
            this.imageData.profileThumbKey = profileThumbKey;
            this.imageData.profileImageUri = profileImageUri;
            this.imageData.profileThumbUri = profileThumbUri;
            this.imageData.profileBitmap = b;

            if (getActivity() != null) {
                if (b == null) {
                    ProfileImageLoader.loadDefaultPlaceholder(getActivity(), profileImageView);
                    hasProfileImage = false;
                } else {
                    Glide.with(getActivity()).load(b).apply(ProfileImageLoader.createDefaultTransform(getActivity())).into(profileImageView);
                    hasProfileImage = true;
                }
            }
            updateSubmitButton();

        } else if (requestCode == REQUEST_BG_IMAGE) {
            if (destroyed) return;
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null || bundle.get("image_folder_result") == null) return;
            ArrayList<ImageItem> selectedImages = (ArrayList<ImageItem>) bundle.get("image_folder_result");
            if (selectedImages == null || selectedImages.size() == 0) return;
            ImageItem imageData = selectedImages.get(0);
            if (imageData == null) return;

            String timeId = AppUtils.newUniqueId();
            String profileImageKey = ("pf_bg_i_o_" + timeId);
            Uri profileImageUri = Uri.fromFile(FileUtil.getFile(getContext(), profileImageKey));

            Bitmap b = BitmapUtils.decodeBitmap(getContext(), imageData.path);

            this.imageData.bgKey = profileImageKey;
            this.imageData.bgUri = profileImageUri;
            this.imageData.bgBitmap = b;
            setProfileBitmap(b);

            updateSubmitButton();

        } else if (requestCode == REQUEST_MOIM_PROFILE) {
            // The membership screen completed the join or accept, so success with code 0 is
            // reported and this form pops itself.
            if (resultCode == Activity.RESULT_OK) {
                if (resultCallback != null) {
                    resultCallback.onResult(true, 0);
                }

                finishOrPop2();
            } else if (resultCode == 11001) {
                if (mode == 1) {
                    this.finishOrPop();
                }
            }
        }
    }

    /**
     * With an activity the whole activity finishes and resultCallback is not called; a detached
     * fragment that still has a manager reports success and pops instead.
     */
    private void finishOrPop() {
        if (getActivity() != null) {
            getActivity().finish();
        } else if (getFragmentManager() != null) {
            if (resultCallback != null) resultCallback.onResult(true, 0);
            finishOrPop2();
        }
    }

    /** Fetches the moim again (its creation dialog was cancelled) and shows the profile anew. */
    final void reloadMoimInfo(long moimIdx) {
        if (getActivity() == null || destroyed) return;
        MoimManager.HOLDER.getInstance().requestMoimInfo(getActivity(), moimIdx, UserInfoManager.inst().getMyUserIdx(), null, false,
                (success, info, inviteInfo, errorCode) -> {
                    if (success && !destroyed && getActivity() != null) loadProfile();
                });
    }

    /** Pops this screen off the back stack it was added to, while it can still be popped. */
    private void finishOrPop2() {
        // The pop is skipped once the state is saved, because FragmentManager would otherwise
        // throw, and also while the fragment is already being removed or is destroyed.
        if (getFragmentManager() != null && !destroyed && !isRemoving() && !isStateSaved()) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Enabled and clickable always change together, so a disabled button cannot receive clicks
     * either.
     */
    final void updateSubmitButton() {
        if (isNicknameValid()) {
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        } else {
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
        }
    }

    /**
     * Three checks: text present, availability confirmed, and something left after trimming; for
     * example "   " passes the first two but fails the last.
     */
    private boolean isNicknameValid() {
        if (nicknameEditText.getText() == null || nicknameEditText.getText().toString().isEmpty()) {
            return false;
        }

        if (!nicknameAvailable) {
            return false;
        }

        String nickname = nicknameEditText.getText().toString().trim();
        return !nickname.isEmpty();
    }

    /**
     * Saves the bitmap, then uploads the original and thumbnail under their keys through the
     * helper; offline it only shows a network error and the callback does not run.
     */
    public final void uploadProfile(ProfileImageHelper.DualCallback callback) {
        if (AppUtils.isNetworkConnected(getActivity())) {
            ProfileImageHelper.saveAndUploadWithThumb(getActivity(), imageData.profileBitmap
                    , imageData.profileImageKey, imageData.profileImageUri
                    , imageData.profileThumbKey, imageData.profileThumbUri
                    , callback);
        } else {
            AppUtils.showNetworkError(getActivity());
        }
    }

    /**
     * Saves and uploads the background bitmap under bgKey; offline it shows a network error and
     * the callback does not run.
     */
    private void uploadBgImages(ProfileImageHelper.SingleCallback callback) {
        if (AppUtils.isNetworkConnected(getActivity())) {
            ProfileImageHelper.saveAndUploadImage(getActivity(), imageData.bgBitmap
                    , imageData.bgKey, imageData.bgUri
                    , callback);
        } else {
            AppUtils.showNetworkError(getActivity());
        }
    }

    /**
     * Reports the outcome to the host; onResult carries the server error code and onCancel is sent
     * by the close button.
     */
    public interface ResultCallback {
        void onResult(boolean success, int errorCode);

        void onCancel();
    }

    public ResultCallback resultCallback = null;

    /**
     * Blocks a second join, accept, update or create while one is in flight; it is cleared on
     * failure paths and through resetRequesting.
     */
    private boolean isRequesting = false;

    private void requestMoimJoinByInvite() {
        if (getActivity() == null) return;
        if (destroyed) return;
        if (isRequesting) return;
        isRequesting = true;

        progressView.setVisibility(View.VISIBLE);

        MoimUserProfile profile = buildProfile();
        // Code 2040017 is passed in a skip list to createMoim; JoinByInviteCallback receives the
        // outcome.
        List<Integer> skipReasonList = new ArrayList<>();
        skipReasonList.add(2040017);
        MoimManager pm = MoimManager.HOLDER.getInstance();
        pm.createMoim(getActivity(), moimInfo, profile, skipReasonList, new JoinByInviteCallback(this));
    }

    private void requestJoin() {
        if (destroyed) return;
        if (isRequesting) return;
        progressView.setVisibility(View.VISIBLE);
        isRequesting = true;

        MoimUserProfile profile = buildProfile();
        MoimManager pm = MoimManager.HOLDER.getInstance();
        pm.joinMoimWithProfile(getActivity(), moimId, UserInfoManager.inst().getMyUserIdx()
                , "join", profile, null, selectedPolicyList, policyType, "", new MoimManager.MoimInfoListener() {
            @Override
            public void onResult(boolean success, MoimInfo moimInfo, int errorCode) {
                // A reply that arrives after destruction or detaching is dropped and leaves
                // isRequesting set, which no longer matters once the screen is gone.
                if ((ProfileSettingFragment.this.destroyed || ProfileSettingFragment.this.getActivity() == null)) return;

                if (success) {
                    Intent intent = new Intent();
                    intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
                    // A refresh broadcast goes out on any success, before the error code is
                    // checked, so other screens reload the moim info.
                    intent.putExtra(IntentExtras.EXTRA_FLAG, false);
                    getActivity().sendBroadcast(intent);

                    // Code 0 reports success only if the server returned a MoimInfo, then pops;
                    // the early return leaves the loading cover up while the screen leaves.
                    if (errorCode == 0) {
                        if (resultCallback != null)
                            resultCallback.onResult(moimInfo != null, errorCode);
                        finishOrPop2();
                        return;
                    } else if (errorCode == 2040017) {
                        if (resultCallback != null)
                            resultCallback.onResult(false, errorCode);
                    } else if (errorCode == 2070093) {
                        if (resultCallback != null)
                            resultCallback.onResult(false, errorCode);
                    }
                }

                // Reached on failure or a nonzero code: the form is usable again and can be
                // resubmitted.
                isRequesting = false;
                progressView.setVisibility(View.GONE);
            }
        });
    }

    private void requestUpdate() {
        if (destroyed) return;
        if (isRequesting) return;
        isRequesting = true;
        progressView.setVisibility(View.VISIBLE);

        MoimUserProfile profile = buildProfile();
        MoimManager pm = MoimManager.HOLDER.getInstance();
        pm.updateProfile(getActivity(), moimId, profile, new MoimManager.ResponseListener() {
            @Override
            public void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
                if ((ProfileSettingFragment.this.destroyed || ProfileSettingFragment.this.getActivity() == null)) return;

                // && binds tighter than ||, so the form stays open on a failed call or on code
                // 2070001; any other success reports the code (-1 without a response) and pops.
                if (!success || response != null && response.getErrorCode() == 2070001) {
                    isRequesting = false;
                    progressView.setVisibility(View.GONE);
                } else {
                    if (resultCallback != null)
                        resultCallback.onResult(success, response != null ? response.getErrorCode() : -1);
                    finishOrPop2();
                }
            }
        });
    }

    /**
     * Accept follows the same shape as requestJoin, with acceptInvite and the "accept" action.
     */
    private void requestAccept() {
        if (destroyed) return;
        if (isRequesting) return;
        isRequesting = true;
        progressView.setVisibility(View.VISIBLE);

        MoimUserProfile profile = buildProfile();
        MoimManager pm = MoimManager.HOLDER.getInstance();
        pm.acceptInvite(getActivity(), moimId, UserInfoManager.inst().getMyUserIdx()
                , "accept", null, profile, selectedPolicyList, policyType, "", new MoimManager.MoimInfoListener() {
            @Override
            public void onResult(boolean success, MoimInfo moimInfo, int errorCode) {
                if ((ProfileSettingFragment.this.destroyed || ProfileSettingFragment.this.getActivity() == null)) return;

                if (success) {
                    Intent intent = new Intent();
                    intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
                    intent.putExtra(IntentExtras.EXTRA_FLAG, false);
                    getActivity().sendBroadcast(intent);

                    if (errorCode == 0) {
                        if (resultCallback != null)
                            resultCallback.onResult(moimInfo != null, errorCode);
                        finishOrPop2();
                        return;
                    } else if (errorCode == 2040017) {
                        if (resultCallback != null)
                            resultCallback.onResult(false, errorCode);
                    } else if (errorCode == 2070093) {
                        if (resultCallback != null)
                            resultCallback.onResult(false, errorCode);
                    }
                }

                isRequesting = false;
                progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A row of the photo menu: it closes the menu, then runs its action.
     */
    final void loadProfile() {
        // Fills the form from the cached member profile of the current user; with no cached
        // profile nothing changes.
        String myId = UserInfoManager.inst().getMyUserIdx();
        MoimUserProfile userProfile = MoimUtils.getMemberProfile(moimId, myId);
        if (userProfile == null) return;

        // The photo comes through MoimUtils, but hasProfileImage depends only on whether the
        // profile has a non-empty image key.
        MoimUtils.loadMemberImage(getActivity(), moimId, myId, profileImageView);

        hasProfileImage = (userProfile.getProfileImg() != null && !userProfile.getProfileImg().isEmpty());

        // Setting the text fires both nickname watchers, which update the counter and start a new
        // availability check; the cursor then moves to the end.
        nicknameEditText.setText(MoimUtils.getMemberName(getActivity(), moimId, myId));
        if (nicknameEditText.getText() != null) {
            nicknameEditText.setSelection(nicknameEditText.getText().length());
        }
        if (userProfile.getProfileMessage() != null) {
            messageEditText.setText(userProfile.getProfileMessage());
            messageEditText.setSelection(messageEditText.getText().length());
        }

        activeOpenToggle.setSelected(userProfile.getActiveOpenFlag() == 1);
        addFriendToggle.setSelected(userProfile.getAddFriendFlag() == 1);

        // Copying the stored keys makes buildProfile resend the existing images unchanged when the
        // user picks nothing new.
        imageData.profileImageKey = userProfile.getProfileImg();
        imageData.profileThumbKey = userProfile.getProfileThumbImg();
        imageData.bgKey = userProfile.getProfileBgImg();

        // Cancels any earlier load into the background view before choosing between the stored
        // image and the placeholder.
        Glide.with(getActivity()).clear(profileBgImageView);

        // A stored background key is turned into a file path and loaded with a gray placeholder;
        // without one, the placeholder stays and hasBgImage keeps its earlier value.
        if (userProfile.getProfileBgImg() != null && !userProfile.getProfileBgImg().isEmpty()) {
            String url = ManageSetting.buildFilePath(getActivity(), userProfile.getProfileBgImg());
            Glide.with(getActivity()).load(url).apply(new RequestOptions().placeholder(R.drawable.dontalk_gray_ee_background)).into(profileBgImageView);
            hasBgImage = true;
        } else {
            profileBgImageView.setImageResource(R.drawable.dontalk_gray_ee_background);
        }
    }

    // The profile image opens the photo menu too (set in onCreateView): DeleteClickListener, the
    // listener the recovery left here, saves or drops another screen's settings (hasPendingChanges,
    // save(), settings), none of which this form has.
    private View.OnClickListener bgClickListener;

    /**
     * Global moims join or accept in a web view: params start with "&action=" plus the action,
     * followed by the profile encoded by MoimUtils.
     */
    private void openWebAction(String action) {
        MoimUserProfile profile = buildProfile();
        String param = ("&action=" + action);
        param += MoimUtils.buildProfileQuery(profile);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 26);
        intent.putExtra(IntentExtras.MOIM_IDX, moimId);
        intent.putExtra("params", param);
        startActivity(intent);
    }

    /**
     * Clearing the field fires the watchers, which reset the counter, hide the clear button and
     * disable submit.
     */
    private View.OnClickListener nicknameClearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtils.debounce()) return;
            nicknameEditText.setText("");
        }
    };

    private View.OnClickListener messageClearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtils.debounce()) return;
            messageEditText.setText("");
        }
    };

    private TextWatcherAdapter messageWatcher = new TextWatcherAdapter(null) {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            super.beforeTextChanged(charSequence, i, i1, i2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            super.onTextChanged(charSequence, i, i1, i2);
        }

        @Override
        public void afterTextChanged(Editable edit) {
            super.afterTextChanged(edit);
            if (destroyed) return;
            if (edit == null) return;

            // Same pattern as the nickname with a limit of 60: longer text is cut back to 60 and
            // the counter reads e.g. "12/60".
            int maxLength = 60;
            if ((edit.length() > maxLength)) {
                AppUtils.showToast(getActivity(), getString(R.string.reject_op_max_over), Toast.LENGTH_SHORT);
                edit.replace(maxLength, edit.length(), "");
                return;
            }
            updateMessageClearArea(ProfileSettingFragment.this);
            messageCountText.setText(String.format("%d/%d", edit.length(), maxLength));
            updateSubmitButton();
        }
    };

    /**
     * Picks one of the default backgrounds at random; a null or empty list leaves the current
     * background as it is.
     */
    final void applyBgImages(List<BgImage> imageList) {
        if (imageList == null || imageList.isEmpty()) return;

        // Frees the previous picked background's pixels; that bitmap must not be drawn again.
        Bitmap old = imageData.bgBitmap;
        if (old != null) old.recycle();

        setProfileBitmap(null);

        int index = 0, listSize = imageList.size();
        // nextInt(listSize) returns 0 to listSize-1, so four images give an index from 0 to 3 and
        // a single image always uses index 0.
        if (listSize > 1) index = new Random().nextInt(listSize);
        String bgImageId = imageList.get(index).getProfileBgKey();

        // With no bitmap and only a key, submit uploads nothing for the background and
        // buildProfile sends the chosen default key.
        imageData.bgBitmap = null;
        imageData.bgUri = null;
        imageData.bgKey = null;

        imageData.bgKey = bgImageId;
        String url = ManageSetting.buildFilePath(getActivity(), bgImageId);

        // The URL load writes into the view after setProfileBitmap(null) set the placeholder, so
        // hasBgImage is set true here by hand.
        Glide.with(getActivity()).load(url).into(profileBgImageView);
        hasBgImage = true;

        updateSubmitButton();
    }

    /**
     * Picker request codes; REQUEST_PROFILE_IMAGE is the one pickBgImage uses.
     */
    private final int REQUEST_PROFILE_IMAGE = 500;
    private final int REQUEST_BG_IMAGE = 501;

    /**
     * The underline and counter follow focus; the clear button shows only while focused with text
     * and becomes INVISIBLE, keeping its space, when focus leaves.
     */
    private View.OnFocusChangeListener nicknameFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            nicknameLine.setSelected(hasFocus);
            nicknameCountText.setSelected(hasFocus);
            if (hasFocus) {
                updateNicknameClearButton(ProfileSettingFragment.this);
            } else {
                nicknameClearButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    private View.OnFocusChangeListener messageFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            messageLine.setSelected(hasFocus);
            messageCountText.setSelected(hasFocus);
            if (hasFocus) {
                updateMessageClearArea(ProfileSettingFragment.this);
            } else {
                // Focus loss makes the message clear area INVISIBLE, while updateMessageClearArea
                // uses GONE for empty text, so its space is kept in one case and dropped in the
                // other.
                messageClearArea.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Static entry points that let package classes, such as the callbacks above, close the screen
     * or change its state.
     */
    static void finishFragment(ProfileSettingFragment fragment) {
        fragment.finishOrPop();
    }

    /**
     * Always returns false after clearing the flag, so a caller can re-enable requests and return
     * its result in one expression.
     */
    static boolean resetRequesting(ProfileSettingFragment fragment) {
        fragment.isRequesting = false;
        return false;
    }

    static void updateNicknameClearButton(ProfileSettingFragment fragment) {
        if (fragment.nicknameEditText.length() > 0) {
            fragment.nicknameClearButton.setVisibility(View.VISIBLE);
        } else {
            fragment.nicknameClearButton.setVisibility(View.INVISIBLE);
        }
    }

    static void updateMessageClearArea(ProfileSettingFragment fragment) {
        if (fragment.messageEditText.length() > 0) {
            fragment.messageClearArea.setVisibility(View.VISIBLE);
        } else {
            fragment.messageClearArea.setVisibility(View.GONE);
        }
    }

    /**
     * Starts an activity with the moim idx, sets RESULT_OK on the host and finishes it; without an
     * activity nothing happens.
     */
    static void openMoimHome(ProfileSettingFragment fragment, long moimId) {
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), HttpUtils.class);
            intent.putExtra(IntentExtras.MOIM_IDX, moimId);
            fragment.startActivity(intent);
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        }
    }

    /**
     * Both toggles start selected in onCreateView; their click handling lives in these listener
     * classes, which receive this fragment.
     */
    private View.OnClickListener activeOpenClickListener = new ToggleActiveOpenClickListener(this);

    private View.OnClickListener addFriendClickListener = new MemberToggleClickListener(this);

    /**
     * Same cached lookup that submit() uses: a global-type moim yields true, a missing one false.
     */
    static boolean isGlobalMoim(ProfileSettingFragment fragment) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(fragment.moimId);
        return (moimInfo != null) && moimInfo.isGlobalType();
    }

    /**
     * Holds the image state of one form: the profile bitmap with its original and thumbnail keys
     * and file URIs, and the background bitmap, URI and key; bitmaps decide what is uploaded and
     * keys are what is sent.
     */
    public final class ProfileImageData {
        private ProfileSettingFragment owner = ProfileSettingFragment.this;

        Bitmap profileBitmap = null;
        Uri profileImageUri = null, profileThumbUri = null;
        String profileImageKey = null, profileThumbKey = null;

        Bitmap bgBitmap = null;
        Uri bgUri = null;
        String bgKey = null;
    }
}
