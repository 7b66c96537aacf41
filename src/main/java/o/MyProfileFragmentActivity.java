/*
 * Shows and edits the signed-in user's own profile: phone, name, status message, account, invite
 * name, a horizontal strip of profile photos and a background image. All shown values come from
 * UserInfoManager's current user; refreshProfile copies them into the views and is rerun on
 * resume, on the user-info update broadcast, on view-model updates and after successful server
 * writes. Edits start text-input or image-picker screens for a result, and onActivityResult turns
 * each result into a RequestPutMyUserProfile call through ServerApi while loadingView is shown.
 * Nested listener and upload-callback classes hide the overlay and refresh when the answer
 * arrives, checking destroyed or AppUtils.isInvalid first because they can run after the screen is
 * gone.
 */
package o;

import common.BaseActivity;
import com.soldeno.lysn.data.UserRepository;
import util.DialogHelper;
import common.GsonHolder;
import com.bumptech.glide.request.RequestOptions;
import app.ContentDialog;
import app.OptionItem;
import app.ProfileSettingActivity;
import common.FileUtil;
import common.AppUtils;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPutMyUserProfile;
import com.soldeno.lysn.data.model.api.ResponseGetMyUserBgImages;
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile;
import com.soldeno.lysn.domains.CountryData;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds every view reference plus the destroyed flag that all asynchronous callbacks read. The
 * views are only valid after onCreate has run setContentView and the findViewById calls, so
 * refreshProfile and the listeners must not run before that.
 */
public class MyProfileFragmentActivity extends BaseActivity {
    private ImageView bgImageView;
    private TextView phoneText, accountText, inviteNameText;
    TextView nameText, messageText;
    private TextView regionText, genderText, birthText;
    private View phoneRow, nameRow, messageRow, profileEditRow, inviteNameRow, viewProfileRow;
    private RecyclerView profileList;
    /**
     * The same list object is handed to ProfileAdapter, which keeps the reference instead of
     * copying it. rebuildProfileItems therefore refills it in place, and each caller must follow
     * it with notifyDataSetChanged or the strip keeps drawing stale rows.
     */
    ArrayList<o.MyProfileFragmentActivity.ProfileItem> profileItems;

    MyProfileFragmentActivity.ProfileAdapter profileAdapter;
    View loadingView;

    /**
     * Read from the Intent.EXTRA_INTENT parcelable extra of the launching intent; stays null when
     * the launcher sent none.
     */
    private Intent originalIntent = null;

    /**
     * Side length in pixels of each photo in the strip, set once in onCreate from 100dp; on a
     * 3.0-density screen that is 300px. onBindViewHolder applies it to both width and height.
     */
    int thumbnailSize;

    /**
     * Set true in onDestroy. Click listeners and the upload callbacks test it so a late result
     * never touches views of a finished screen.
     */
    boolean destroyed = false;

    /**
     * Comes from the "mode_edit" extra, default 0. In onCreate, 0 hides the invite-name and
     * view-profile rows, 1 also hides the phone and profile-edit rows, and any other value leaves
     * every row as laid out.
     */
    public int mode = 0;

    /**
     * Both fields ask the same ViewModelProvider for the same class, which hands back one cached
     * instance per owner, so they name the same object.
     */
    private ProfileViewModel profileViewModel = null;

    private ProfileViewModel bgViewModel = null;

    /**
     * Request code that routes the background picker result to the first branch of
     * onActivityResult; it has to differ from the literal codes 1325, 1721, 1722 and 1600 used
     * there.
     */
    private final int REQUEST_SELECT_PROFILE_BG = 501;

