package o;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.io.File;
import java.util.AbstractMap;

import common.AppUtils;
import common.FileUtil;
import common.IntentExtras;

/**
 * The open chat profile editor (the user's nickname, message and photo for one open chat),
 * opened over the open chat settings (OpenChatSettingFragment) and the profile screen
 * (app.ProfileFragment) with the arguments "profileData" (a ProfileData to start from) and
 * IntentExtras.EXTRA_ROOM_IDX. mode 3 edits the profile the user already has in the room, mode 2
 * makes a new one. Save hands the ProfileData to the listener (a picked photo is first saved and
 * uploaded under new "pf_i_o_" / "pf_i_t_" keys, as the member profile form names them); back or
 * cancel tells the listener so. Built in code; the screen it returns to is o.OpenChatProfileFragment.
 */
public class OpenChatProfileSettingFragment extends Fragment {
    public interface Listener {
        void onSubmit(ProfileData profileData);

        void onCancel();
    }

    static final int REQUEST_IMAGE = 1;

    /** 3: the user's profile in the room is edited; 2: a new one is made. */
    public int mode = 2;
    /** Set by OpenChatSettingFragment: the save button shows. */
    public boolean showSaveButton;
    /** Set by app.ProfileFragment when it opens the editor: the save button shows too. */
    public boolean openedFromProfile;
    public Listener listener;

    ProfileData profileData;
    ImageView photoView;
    EditText nicknameInput;
    EditText messageInput;
    View progressView;
    String pickedPath;
    boolean destroyed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        destroyed = false;
        Bundle args = getArguments();
        profileData = args != null ? args.getParcelable("profileData") : null;
        if (profileData == null) {
            profileData = new ProfileData();
            OpenChatUserProfile current = mode == 3 ? findMyProfile(args) : null;
            if (current != null) {
                profileData.setUserName(current.getNickname());
                profileData.setMessage(current.getMessage());
            }
        }
        int padding = AppUtils.dpToPx(requireContext(), 16);
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        column.setPadding(padding, padding, padding, padding);
        // A click listener, even null, keeps taps from reaching the screen beneath.
        column.setOnClickListener(null);

        photoView = new ImageView(requireContext());
        int photoSize = AppUtils.dpToPx(requireContext(), 96);
        photoView.setLayoutParams(new LinearLayout.LayoutParams(photoSize, photoSize));
        photoView.setBackgroundColor(Color.LTGRAY);
        photoView.setOnClickListener(v -> {
            if (AppUtils.debounce()) {
                Intent intent = new Intent(requireContext(), ImagePickerActivity.class);
                intent.putExtra("maxSelectCount", 1);
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
        if (profileData.getImageUri() != null) {
            Glide.with(this).load(profileData.getImageUri()).into(photoView);
        }
        column.addView(photoView);

        nicknameInput = new EditText(requireContext());
        nicknameInput.setSingleLine(true);
        nicknameInput.setText(profileData.getUserName());
        column.addView(nicknameInput);
        messageInput = new EditText(requireContext());
        messageInput.setText(profileData.getMessage());
        column.addView(messageInput);

        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancelButton = new Button(requireContext());
        cancelButton.setText(R.string.cancel);
        cancelButton.setOnClickListener(v -> {
            if (AppUtils.debounce() && listener != null) {
                listener.onCancel();
            }
        });
        buttons.addView(cancelButton);
        Button saveButton = new Button(requireContext());
        saveButton.setText(R.string.save);
        saveButton.setVisibility(showSaveButton || openedFromProfile ? View.VISIBLE : View.GONE);
        saveButton.setOnClickListener(v -> {
            if (AppUtils.debounce()) {
                save();
            }
        });
        buttons.addView(saveButton);
        column.addView(buttons);

        progressView = new ProgressBar(requireContext());
        progressView.setVisibility(View.GONE);
        column.addView(progressView);
        return column;
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }

    private OpenChatUserProfile findMyProfile(Bundle args) {
        String roomIdx = args != null ? args.getString(IntentExtras.EXTRA_ROOM_IDX) : null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(requireContext()).roomInfoMap;
        RoomInfo roomInfo = roomIdx != null && roomInfoMap != null ? (RoomInfo) roomInfoMap.get(roomIdx) : null;
        if (roomInfo == null || roomInfo.getOpenChatInfo() == null) {
            return null;
        }
        return roomInfo.getOpenChatInfo().getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx());
    }

    /** A blank nickname is refused; a picked photo is saved and uploaded before the hand-over. */
    void save() {
        String nickname = nicknameInput.getText().toString().trim();
        if (nickname.isEmpty()) {
            nicknameInput.requestFocus();
            return;
        }
        profileData.setUserName(nickname);
        profileData.setMessage(messageInput.getText().toString());
        if (pickedPath == null) {
            if (listener != null) {
                listener.onSubmit(profileData);
            }
            return;
        }
        String timeId = AppUtils.newUniqueId();
        String imageKey = "pf_i_o_" + timeId;
        String thumbKey = "pf_i_t_" + timeId;
        Uri imageUri = Uri.fromFile(FileUtil.getFile(getContext(), imageKey));
        Uri thumbUri = Uri.fromFile(FileUtil.getFile(getContext(), thumbKey));
        progressView.setVisibility(View.VISIBLE);
        ProfileImageHelper.saveAndUploadFile(getContext(), pickedPath, imageKey, imageUri, thumbKey, thumbUri,
                (success, name, uri, thumbName, thumbFileUri) -> {
                    if (destroyed) {
                        return;
                    }
                    progressView.setVisibility(View.GONE);
                    if (!success) {
                        AppUtils.showToast(getContext(), ErrorCode.getErrorMessage(getContext(), -1, null), Toast.LENGTH_SHORT);
                        return;
                    }
                    profileData.setImagekey(name);
                    profileData.setT_imagekey(thumbName);
                    profileData.setImageUri(uri);
                    profileData.setThumbImageUri(thumbFileUri);
                    if (listener != null) {
                        listener.onSubmit(profileData);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == android.app.Activity.RESULT_OK && data != null
                && data.getStringExtra("path") != null) {
            pickedPath = data.getStringExtra("path");
            Glide.with(this).load(new File(pickedPath)).into(photoView);
        }
    }
}
