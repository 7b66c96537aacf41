/*
 * Renders one activity row for an open chat or a Moim, in one of two modes fixed at construction.
 * In mode 0 the row shows a status badge saying whether the current user is active there. In any
 * other mode it shows a profile button with a name and image. setItem reads ChatRoomManager,
 * MoimManager and UserInfoManager when it is called, so the row matches those caches only as of
 * that call. Taps on the name and the two buttons are debounced and forwarded to the last listener
 * set.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;

public final class ActivityInfoItemView extends LinearLayout implements android.view.View.OnClickListener {

    /**
     * Callbacks for the three tappable parts of the row; left can fire only in mode 0 and right
     * only in other modes, because the other button is GONE.
     */
    public interface ActivityInfoItemListener {
        void onLeftClick();

        void onNameClick();

        void onRightClick();
    }

    private android.view.View container;
    private ImageView profileImage;
    private TextView profileNameText;
    /**
     * Package-visible and read by the anonymous button handlers at click time, so a listener set
     * after construction still takes effect.
     */
    ActivityInfoItemListener listener;
    private TextView nameText;
    private View leftButton;
    private android.view.View rightButton;
    private TextView statusText;
    private View statusBackground;
    // 0 shows the status button, any other value the profile button
    private int viewType;
    private android.view.View tagContainer;
    private TextView tagText;

    public ActivityInfoItemView(Context context, int type)
    {
        super(context);
        // The 0 is overwritten on the next line; nothing else assigns viewType, so the constructor
        // argument holds for the view's whole life.
        viewType = 0;

        viewType = type;
        // Inflating with attachToRoot true puts the layout's views under this LinearLayout, which
        // the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_activity_info_item, this, true);
        // Despite the field's generic name, it holds the tag layout, which setTag shows or hides.
        container = findViewById(R.id.activity_info_item_tag_layout);
        tagText = (TextView)findViewById(R.id.tag_text);
        tagContainer = findViewById(R.id.activity_info_item_tag_container);
        // On Android, passing null still marks the view clickable, so taps on the tag layout are
        // absorbed without any callback.
        container.setOnClickListener(null);
        nameText = (TextView)findViewById(R.id.name_text);
        leftButton = findViewById(R.id.left_button);
        statusText = (TextView)findViewById(R.id.status_text);
        statusBackground = findViewById(R.id.status_background);
        rightButton = findViewById(R.id.right_button);
        profileNameText = (TextView)findViewById(R.id.profile_name_text);
        profileImage = ((ImageView)findViewById(R.id.room_profile_image));
        // Only one of the two buttons is ever laid out.
        if (viewType == 0) {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.VISIBLE);
        }
        // Name taps go to this view's own onClick, which forwards them as onNameClick.
        nameText.setOnClickListener(this);
        final ActivityInfoItemView self = this;
        // Clicks are dropped when AppUtils.debounce() is false or no listener has been set yet.
        leftButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce())
                    return;
                if (self.listener != null)
                {
                    self.listener.onLeftClick();
                    return;
                }
            }
        });
        rightButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce())
                    return;
                if (self.listener != null)
                {
                    self.listener.onRightClick();
                    return;
                }
            }
        });
    }

    public final void setIOnActivityInfoItemListener(ActivityInfoItemListener itemListener)
    {
        listener = itemListener;
    }

    /**
     * Fills the row for an open chat; a null info returns early and leaves whatever the row showed
     * before.
     */
    public final void setItem(OpenChatActivityInfo info) {
        if (info == null)
            return;
        nameText.setText(info.name);
        boolean defaultActive = false;
        boolean active;
        com.soldeno.lysn.RoomInfo roomInfo;
        // Mode 0 only sets the status badge; the profile fields are left untouched.
        if (viewType == 0)
        {
            ChatRoomManager roomInfoManager = ChatRoomManager.getInstance(getContext());
            // A null roomIdx or a missing map both count as an unknown room, so no lookup is made
            // with a null key.
            if (info.roomIdx == null) {
                roomInfo = null;
            } else {
                AbstractMap roomInfoMap = roomInfoManager.roomInfoMap;
                if (roomInfoMap == null) {
                    roomInfo = null;
                } else {
                    roomInfo = (com.soldeno.lysn.RoomInfo)roomInfoMap.get(info.roomIdx);
                }
            }

            // Active needs every link to be present: the room, its open chat info, a non-null
            // active user list and the current user's idx in that list. For example, with the list
            // [5, 9] and my idx 9 the badge shows open; with idx 7, or with no room, it shows
            // closed.
            active = defaultActive;
            if (roomInfo != null)
            {
                active = defaultActive;
                if (roomInfo.getOpenChatInfo() != null)
                {
                    active = defaultActive;
                    if ((roomInfo.getOpenChatInfo().getActiveOpenedUserList() != null) && (roomInfo.getOpenChatInfo().getActiveOpenedUserList().contains(UserInfoManager.inst().getMyUserIdx())))
                    {
                        active = true;
                    }
                }
            }

            updateStatus(active);
            return;
        }
        ChatRoomManager roomInfoManager = ChatRoomManager.getInstance(getContext());
        if (info.roomIdx == null) {
            roomInfo = null;
        } else {
            AbstractMap roomInfoMap = roomInfoManager.roomInfoMap;
            if (roomInfoMap == null) {
                roomInfo = null;
            } else {
                roomInfo = (com.soldeno.lysn.RoomInfo)roomInfoMap.get(info.roomIdx);
            }
        }
        // In profile mode an unknown room hides the button with INVISIBLE, which, unlike GONE,
        // keeps its space in the layout.
        if (roomInfo != null)
        {
            // A profile carried on the item wins over the user's account info for both the name
            // and the image.
            if (info.profile != null)
            {
                rightButton.setVisibility(View.VISIBLE);
                profileNameText.setText(info.profile.getNickname());
                ProfileImageLoader.loadOpenChatUserProfile(getContext(), info.profile, profileImage);
                return;
            }
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(info.useridx);
            ChatRoomManager currentRoomInfoManager = ChatRoomManager.getInstance(getContext());
            if (info.roomIdx == null) {
                roomInfo = null;
            } else {
                AbstractMap roomInfoMap = currentRoomInfoManager.roomInfoMap;
                if (roomInfoMap == null) {
                    roomInfo = null;
                } else {
                    roomInfo = (com.soldeno.lysn.RoomInfo)roomInfoMap.get(info.roomIdx);
                }
            }

            // Moim rooms, and users not found in UserInfoManager, get no profile button.
            if ((roomInfo.isMoimRoom()) || (userInfo == null))
            {
                rightButton.setVisibility(View.INVISIBLE);
                return;
            }

            rightButton.setVisibility(View.VISIBLE);
            profileNameText.setText(userInfo.getUserName(getContext()));
            ProfileImageLoader.loadUrl(getContext(), info.useridx, profileImage);
            return;
        }
        rightButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Same flow as the open chat version, but for a Moim, reading MoimManager's cache instead of
     * the room map; null input is ignored.
     */
    public final void setItem(MoimActivityInfo info) {
        if (info == null)
            return;
        nameText.setText(info.name);
        if (viewType == 0)
        {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(info.moimIdx);
            boolean active;
            // Only a flag of exactly 1 counts as open; a Moim that is not cached, or one without
            // settings, shows closed.
            if ((moimInfo != null) && (moimInfo.getSettingInfo() != null) && (moimInfo.getSettingInfo().getActiveOpenFlag() == 1))
            {
                active = true;
            }
            else
            {
                active = false;
            }

            updateStatus(active);
            return;
        }
        // The profile button appears only for a joined Moim with a profile on the item; every
        // other case hides it but keeps its space.
        if (MoimUtils.isJoined(info.moimIdx))
        {
            if (info.profile != null)
            {
                rightButton.setVisibility(View.VISIBLE);
                profileNameText.setText(info.profile.getNickname());
                ProfileImageLoader.loadMoimProfile(getContext(), info.profile, profileImage);
                return;
            }
            rightButton.setVisibility(View.INVISIBLE);
            return;
        }
        rightButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Text color, label and arrow background change together, so the three parts of the badge
     * always agree.
     */
    private void updateStatus(boolean active)
    {
        if (active)
        {
            statusText.setTextColor(0xFF3C3D6B);
            statusText.setText(R.string.moim_activity_title_in_open);
            statusBackground.setBackgroundResource(R.drawable.tm_ic_arrow_on);
            return;
        }
        statusText.setTextColor(0x4D000000);
        statusText.setText(R.string.moim_activity_title_in_close);
        statusBackground.setBackgroundResource(R.drawable.tm_ic_arrow_off);
    }

    /**
     * Both visibility arguments go straight to setVisibility, so they must be View.VISIBLE,
     * INVISIBLE or GONE; the tag text is set even when both are hidden.
     */
    public final void setTag(int tagLayoutVisibility, String tag, int tagContainerVisibility)
    {
        container.setVisibility(tagLayoutVisibility);
        tagText.setText(tag);
        tagContainer.setVisibility(tagContainerVisibility);
    }

    @Override
    public final void onClick(View view)
    {
        if (!AppUtils.debounce())
            return;
        if (listener != null)
        {
            listener.onNameClick();
            return;
        }
    }
}