    /* Receiver */
    private BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The destroyed check stops a broadcast delivered during teardown from touching views
            // that unbindDrawables has already emptied.
            if (!destroyed && intent != null) {
                if (AppUtils.ACTION_MYUSERINFO_UPDATE.equals(intent.getAction())) {
                    // An exception thrown inside refreshProfile is printed and swallowed here
                    // instead of escaping onReceive.
                    try {
                        refreshProfile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset explicitly so a fresh onCreate starts with callbacks enabled.
        destroyed = false;
        // Pans the window instead of resizing it for the keyboard and keeps the keyboard hidden
        // when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must run before any findViewById below; every lookup would return null without the
        // inflated layout.
        setContentView(2131493093);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        bgViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // Any value posted to profileUpdates reloads the views, but only while this screen's
        // lifecycle is active, because the observer is bound to the activity.
        bgViewModel.profileUpdates.observe(this, updated -> refreshProfile());
        // unregisterReceiver throws when the receiver is not registered, which is the normal case
        // on first create; the empty catch drops that so the register call below always runs on a
        // clean slate.
        try {
            unregisterReceiver(profileUpdateReceiver);
        } catch (Exception e) {

        }
        IntentFilter profileFilter = new IntentFilter();
        profileFilter.addAction(AppUtils.ACTION_MYUSERINFO_UPDATE);
        // Registered here and unregistered in onDestroy, so updates are only received while this
        // instance exists.
        registerReceiver(profileUpdateReceiver, profileFilter);

        // mode must be read before the switch at the end of onCreate, which uses it to hide rows.
        if (getIntent() != null) {
            originalIntent = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
            mode = getIntent().getIntExtra("mode_edit", 0);
        }

        ((TextView) findViewById(R.id.tv_header_title)).setText(getString(2131755757));
        View back = findViewById(R.id.iv_header_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // debounce returning false means a tap came too soon after the previous one, so
                // the repeat is ignored instead of finishing twice.
                if (!AppUtils.debounce()) {
                    return;
                }
                AppUtils.hideKeyboard(MyProfileFragmentActivity.this);
                MyProfileFragmentActivity.this.finish();
            }
        });

        bgImageView = findViewById(R.id.profileBgView);
        // One listener serves both the text button and the image button for changing the
        // background.
        View.OnClickListener bgChange = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!destroyed && AppUtils.debounce()) {
                    showBgSelectDialog(MyProfileFragmentActivity.this);
                }
            }
        };
        findViewById(R.id.profileBgChangeBtn).setOnClickListener(bgChange);
        findViewById(R.id.profileBgChangeBtnImage).setOnClickListener(bgChange);

        // The fragment is added each time onCreate runs; the tag is the only way to find it again
        // through the FragmentManager.
        Fragment fragment = new ProfileEditFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragmentLayout, fragment, "ProfileEditNotRequiredInfoFragment");
        ft.commit();

        phoneRow = findViewById(R.id.phoneRow);
        nameRow = findViewById(R.id.nameRow);
        messageRow = findViewById(R.id.messageRow);
        profileEditRow = findViewById(R.id.profileEditRow);
        inviteNameRow = findViewById(R.id.inviteNameRow);
        viewProfileRow = findViewById(R.id.viewProfileRow);
        // These rows open the name editor, the message editor, the profile settings screen, the
        // invite-name fragment and the own-profile view respectively.
        nameRow.setOnClickListener(nameClickListener);
        messageRow.setOnClickListener(messageClickListener);
        profileEditRow.setOnClickListener(profileEditClickListener);
        inviteNameRow.setOnClickListener(inviteNameClickListener);
        viewProfileRow.setOnClickListener(profileClickListener);

        phoneText = findViewById(R.id.phoneText);
        nameText = findViewById(R.id.nameText);
        messageText = findViewById(R.id.messageText);
        accountText = findViewById(R.id.accountText);

        inviteNameText = findViewById(R.id.inviteNameText);

        regionText = findViewById(R.id.region);
        genderText = findViewById(R.id.gender);
        birthText = findViewById(R.id.birth);

        loadingView = findViewById(R.id.loadingView);
        // setOnClickListener, even with null, makes the view clickable, so while the loading
        // overlay is visible it absorbs taps meant for the rows beneath it.
        loadingView.setOnClickListener(null);

        profileItems = new ArrayList<>();

        thumbnailSize = AppUtils.dpToPx(this, 100.0F);

        profileList = findViewById(R.id.profileList);

        // Horizontal, not reversed: photos run left to right in profileItems order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        profileList.setLayoutManager(layoutManager);

        profileList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 10dp between the thumbnails
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only items after the first get a 10dp left gap, so the first thumbnail sits
                // flush with the start; with three photos the gaps are before items 1 and 2.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = AppUtils.dpToPx(view.getContext(), 10.0F);
                }
            }
        });

        // The adapter must be set before refreshProfile below, because refreshProfile ends with
        // profileAdapter.notifyDataSetChanged.
        profileAdapter = new ProfileAdapter(profileItems);
        profileList.setAdapter(profileAdapter);

        // Runs before the mode switch on purpose: refreshProfile may set phoneRow visible, and the
        // switch that follows then hides it again for mode 1.
        refreshProfile();

        // Clears any request left over from an earlier instance, since the flag is static and
        // outlives activities.
        finishRequested = false;

        // Decides the initial row visibility from the launch mode; later refreshProfile calls only
        // change phoneRow.
        switch (mode) {
            case 0:
                inviteNameRow.setVisibility(View.GONE);
                viewProfileRow.setVisibility(View.GONE);
                break;
            case 1:
                phoneRow.setVisibility(View.GONE);
                profileEditRow.setVisibility(View.GONE);
                inviteNameRow.setVisibility(View.GONE);
                viewProfileRow.setVisibility(View.GONE);
                break;
        }
    }

    /** Another screen sets this to close this one when it comes back to the foreground. */
    static boolean finishRequested = false;

    /** Lets go of the drawables of a view tree (the screen is being destroyed). */
    private static void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After onDestroy the views are unbound, so nothing is rebuilt.
        if (destroyed) {
            return;
        }
        // Rebuilds the photo list from current user info so the strip matches the new
        // configuration.
        rebuildProfileItems();
        profileAdapter.notifyDataSetChanged();
        profileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no broadcast can arrive after destroyed is set and the
        // drawables are dropped.
        unregisterReceiver(profileUpdateReceiver);
        // Set before unbindDrawables so any callback racing with teardown sees the screen as gone.
        destroyed = true;
        unbindDrawables(getWindow().getDecorView());
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Another screen can set the static flag to close this one; on the next resume it finishes
        // without refreshing.
        if (finishRequested) {
            finish();
            return;
        }

        // Picks up changes made in screens opened from here, such as profile settings.
        refreshProfile();
    }

    /**
     * Copies current user info into the views, then rebuilds the photo strip and background. It is
     * the shared refresh point used by onCreate, onResume, the receiver, the view model and the
     * success listeners.
     */
    public final void refreshProfile() {
        UserInfo info = UserInfoManager.inst().getMyUserInfo();

        String phone = getFormattedPhone();
        // An empty formatted phone, which getFormattedPhone returns when parsing fails, hides the
        // whole phone row.
        if (phone != null && !phone.isEmpty()) {
            phoneRow.setVisibility(View.VISIBLE);
            phoneText.setText(phone);
        } else {
            phoneRow.setVisibility(View.GONE);
        }

        nameText.setHint(getString(2131755986));
        String name = info.getUserName(this);
        // A null name leaves the previous text in place rather than clearing it.
        if (name != null) {
            nameText.setText(name);
        }

        messageText.setHint(getString(2131755985));
        // Unlike the name, an empty or null message clears the field so the hint shows.
        if (info.getProfileMessage() != null && !info.getProfileMessage().isEmpty()) {
            messageText.setText(info.getProfileMessage());
        } else {
            messageText.setText("");
        }

        accountText.setHint(getString(2131755744));
        String account = UserInfoManager.inst().getMyUserInfo().getUserAccount();
        // An empty account keeps whatever text the view already had.
        if (account != null && !account.isEmpty()) {
            accountText.setText(account);
        }

        // Without a stored invite name, the line is built from a format string filled with the
        // user's display name.
        if (info.getInviteName() != null && !info.getInviteName().isEmpty()) {
            inviteNameText.setText(info.getInviteName());
        } else {
            String defaultName = String.format(getString(2131756708), UserInfoManager.inst().getMyUserInfo().getUserName(this));
            inviteNameText.setText(defaultName);
        }

        // The strip and background are refreshed last, after all text fields.
        rebuildProfileItems();
        profileAdapter.notifyDataSetChanged();
        applyBackground();
    }

    @SuppressLint("SdCardPath")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled sub-screen changes nothing, for every request code.
        if (resultCode == RESULT_CANCELED) return;

        switch (requestCode) {
            // Background picked from the gallery: the first image is decoded, saved under a new
            // file name and uploaded; ProfileBgCallback then stores the key on the server.
            case REQUEST_SELECT_PROFILE_BG:
                if (!destroyed) {
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // The picker returns its selection as a list under
                            // "image_folder_result"; only the first entry is used, matching the
                            // single-image limit set when the picker was launched.
                            Object object = extras.get("image_folder_result");
                            if (object != null) {
                                @SuppressWarnings("unchecked") ArrayList<ImageItem> images = (ArrayList<ImageItem>) object;
                                if (images != null && images.size() != 0) {
                                    ImageItem image = images.get(0);
                                    if (image != null) {
                                        // Stops any load still running into the background view,
                                        // so an older image cannot land on top of the new one.
                                        Glide.with(MyProfileFragmentActivity.this).clear(bgImageView);
                                        String name = AppUtils.newUniqueId();
                                        // File names pair a fixed prefix with a fresh id, e.g. id
                                        // "k1" gives "pf_bg_i_o_k1", so each upload writes a new
                                        // file.
                                        String origin = "pf_bg_i_o_" + name;
                                        Uri originUri = Uri.fromFile(FileUtil.getFile(MyProfileFragmentActivity.this, origin));
                                        Bitmap bitmap = BitmapUtils.loadBitmap(this, image.path);
                                        // The overlay stays up until ProfileBgCallback or the
                                        // server listener in updateProfileBg hides it.
                                        loadingView.setVisibility(View.VISIBLE);
                                        ProfileBgCallback callback = new o.MyProfileFragmentActivity.ProfileBgCallback(this);
                                        // The upload result goes to ProfileBgCallback, which sets
                                        // the uploaded key as the background.
                                        ProfileImageHelper.saveAndUploadImage(this, bitmap, origin, originUri, callback);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Result of openImagePicker: the picked photo is saved as an original and a thumbnail
            // and both are uploaded; ProfileBgUpdateCallback then sets them as the profile photo.
            case 1325:
                if (data == null) {
                    break;
                }
                Bundle extras = data.getExtras();
                if (extras == null) {
                    break;
                }
                Object object = extras.get("image_folder_result");
                if (object == null) {
                    break;
                }
                @SuppressWarnings("unchecked") ArrayList<ImageItem> images = (ArrayList<ImageItem>) object;
                if (images != null && images.size() != 0) {
                    ImageItem image = images.get(0);
                    if (image != null) {
                        loadingView.setVisibility(View.VISIBLE);
                        String name = AppUtils.newUniqueId();
                        // Original and thumbnail share one id, e.g. "k1" gives "pf_i_o_k1" and
                        // "pf_i_t_k1", which ties the two files together.
                        String origin = "pf_i_o_" + name;
                        String thumb = "pf_i_t_" + name;
                        Uri originUri = Uri.fromFile(FileUtil.getFile(MyProfileFragmentActivity.this, origin));
                        Uri thumbUri = Uri.fromFile(FileUtil.getFile(MyProfileFragmentActivity.this, thumb));
                        Bitmap bitmap = BitmapUtils.loadBitmap(MyProfileFragmentActivity.this, image.path);
                        ProfileBgUpdateCallback callback = new o.MyProfileFragmentActivity.ProfileBgUpdateCallback(this);
                        // The upload result goes to ProfileBgUpdateCallback, which sets the
                        // uploaded pair as the profile photo.
                        ProfileImageHelper.saveAndUploadWithThumb(this, bitmap, origin, originUri, thumb, thumbUri, callback);
                    }
                }

                break;
            // Result of the name editor: the text is shown at once, then sent to the server;
            // ProfileNameListener reloads the views when the write succeeds.
            case 1721:
                String name = data.getStringExtra("result");
                if (name != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    // Setting the text before the request gives immediate feedback; a successful
                    // write replaces it with the stored value through refreshProfile.
                    nameText.setText(name);
                    RequestPutMyUserProfile request = new RequestPutMyUserProfile();
                    request.setUsername(name);
                    ServerApi.getInstance().updateMyProfile(request, new o.MyProfileFragmentActivity.ProfileNameListener(this));
                }
                break;
            // Result of the message editor. There is no null check on the text because that editor
            // is opened with blanks permitted, so an empty message is sent too.
            case 1722:
                String message = data.getStringExtra("result");
                loadingView.setVisibility(View.VISIBLE);
                messageText.setText(message);
                RequestPutMyUserProfile request = new RequestPutMyUserProfile();
                request.setProfileMessage(message);
                ServerApi.getInstance().updateMyProfile(request, new o.MyProfileFragmentActivity.ProfileMessageListener(this));
                break;

            // Only the photo strip is rebuilt for this code; no server call is made.
            case 1600:
                rebuildProfileItems();
                profileAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Opens the picker for a single still image (GIFs off) and routes the answer to request code
     * 1325 in onActivityResult.
     */
    public final void openImagePicker(){
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("isGifEnable", false);
        intent.putExtra("mImageMode", 1);
        intent.putExtra("confirmBtnText", MyProfileFragmentActivity.this.getString(2131756428));
        startActivityForResult(intent, 1325);
    }

    /* Profile Items */
    final void rebuildProfileItems() {
        profileItems.clear();
        o.MyProfileFragmentActivity.ProfileItem dummy = new o.MyProfileFragmentActivity.ProfileItem();
        // The placeholder keeps the default mediaType of -1, which onBindViewHolder draws as the
        // default image.
        dummy.thumbnail = null;
        profileItems.add(dummy);
        String thumbnail = null;
        int type = 0;
        UserInfo info = UserInfoManager.inst().getMyUserInfo();
        if (info != null) {
            List<MultiProfile> profiles = info.getMultiProfileList();
            // Without multi-profiles, a single item is built from the default photo key, and only
            // when both default keys are non-empty.
            if (profiles == null || profiles.size() == 0) {
                if (info.getDefaultProfilePhotoKey() != null && !info.getDefaultProfilePhotoKey().isEmpty()) {
                    if (info.getDefaultPhotoKey(this) != null && !info.getDefaultPhotoKey(this).isEmpty()) {
                        o.MyProfileFragmentActivity.ProfileItem item = new o.MyProfileFragmentActivity.ProfileItem();
                        item.thumbnail = info.getDefaultPhotoKey(this);
                        item.mediaType = type;
                        profileItems.add(item);
                    }
                }
            } else {
                for(MultiProfile item : profiles) {
                    thumbnail = item.getThumbnail();
                    type = item.getMediaType();
                    // For type 0 the profile key itself is shown, replacing the thumbnail; other
                    // types keep the thumbnail. Entries whose chosen key is null or empty are
                    // skipped.
                    if (type == 0) {
                        thumbnail = item.getProfileKey();
                    }
                    if (thumbnail != null && !thumbnail.isEmpty()) {
                        type = item.getMediaType();
                        o.MyProfileFragmentActivity.ProfileItem temp = new o.MyProfileFragmentActivity.ProfileItem();
                        temp.thumbnail = thumbnail;
                        temp.mediaType = type;
                        profileItems.add(temp);
                    }
                }
            }
            // With no user info, or no usable photo, the list keeps only the placeholder.
            if (profileItems != null && profileItems.size() > 1) {
                profileItems.remove(0);
            }
        }
    }

    /**
     * Draws the background from the stored key, or a gray drawable when there is none. The clear
     * first stops any earlier load into the view.
     */
    final void applyBackground() {
        UserInfo userInfo = UserInfoManager.inst().getMyUserInfo();
        Glide.with(MyProfileFragmentActivity.this).clear(bgImageView);
        String bg = userInfo.getDefaultProfileBG();
        if (bg == null || bg.isEmpty()) {
            bgImageView.setBackgroundResource(R.drawable.dontalk_gray_ee_background);
        } else {
            // The stored key is turned into a local file path for Glide; the gray drawable is
            // shown until that load finishes.
            String path = ManageSetting.buildFilePath(this, bg);
            Glide.with(this).load(path)
                    .apply(new RequestOptions().placeholder(R.drawable.dontalk_gray_ee_background))
                    .into(bgImageView);
        }
    }

    /**
     * Answer to updateMultiProfile: on success only the strip is rebuilt from user info, and the
     * overlay is hidden in either case.
     */
    static class ProfileUpdateListener implements IOnRequestListener {
        private MyProfileFragmentActivity activity = null;

        ProfileUpdateListener(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean isSuccess, BaseResponse response) {
            ResponsePutMyUserProfile result = (ResponsePutMyUserProfile) response;
            // Stops when the activity is no longer usable, before any view is touched.
            if (AppUtils.isInvalid(activity)) {
                return;
            }
            if (isSuccess) {
                activity.rebuildProfileItems();
                activity.profileAdapter.notifyDataSetChanged();
            }
            activity.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Answer to the "default background" option: on success one of the server's default
     * backgrounds is chosen and stored through updateProfileBg; on failure the server message is
     * shown, or an error toast with the code.
     */
    static class ProfileBgImagesListener implements IOnRequestListener {
        private MyProfileFragmentActivity activity = null;

        ProfileBgImagesListener(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean isSuccess, BaseResponse response) {
            ResponseGetMyUserBgImages result = (ResponseGetMyUserBgImages) response;
            if (AppUtils.isInvalid(activity)) {
                return;
            }
            // The overlay is hidden first; on success updateProfileBg shows it again for the write
            // that follows.
            activity.loadingView.setVisibility(View.GONE);
            if (isSuccess && result != null && result.getDefaultBgImageList() != null && !result.getDefaultBgImageList().isEmpty()) {
                int count = result.getDefaultBgImageList().size();
                int index = 0;
                // With one entry the index stays 0; with more, it comes from nextInt(count - 1),
                // e.g. 3 entries give index 0 or 1.
                if (count > 1) {
                    // The Random instance is created reflectively; failures are rethrown unchanged.
                    try {
                        // Reflection wraps a constructor failure in an exception whose cause is
                        // the real error; the catch unwraps that cause and throws it unchanged.
                        index = Random.class.getDeclaredConstructor().newInstance().nextInt(count - 1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                }
                String url = result.getDefaultBgImageList().get(index).getProfileBgKey();
                activity.updateProfileBg(url);
            } else {
                if (result != null && result.getMsg() != null && !result.getMsg().isEmpty()) {
                    DialogHelper.showMessage(activity, result.getMsg(), false, null);
                    return;
                }
                // With no response at all the toast is shown for code -1.
                int code = -1;
                if (result != null) {
                    code = result.getErrorCode();
                }
                ErrorCode.onShowErrorToast(activity, code, null);
            }
        }

        // Throws any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Completion handler for the single-image background upload started in onActivityResult.
     */
    private class ProfileBgCallback implements ProfileImageHelper.SingleCallback {
        private MyProfileFragmentActivity activity = null;

        ProfileBgCallback(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        /** The background uploaded: it becomes the profile background (updateProfileBg applies it). */
        @Override
        public void onComplete(boolean success, String key, Uri uri) {
            // Ignores an upload that finishes after the screen was destroyed.
            if (activity.destroyed) {
                return;
            }
            if (success) {
                // On success the uploaded key becomes the background through updateProfileBg,
                // whose own listener hides the overlay.
                activity.updateProfileBg(key);
            } else {
                onFailure();
            }
        }

        /**
         * Redraws the background from user info and hides the overlay; returns early after
         * destroy.
         */
        public void onSuccess() {
            if (activity.destroyed) {
                return;
            }
            activity.applyBackground();
            activity.loadingView.setVisibility(View.GONE);
        }

        /**
         * Only hides the overlay; the background stays as it was.
         */
        public void onFailure() {
            if (activity.destroyed) {
                return;
            }
            activity.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Dialogs
     */
    static void showBgSelectDialog(MyProfileFragmentActivity activity) {
        UserInfo userInfo = UserInfoManager.inst().getMyUserInfo();
        boolean removable = false;
        String bg = userInfo.getDefaultProfileBG();
        if (bg != null && !bg.isEmpty()) {
            removable = true;
        }

        List<OptionItem> items = new ArrayList<>();
        // The gallery option allows GIFs, unlike openImagePicker, and answers on
        // REQUEST_SELECT_PROFILE_BG.
        items.add(new OptionItem(2131755966, 20, true, v -> {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra("maxSelectCount", 1);
            intent.putExtra("isGifEnable", true);
            intent.putExtra("mImageMode", 7);
            intent.putExtra("confirmBtnText", activity.getString(2131756428));
            activity.startActivityForResult(intent, activity.REQUEST_SELECT_PROFILE_BG);
        }));
        // Shows the overlay and fetches the default backgrounds; ProfileBgImagesListener hides it
        // again.
        items.add(new OptionItem(2131755968, 20, true, v -> {
            activity.loadingView.setVisibility(View.VISIBLE);
            ServerApi api = ServerApi.getInstance();
            o.MyProfileFragmentActivity.ProfileBgImagesListener callback = new o.MyProfileFragmentActivity.ProfileBgImagesListener(activity);
            UserRepository.getInstance().getMyUserBgImages(callback);
        }));
        if (removable) {
            items.add(new OptionItem(2131756500, 20, true, v -> {
                // Removal stores a null background key through the same path as an upload.
                activity.updateProfileBg((String) null);
            }));
        }
        // The item dialog (app.ContentDialog): a row runs its action, then closes it.
        ContentDialog.Builder builder = new ContentDialog.Builder(activity);
        // The options are appended to the dialog content's button list before the dialog is built
        // around that content.
        ActionDialogView.getButtons(builder.content.getValue()).addAll(items);
        builder.content.getValue().setOutSideAutoClose(true, null);
        Dialog dialog = new ContentDialog(builder.context, builder.content.getValue());
        // Cancelable only when the outside area has a click listener, which follows from the
        // setOutSideAutoClose call above.
        dialog.setCancelable(builder.content.getValue().binding.outsideView.hasOnClickListeners());
        dialog.show();
    }

    /**
     * Does nothing when the strip holds more than one item. Without multi-profiles it goes
     * straight to the picker; with them it offers a two-item dialog.
     */
    static void showProfileSelectDialog(MyProfileFragmentActivity activity) {
        if (activity.profileItems.size() > 1) {
            return;
        }
        UserInfo info = UserInfoManager.inst().getMyUserInfo();
        boolean isModify = false;
        if (info.getMultiProfileList() != null && info.getMultiProfileList().size() > 0) {
            isModify = true;
        }

        if (!isModify) {
            activity.openImagePicker();
        } else  {
            // 1.prepare dialog message
            MessageDialog dialog = new MessageDialog(activity);
            ArrayList<DialogItem> buttons = new ArrayList<>();
            // The first item opens the picker again through DialogDismissListener; the second
            // clears the multi-profiles through DialogConfirmListener.
            buttons.add(new DialogItem(activity.getString(2131755966), null, false, new DialogDismissListener(activity, dialog)));
            buttons.add(new DialogItem(activity.getString(2131756500), null, false, new DialogConfirmListener(activity, dialog)));

            // 2.show  dialog
            if (dialog.adapter == null) {
                dialog.adapter = new OptionAdapter(dialog.context);
            }
            dialog.adapter.setItems(buttons);
            dialog.show();
        }
    }

    /**
     * Sends an empty multi-profile list, which Gson writes as "[]", replacing every stored profile
     * photo; ProfileUpdateListener handles the answer.
     */
    static void updateMultiProfile(MyProfileFragmentActivity activity) {
        activity.loadingView.setVisibility(View.VISIBLE);
        List<MultiProfile> list = new ArrayList<>();
        Gson gson = GsonHolder.gson;
        String multi = gson.toJson(list);
        RequestPutMyUserProfile request = new RequestPutMyUserProfile();
        request.setMultiProfile(multi);
        o.MyProfileFragmentActivity.ProfileUpdateListener callback = new o.MyProfileFragmentActivity.ProfileUpdateListener(activity);
        ServerApi.getInstance().updateMyProfile(request, callback);
    }

    /**
     * Answer to a region change: hides the overlay and, on success, reloads every view.
     */
    static class ProfileRefreshListener implements IOnRequestListener {
        private MyProfileFragmentActivity activity = null;

        ProfileRefreshListener(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean isSuccess, BaseResponse response) {
            ResponsePutMyUserProfile result = (ResponsePutMyUserProfile) response;
            if (AppUtils.isInvalid(activity)) {
                return;
            }
            activity.loadingView.setVisibility(View.GONE);
            if (isSuccess) {
                activity.refreshProfile();
            }
        }
    }

    /**
     * Answer to a message edit: hides the overlay and reloads the views on success, so the text
     * shown matches what the server stored.
     */
    private class ProfileMessageListener implements IOnRequestListener {
        private MyProfileFragmentActivity activity = null;

        ProfileMessageListener(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean isSuccess, BaseResponse response) {
            ResponsePutMyUserProfile result = (ResponsePutMyUserProfile) response;
            if (AppUtils.isInvalid(activity)) {
                return;
            }
            activity.loadingView.setVisibility(View.GONE);
            if (isSuccess) {
                activity.refreshProfile();
            }
        }
    }

    /**
     * Answer to a name edit; same flow as the message listener.
     */
    private class ProfileNameListener implements IOnRequestListener {
        private MyProfileFragmentActivity activity = null;

        ProfileNameListener(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean isSuccess, BaseResponse response) {
            ResponsePutMyUserProfile result = (ResponsePutMyUserProfile) response;
            if (AppUtils.isInvalid(activity)) {
                return;
            }
            activity.loadingView.setVisibility(View.GONE);
            if (isSuccess) {
                activity.refreshProfile();
                if (activity.mode == 1) {

                }
            }
        }
    }

    /**
     * Completion handler for the photo and thumbnail upload started for request code 1325.
     */
    private class ProfileBgUpdateCallback implements ProfileImageHelper.DualCallback {
        private MyProfileFragmentActivity activity = null;

        ProfileBgUpdateCallback(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        /** The photo and its thumbnail uploaded: they become the profile photo on the server. */
        @Override
        public void onComplete(boolean success, String key, Uri uri, String thumbKey, Uri thumbUri) {
            if (activity.destroyed) {
                return;
            }
            // A failed upload only hides the overlay; nothing is written to the server.
            if (!success) {
                onFailure();
                return;
            }
            RequestPutMyUserProfile request = new RequestPutMyUserProfile();
            // The uploaded key and thumbnail key become one multi-profile entry, sent as JSON in
            // the multi-profile field.
            request.setMultiProfile(GsonHolder.gson.toJson(MultiProfile.makeMultiProfile(key, thumbKey, MultiProfile.MULTI_PROFILE_MEDIA_TYPE_IMAGE)));
            // The server answer decides between onSuccess and onFailure, both of which return
            // early after destroy.
            ServerApi.getInstance().updateMyProfile(request, (ok, response) -> {
                if (ok) {
                    onSuccess();
                } else {
                    onFailure();
                }
            });
        }

        public void onSuccess() {
            if (activity.destroyed) {
                return;
            }
            // Broadcasts the same update action this screen's receiver listens for, so other open
            // screens can refresh as well.
            AppUtils.sendBroadcast(activity, AppUtils.ACTION_MYUSERINFO_UPDATE);
            activity.rebuildProfileItems();
            activity.profileAdapter.notifyDataSetChanged();
            activity.loadingView.setVisibility(View.GONE);
        }

        public void onFailure() {
            if (activity.destroyed) {
                return;
            }
            activity.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Hooked into the invite-name fragment: closing it reloads the views so a new invite name
     * shows.
     */
    static class ProfileInviteNameCallback implements InviteFragment.OnInviteListener {
        private MyProfileFragmentActivity activity = null;

        ProfileInviteNameCallback(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss() {
            if (activity.destroyed) {
                return;
            }
            activity.refreshProfile();
        }

        @Override
        public void onInvited(List<String> list) {
        }
    }

    /**
     * Hides a cell's progress spinner when its image load ends either way. Returning false from
     * both methods leaves the normal Glide handling in place, so the image or error drawable is
     * still set.
     */
    private static class BgImageLoadListener implements RequestListener<Drawable> {
        private MyProfileFragmentActivity activity = null;
        private MyProfileFragmentActivity.ProfileAdapter.ProfileViewHolder holder;

        BgImageLoadListener(MyProfileFragmentActivity act, MyProfileFragmentActivity.ProfileAdapter.ProfileViewHolder holder) {
            activity = act;
            this.holder = holder;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            holder.progressView.setVisibility(View.GONE);

            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            holder.progressView.setVisibility(View.GONE);

            return false;
        }
    }

    /**
     * onClick Callbacks
     */
    private View.OnClickListener nameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (destroyed || !AppUtils.debounce()) {
                return;
            }

            Intent intent = new Intent(MyProfileFragmentActivity.this, TextInputActivity.class);
            intent.putExtra("title", 2131755811);
            intent.putExtra("edit_data", nameText.getText().toString());
            intent.putExtra("hint", UserInfoManager.inst().getUserInfoWithIdx(UserInfoManager.inst().getMyUserIdx()).getUserNameForEditHint(MyProfileFragmentActivity.this));
            intent.putExtra("max", 20);
            // Blank input is not permitted for the name, which is why the 1721 branch can skip
            // empty text.
            intent.putExtra("blank_prmit", false);
            intent.putExtra("mode", 4);
            startActivityForResult(intent, 1721);
        }
    };

    /**
     * Opens the text editor for the status message, blanks permitted, with the answer on request
     * code 1722.
     */
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (destroyed || !AppUtils.debounce()) {
                return;
            }

            Intent intent = new Intent(MyProfileFragmentActivity.this, TextInputActivity.class);
            intent.putExtra("title", 2131755814);
            intent.putExtra("edit_data", messageText.getText().toString());
            intent.putExtra("hint", 2131755985);
            intent.putExtra("max", 60);
            intent.putExtra("blank_prmit", true);
            startActivityForResult(intent, 1722);
        }
    };

    /**
     * Opens the profile settings screen without a result; onResume refreshes when it returns.
     */
    private View.OnClickListener profileEditClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (destroyed || !AppUtils.debounce()) {
                return;
            }

            Intent intent = new Intent(MyProfileFragmentActivity.this, ProfileSettingActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Overlays the invite-name fragment on the whole content area and puts it on the back stack,
     * so Back closes it before this screen.
     */
    private View.OnClickListener inviteNameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (destroyed || !AppUtils.debounce()) {
                return;
            }

            InviteFragment fragment = InviteFragment.newInstance(0);
            fragment.callback = new ProfileInviteNameCallback(MyProfileFragmentActivity.this);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.add(android.R.id.content, fragment, "InviteNameSettingFragment");
            ft.addToBackStack("InviteNameSettingFragment");
            ft.commit();
        }
    };

    /**
     * Opens the own-profile view for the current user's index.
     */
    private View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (destroyed || !AppUtils.debounce()) {
                return;
            }
            Intent intent = new Intent(MyProfileFragmentActivity.this, ProfileActivity.class);
            intent.putExtra(common.IntentExtras.USER_IDX, UserInfoManager.inst().getMyUserIdx());
            startActivity(intent);
        }
    };

    /**
     * Opens the country picker; the choice goes to CountrySelectedListener.
     */
    private View.OnClickListener countryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (destroyed || !AppUtils.debounce()) {
                return;
            }

            CountrySelectDialog dialog = new CountrySelectDialog(MyProfileFragmentActivity.this);
            dialog.listener = new CountrySelectedListener(MyProfileFragmentActivity.this);
            dialog.show();
        }
    };

    static class CountrySelectedListener implements CountrySelectDialog.Listener {
        private MyProfileFragmentActivity activity = null;

        CountrySelectedListener(MyProfileFragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCountrySelected(CountryData country) {
            if (country == null) {
                return;
            }
            String region = country.getIsoCode();
            activity.loadingView.setVisibility(View.VISIBLE);
            RequestPutMyUserProfile request = new RequestPutMyUserProfile();
            request.setRegion(region);
            MyProfileFragmentActivity.ProfileRefreshListener callback = new MyProfileFragmentActivity.ProfileRefreshListener(activity);
            ServerApi.getInstance().updateMyProfile(request, callback);
        }
    }

    /**
     * ProfileItem
     */
    final class ProfileItem {
        private MyProfileFragmentActivity activity = MyProfileFragmentActivity.this;
        String thumbnail;
        int mediaType = -1;

        ProfileItem() {
            super();
        }
    }

    /**
     * ProfileAdapter
     */
    final class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private MyProfileFragmentActivity activity = MyProfileFragmentActivity.this;
        private List<MyProfileFragmentActivity.ProfileItem> items;

        public ProfileAdapter(List<ProfileItem> items) {
            super();

            this.items = items;
        }

        @Override
        public final int getItemCount() {
            // Returns 0 for a null list instead of throwing.
            return this.items != null ? this.items.size() : 0;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates a cell from a layout resource id without attaching it; RecyclerView
            // attaches it itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493085, parent, false);
            return new o.MyProfileFragmentActivity.ProfileAdapter.ProfileViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyProfileFragmentActivity.ProfileAdapter.ProfileViewHolder item = (MyProfileFragmentActivity.ProfileAdapter.ProfileViewHolder) holder;

            o.MyProfileFragmentActivity.ProfileItem data = items.get(position);
            if (data == null) return;

            // The badge shows only for media type 1.
            if (data.mediaType == 1) {
                item.ivBadge.setVisibility(View.VISIBLE);
            } else {
                item.ivBadge.setVisibility(View.GONE);
            }

            MyProfileFragmentActivity activity = this.activity;
            int size = activity.thumbnailSize;
            if (data != null) {
                // Each cell is forced to the square thumbnailSize, whatever the layout says.
                item.container.getLayoutParams().width = size;
                item.container.getLayoutParams().height = size;
                if (data.mediaType != -1) {
                    String profileKey = data.thumbnail;
                    // Null, empty and the literal "no_thumbnail" all fall back to the default
                    // placeholder.
                    if (profileKey != null && !profileKey.isEmpty() && !"no_thumbnail".equals(profileKey)) {
                        // The spinner shows during the load and BgImageLoadListener hides it once
                        // Glide finishes.
                        item.progressView.setVisibility(View.VISIBLE);
                        String profilePath = ManageSetting.buildFilePath(activity, profileKey);
                        Glide.with(activity).load(profilePath).apply(ProfileImageLoader.createDefaultTransform(activity)).listener(new MyProfileFragmentActivity.BgImageLoadListener(activity, item)).into(item.ivThumb);
                    } else {
                        ProfileImageLoader.loadDefaultPlaceholder(activity, item.ivThumb);
                    }
                } else {
                    ProfileImageLoader.loadDefaultPlaceholder(activity, item.ivThumb);
                }
                // A new listener is attached on every bind, so a recycled cell never keeps an old
                // one.
                item.ivThumb.setOnClickListener(new ProfileEditClickListener(activity));
            }
        }

        /**
         * Caches the cell's views once so each bind avoids repeated lookups.
         */
        final class ProfileViewHolder extends RecyclerView.ViewHolder {

            private MyProfileFragmentActivity.ProfileAdapter adapter;
            public View container;
            public ImageView ivBadge;
            public ImageView ivThumb;
            private ImageView ivDefault;
            public View progressView;

            public ProfileViewHolder(@NonNull View itemView) {
                super(itemView);

                adapter = ProfileAdapter.this;

                container = itemView;

                ivThumb = itemView.findViewById(R.id.image_thumb);
                ivDefault = itemView.findViewById(R.id.image_default);
                progressView = itemView.findViewById(R.id.progress_view);
                ivBadge = itemView.findViewById(R.id.video_badge);
            }
        }
    }
    /**
     * Formats the stored phone number nationally after splitting off its country code, and returns
     * "" when parsing fails. Spaces between groups become dashes, a token starting with "+" keeps
     * a trailing space, and a token that already has a dash is appended as is; for example "010
     * 1234 5678" becomes "010-1234-5678".
     */
    private static String getFormattedPhone() {
        String phone = UserInfoManager.inst().getMyUserInfo().getPhoneNo();
        String countryCode = PhoneUtil.getCountryCode(phone);
        String phoneNumber = phone.substring(countryCode.length());

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phoneNumberObj = null;
        try {
            // The region used for parsing is derived from the split-off country code; any parse
            // error leaves phoneNumberObj null.
            phoneNumberObj = phoneUtil.parse(phoneNumber, PhoneUtil.getRegionCode(countryCode));
        } catch (Exception e) {

        }

        if (phoneNumberObj != null) {
            String formatted = phoneUtil.format(phoneNumberObj, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            if (formatted == null) {
                return "";
            }

            String[] tokens = formatted.split(" ");
            String result = "";
            for (int i = 0; i < tokens.length; i++) {
                if (tokens[i].startsWith("+")) {
                    result += tokens[i] + " ";
                } else if (tokens[i].contains("-") || i == tokens.length - 1) {
                    result += tokens[i];
                } else {
                    result += tokens[i] + "-";
                }
            }
            return result;
        } else {
            return "";
        }
    }

    /**
     * Stores a background key on the server as a one-entry JSON list, or null when the list cannot
     * be built. The overlay is hidden and the background redrawn from user info on either outcome,
     * as long as the activity is still usable.
     */
    private void updateProfileBg(String key) {
        loadingView.setVisibility(View.VISIBLE);
        List<MultiProfile> profiles = MultiProfile.makeMultiProfileBG(key, 0);
        String bg = null;
        if (profiles != null) {
            Gson gson = GsonHolder.gson;
            bg = gson.toJson(profiles);
        }
        RequestPutMyUserProfile request = new RequestPutMyUserProfile();
        request.setMultiProfileBG(bg);
        ServerApi.getInstance().updateMyProfile(request, new IOnRequestListener() {
            @Override
            public void onResult(boolean isSuccess, BaseResponse response) {
                ResponsePutMyUserProfile result = (ResponsePutMyUserProfile) response;
                if (!AppUtils.isInvalid(MyProfileFragmentActivity.this)) {
                    loadingView.setVisibility(View.GONE);
                    applyBackground();
                }
            }
        });
    }

    /**
     * These overrides only call the superclass and add no behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dismisses the dialog, then clears all multi-profile photos through updateMultiProfile.
     */
    private static class DialogConfirmListener implements DialogItem.OnClickListener {
        private MyProfileFragmentActivity activity;
        private MessageDialog dialog;

        DialogConfirmListener(MyProfileFragmentActivity act, MessageDialog dialog) {
            activity = act;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
            updateMultiProfile(activity);
        }
    }

    /**
     * Dismisses the dialog, then opens the image picker for a new profile photo.
     */
    private static class DialogDismissListener implements DialogItem.OnClickListener {
        private MyProfileFragmentActivity activity;
        private MessageDialog dialog;

        DialogDismissListener(MyProfileFragmentActivity act, MessageDialog dialog) {
            activity = act;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
            activity.openImagePicker();
        }
    }
}
