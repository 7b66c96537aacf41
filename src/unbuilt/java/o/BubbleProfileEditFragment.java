package o;

import common.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.BgImage;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Profile edit screen with a name (at most 20 chars), a status message (at most 60), a profile
 * image and, depending on bgMode, a background image. Saving only fills ProfileData and hands it
 * to saveCallback.
 */
public class BubbleProfileEditFragment extends BaseFragment {

    /**
     * Hooks supplied by the host. onSave receives the filled ProfileData, while onSaveRequested is
     * only a signal sent by the bottom create button.
     */
    public interface ProfileCallback {
        void onSave(ProfileData data);
        void onSaveRequested();
    }

    private View bgContainer;
    private View bgOptionsRow;                  // 배경 이미지 선택 버튼
    private View bgOptionsLabel;                // 배경 이미지 선택 버튼 레이블
    private ImageView bgImageView;
    public ProgressView progressView;          // 저장 로딩 애니메이션
    public View bgLoadingView = null;
    /**
     * 0 shows the inline save button and no background area. 2 hides the inline button and adds
     * the remove-background text. 3 is like 2 and also shows the background area with its options
     * dialog.
     */
    public int bgMode = 0;
    public ProfileData profileData = new ProfileData();
    /**
     * Decoded picker result, recycled in clearProfileImage. On save this same object becomes
     * profileData.profileBitmap.
     */
    Bitmap pickedProfileBitmap = null;
    /**
     * Decoded background pick, or null when a server default is used. On save this same object
     * becomes profileData.bgBitmap.
     */
    public Bitmap pickedBgBitmap = null;
    EditText nameInput;
    View nameClearButton;
    View nameLine;
    TextView nameCountText;
    EditText statusInput;
    View statusClearButton;
    View statusLine;
    TextView statusCountText;
    /**
     * Last result from the ValidationTextWatcher. isInputValid needs it as well as a non-blank
     * name.
     */
    boolean nameValid = false;
    private ImageView profileImageView;
    public boolean hideBgHint = false;
    public List<BgImage> bgImages = null;
    /**
     * Decides whether tapping the image offers change/delete or opens the picker directly.
     */
    boolean profileImageChanged = false;                                // 이미지 최초 선택 후 true, 삭제시 false로 처리
    /**
     * True while the background shows any image. The delete entry in the background options dialog
     * appears only when it is true.
     */
    boolean hasBg = false;

    public ProfileCallback saveCallback = null;
    /**
     * Set in onDestroyView and reset in onCreateView. Listeners and async callbacks check it
     * before touching views.
     */
    boolean destroyed = false;

    private View saveButton;
    private TextView removeBgText;

    // 프로필 이미지 선택
    private View.OnClickListener profileImageClick = new ChangeBgClickListener(this);

