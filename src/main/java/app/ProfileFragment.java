/*
 * Shows one user's profile and builds its action buttons, with both chosen by callLocation: the
 * plain user, a moim member, an open-chat participant, or one of the DEAR_U variants. onCreateView
 * restores userIdx, roomIdx, moimIdx and callLocation from saved state and may request fresh data.
 * updateProfileView then binds the view from local caches (MoimUtils, the ChatRoomManager room
 * map, UserInfoManager) and always ends by rebuilding the menus. Actions show the overlay, call a
 * repository, and in the callback check isDestroyed or AppUtils.isInvalid before they hide the
 * overlay, refresh the view or notify the ProfileListener. The static helpers stack settings and
 * selection fragments over android.R.id.content on the back stack.
 */
package app;

import o.CallLocation;
import o.InviteFragment;
import o.ChatRoomManager;
import common.IntentExtras;
import o.MoimUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.data.model.api.RequestPostCancelFriendRequest;
import com.soldeno.lysn.data.model.api.RequestPostChatRooms;
import com.soldeno.lysn.data.model.api.RequestPostFriends;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatAnonymousProfile;
import com.soldeno.lysn.data.model.api.RequestPutFriendsName;
import com.soldeno.lysn.data.model.api.ResponsePostCancelFriendRequest;
import com.soldeno.lysn.data.model.api.ResponsePutFriendsName;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.GradeInfoItem;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.content.Context;
import android.widget.Toast;
import o.BaseProfileFragment;
import o.UserInfoCallback;
import o.UnbanClickListener;
import o.BlockClickListener;
import o.BanClickListener;
import o.BlockConfirmClickListener;
import o.SubManagerAddClickListener;
import o.SubManagerRemoveClickListener;
import o.RefreshResultListener;
import o.FriendRequestListener;
import o.MyProfileFragmentActivity;
import com.soldeno.lysn.authentication.ProfileData;
import o.RoomListFragment;
import androidx.fragment.app.FragmentActivity;
import com.soldeno.lysn.data.UserRepository;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import common.AppUtils;
import retrofit2.Call;
import o.MoimManager;
import o.ProfileActivity;
import o.ProfileSettingFragment;
import o.OpenChatProfileFragment;
import o.TagSpan;
import o.OpenChatProfileSettingFragment;
import common.AppContextHolder;
import o.ClassResolver;

