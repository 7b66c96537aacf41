package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import common.AppUtils;
import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

/**
 * The user's profile in an open chat, as o.OpenChatProfileFragment shows it (P3, written in
 * session 5: the first commit's fragment and its layout fragment_open_chat_profile name the view,
 * which stands nowhere): photo, nickname and message of the open chat profile the user set, else
 * of the user's own profile (the moim member profile in a moim's room). A tap asks for the profile
 * editor; the listener hears whether the shown profile has a name.
 */
public class OpenChatProfileEditView extends LinearLayout {

    public interface Listener {
        void onValidChanged(boolean valid);

        void onEditProfile();
    }

    private final ImageView imageView;
    private final TextView nameView;
    private final TextView messageView;
    private Listener listener;
    private long moimIdx;
    private int mode;
    private boolean customProfile;

    public OpenChatProfileEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(padding * 3, padding * 3));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        nameView = new TextView(context);
        nameView.setTextSize(16);
        messageView = new TextView(context);
        messageView.setTextSize(13);
        texts.addView(nameView);
        texts.addView(messageView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setOnClickListener(v -> {
            if (listener != null && AppUtils.debounce()) {
                listener.onEditProfile();
            }
        });
        showOwnProfile();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        notifyValid();
    }

    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
        if (!customProfile) {
            showOwnProfile();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /** Whether the user set an open chat profile of their own for the room. */
    public boolean hasCustomProfile() {
        return customProfile;
    }

    /** The user's open chat profile in the room (null: the user's own profile). */
    public void setOpenChatUserProfile(OpenChatUserProfile profile) {
        if (profile == null) {
            return;
        }
        customProfile = true;
        ProfileImageLoader.loadOpenChatUserProfile(getContext(), profile, imageView);
        show(profile.getNickname(), profile.getMessage());
    }

    /** The open chat profile just set in the editor. */
    public void setOpenChatUserProfileData(ProfileData data) {
        customProfile = true;
        if (data.getBitmapProfile() != null) {
            imageView.setImageBitmap(data.getBitmapProfile());
        } else if (data.getImageUri() != null) {
            Glide.with(getContext()).load(data.getImageUri()).into(imageView);
        }
        show(data.getUserName(), data.getMessage());
    }

    /** Lets go of the shown photo (the screen is gone). */
    public void release() {
        imageView.setImageDrawable(null);
        listener = null;
    }

    private void showOwnProfile() {
        String userIdx = UserInfoManager.inst().getMyUserIdx();
        if (moimIdx > 0) {
            MoimUtils.loadMemberImage(getContext(), moimIdx, userIdx, imageView);
            show(MoimUtils.getMemberName(getContext(), moimIdx, userIdx), null);
        } else {
            ProfileImageLoader.loadUrlWithKey(getContext(), null, userIdx, imageView);
            show(UserInfoManager.inst().getMyUserInfo().getUserName(getContext()), null);
        }
    }

    private void show(String name, String message) {
        nameView.setText(name);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
        notifyValid();
    }

    private void notifyValid() {
        if (listener != null) {
            listener.onValidChanged(!TextUtils.isEmpty(nameView.getText()));
        }
    }
}