    // 텍스트 지우기
    private View.OnClickListener clearNameClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Like the other controls here, clearing is ignored while offline.
            if (!AppUtils.isNetworkConnected()) return;
            nameInput.setText("");
        }
    };

    private View.OnClickListener clearStatusClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtils.isNetworkConnected()) return;
            statusInput.setText("");
        }
    };

    View bgHint;
    View contactsToggle;
    private View contactsInfoRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.bubble_profile_edit, container, false);
        // Setting even a null listener makes the root clickable, so touches don't fall through to
        // views below it.
        parent.setOnClickListener(null);

        // The same instance can build a new view after an earlier one was destroyed.
        destroyed = false;

        if (getActivity() != null) {
            View surfaceBase = parent.findViewById(R.id.fl_profile_render);

            if (getActivity() != null && surfaceBase != null) {
                // Resize mode lets the layout shrink above the keyboard. The KeyboardAdjuster
                // instance is not kept; it is built only for what its constructor sets up.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                new KeyboardAdjuster(this, surfaceBase);
            }

            // On notched screens the top bar is pushed down by the status bar height.
            if (AppUtils.hasNotch(getActivity())) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parent.findViewById(R.id.ll_top).getLayoutParams();
                layoutParams.topMargin = AppUtils.getStatusBarHeight(getActivity());
            }
        }

        parent.findViewById(R.id.fl_profile_render).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview area dismisses the keyboard.
                if (destroyed) return;
                if (!AppUtils.isNetworkConnected()) return;
                if (getActivity() == null) return;
                hideKeyboard();
            }
        });

        bgContainer = parent.findViewById(R.id.ll_profile_bg_container);
        bgImageView = parent.findViewById(R.id.iv_profile_bg);

        bgOptionsRow = parent.findViewById(R.id.ll_profile_bg_options_row);
        bgOptionsLabel = parent.findViewById(R.id.ll_profile_bg_options);

        nameInput = parent.findViewById(R.id.et_profile_input_name);
        nameInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        nameClearButton = parent.findViewById(R.id.ll_profile_clear_name);
        nameLine = parent.findViewById(R.id.view_profile_input_line_name);
        nameLine.setSelected(false);
        nameCountText = parent.findViewById(R.id.tv_profile_name_limit_value);
        nameCountText.setSelected(false);
        // The error text stays visible; an empty message from the validator is what hides its
        // content.
        nameErrorText = parent.findViewById(R.id.tv_profile_name_error);
        nameErrorText.setVisibility(View.VISIBLE);

        statusInput = parent.findViewById(R.id.et_profile_input_status);
        statusInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        statusClearButton = parent.findViewById(R.id.ll_profile_clear_status);
        statusLine = parent.findViewById(R.id.view_profile_input_line_status);
        statusLine.setSelected(false);
        statusCountText = parent.findViewById(R.id.tv_profile_status_limit_value);
        statusCountText.setSelected(false);

        profileImageView = parent.findViewById(R.id.iv_profile_image);
        GlideUtils.clear(getContext(), profileImageView);

        // The 20 here must match the 20 in nameWatcher and in the "n/20" counter.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Registered before nameWatcher, so it is notified first. Invalid input turns the line and
        // counter red and shows the validator's message.
        nameInput.addTextChangedListener(new ValidationTextWatcher(BubbleProfileEditFragment.this.getActivity(), new ValidationTextWatcher.ValidationListener() {
            @Override
            public void onValidationChanged(boolean result, String message) {
                if (destroyed) return;
                nameValid = result;
                if (getContext() != null) {
                    if (result) {
                        nameLine.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                        nameCountText.setTextColor(ColorUtils.getColor(getContext(), R.color.s_text_primary));
                    } else {
                        nameLine.setBackgroundColor(ColorHelper.getColor(getContext(), R.color.error_red));
                        nameCountText.setTextColor(ColorHelper.getColor(getContext(), R.color.error_red));
                    }
                }
                nameErrorText.setText(message);
                updateSaveButton();
            }
        }));
        nameInput.addTextChangedListener(nameWatcher);
        nameInput.setOnFocusChangeListener(nameFocusListener);
        // IME "next" on the name field moves focus to the status field.
        nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (v.getId() == R.id.et_profile_input_name && actionId == EditorInfo.IME_ACTION_NEXT) {
                    statusInput.requestFocus();
                    return true;
                }
                return false;
            }
        });

        // The 60 here must match the "n/60" counter.
        statusInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        statusInput.addTextChangedListener(statusWatcher);
        statusInput.setOnFocusChangeListener(statusFocusListener);

        profileImageView.setOnClickListener(profileImageClick);
        nameClearButton.setOnClickListener(clearNameClick);
        statusClearButton.setOnClickListener(clearStatusClick);

        bgHint = parent.findViewById(R.id.ll_profile_bg_hint);

        contactsToggle = parent.findViewById(R.id.iv_profile_bg_hint_toggle);
        contactsInfoRow = parent.findViewById(R.id.iv_profile_bg_hint_info);
        // The contacts toggle starts off. Turning it on goes through a contacts permission
        // request.
        contactsToggle.setEnabled(true);
        contactsToggle.setSelected(false);
        contactsToggle.setOnClickListener(contactsPermissionClick);
        contactsInfoRow.setOnClickListener(contactsInfoClick);

        saveButton = parent.findViewById(R.id.tv_profile_save_btn);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isNetworkConnected()) return;
                if (destroyed) return;
                hideKeyboard();

                if (!AppUtils.isReady(getActivity())) {
                    AppUtils.showNotReadyMessage(getActivity());
                    return;
                }

                // 배경 미설정시 연락처 등록 여부 값 세팅
                if (bgHint.getVisibility() == View.VISIBLE) {
                    ManageSetting.getInstance().setPublicProfile(contactsToggle.isSelected());
                }

                // Without a callback nothing is copied into profileData.
                ProfileCallback callback = saveCallback;
                if (callback != null) {
                    profileData.profileName = nameInput.getText().toString();
                    profileData.statusMessage = statusInput.getText().toString();

                    // 본 프로필 이미지 피킹
                    if (pickedProfileBitmap != null) {
                        // A single unique name yields both keys. For "abc" they are "pf_i_o_abc"
                        // for the original and "pf_i_t_abc" for the thumbnail, each with a
                        // cache-file Uri under the same key. Only the names and paths are set
                        // here; nothing is written.
                        String fileKey = AppUtils.newUniqueId();
                        String serverOutKey = "pf_i_o_" + fileKey;
                        String serverThumbKey = "pf_i_t_" + fileKey;
                        Uri cacheOutUri = Uri.fromFile(CacheUtils.getCacheFile(getContext(), serverOutKey));
                        Uri cacheThumbUri = Uri.fromFile(CacheUtils.getCacheFile(getContext(), serverThumbKey));

                        profileData.originalName = serverOutKey;
                        profileData.thumbName = serverThumbKey;
                        profileData.originalUri = cacheOutUri;
                        profileData.thumbUri = cacheThumbUri;
                        ProfileData data = profileData;
                        Bitmap oldBitmap = pickedProfileBitmap;
                        if (oldBitmap == null && data.profileBitmap != null) {
                            data.profileBitmap.recycle();
                        }
                        // The picked bitmap is shared, not copied. imageType is set to 1 whenever
                        // a picked image is handed over.
                        data.profileBitmap = oldBitmap;
                        data.imageType = 1;
                    }

                    // 배경 이미지 피킹
                    if (pickedBgBitmap != null) {
                        String fileKey = AppUtils.newUniqueId();
                        // The background uses one key, "pf_bg_i_o_" plus a unique name, with no
                        // thumbnail.
                        String serverKey = "pf_bg_i_o_" + fileKey;
                        Uri cacheUri = Uri.fromFile(CacheUtils.getCacheFile(getContext(), serverKey));
                        profileData.bgKey = serverKey;
                        profileData.bgUri = cacheUri;
                        ProfileData data = profileData;
                        Bitmap oldBitmap = pickedBgBitmap;
                        if (oldBitmap == null && data.bgBitmap != null) {
                            data.bgBitmap.recycle();
                        }
                        data.bgBitmap = oldBitmap;
                    }

                    // The callback receives the live profileData object, not a copy.
                    callback.onSave(profileData);
                }
            }
        });

        bgLoadingView = parent.findViewById(R.id.pv_profile_preview_loading);
        // Starts hidden. BgImagesResponseListener hides it again whenever a result arrives.
        bgLoadingView.setVisibility(View.GONE);
        progressView = parent.findViewById(R.id.pv_bottom_loading);
        progressView.setVisibility(View.INVISIBLE);

        TextView createTv = parent.findViewById(R.id.tv_bottom_create_tv);
        createTv.setText(getString(R.string.text_save));

        // 하단 생성버튼
        View createBtn = parent.findViewById(R.id.ll_bottom_create_button);
        createBtn.setVisibility(View.VISIBLE);
        // This button only asks the host to save. It does not copy the inputs into profileData.
        createBtn.setOnClickListener(new SaveClickListener(BubbleProfileEditFragment.this));

        // The remove text exists only in modes 2 and 3 and starts disabled. updateSaveButton
        // toggles it together with the save button, and it stays null in the other modes.
        if (bgMode == 2 || bgMode == 3) {
            removeBgText = parent.findViewById(R.id.tv_profile_bg_remove);
            removeBgText.setVisibility(View.VISIBLE);
            removeBgText.setText(R.string.bubble_save_rm_bg);
            removeBgText.setEnabled(false);
            removeBgText.setOnClickListener(new RemoveBgClickListener(BubbleProfileEditFragment.this));
        }

        // Must run after saveButton is looked up, because it calls updateSaveButton. It resets the
        // default profileData before the arguments replace it.
        clearProfileImage();

        if (hideBgHint) {
            bgHint.setVisibility(View.GONE);
        } else {
            bgHint.setVisibility(View.VISIBLE);
        }

        if (bgMode == 0) {
            saveButton.setVisibility(View.VISIBLE);
            bgContainer.setVisibility(View.GONE);
            if (getActivity() != null) {
                // The options row is 36dp high without the background area and 130dp with it.
                bgOptionsRow.getLayoutParams().height = AppUtils.dpToPx(getActivity(), 36.0F);
            }
            bgOptionsRow.setOnClickListener(null);
            bgOptionsLabel.setOnClickListener(null);
        } else if (bgMode == 2) {
            saveButton.setVisibility(View.GONE);
            bgContainer.setVisibility(View.GONE);
            if (getActivity() != null) {
                bgOptionsRow.getLayoutParams().height = AppUtils.dpToPx(getActivity(), 36.0F);
            }
            bgOptionsRow.setOnClickListener(null);
            bgOptionsLabel.setOnClickListener(null);
        } else if (bgMode == 3) {
            saveButton.setVisibility(View.GONE);
            bgContainer.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                bgOptionsRow.getLayoutParams().height = AppUtils.dpToPx(getActivity(), 130.0F);
            }
            BgOptionsClickListener bgOptionsClick = new BgOptionsClickListener(this);
            bgOptionsRow.setOnClickListener(bgOptionsClick);
            bgOptionsLabel.setOnClickListener(bgOptionsClick);
        }

        // 이름 validation
        statusInput.setText("");
        // Setting text, even empty text, fires the watchers. That initialises the counters, the
        // validation state and the save button when no arguments arrive.
        nameInput.setText("");

        Bundle args = getArguments();
        if (args != null) {
            // The argument replaces profileData entirely. For both images a local bitmap wins over
            // a server key.
            ProfileData data = args.getParcelable("profileData");

            if (data != null) {
                nameInput.setText(data.profileName);                // 프로필 이름
                statusInput.setText(data.statusMessage);            // 상태 메시지

                // 일단 현재 비트맵을 넣어주고
                if (data.profileBitmap != null) {
                    ((GlideRequests) Glide.with(getActivity()))
                            .load(data.profileBitmap)                              // 사진(Bitmap)
                            .apply(GlideUtils.getRequestOptions(getActivity()))    // 옵션
                            .into(profileImageView);                         // 이미지뷰
                    // An image already held as a bitmap counts as changed, so tapping it offers
                    // change/delete.
                    profileImageChanged = true;
                }

                // 없는 경우에만 다시 세팅한다(서버 이미지)
                if (getActivity() != null) {
                    if (data.profileBitmap == null && data.thumbName != null && !data.thumbName.isEmpty()) {
                        String url = ManageSetting.buildFilePath(getActivity(), data.thumbName);
                        ((GlideRequests) Glide.with(getActivity()))
                                .load(url)
                                .apply(GlideUtils.getRequestOptions(getActivity()))      // 옵션
                                .into(profileImageView);                         // 이미지뷰
                        // A server thumbnail alone counts as unchanged, so tapping opens the
                        // picker directly.
                        profileImageChanged = false;
                    }
                }

                // 비트맵 로컬 배경 넣어주고
                if (data.bgBitmap != null) {
                    bgImageView.setImageBitmap(data.bgBitmap);
                    hasBg = true;
                }

                // 없는 경우에만 다시 세팅한다(서버 이미지)
                if (getActivity() != null) {
                    if (data.bgBitmap == null && data.bgKey != null && !data.bgKey.isEmpty()) {
                        String url = ManageSetting.buildFilePath(getActivity(), data.bgKey);
                        ((GlideRequests) Glide.with(getActivity()))
                                .load(url)
                                .into(bgImageView);
                        hasBg = true;
                    }
                }

                // 프로필 정보 업데이트
                profileData = data;
            }

            profileArgKey = args.getString(FragmentArgs.PROFILE_ARG_KEY, null);
        }

        // Posted so focus and the keyboard are requested once the view is attached. The runnable
        // exits if the fragment has been detached by then.
        new Handler().post(new ShowKeyboardRunnable(this));

        return parent;
    }

    /**
     * Clears focus from both fields and hides the keyboard for each one's window token. Any
     * exception is swallowed. Does nothing after onDestroyView or while detached.
     */
    public void hideKeyboard() {
        if (!destroyed && getActivity() != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (nameInput != null) {
                    nameInput.clearFocus();
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
                        imm.showSoftInputFromInputMethod(nameInput.getWindowToken(), 0);
                    }
                }


                if (statusInput != null) {
                    statusInput.clearFocus();
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(statusInput.getWindowToken(), 0);
                        imm.showSoftInputFromInputMethod(statusInput.getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Set before teardown so late callbacks see it.
        destroyed = true;
        super.onDestroyView();
    }

    /**
     * Clears the shown image and resets profileData. When profileData is null it returns before
     * touching the picked bitmap or the flag.
     */
    void clearProfileImage() {
        GlideUtils.clear(getContext(), profileImageView);
        if (profileData == null) return;
        profileData.reset();
        if (pickedProfileBitmap != null) {
            pickedProfileBitmap.recycle();
        }
        pickedProfileBitmap = null;
        profileImageChanged = false;
        updateSaveButton();
    }

    /**
     * Cancels any Glide load first so it cannot overwrite the new image. Null shows the gray
     * placeholder and clears hasBg.
     */
    public void setBackground(Bitmap bmp) {
        if (getActivity() != null) {
            ((GlideRequests) Glide.with(getActivity())).clear(bgImageView);
        }
        if (bmp == null) {
            bgImageView.setImageResource(R.drawable.dontalk_gray_ee_background);
            hasBg = false;
        } else {
            bgImageView.setImageBitmap(bmp);
            hasBg = true;
        }
    }

    /**
     * Requests a single still image (GIFs off); the result returns under REQUEST_PROFILE_IMAGE.
     */
    void openImagePicker() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("isGifEnable", false);
        intent.putExtra("mImageMode", 1);
        intent.putExtra("confirmBtnText", getString(R.string.text_confirm));
        startActivityForResult(intent, REQUEST_PROFILE_IMAGE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored. Both request codes read the "image_folder_result" list and
        // use only its first item.
        if (resultCode == Activity.RESULT_CANCELED) return;
        if (requestCode == REQUEST_PROFILE_IMAGE) {

            if (data == null) return;

            Bundle extras = data.getExtras();
            if (extras == null || extras.get("image_folder_result") == null) return;

            ArrayList<ImageItem> selectImages = (ArrayList) extras.get("image_folder_result");

            if (selectImages == null || selectImages.size() == 0) return;

            ImageItem item = selectImages.get(0);
            if (item == null) return;
            // Decoding may return null. The view is then cleared and the image counts as
            // unchanged.
            pickedProfileBitmap = ImageUtils.decodeBitmap(getContext(), item.path);
            if (getContext() != null) {
                if (pickedProfileBitmap == null) {
                    GlideUtils.clear(getContext(), profileImageView);
                    profileImageChanged = false;
                } else {
                    ((GlideRequests) Glide.with(getContext()))
                            .load(pickedProfileBitmap)
                            .apply(GlideUtils.getRequestOptions(getContext()))
                            .into(profileImageView);
                    profileImageChanged = true;
                }
            }
            updateSaveButton();
        } else if (requestCode == REQUEST_BG_IMAGE) {
            // Background results are also dropped once the view is destroyed.
            if (destroyed || data == null) return;

            Bundle extras = data.getExtras();
            if (extras == null || extras.get("image_folder_result") == null) return;

            ArrayList<ImageItem> selectImages = (ArrayList) extras.get("image_folder_result");

            if (selectImages == null || selectImages.size() == 0) return;

            ImageItem item = selectImages.get(0);
            if (item == null) return;
            // A null decode shows the gray placeholder through setBackground.
            pickedBgBitmap = ImageUtils.decodeBitmap(getContext(), item.path);
            setBackground(pickedBgBitmap);
            updateSaveButton();
        }
    }

    /**
     * The save button and the remove-background text are enabled together. Both depend only on the
     * name input.
     */
    public void updateSaveButton() {
        if (isInputValid()) {
            saveButton.setEnabled(true);
            saveButton.setClickable(true);
            if (removeBgText != null) {
                removeBgText.setEnabled(true);
                removeBgText.setClickable(true);
            }
        } else {
            saveButton.setEnabled(false);
            saveButton.setClickable(false);
            if (removeBgText != null) {
                removeBgText.setEnabled(false);
                removeBgText.setClickable(false);
            }
        }
    }

    /**
     * The name must be non-empty, not only whitespace, and accepted by the validator. "   " fails
     * the trim check.
     */
    private boolean isInputValid() {
        if (nameInput.getText() == null || nameInput.getText().toString().isEmpty()) return false;
        if (!nameValid) return false;
        if (nameInput.getText().toString().trim().isEmpty()) return false;
        return true;
    }

    /**
     * Does nothing for a null or empty list. Otherwise it drops any picked background and all
     * local background data, then points profileData at a server default by key alone.
     */
    public void applyRandomBackground(List<BgImage> profileBgImgList) {
        try {
            if (profileBgImgList != null && !profileBgImgList.isEmpty()) {
                if (pickedBgBitmap != null) {
                    pickedBgBitmap.recycle();
                }
                pickedBgBitmap = null;
                setBackground(null);

                int randomIndex = 0;
                int size = profileBgImgList.size();
                if (size > 1) {
                    // With 4 entries this gives index 0, 1 or 2. With one entry the index stays 0.
                    randomIndex = new Random().nextInt(size - 1);
                }
                String bgKey = profileBgImgList.get(randomIndex).getProfileBgKey();

                // 일단 로컬 배경 데이터를 비우고
                profileData.bgBitmap = null;
                profileData.bgUri = null;
                profileData.bgKey = null;

                // 기본배경 이미지의 경우 해당 키값만 설정한다.
                profileData.bgKey = bgKey;
                String url = ManageSetting.buildFilePath(getActivity(), bgKey);
                ((GlideRequests) Glide.with(getActivity())).load(url).into(bgImageView);
                hasBg = true;
                updateSaveButton();
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Focus highlights the line and counter. The clear button shows only while focused and
     * non-empty, and INVISIBLE keeps its space.
     */
    private View.OnFocusChangeListener nameFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            nameLine.setSelected(hasFocus);
            nameCountText.setSelected(hasFocus);
            if (hasFocus) {
                updateNameClearButton(BubbleProfileEditFragment.this);
            } else {
                nameClearButton.setVisibility(View.INVISIBLE);
            }
        }
    };
    private View.OnFocusChangeListener statusFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            statusLine.setSelected(hasFocus);
            statusCountText.setSelected(hasFocus);
            if (hasFocus) {
                // While focused an empty status hides the button with GONE. When focus leaves it
                // becomes INVISIBLE.
                if (statusInput.length() <= 0) {
                    statusClearButton.setVisibility(View.GONE);
                } else {
                    statusClearButton.setVisibility(View.VISIBLE);
                }
            } else {
                statusClearButton.setVisibility(View.INVISIBLE);
            }
        }
    };
    private TextWatcher nameWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Trims text above 20 characters; the setText calls re-enter this watcher with 20 or fewer
        // characters and return early. Worked case: pasting 5 chars at position 3 into 17 chars
        // gives 22, so overflow is 2. Chars 6..8 are removed, which are the last two pasted, and
        // the cursor goes to 6.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String data = s.toString();
            // 최대 글자수를 넘기는 부분 입력되면 지우는 작업...

            if (data.length() == 0) return;

            if (data.length() <= 20) return;

            StringBuilder deleteSb = new StringBuilder(data);
            int overflow = data.length() - 20; // 이정도 넘어가면 지운다.

            // A single typed character is removed from where it was inserted.
            if (count == 1) {
                deleteSb.delete(start, start + 1);
                nameInput.setText(deleteSb.toString());
                nameInput.setSelection(start);
                return;
            }

            // For a full replacement or an append, the first 20 chars are kept. For example,
            // appending to reach 23 chars removes 20..23 and puts the cursor at 20.
            if (start == 0 && count == data.length() || start + count == data.length()) {
                deleteSb.delete(20, 20 + overflow);
                nameInput.setText(deleteSb.toString());
                nameInput.setSelection(start + count - overflow);
                return;
            }

            // Removes the last overflow characters of the inserted run, which ends at start +
            // count.
            deleteSb.delete((start + count) - overflow, (start + count) - overflow + overflow);
            nameInput.setText(deleteSb.toString());
            nameInput.setSelection((start + count) - overflow);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (destroyed) return;

            if (s == null) return;

            updateNameClearButton(BubbleProfileEditFragment.this);

            // For example "7/20".
            nameCountText.setText(String.format("%d/%d", nameInput.length(), 20));
            updateSaveButton();
        }
    };

    /**
     * Shared by the focus listener and the text watcher.
     */
    static void updateNameClearButton(BubbleProfileEditFragment fragment) {
        if (fragment.nameInput.length() <= 0) {
            fragment.nameClearButton.setVisibility(View.INVISIBLE);
        } else {
            fragment.nameClearButton.setVisibility(View.VISIBLE);
        }
    }

    private TextWatcher statusWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (destroyed) return;

            if (s == null) return;

            if (statusInput.length() <= 0) {
                statusClearButton.setVisibility(View.GONE);
            } else {
                statusClearButton.setVisibility(View.VISIBLE);
            }

            // For example "12/60".
            statusCountText.setText(String.format("%d/%d", s.length(), 60));
            updateSaveButton();
        }
    };

    /**
     * Tell the two picker results apart in onActivityResult.
     */
    private final int REQUEST_PROFILE_IMAGE = 500;
    private final int REQUEST_BG_IMAGE = 501;

    private String profileArgKey;
    TextView nameErrorText;

    private View.OnClickListener contactsPermissionClick = new ContactsPermissionClickListener(this);

    // 연락처 정보
    private View.OnClickListener contactsInfoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtils.isNetworkConnected()) return;
            // Shows the contacts explanation in a list dialog.
            ListDialog dialog = new ListDialog(getActivity());
            dialog.setContent(getString(R.string.bubble_profile_contacts_info), null, null);
            dialog.show();
        }
    };
}