public class ProfileFragment extends BaseProfileFragment {
    /**
     * Computed once, when the class is initialised, so AppContextHolder must already hold a
     * context the first time ProfileFragment is touched.
     */
    public static final String TEMP_IMAGE_PATH = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + ".temporary12345.jpg";
    /**
     * Optional observer of profile changes; every call site null-checks it, so leaving it unset
     * only skips the notifications.
     */
    public ProfileListener listener;
    /**
     * Chooses what onCreateView loads, what updateProfileView binds, which menus updateMenus
     * builds and where the settings button leads. It starts as NORMAL and is replaced only by a
     * saved value on recreation.
     */
    public CallLocation callLocation = CallLocation.NORMAL;
    /**
     * The settings button. Moim locations open the moim profile setting for this.moimIdx.
     * Open-chat locations look up the room: moim and star rooms open the moim setting with the
     * room's own moimIdx, and other rooms open the open-chat profile picker. Every other location
     * (NORMAL, DEAR_U, DEAR_U_BUBBLE_MANAGE) closes this profile and opens the user's own profile
     * editor.
     */
    private View.OnClickListener primaryClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // The action runs only when AppUtils.debounce() returns true, so fast repeated taps do
            // not stack fragments or activities.
            if (AppUtils.debounce()) {
                ProfileFragment profileFragment = ProfileFragment.this;
                CallLocation location = profileFragment.callLocation;
                if (location == CallLocation.MOIM || location == CallLocation.MOIM_ACTIVITY_INFO) {
                    ProfileFragment.showMoimProfileSetting(profileFragment, profileFragment.moimIdx);
                } else if (location == CallLocation.OPENCHAT || location == CallLocation.OPENCHAT_ACTIVITY_INFO) {
                    ChatRoomManager roomManager = ChatRoomManager.getInstance(profileFragment.getActivity());
                    String roomKey = ProfileFragment.this.roomIdx;
                    AbstractMap roomMap;
                    RoomInfo roomInfo;
                    // Room lookup used throughout the class: a null roomIdx or a null roomInfoMap
                    // both yield a null room instead of a map call.
                    if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                        roomInfo = (RoomInfo) roomMap.get(roomKey);
                    } else {
                        roomInfo = null;
                    }
                    if (roomInfo.isMoimRoom() || roomInfo.isStarChatRoom()) {
                        ProfileFragment.showMoimProfileSetting(ProfileFragment.this, roomInfo.getOpenChatInfo().getMoimIdx());
                    } else {
                        ProfileFragment.showOpenChatProfileSelect(ProfileFragment.this);
                    }
                } else {
                    ProfileFragment.openMyProfileEdit(profileFragment);
                }
            }
        }
    };
    /**
     * Opens or creates a one-to-one chat with the shown user through createChatRoom.
     */
    private View.OnClickListener createRoomClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (AppUtils.debounce()) {
                ProfileFragment.this.createChatRoom();
            }
        }
    };
    /**
     * Sends a friend request through addFriend.
     */
    private View.OnClickListener friendClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (AppUtils.debounce()) {
                ProfileFragment.this.addFriend();
            }
        }
    };
    /**
     * Runs editNickname: a friend sync for a friend, otherwise the invite-name flow.
     */
    private View.OnClickListener friendAddListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (AppUtils.debounce()) {
                ProfileFragment.this.editNickname();
            }
        }
    };
    private View.OnClickListener nameClickListener = new NameClickListener(this);
    /**
     * Runs addFriend, the same action as friendClickListener, behind the same debounce.
     */
    private View.OnClickListener cancelFriendClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (AppUtils.debounce()) {
                ProfileFragment.this.addFriend();
            }
        }
    };
    /**
     * Runs createChatRoom, the same action as createRoomClickListener.
     */
    private View.OnClickListener editCancelClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (AppUtils.debounce()) {
                ProfileFragment.this.createChatRoom();
            }
        }
    };
    /**
     * Ban, unban, block-confirm and block each get this fragment; showOpenChatMenus attaches them
     * to the manager and member buttons.
     */
    private View.OnClickListener exitClickListener = new BanClickListener(this);
    private View.OnClickListener unbanClickListener = new UnbanClickListener(this);
    private View.OnClickListener blockConfirmClickListener = new BlockConfirmClickListener(this);
    private View.OnClickListener blockClickListener = new BlockClickListener(this);
    /**
     * Replaces this profile with a FriendProfileActivity for the same user. It first finishes a
     * hosting ProfileActivity or pops this fragment off the back stack, then starts the activity
     * with the targetUserIdx extra. Nothing happens after destruction or without a user idx.
     */
    private View.OnClickListener profileOpenClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (AppUtils.debounce()) {
                ProfileFragment profileFragment = ProfileFragment.this;
                if (!profileFragment.isDestroyed) {
                    if (profileFragment.userIdx != null) {
                        if (profileFragment.getActivity() instanceof ProfileActivity) {
                            ProfileFragment.this.getActivity().finish();
                        } else if (ProfileFragment.this.getFragmentManager() != null) {
                            FragmentManager fragmentManager = ProfileFragment.this.getFragmentManager();
                            fragmentManager.popBackStack();
                        }
                        Intent intent = new Intent(ProfileFragment.this.getActivity(), FriendProfileActivity.class);
                        intent.putExtra("targetUserIdx", ProfileFragment.this.userIdx);
                        ProfileFragment.this.startActivity(intent);
                    }
                }
            }
        }
    };
    /**
     * Attached by showOpenChatMenus for room managers: add when the target is not yet a
     * sub-manager, remove when it is.
     */
    private View.OnClickListener subManagerAddListener = new SubManagerAddClickListener(this);
    private View.OnClickListener subManagerRemoveListener = new SubManagerRemoveClickListener(this);
    /**
     * Opens the fan club screen. Unlike the other inline listeners it is not debounced. Moim
     * locations pass this.moimIdx as MOIM_IDX, and the early return keeps the extra-less start
     * below from also running.
     */
    private View.OnClickListener fanClubClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            ProfileFragment profileFragment = ProfileFragment.this;
            if (!profileFragment.isDestroyed) {
                CallLocation location = profileFragment.callLocation;
                if (location == CallLocation.MOIM || location == CallLocation.MOIM_ACTIVITY_INFO) {
                    Intent intent = new Intent(ProfileFragment.this.getActivity(), o.XpathUtils.class);
                    intent.putExtra(IntentExtras.MOIM_IDX, ProfileFragment.this.moimIdx);
                    ProfileFragment.this.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(ProfileFragment.this.getActivity(), o.XpathUtils.class);
                ProfileFragment.this.startActivity(intent2);
            }
        }
    };

    /**
     * Callbacks to the host. onProfileUpdated follows a finished invite, onProfileChanged follows
     * friend, rename and reload results, and onProfileRemoved follows a chat room being opened
     * from this profile.
     */
    public interface ProfileListener {
        void onProfileUpdated();

        void onProfileChanged();

        void onProfileRemoved();
    }

    /**
     * Stacks a ProfileSettingFragment for the given moim over the whole content area. It uses mode
     * 3 when reached from an open-chat location and mode 2 otherwise, and routes results to
     * MoimProfileSettingCallback. The same tag is used for the fragment and the back-stack entry,
     * so Back removes it. Nothing is shown once destroyed or detached from a fragment manager.
     */
    static void showMoimProfileSetting(ProfileFragment profileFragment, long moimIdx) {
        if (!profileFragment.isDestroyed && profileFragment.getFragmentManager() != null) {
            ProfileSettingFragment settingFragment = new ProfileSettingFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(IntentExtras.MOIM_IDX, moimIdx);
            CallLocation location = profileFragment.callLocation;
            if (location == CallLocation.OPENCHAT || location == CallLocation.OPENCHAT_ACTIVITY_INFO) {
                bundle.putInt("mode", 3);
            } else {
                bundle.putInt("mode", 2);
            }
            settingFragment.setArguments(bundle);
            settingFragment.resultCallback = new MoimProfileSettingCallback(profileFragment);
            FragmentManager fragmentManager = profileFragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(android.R.id.content, settingFragment, "MoimProfileSettingFragment");
            transaction.addToBackStack("MoimProfileSettingFragment");
            transaction.commit();
        }
    }

    /**
     * Needed by the framework to recreate the fragment; the ids then come back from the saved
     * bundle in onCreateView.
     */
    public ProfileFragment() {
    }

    /**
     * The ids passed here live only in fields. onSaveInstanceState writes them out so they survive
     * recreation through the no-argument constructor.
     */
    public ProfileFragment(String userIdx) {
        this.userIdx = userIdx;
    }

    public ProfileFragment(String userIdx, String roomIdx) {
        this.userIdx = userIdx;
        this.roomIdx = roomIdx;
    }

    public ProfileFragment(String userIdx, long moimIdx) {
        this.userIdx = userIdx;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The instance is kept across configuration changes, so constructor-set fields and
        // in-flight callbacks keep pointing at a live fragment; onConfigurationChanged then only
        // rebinds.
        setRetainInstance(true);
    }

    /**
     * Set in onDestroy and read by nearly every async callback and click handler before it touches
     * views or starts screens.
     */
    public boolean isDestroyed = false;

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so a callback that arrives during teardown already sees the
        // fragment as gone.
        this.isDestroyed = true;
        super.onDestroy();
    }

    /** Takes this profile off the back stack, as the header's close does outside ProfileActivity. */
    final void closeProfile() {
        // With no fragment manager (detached), there is nothing to pop and the call is a no-op.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // userIdx is always written, even when null. roomIdx is written only when set, and moimIdx
        // only when positive, so a restore reads moimIdx 0 when none was saved (moimIdx 0 gives 0
        // back, moimIdx 42 gives 42).
        bundle.putString(IntentExtras.USER_IDX, this.userIdx);
        if (this.callLocation != null) {
            bundle.putSerializable("call_location", this.callLocation);
        }
        if (this.roomIdx != null) {
            bundle.putString(IntentExtras.EXTRA_ROOM_IDX, this.roomIdx);
        }
        if (this.moimIdx > 0) {
            bundle.putLong(IntentExtras.MOIM_IDX, this.moimIdx);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Setting even a null listener makes the root clickable, so taps on empty areas of this
        // overlaid fragment are consumed instead of reaching views beneath it.
        onCreateView.setOnClickListener(null);
        // Only a recreation bundle overrides the constructor values. callLocation keeps its
        // current value when none was saved, because getSerializable returns null then.
        if (bundle != null) {
            this.userIdx = bundle.getString(IntentExtras.USER_IDX);
            this.roomIdx = bundle.getString(IntentExtras.EXTRA_ROOM_IDX);
            this.moimIdx = bundle.getLong(IntentExtras.MOIM_IDX, 0);
            if (bundle.getSerializable("call_location") != null) {
                this.callLocation = (CallLocation) bundle.getSerializable("call_location");
            }
        }
        // Clears the cached notification time for this user before any reload.
        resetNotiTime();
        // Decides whether loadUser runs. NORMAL falls through to it. Moim locations request the
        // member profile instead and return. Open-chat and DEAR_U locations return when the room
        // already holds this user's open-chat profile and otherwise fall through. Any other
        // location returns without loading.
        switch (this.callLocation) {
            case NORMAL:
                break;
            case MOIM:
            case MOIM_ACTIVITY_INFO: {
                FragmentActivity activity = getActivity();
                // isDroppedUser is asked before the null check on userIdx; a dropped member or a
                // missing activity means no member-profile request.
                if (activity != null && !MoimUtils.isDroppedUser(this.moimIdx, this.userIdx) && this.userIdx != null) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(this.userIdx);
                    // The single-id list asks MoimManager for just this member;
                    // RefreshResultListener gets this fragment to react to the result.
                    MoimManager.HOLDER.getInstance().requestMemberProfiles(activity, this.moimIdx, arrayList, new RefreshResultListener(this));
                }
                return onCreateView;
            }
            case OPENCHAT:
            case OPENCHAT_ACTIVITY_INFO:
            case DEAR_U:
            case DEAR_U_BUBBLE_MANAGE: {
                ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
                String roomKey = this.roomIdx;
                AbstractMap roomMap;
                RoomInfo roomInfo;
                if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                    roomInfo = (RoomInfo) roomMap.get(roomKey);
                } else {
                    roomInfo = null;
                }
                OpenChatUserProfile openChatUserProfile = null;
                if (!(roomInfo == null || roomInfo.getOpenChatInfo() == null)) {
                    openChatUserProfile = roomInfo.getOpenChatInfo().getOpenChatUserProfile(this.userIdx);
                }
                if (openChatUserProfile != null) {
                    return onCreateView;
                }
                break;
            }
            default:
                return onCreateView;
        }
        // Reached for NORMAL and for open-chat or DEAR_U rooms that lack this user's profile;
        // loadUser itself ignores a null or empty idx.
        loadUser(this.userIdx);
        return onCreateView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getView();
        // Window settings are applied on every view creation, and binding only happens while
        // logged in, so a logged-out session shows the base layout unbound.
        AppUtil.applyWindowSettings(getActivity());
        if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
            updateProfileView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        getView();
        // Same rebinding as onViewCreated. With the instance retained, this refreshes the existing
        // view for the new configuration.
        AppUtil.applyWindowSettings(getActivity());
        if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
            updateProfileView();
        }
    }

    /**
     * Binds from cached data only and never fetches. Moim locations bind the member profile.
     * OPENCHAT, OPENCHAT_ACTIVITY_INFO and DEAR_U bind the room's open-chat profile.
     * DEAR_U_BUBBLE_MANAGE and NORMAL bind the plain UserInfo. The menus are rebuilt after any
     * binding, and nothing runs once destroyed or detached.
     */
    public final void updateProfileView() {
        if (!this.isDestroyed && !isDetached()) {
            switch (this.callLocation) {
                case MOIM:
                case MOIM_ACTIVITY_INFO:
                    bindMoimProfile(MoimUtils.getMemberProfile(this.moimIdx, this.userIdx));
                    break;
                case OPENCHAT:
                case OPENCHAT_ACTIVITY_INFO:
                case DEAR_U: {
                    ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
                    String roomKey = this.roomIdx;
                    AbstractMap roomMap;
                    RoomInfo roomInfo;
                    if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                        roomInfo = (RoomInfo) roomMap.get(roomKey);
                    } else {
                        roomInfo = null;
                    }
                    // A missing room or open-chat info passes a null profile, which makes
                    // applyOpenChatProfile fall back to plain user info or the placeholder.
                    applyOpenChatProfile((roomInfo == null || roomInfo.getOpenChatInfo() == null) ? null : roomInfo.getOpenChatInfo().getOpenChatUserProfile(this.userIdx));
                    break;
                }
                case DEAR_U_BUBBLE_MANAGE:
                case NORMAL:
                    setUserInfo(UserInfoManager.inst().getUserInfoWithIdx(this.userIdx));
                    break;
                default:
                    break;
            }
            updateMenus();
        }
    }

    @Override
    protected final void onProfileEditClicked() {
        super.onProfileEditClicked();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(getActivity(), o.TextInputActivity.class);
            intent.putExtra("title", 2131755811);
            intent.putExtra("edit_data", this.nameText.getText().toString().trim());
            intent.putExtra("hint", UserInfoManager.inst().getUserInfoWithIdx(this.userIdx).getUserNameForEditHint(activity));
            intent.putExtra("max", 20);
            intent.putExtra("blank_prmit", true);
            intent.putExtra("mode", 4);
            startActivityForResult(intent, 1721);
        }
    }

    /**
     * Opens a one-to-one room with the shown user, creating it if needed. It skips destroyed
     * fragments, a missing activity and dropped-out users. The overlay covers the view until the
     * callback hides it, a failure shows a long toast, and a success opens the room and tells the
     * listener the profile is removed.
     */
    public final void createChatRoom() {
        if (!this.isDestroyed) {
            final Activity activity = getActivity();
            if (activity != null && !UserInfoManager.inst().getUserInfoWithIdx(this.userIdx).isDropOut()) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(this.userIdx);
                this.overlay.setVisibility(View.VISIBLE);
                // The member list holds only the target; postChatRooms reports whether the room
                // already existed, and that flag decides how the room is opened.
                ChatRepository.Companion.getInstance().postChatRooms(new RequestPostChatRooms(arrayList), new ChatRoomManager.ChatRoomCallback() {
                    @Override
                    public final void onResult(RoomInfo roomInfo, boolean success, boolean existingRoom) {
                        ProfileFragment profileFragment = ProfileFragment.this;
                        if (!profileFragment.isDestroyed) {
                            profileFragment.overlay.setVisibility(View.GONE);
                            if (!success) {
                                AppUtils.showToast(activity, activity.getResources().getString(2131755310), Toast.LENGTH_LONG);
                            } else {
                                // A newly created room is started with the last argument true. If
                                // ChatRoomStarter does not start the room, it is opened through
                                // ChatRoomManager, and the method returns without notifying the
                                // listener or closing the profile.
                                if (!RoomListFragment.openChatRoom(activity, roomInfo, null, !existingRoom)) {
                                    ChatRoomManager.enterRoom(activity, roomInfo, null);
                                    return;
                                }
                                ProfileListener profileListener = ProfileFragment.this.listener;
                                if (profileListener != null) {
                                    profileListener.onProfileRemoved();
                                }
                            }
                            // Runs after a failure toast and after a successful open alike:
                            // outside ProfileActivity the profile is popped off the back stack,
                            // while inside it the activity stays as is.
                            if (!(activity instanceof ProfileActivity)) {
                                ProfileFragment.this.closeProfile();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Three paths, tried in order. A friend gets a friend sync through postFriends. In a moim
     * where my own member profile or nickname is not cached yet, that profile is fetched first and
     * this method runs again on success. Otherwise an InviteFragment is stacked with the target,
     * my inviter name and the moim or room id.
     */
    public final void editNickname() {
        if (this.userIdx != null) {
            if (isFriend()) {
                this.overlay.setVisibility(View.VISIBLE);
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(this.userIdx);
                UserRepository.getInstance().postFriends(new RequestPostFriends(arrayList), new FriendRequestListener(this));
                return;
            } else if (this.callLocation == CallLocation.MOIM || this.callLocation == CallLocation.MOIM_ACTIVITY_INFO) {
                String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                MoimUserProfile myProfile = MoimUtils.getMemberProfile(this.moimIdx, myUserIdx);
                if (myProfile == null || myProfile.getNickname() == null) {
                    List<String> myIdxList = new ArrayList<>();
                    myIdxList.add(myUserIdx);
                    this.overlay.setVisibility(View.VISIBLE);
                    // The retry only happens on success, so a failed fetch just hides the overlay
                    // and leaves the invite screen closed.
                    MoimManager.HOLDER.getInstance().requestMemberProfiles(getActivity(), this.moimIdx, myIdxList, new MoimManager.ResponseListener() {
                        @Override
                        public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
                            ProfileFragment profileFragment = ProfileFragment.this;
                            if (!profileFragment.isDestroyed) {
                                profileFragment.overlay.setVisibility(View.GONE);
                                if (success) {
                                    ProfileFragment.this.editNickname();
                                }
                            }
                        }
                    });
                    return;
                }
            }
            // Invite kind by location: moim locations give 4, open-chat locations give 5,
            // everything else gives 3. For example, MOIM_ACTIVITY_INFO gives newInstance(4).
            InviteFragment inviteFragment = (this.callLocation == CallLocation.MOIM || this.callLocation == CallLocation.MOIM_ACTIVITY_INFO) ? InviteFragment.newInstance(4) : (this.callLocation == CallLocation.OPENCHAT || this.callLocation == CallLocation.OPENCHAT_ACTIVITY_INFO) ? InviteFragment.newInstance(5) : InviteFragment.newInstance(3);
            ArrayList<String> targetList = new ArrayList<>();
            targetList.add(this.userIdx);
            inviteFragment.userIds = targetList;
            if (this.callLocation == CallLocation.MOIM || this.callLocation == CallLocation.MOIM_ACTIVITY_INFO) {
                MoimUserProfile myProfile = MoimUtils.getMemberProfile(this.moimIdx, UserInfoManager.inst().getMyUserIdx());
                if (myProfile != null) {
                    inviteFragment.inviterName = myProfile.getNickname();
                }
                inviteFragment.moimId = this.moimIdx;
            }
            if (this.callLocation == CallLocation.OPENCHAT || this.callLocation == CallLocation.OPENCHAT_ACTIVITY_INFO) {
                inviteFragment.roomId = this.roomIdx;
                // In open chat my nickname comes from the room's profile for me, not from my
                // global user name.
                inviteFragment.inviterName = OpenChatUtil.getMyNickname(getContext(), this.roomIdx, UserInfoManager.inst().getMyUserIdx());
            }
            inviteFragment.callback = new InviteFragment.OnInviteListener() {
                @Override
                public final void onDismiss() {
                }

                @Override
                public final void onInvited(List<String> list) {
                    ProfileFragment profileFragment = ProfileFragment.this;
                    if (!profileFragment.isDestroyed) {
                        ProfileListener profileListener = profileFragment.listener;
                        if (profileListener != null) {
                            profileListener.onProfileUpdated();
                        }
                        // Reloads the signed-in user's record, not the target's; loadUser's
                        // success still refreshes this profile's view and notifies the listener.
                        ProfileFragment.this.loadUser(UserInfoManager.inst().getMyUserIdx());
                    }
                }
            };
            // Without a fragment manager the configured invite screen is never shown.
            if (getFragmentManager() != null) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(android.R.id.content, inviteFragment, "InviteNameSettingFragment");
                transaction.addToBackStack("InviteNameSettingFragment");
                transaction.commit();
            }
        }
    }

    /**
     * Withdraws a pending friend request to the shown user. The overlay stays up until the reply,
     * and only a success refreshes through onProfileChanged. Validity is checked with
     * AppUtils.isInvalid rather than isDestroyed.
     */
    public final void cancelFriendRequest() {
        if (this.userIdx != null) {
            this.overlay.setVisibility(View.VISIBLE);
            UserRepository.getInstance().cancelFriendRequest(new RequestPostCancelFriendRequest(this.userIdx), new IOnRequestListener() {
                @Override
                public final void onResult(boolean success, BaseResponse baseResponse) {
                    ResponsePostCancelFriendRequest response = (ResponsePostCancelFriendRequest) baseResponse;
                    if (!AppUtils.isInvalid(ProfileFragment.this)) {
                        ProfileFragment.this.overlay.setVisibility(View.GONE);
                        if (success) {
                            ProfileFragment.this.onProfileChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends a friend request to userIdx with no null check of its own. On success it hides the
     * overlay, shows the completion message, refreshes the view and menus while logged in, and
     * notifies onProfileChanged. A failure only hides the overlay.
     */
    public final void addFriend() {
        this.overlay.setVisibility(View.VISIBLE);
        UserRepository.getInstance().addFriend(this.userIdx, new UserRepository.FriendCallback() {
            @Override
            public final void onSuccess() {
                ProfileFragment profileFragment = ProfileFragment.this;
                if (!profileFragment.isDestroyed) {
                    profileFragment.overlay.setVisibility(View.GONE);
                    AppUtil.showMessage(ProfileFragment.this.getActivity(), AppUtil.COMPLETE_MESSAGE);
                    if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
                        ProfileFragment.this.updateProfileView();
                        ProfileFragment.this.updateMenus();
                    }
                    ProfileListener profileListener = ProfileFragment.this.listener;
                    if (profileListener != null) {
                        profileListener.onProfileChanged();
                    }
                }
            }

            @Override
            public final void onFailure() {
                ProfileFragment profileFragment = ProfileFragment.this;
                if (!profileFragment.isDestroyed) {
                    profileFragment.overlay.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            final Activity activity = getActivity();
            // Only the result of editFriendName's request 1721 with RESULT_OK is handled, and
            // only for a non-empty target user. Every other result only reaches the superclass.
            if (!this.isDestroyed && activity != null && resultCode == Activity.RESULT_OK && requestCode == 1721 && this.userIdx != null && !this.userIdx.isEmpty()) {
                this.overlay.setVisibility(View.VISIBLE);
                String stringExtra = intent.getStringExtra("result");
                // A blank or missing result falls back to the default hint name, so clearing the
                // field sends the default name instead of an empty string.
                if (stringExtra == null || stringExtra.isEmpty()) {
                    stringExtra = UserInfoManager.inst().getUserInfoWithIdx(this.userIdx).getUserNameForEditHint(activity);
                }
                RequestPutFriendsName requestPutFriendsName = new RequestPutFriendsName(stringExtra);
                UserRepository dataManager = UserRepository.getInstance();
                String targetUserIdx = this.userIdx;
                // Shared result handler for both the offline path and the network reply. Success
                // shows the user's current name and notifies the listener. A failure shows the
                // network error only when the device is offline. Either way, a logged-in session
                // rebinds the view and profile images.
                final IOnRequestListener requestListener = new IOnRequestListener() {
                    @Override
                    public final void onResult(boolean success, BaseResponse baseResponse) {
                        ResponsePutFriendsName responsePutFriendsName = (ResponsePutFriendsName) baseResponse;
                        if (!AppUtils.isInvalid(ProfileFragment.this) && activity != null) {
                            ProfileFragment.this.overlay.setVisibility(View.GONE);
                            if (success) {
                                ProfileFragment.this.nameText.setText(UserInfoManager.inst().getUserInfoWithIdx(ProfileFragment.this.userIdx).getUserName(activity));
                                ProfileListener profileListener = ProfileFragment.this.listener;
                                if (profileListener != null) {
                                    profileListener.onProfileChanged();
                                }
                            } else if (!AppUtils.isNetworkConnected(activity)) {
                                AppUtils.showNetworkError(activity);
                            }
                            if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
                                ProfileFragment.this.updateProfileView();
                                ProfileFragment.this.bindProfileImages(UserInfoManager.inst().getUserInfoWithIdx(ProfileFragment.this.userIdx));
                            }
                        }
                    }
                };
                // Offline, the failure is posted to the handler instead of being called inline, so
                // it runs after onActivityResult returns and takes the same path as a network
                // failure.
                if (!AppUtils.isNetworkConnected()) {
                    new Handler().post(() -> requestListener.onResult(false, null));
                    return;
                }
                Object friendApi = dataManager.getApi();
                Call apiCall;
                // The rename call is resolved and invoked reflectively
                try {
                    Object[] args = new Object[2];
                    args[1] = requestPutFriendsName;
                    args[0] = targetUserIdx;
                    apiCall = (Call) ((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0),
                            17 - TextUtils.lastIndexOf("", '0', 0), Color.rgb(0, 0, 0) + 16777236))
                            .getMethod("RemoteActionCompatParcelizer", String.class, RequestPutFriendsName.class)
                            .invoke(friendApi, args);
                } catch (Throwable th) {
                    // Reflection wraps the callee's exception; the cause is rethrown, when there
                    // is one, so callers see the original exception rather than the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // UserInfoCallback and the result handler are combined into one Retrofit callback;
                // enqueue runs the request off the calling thread.
                UserInfoCallback userInfoCallback = new UserInfoCallback(dataManager);
                apiCall.enqueue(new RequestResultCallback(userInfoCallback, requestListener));
            }
        } catch (Throwable throwable) {
            // The throw never completes through a return value: sneakyThrow always throws the
            // original throwable unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void onProfileChanged() {
        super.onProfileChanged();
        updateProfileView();
    }

    /**
     * Fetches one user record by idx, which may differ from the shown user, as after an invite.
     * Success rebinds this profile, notifies onProfileChanged and clears the notification time
     * again. Failures, a missing activity or a null or empty idx change nothing.
     */
    public final void loadUser(String str) {
        if (getActivity() != null && str != null && !str.isEmpty()) {
            ArrayList<String> userIdxList = new ArrayList<>();
            userIdxList.add(str);
            UserRepository.getInstance().postUsers(new RequestPostUsers(userIdxList), new IOnRequestListener() {
                @Override
                public final void onResult(boolean success, BaseResponse response) {
                    ProfileFragment profileFragment = ProfileFragment.this;
                    if (!profileFragment.isDestroyed) {
                        if (success) {
                            profileFragment.updateProfileView();
                            ProfileListener profileListener = ProfileFragment.this.listener;
                            if (profileListener != null) {
                                profileListener.onProfileChanged();
                            }
                            ProfileFragment.this.resetNotiTime();
                        }
                    }
                }
            });
        }
    }

    /**
     * True only when an activity is present and the cached user has idType 5; an uncached user
     * gives false.
     */
    private boolean isSpecialUserType() {
        if (getActivity() == null) {
            return false;
        }
        UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(this.userIdx);
        if (userInfoWithIdx == null || userInfoWithIdx.getIdType() != 5) {
            return false;
        }
        return true;
    }

    /**
     * True only when the room is cached and its roomType is 0.
     */
    private boolean isDirectRoom() {
        if (this.roomIdx == null) {
            return false;
        }
        ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
        String roomKey = this.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (roomInfo == null) {
            return false;
        }
        return roomInfo.getRoomType() == 0;
    }

    /**
     * Whether the shown user may be added as a friend from this room. It needs a cached open-chat
     * room with info. A moim room with a positive moimIdx uses the member's addFriendFlag == 1,
     * and every other room checks the friend-addable list, so a moim room with moimIdx 0 falls to
     * the list check.
     */
    private boolean canAddFriend() {
        ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
        String roomKey = this.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null) {
            return false;
        }
        if (roomInfo.isMoimRoom() && this.moimIdx > 0) {
            MoimUserProfile moimUserProfile = MoimUtils.getMemberProfile(this.moimIdx, this.userIdx);
            if (moimUserProfile == null || moimUserProfile.getAddFriendFlag() != 1) {
                return false;
            }
            return true;
        }
        AbstractCollection friendAddableUserList = roomInfo.getOpenChatInfo().getFriendAddableUserList();
        if (friendAddableUserList == null || !friendAddableUserList.contains(this.userIdx)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Pattern shared by the room-status checks below: a null roomIdx, an uncached room, a room
     * that is not open chat, or missing open-chat info all give false; otherwise OpenChatInfo
     * answers for userIdx.
     */
    private boolean isUserBanned() {
        if (this.roomIdx != null) {
            ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
            String roomKey = this.roomIdx;
            AbstractMap roomMap;
            RoomInfo roomInfo;
            if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomMap.get(roomKey);
            } else {
                roomInfo = null;
            }
            if (roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null) {
                return false;
            }
            return roomInfo.getOpenChatInfo().isBannedUser(this.userIdx);
        }
        return false;
    }

    /**
     * Same guards as isUserBanned; OpenChatInfo reports whether this user's ban was canceled.
     */
    private boolean isBanCanceledUser() {
        if (this.roomIdx != null) {
            ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
            String roomKey = this.roomIdx;
            AbstractMap roomMap;
            RoomInfo roomInfo;
            if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomMap.get(roomKey);
            } else {
                roomInfo = null;
            }
            if (roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null) {
                return false;
            }
            return roomInfo.getOpenChatInfo().isBanCanceledUser(this.userIdx);
        }
        return false;
    }

    /**
     * Also false when userIdx is null or the room has no manager set.
     */
    private boolean isManagerUser() {
        if (this.roomIdx == null || this.userIdx == null) {
            return false;
        }
        ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
        String roomKey = this.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null || roomInfo.getOpenChatInfo().getManager() == null) {
            return false;
        }
        return roomInfo.getOpenChatInfo().isManager(this.userIdx);
    }

    /**
     * Asks about the signed-in user rather than the shown one; false when my idx is unknown.
     */
    private boolean isMyRoomManager() {
        if (this.roomIdx != null) {
            ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
            String roomKey = this.roomIdx;
            AbstractMap roomMap;
            RoomInfo roomInfo;
            if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomMap.get(roomKey);
            } else {
                roomInfo = null;
            }
            if (roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null || roomInfo.getOpenChatInfo().getManager() == null) {
                return false;
            }
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (myUserIdx == null) {
                return false;
            }
            return roomInfo.getOpenChatInfo().isManager(myUserIdx);
        }
        return false;
    }

    /**
     * A star user in a star chat room counts as a sub-manager before the sub-manager list is
     * consulted.
     */
    private boolean isSubManagerUser() {
        if (this.roomIdx == null || this.userIdx == null) {
            return false;
        }
        ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
        String roomKey = this.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null) {
            return false;
        }
        if (roomInfo.isStarChatRoom() && roomInfo.isStarUser(this.userIdx)) {
            return true;
        }
        return roomInfo.getOpenChatInfo().isSubManager(this.userIdx);
    }

    /**
     * Same rule as isSubManagerUser, applied to the signed-in user; false when my idx is unknown.
     */
    private boolean isMySubManager() {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (myUserIdx == null) {
            return false;
        }
        if (this.roomIdx != null) {
            ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
            String roomKey = this.roomIdx;
            AbstractMap roomMap;
            RoomInfo roomInfo;
            if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomMap.get(roomKey);
            } else {
                roomInfo = null;
            }
            if (roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null) {
                return false;
            }
            if (roomInfo.isStarChatRoom() && roomInfo.isStarUser(myUserIdx)) {
                return true;
            }
            return roomInfo.getOpenChatInfo().isSubManager(myUserIdx);
        }
        return false;
    }

    /**
     * Treats the room name as dot-separated user ids: a name "a.b.c" with userIdx "b" gives true
     * unless "b" is banned, and a null name gives an empty list and false.
     */
    private boolean isInRoomNames() {
        List<String> roomMembers;
        if (this.roomIdx == null) {
            return false;
        }
        ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
        String roomKey = this.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (roomInfo == null) {
            return false;
        }
        ChatRoomManager.getInstance(getActivity());
        String roomName = roomInfo.getRoomName();
        if (roomName == null) {
            roomMembers = new ArrayList<>();
        } else {
            roomMembers = new ArrayList<>(Arrays.asList(roomName.split("\\.")));
        }
        return roomMembers.contains(this.userIdx) && !isUserBanned();
    }

    /**
     * Same guards as isUserBanned; OpenChatInfo reports whether this user is blocked in the room.
     */
    private boolean isBlockedUser() {
        if (this.roomIdx != null) {
            ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
            String roomKey = this.roomIdx;
            AbstractMap roomMap;
            RoomInfo roomInfo;
            if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomMap.get(roomKey);
            } else {
                roomInfo = null;
            }
            if (roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null) {
                return false;
            }
            return roomInfo.getOpenChatInfo().isBlocked(this.userIdx);
        }
        return false;
    }

    /**
     * hideButtons runs first, so each rebuild starts from the base state before the location's
     * buttons are added. DEAR_U shows managed menus for idType 5 users and open-chat menus for
     * others, and DEAR_U_BUBBLE_MANAGE shows only the settings button, and only on one's own
     * profile.
     */
    private void updateMenus() {
        hideButtons();
        switch (this.callLocation) {
            case NORMAL:
                showNormalMenus();
                return;
            case MOIM:
            case MOIM_ACTIVITY_INFO:
                showMoimMenus();
                return;
            case OPENCHAT:
            case OPENCHAT_ACTIVITY_INFO:
                showOpenChatMenus();
                return;
            case DEAR_U:
                if (isSpecialUserType()) {
                    showManagedMenus();
                    return;
                } else {
                    showOpenChatMenus();
                    return;
                }
            case DEAR_U_BUBBLE_MANAGE:
                if (isMyProfile()) {
                    addButtonItem(getString(2131755757), com.tordanex.bubble.sports.R.drawable.ic_profile_set, this.primaryClickListener);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Own profile: the fan-club card, if any joined moim is a fan club and the feature is enabled,
     * comes before the settings button. idType 5 users get managed menus. Others get
     * friend-related handling only when they have not dropped out and are not in my
     * blocked-friends list.
     */
    private void showNormalMenus() {
        if (isMyProfile()) {
            if (hasFanClub()) {
                showFanClubMenu();
            }
            addButtonItem(getString(2131755757), com.tordanex.bubble.sports.R.drawable.ic_profile_set, this.primaryClickListener);
        } else if (isSpecialUserType()) {
            showManagedMenus();
        } else {
            FragmentActivity activity = getActivity();
            boolean isDropOut = false;
            if (activity != null) {
                UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(this.userIdx);
                if (userInfoWithIdx != null) {
                    isDropOut = userInfoWithIdx.isDropOut();
                }
            }
            if (!isDropOut && !UserRepository.getInstance().getMyUserInfo().getValue().getBlockFriends().contains(this.userIdx)) {
                if (!isFriend()) {
                    updateRequestFriend();
                    return;
                }
                updateFavorite();
            }
        }
    }

    /**
     * When the member has not dropped out and is not a fan-club manager or sub-manager, the owner
     * gets settings plus the fan-club card in a fan-club moim. When the member has dropped out or
     * is such a special member, one's own profile gets only the fan-club card.
     */
    private void showMoimMenus() {
        if (!MoimUtils.isDroppedUser(this.moimIdx, this.userIdx) && !isFanClubSpecialMember(this.moimIdx, this.userIdx)) {
            if (isMyProfile()) {
                addButtonItem(getString(2131755757), com.tordanex.bubble.sports.R.drawable.ic_profile_set, this.primaryClickListener);
                MoimManager moimManager = MoimManager.HOLDER.getInstance();
                long currentMoimIdx = this.moimIdx;
                MoimInfo moimInfo = moimManager.moimInfoMap.get(currentMoimIdx);
                if (moimInfo != null && moimInfo.isFanClub()) {
                    addButtonItem(getString(2131756070), com.tordanex.bubble.sports.R.drawable.ic_profile_card, this.fanClubClickListener);
                    return;
                }
            } else if (isFriend()) {
                MoimUserProfile moimUserProfile = MoimUtils.getMemberProfile(this.moimIdx, this.userIdx);
                if (moimUserProfile != null && moimUserProfile.getAddFriendFlag() == 1 && this.callLocation == CallLocation.MOIM) {
                    return;
                }
            } else {
                MoimUserProfile moimUserProfile = MoimUtils.getMemberProfile(this.moimIdx, this.userIdx);
                if (moimUserProfile != null && moimUserProfile.getAddFriendFlag() == 1) {
                    UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
                    if (myUserInfo == null || !myUserInfo.getRequestFriends().contains(this.userIdx)) {
                        return;
                    }
                }
            }
        } else if (isMyProfile()) {
            MoimManager moimManager = MoimManager.HOLDER.getInstance();
            long currentMoimIdx = this.moimIdx;
            MoimInfo moimInfo = moimManager.moimInfoMap.get(currentMoimIdx);
            if (moimInfo != null && moimInfo.isFanClub()) {
                addButtonItem(getString(2131756070), com.tordanex.bubble.sports.R.drawable.ic_profile_card, this.fanClubClickListener);
            }
        }
    }

    /**
     * Nothing is added while a star chat is waiting. On one's own profile, settings appear only in
     * plain open-chat rooms (not moim or star) and only if not banned. Non-friends in non-TordaNex
     * rooms get buttons by my role: a room manager gets sub-manager and block toggles plus ban, a
     * sub-manager gets a block toggle plus ban for ordinary members, and others get a block
     * toggle.
     */
    private void showOpenChatMenus() {
        if (isStarChatWaiting()) {
            return;
        }
        if (isMyProfile()) {
            ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
            String roomKey = this.roomIdx;
            AbstractMap roomMap;
            RoomInfo roomInfo;
            if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomMap.get(roomKey);
            } else {
                roomInfo = null;
            }
            if (roomInfo != null && !roomInfo.isMoimRoom() && !roomInfo.isStarChatRoom() && !isUserBanned()) {
                addButtonItem(getString(2131755757), com.tordanex.bubble.sports.R.drawable.ic_profile_set, this.primaryClickListener);
            }
        } else if (!isTordaNexChatRoom()) {
            if (!isFriend()) {
                if (isMyRoomManager()) {
                    if (isInRoomNames()) {
                        // The toggle icon and listener follow the target's current state: "on"
                        // with the remove listener for a sub-manager, "off" with the add listener
                        // otherwise.
                        if (isSubManagerUser()) {
                            addButtonItem(getString(2131757074), com.tordanex.bubble.sports.R.drawable.ic_profile_admin_on, this.subManagerRemoveListener);
                        } else {
                            addButtonItem(getString(2131757073), com.tordanex.bubble.sports.R.drawable.ic_profile_admin_off, this.subManagerAddListener);
                        }
                        // A blocked target gets the "on" icon wired to blockClickListener, an
                        // unblocked one gets the confirm step first.
                        if (isBlockedUser()) {
                            addButtonItem(getString(2131756537), com.tordanex.bubble.sports.R.drawable.ic_profile_block_on, this.blockClickListener);
                        } else {
                            addButtonItem(getString(2131755160), com.tordanex.bubble.sports.R.drawable.ic_profile_block_off, this.blockConfirmClickListener);
                        }
                        addButtonItem(getString(2131756473), com.tordanex.bubble.sports.R.drawable.ic_profile_out_off, this.exitClickListener);
                        if (canAddFriend()) {
                            if (isFriend()) {
                                if (this.callLocation == CallLocation.OPENCHAT) {
                                    return;
                                }
                            } else {
                                UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
                                if (myUserInfo == null || !myUserInfo.getRequestFriends().contains(this.userIdx)) {
                                    return;
                                }
                            }
                        }
                    } else if (isUserBanned() && !isBanCanceledUser()) {
                        addButtonItem(getString(2131756474), com.tordanex.bubble.sports.R.drawable.ic_profile_out_on, this.unbanClickListener);
                    }
                } else if (isMySubManager()) {
                    if (isInRoomNames()) {
                        if (isBlockedUser()) {
                            addButtonItem(getString(2131756537), com.tordanex.bubble.sports.R.drawable.ic_profile_block_on, this.blockClickListener);
                        } else {
                            addButtonItem(getString(2131755160), com.tordanex.bubble.sports.R.drawable.ic_profile_block_off, this.blockConfirmClickListener);
                        }
                        // A sub-manager cannot ban the room manager or another sub-manager; the
                        // block toggle is still offered.
                        if (!isManagerUser() && !isSubManagerUser()) {
                            addButtonItem(getString(2131756473), com.tordanex.bubble.sports.R.drawable.ic_profile_out_off, this.exitClickListener);
                        }
                        if (canAddFriend()) {
                            if (isFriend()) {
                                if (this.callLocation == CallLocation.OPENCHAT) {
                                    return;
                                }
                            } else {
                                UserInfo myUserInfo2 = UserInfoManager.inst().getMyUserInfo();
                                if (myUserInfo2 == null || !myUserInfo2.getRequestFriends().contains(this.userIdx)) {
                                    return;
                                }
                            }
                        }
                    } else if (isUserBanned() && !isBanCanceledUser()) {
                        addButtonItem(getString(2131756474), com.tordanex.bubble.sports.R.drawable.ic_profile_out_on, this.unbanClickListener);
                    }
                } else if (isInRoomNames()) {
                    if (isBlockedUser()) {
                        addButtonItem(getString(2131756537), com.tordanex.bubble.sports.R.drawable.ic_profile_block_on, this.blockClickListener);
                    } else {
                        addButtonItem(getString(2131755160), com.tordanex.bubble.sports.R.drawable.ic_profile_block_off, this.blockConfirmClickListener);
                    }
                    if (canAddFriend()) {
                        if (isFriend()) {
                            if (this.callLocation == CallLocation.OPENCHAT) {
                                return;
                            }
                        } else {
                            UserInfo myUserInfo3 = UserInfoManager.inst().getMyUserInfo();
                            if (myUserInfo3 != null) {
                                myUserInfo3.getRequestFriends().contains(this.userIdx);
                            }
                        }
                    }
                }
            }
        }
    }

    // ManageSetting holds no managed account list or link ("not placed", no stored value of that
    // meaning): nothing is stored, so no managed menu shows.
    private static List<String> getManagedUserIdxList(Context context) {
        return null;
    }

    private static String getManagedLink(Context context, String userIdx) {
        return null;
    }

    /**
     * If the managed list lacks the user, a non-empty managed link becomes a button handled by
     * ManagedLinkClickListener. If the list contains the user, outside DEAR_U, a chat button
     * appears when ChatRoomManager finds a room for my idx and the user's idx.
     */
    private void showManagedMenus() {
        List<String> value = getManagedUserIdxList(getActivity());
        if (value == null || !value.contains(this.userIdx)) {
            if (getContext() != null) {
                String value2 = getManagedLink(getActivity(), this.userIdx);
                if (value2 != null && !value2.isEmpty()) {
                    showButton(new SpannableStringBuilder(getString(2131755036)), new ManagedLinkClickListener(this, value2));
                }
            }
        } else if (this.callLocation != CallLocation.DEAR_U) {
            RoomInfo directRoom = ChatRoomManager.getInstance(getActivity()).findRoomByUsers(Arrays.asList(UserInfoManager.inst().getMyUserIdx(), this.userIdx));
            if (directRoom != null) {
                showPrimaryButton(getString(2131756416), new ManagedChatClickListener(this, directRoom));
            }
        }
    }

    /**
     * Touches only users already in the repository cache, so an uncached user is left alone. It
     * runs when the view is created and again after a successful loadUser.
     */
    public final void resetNotiTime() {
        UserRepository dataManager = UserRepository.getInstance();
        if (this.userIdx != null) {
            UserInfo userInfo = dataManager.cachedUserInfo().get(this.userIdx);
            // When the user is cached, the notification time is set to 0 and the record is written
            // back through the data manager.
            if (userInfo != null) {
                userInfo.setUpdatedNotiTime(0L);
                dataManager.setUserInfoList(java.util.Collections.singletonList(userInfo));
            }
        }
    }

    private void showFanClubMenu() {
        if (getActivity() == null) {
            return;
        }
        // Own-profile fan-club card shown only with an activity and with fan clubs enabled for it.
        if (!AppUtil.isFanClubEnabled(getActivity())) {
            return;
        }
        addButtonItem(getString(2131756070), com.tordanex.bubble.sports.R.drawable.ic_profile_card, this.fanClubClickListener);
    }

    /**
     * True when any joined moim in moimIdxList is cached as a fan club; a null or empty list gives
     * false.
     */
    private static boolean hasFanClub() {
        List<Long> list = MoimManager.HOLDER.getInstance().moimIdxList;
        if (list == null || list.size() == 0) {
            return false;
        }
        for (Long moimIdxValue : list) {
            long currentMoimIdx = moimIdxValue.longValue();
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(currentMoimIdx);
            if (moimInfo != null && moimInfo.isFanClub()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void bindMoimProfile(MoimUserProfile moimUserProfile) {
        if (getActivity() != null) {
            applyMoimProfile(moimUserProfile);
            bindMoimProfileImages(moimUserProfile);
            if (moimUserProfile != null && MoimManager.HOLDER.getInstance().moimInfoMap.get(this.moimIdx) != null && MoimManager.HOLDER.getInstance().moimInfoMap.get(this.moimIdx).isFanClub() && !MoimUtils.isDroppedUser(this.moimIdx, this.userIdx)) {
                int grade = MoimUtils.getUserAuth(getActivity(), this.moimIdx, moimUserProfile.getUseridx());
                if (grade == 200 || grade == 100) {
                    showNameIcon(com.tordanex.bubble.sports.R.drawable.ic_staff);
                } else if (grade == 300) {
                    showNameIcon(com.tordanex.bubble.sports.R.drawable.ic_artist);
                } else if (grade == 500) {
                    showNameIcon(com.tordanex.bubble.sports.R.drawable.ic_supporters);
                } else {
                    showBadge(grade);
                }
            }
        }
    }

    /**
     * Prepends the grade name plus "\b" to the current name text and tags just that prefix. A
     * grade name "VIP" on the name "Name" gives "VIP\bName" with the span over characters 0 to 3.
     * Without a badge for the grade, the name is left untouched.
     */
    private void showBadge(int grade) {
        GradeInfoItem.GradeBadge gradeBadge = MoimUtils.getGradeBadge(getActivity(), this.moimIdx, grade);
        if (gradeBadge != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.nameText.getText());
            String gradeName = MoimUtils.getGradeNameForMoim(getActivity(), this.moimIdx, grade);
            spannableStringBuilder.insert(0, gradeName + "\b");
            int length = gradeName.length();
            String textColor = gradeBadge.getTextColor();
            // The badge colors may arrive without '#'; "FF0000" becomes "#FF0000" so both colors
            // take one form, and values that already start with '#' are kept.
            if (!textColor.startsWith("#")) {
                textColor = "#" + textColor;
            }
            String backgroundColor = gradeBadge.getBackgroundColor();
            if (!backgroundColor.startsWith("#")) {
                backgroundColor = "#" + backgroundColor;
            }
            // Text inserted at either edge is not drawn as
            // part of the badge.
            spannableStringBuilder.setSpan(new TagSpan(getActivity(), backgroundColor, textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.nameText.setText(spannableStringBuilder);
        }
    }

    @Override
    protected final void applyMoimProfile(MoimUserProfile moimUserProfile) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (moimUserProfile == null) {
                this.nameText.setText(getText(2131756438));
                if (MoimUtils.isDroppedUser(this.moimIdx, this.userIdx)) {
                    this.messageText.setText(getString(2131757034));
                    this.messageText.setVisibility(View.VISIBLE);
                    return;
                }
                this.messageText.setVisibility(View.GONE);
                return;
            }
            long currentMoimIdx = this.moimIdx;
            String currentUserIdx = this.userIdx;
            TextView nameTextView = this.nameText;
            if (!(activity == null || nameTextView == null)) {
                nameTextView.setText(MoimUtils.getMemberName(activity, currentMoimIdx, currentUserIdx));
            }
            if (MoimUtils.isDroppedUser(this.moimIdx, this.userIdx)) {
                this.messageText.setText(getString(2131757034));
                this.messageText.setVisibility(View.VISIBLE);
            } else if (moimUserProfile.getProfileMessage() != null) {
                this.messageText.setText(moimUserProfile.getProfileMessage());
                this.messageText.setVisibility(View.VISIBLE);
            } else {
                this.messageText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected final void bindMoimProfileImages(MoimUserProfile moimUserProfile) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.thumbView.setOnClickListener(null);
            this.backgroundView.setOnClickListener(null);
            if (moimUserProfile == null || MoimUtils.isDroppedUser(this.moimIdx, this.userIdx)) {
                BaseProfileFragment.loadDefaultImage(activity, this.thumbView);
                // Clearing through Glide cancels any pending load for the view, so a late result
                // cannot overwrite the gray resource set next.
                com.bumptech.glide.Glide.with(this).clear(this.backgroundView);
                this.backgroundView.setImageResource(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background);
                return;
            }
            MoimUtils.loadMemberImage(activity, this.moimIdx, this.userIdx, this.thumbView);
            if (moimUserProfile.getProfileImg() == null || moimUserProfile.getProfileImg().isEmpty()) {
                this.thumbView.setOnClickListener(null);
            } else {
                this.thumbView.setOnClickListener(this.thumbClickListener);
            }
            String profileBgImg = moimUserProfile.getProfileBgImg();
            if (profileBgImg == null || profileBgImg.isEmpty()) {
                com.bumptech.glide.Glide.with(this).clear(this.backgroundView);
                this.backgroundView.setImageResource(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background);
                return;
            }
            // The stored background name is turned into a path by ManageSetting.buildFilePath; the
            // gray drawable shows while loading and a half-size thumbnail is drawn first.
            com.bumptech.glide.Glide.with(getActivity()).load(ManageSetting.buildFilePath(getActivity(), moimUserProfile.getProfileBgImg())).apply(new com.bumptech.glide.request.RequestOptions().placeholder(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background)).thumbnail(0.5f).into(this.backgroundView);
            this.backgroundView.setOnClickListener(this.backgroundClickListener);
        }
    }

    @Override
    protected final void applyOpenChatProfile(OpenChatUserProfile openChatUserProfile) {
        super.applyOpenChatProfile(openChatUserProfile);
        ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
        String roomKey = this.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (openChatUserProfile != null) {
            bindOpenChatName(openChatUserProfile);
            bindOpenChatImages(openChatUserProfile);
        } else if (roomInfo == null || !roomInfo.isMoimRoom()) {
            UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(this.userIdx);
            bindUserInfo(userInfoWithIdx);
            bindProfileImages(userInfoWithIdx);
        } else {
            this.nameText.setText(2131756438);
            this.messageText.setText(2131757034);
            this.messageText.setVisibility(View.VISIBLE);
            BaseProfileFragment.loadDefaultImage(getActivity(), this.thumbView);
            this.thumbView.setOnClickListener(null);
            return;
        }
        if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
            if (roomInfo.isStarUser(this.userIdx)) {
                showNameIcon(com.tordanex.bubble.sports.R.drawable.ic_artist);
                return;
            }
            OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
            if (openChatInfo.isManager(this.userIdx)) {
                showNameIcon(com.tordanex.bubble.sports.R.drawable.ic_admin);
            } else if (openChatInfo.isSubManager(this.userIdx)) {
                showNameIcon(com.tordanex.bubble.sports.R.drawable.ic_admin_sec);
            }
        }
    }

    /**
     * True only for a cached star chat room that has open-chat and star-chat info and an open-chat
     * status of 2.
     */
    private boolean isStarChatWaiting() {
        if (this.roomIdx == null) {
            return false;
        }
        ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
        String roomKey = this.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (roomInfo == null || !roomInfo.isStarChatRoom() || roomInfo.getOpenChatInfo() == null || roomInfo.getOpenChatInfo().getStarChatInfo() == null || roomInfo.getOpenChatInfo().getStatus() != 2) {
            return false;
        }
        return true;
    }

    /**
     * True when the moim is a cached fan club and MoimUtils counts the user as its manager or
     * sub-manager.
     */
    private boolean isFanClubSpecialMember(long moimIdx, String userIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        return moimInfo != null && moimInfo.isFanClub() && (MoimUtils.isManager(getActivity(), MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimIdx)), userIdx) || MoimUtils.isSubManager(getActivity(), MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimIdx)), userIdx));
    }

    /**
     * False for no roomIdx or an uncached room; otherwise the room reports it.
     */
    private boolean isTordaNexChatRoom() {
        if (this.roomIdx != null) {
            ChatRoomManager roomManager = ChatRoomManager.getInstance(getActivity());
            String roomKey = this.roomIdx;
            AbstractMap roomMap;
            RoomInfo roomInfo;
            if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomMap.get(roomKey);
            } else {
                roomInfo = null;
            }
            if (roomInfo != null) {
                return roomInfo.isTordaNexRoom();
            }
        }
        return false;
    }

    private void updateFavorite() {
        List<String> favoriteFriends = UserRepository.getInstance().getMyUserInfo().getValue().getFavoriteFriends();
        favoriteFriends.contains(this.userIdx);
        if (isFriend()) {
            isDirectRoom();
            return;
        }
        isDirectRoom();
    }

    private void updateRequestFriend() {
        UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        if (myUserInfo != null) {
            myUserInfo.getRequestFriends().contains(this.userIdx);
        }
        isFriend();
    }

    /** The header overlay shown while a request runs (for the listeners of this package). */
    static View getProgressView(ProfileFragment fragment) {
        return fragment.overlay;
    }

    /**
     * Does nothing for an invalid fragment or a missing or empty roomIdx. Otherwise it shows the
     * overlay and posts the chosen profile with the anonymous flag;
     * AnonymousProfileResponseListener gets both this fragment and the picker.
     */
    static void postAnonymousProfile(ProfileFragment profileFragment, OpenChatProfileFragment selectFragment, OpenChatUserProfile openChatUserProfile, boolean useAnonymous) {
        if (!AppUtils.isInvalid(profileFragment)) {
            String roomKey = profileFragment.roomIdx;
            if (roomKey != null && !roomKey.isEmpty()) {
                profileFragment.overlay.setVisibility(View.VISIBLE);
                RequestPostOpenChatAnonymousProfile request = new RequestPostOpenChatAnonymousProfile(useAnonymous, openChatUserProfile);
                ChatRepository.Companion.getInstance().postOpenChatAnonymousProfile(profileFragment.roomIdx, request,
                        new AnonymousProfileResponseListener(profileFragment, selectFragment));
            }
        }
    }

    static void showProfileSetting(ProfileFragment profileFragment, ProfileData profileData) {
        ChatRoomManager roomManager = ChatRoomManager.getInstance(profileFragment.getContext());
        String roomKey = profileFragment.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (roomInfo != null) {
            OpenChatProfileSettingFragment existingFragment = (OpenChatProfileSettingFragment) profileFragment.getParentFragmentManager()
                    .findFragmentByTag("ProfileSettingFragment");
            if (existingFragment != null) {
                FragmentManager parentFragmentManager = profileFragment.getParentFragmentManager();
                // The removal and the add below are separate commits, and the manager runs them in
                // that order.
                parentFragmentManager.beginTransaction().remove(existingFragment).commit();
            }
            OpenChatProfileSettingFragment settingFragment = new OpenChatProfileSettingFragment();
            Bundle bundle = new Bundle();
            if (profileData != null) {
                bundle.putParcelable("profileData", profileData);
            }
            bundle.putString(IntentExtras.EXTRA_ROOM_IDX, profileFragment.roomIdx);
            settingFragment.setArguments(bundle);
            if (roomInfo.getOpenChatInfo().getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx()) != null) {
                settingFragment.mode = 3;
            } else {
                settingFragment.mode = 2;
            }
            settingFragment.openedFromProfile = true;
            settingFragment.listener = new ProfileSettingCallback(profileFragment);
            FragmentManager parentFragmentManager = profileFragment.getParentFragmentManager();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            transaction.add(android.R.id.content, settingFragment, "ProfileSettingFragment");
            transaction.addToBackStack("ProfileSettingFragment");
            transaction.commit();
        }
    }

    /**
     * Only for cached rooms that are not moim rooms. An existing picker is removed first. Mode 4
     * is used when the room allows only the default profile and mode 3 otherwise, and the room id
     * goes under the "roomidx" key alongside the room's OpenChatInfo object.
     */
    static void showOpenChatProfileSelect(ProfileFragment profileFragment) {
        ChatRoomManager roomManager = ChatRoomManager.getInstance(profileFragment.getContext());
        String roomKey = profileFragment.roomIdx;
        AbstractMap roomMap;
        RoomInfo roomInfo;
        if (roomKey != null && (roomMap = roomManager.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomMap.get(roomKey);
        } else {
            roomInfo = null;
        }
        if (roomInfo != null && !roomInfo.isMoimRoom()) {
            OpenChatProfileFragment existingFragment = (OpenChatProfileFragment) profileFragment.getParentFragmentManager()
                    .findFragmentByTag("OpenChattingProfileSelectFragment");
            if (existingFragment != null) {
                FragmentManager parentFragmentManager = profileFragment.getParentFragmentManager();
                parentFragmentManager.beginTransaction().remove(existingFragment).commit();
            }
            OpenChatProfileFragment selectFragment = new OpenChatProfileFragment();
            OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
            Bundle bundle = new Bundle();
            if (openChatInfo.isAllowOnlyDefaultProfile()) {
                bundle.putInt("mode", 4);
            } else {
                bundle.putInt("mode", 3);
            }
            bundle.putString("roomidx", profileFragment.roomIdx);
            selectFragment.setArguments(bundle);
            selectFragment.openChatInfo = openChatInfo;
            selectFragment.listener = new OpenChatProfileSelectCallback(profileFragment, selectFragment);
            FragmentManager parentFragmentManager = profileFragment.getParentFragmentManager();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            transaction.add(android.R.id.content, selectFragment, "OpenChattingProfileSelectFragment");
            transaction.addToBackStack("OpenChattingProfileSelectFragment");
            transaction.commit();
        }
    }

    /**
     * Closes this profile first, by finishing a hosting ProfileActivity or popping the back stack,
     * and then starts the user's own profile editor from the still-attached activity.
     * DEAR_U_BUBBLE_MANAGE adds mode_edit 1.
     */
    static void openMyProfileEdit(ProfileFragment profileFragment) {
        if (!profileFragment.isDestroyed) {
            if (profileFragment.getActivity() instanceof ProfileActivity) {
                profileFragment.getActivity().finish();
            } else {
                profileFragment.closeProfile();
            }
            if (profileFragment.getActivity() != null) {
                Intent intent = new Intent(profileFragment.getActivity(), MyProfileFragmentActivity.class);
                if (profileFragment.callLocation == CallLocation.DEAR_U_BUBBLE_MANAGE) {
                    intent.putExtra("mode_edit", 1);
                }
                profileFragment.getActivity().startActivity(intent);
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no checked type is declared. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)"; the method
        // itself always throws.
        throw (T) thrown;
    }
}
