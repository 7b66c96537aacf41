package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

import common.AppUtils;

/**
 * The base of the open chat creation's last step, o.OpenChatProfileEditFragment (written:
 * the first commit names it and its members, but holds it nowhere). It finds the views
 * of layout fragment_op_profile, shows the room's name, type and description and the user's
 * profile in it, and leaves the title bar, the image choice and the profile itself to the
 * subclass. The host hears of it through Listener (o.OpenChatActivity$HashTagListener).
 */
public abstract class OpenChatBaseFragment extends BaseFragment {

    /**
     * The host of the screen: progress while a request runs, the room once it is created, a tapped
     * hash tag, and back.
     */
    public interface Listener {
        void showProgress(boolean show);

        void onOpenChatCreated(RoomInfo roomInfo, boolean existing);

        void onHashTagClick(HashTagInfo hashTagInfo);

        void onBackClicked();
    }

    protected Listener listener;
    protected TextView nicknameView;
    protected TextView messageView;
    protected ImageView profileImageView;
    protected ImageView backgroundImageView;
    private TextView typeView;
    private TextView roomNameView;
    private TextView descriptionView;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected abstract void initTitleBar(View view);

    protected abstract void showUserProfile(UserInfo userInfo, OpenChatInfo openChatInfo);

    protected abstract void showImagePicker();

    protected abstract void showMessage(String message);

    /**
     * Finds the views and sets up the title bar; a tap on the background image lets the user
     * choose another one.
     */
    protected void initViews(View view) {
        initTitleBar(view);
        backgroundImageView = view.findViewById(R.id.op_profile_background);
        profileImageView = view.findViewById(R.id.op_profile_image);
        nicknameView = view.findViewById(R.id.op_profile_nickname);
        messageView = view.findViewById(R.id.op_profile_message);
        typeView = view.findViewById(R.id.op_profile_type);
        roomNameView = view.findViewById(R.id.op_profile_room_name);
        descriptionView = view.findViewById(R.id.op_profile_description);
        backgroundImageView.setOnClickListener(v -> {
            if (AppUtils.debounce() && !isInactive()) {
                showImagePicker();
            }
        });
    }

    /**
     * Shows the room the form made: its type (9 and 11 an open chat, 10 and 12 an open profile, as
     * OpenChatCreateFragment sets them), name and description, then the user's profile in it and
     * that profile's message, if any.
     */
    protected void bindOpenChatInfo(OpenChatInfo openChatInfo, int openChatType) {
        typeView.setText(openChatType == 9 || openChatType == 11 ? R.string.open_chat : R.string.open_profile);
        if (openChatInfo != null) {
            roomNameView.setText(openChatInfo.getRoomName());
            descriptionView.setText(openChatInfo.getDescription());
        }
        UserInfo userInfo = UserInfoManager.inst().getMyUserInfo();
        showUserProfile(userInfo, openChatInfo);
        OpenChatUserProfile profile = openChatInfo == null ? null : openChatInfo.getOpenChatUserProfile(userInfo.getUseridx());
        if (profile != null && !TextUtils.isEmpty(profile.getMessage())) {
            showMessage(profile.getMessage());
        }
    }

    /**
     * True once the screen is gone or going: replies that come late touch nothing.
     */
    boolean isInactive() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || !isAdded() || isDetached();
    }

    /**
     * Shows the picked image file as the room's background.
     */
    protected void showSelectedImage(String path) {
        Glide.with(this).load(path).into(backgroundImageView);
    }

    /**
     * Says why the room could not be made (-1: no reply).
     */
    protected void showError(int errorCode) {
        if (isInactive()) {
            return;
        }
        MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setMessage(ErrorCode.getErrorMessage(getActivity(), errorCode, null), null, null);
        dialog.show();
    }

    /**
     * The hash tags of the description, by the open chat screens' rule (o.OpenChatInfoFragment.parseHashTags):
     * "hi #a#b x#c #" gives [a, b, c]; null for no text.
     */
    static ArrayList<String> extractImages(String description) {
        return OpenChatInfoFragment.parseHashTags(description);
    }
}
