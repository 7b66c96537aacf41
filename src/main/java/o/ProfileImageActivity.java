package o;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import common.BaseActivity;

/**
 * One profile image of a user, full screen, as the profile screens open it (BaseProfileFragment):
 * "useridx" with "profileType" (none: the user's profile photo; the moim member's photo or
 * background with "moimIdx"; the open chat profile's photo or background with "roomIdx"; the
 * user's background) or the moim's own image (MOIM). A tap closes it. Nothing here changes a
 * profile, so the result stays RESULT_CANCELED.
 */
public class ProfileImageActivity extends BaseActivity {

    public enum ProfileType {
        MOIM,
        MOIM_USER_PROFILE,
        OPEN_CHAT_PROFILE,
        USER_PROFILE_BG,
        MOIM_USER_PROFILE_BG,
        OPEN_CHAT_USER_PROFILE_BG
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);

        String key = findImageKey();
        if (key == null || key.isEmpty()) {
            finish();
            return;
        }
        Glide.with(this).load(ManageSetting.buildFilePath(this, key)).into(imageView);
    }

    /** The stored key of the image the extras name; null when there is none. */
    private String findImageKey() {
        String userIdx = getIntent().getStringExtra("useridx");
        long moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        String roomIdx = getIntent().getStringExtra("roomIdx");
        ProfileType type = (ProfileType) getIntent().getSerializableExtra("profileType");
        if (type == null || type == ProfileType.USER_PROFILE_BG) {
            UserInfo user = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            if (user == null) return null;
            return type == null ? user.getDefaultProfilePhotoKey() : user.getDefaultProfileBG();
        }
        switch (type) {
            case MOIM: {
                MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
                return moim == null ? null : moim.getMoimProfileImg();
            }
            case MOIM_USER_PROFILE:
            case MOIM_USER_PROFILE_BG: {
                MoimUserProfile profile = MoimUtils.getMemberProfile(moimIdx, userIdx);
                if (profile == null) return null;
                return type == ProfileType.MOIM_USER_PROFILE ? profile.getProfileImg() : profile.getProfileBgImg();
            }
            default: {
                RoomInfo room = roomIdx == null ? null : ChatRoomManager.getInstance(this).roomInfoMap.get(roomIdx);
                OpenChatUserProfile profile = room == null || room.getOpenChatInfo() == null ? null
                        : room.getOpenChatInfo().getOpenChatUserProfile(userIdx);
                if (profile == null) return null;
                return type == ProfileType.OPEN_CHAT_PROFILE ? profile.getImageKey() : profile.getProfileBgImageKey();
            }
        }
    }
}
