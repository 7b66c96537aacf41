/*
 * Side panel of a chat room screen showing alarm, favorite, enter, member, settings, share and
 * leave controls plus a member list. It reads room info and member ids from a ChatRoomState
 * obtained for the hosting ChatRoomActivity. Each update method and click handler first checks the
 * detached flag and that the activity is a ChatRoomActivity. onCreateView binds views and the
 * state, and onViewCreated attaches listeners and then runs loadMembers before updateViews, so the
 * open-chat member count uses the freshly built list. Server calls go through ChatRepository, and
 * their results hide the progress view and may close the room.
 */
package app;

import common.IntentExtras;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPutChatRoomsName;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import o.MemberAdapter;
import common.BaseFragment;
import common.AppUtils;

public class ChatRoomInfoFragment extends BaseFragment {
    /**
     * Package-visible so the separate listener classes can read roomInfo from it; null when the
     * host is not a ChatRoomActivity, in which case every update method returns early.
     */
    ChatRoomState chatRoomState;
    private View alarmView;
    private View favoriteView;
    private View enterView;
    private View memberView;
    private View settingsView;
    private View shareView;
    private View leaveView;

    private ListView memberList;
    private MemberAdapter memberAdapter;
    /**
     * Ordered ids shown in the member list, own id first; rebuilt by loadMembers and also used for
     * the open-chat member count.
     */
    private ArrayList<String> memberIds;

    private View openChatSearchView;
    private ImageView profileImage;
    private TextView titleView;
    private TextView memberCountView;

    /**
     * Invoked after a room name change succeeds on the server, from the result handler in
     * onActivityResult.
     */
    public interface Callback {
        void onChanged();
    }

    public Callback callback;

    /**
     * Set in onDetach and cleared in onAttach; handlers and asynchronous callbacks check it so
     * they do nothing once the fragment has left its activity.
     */
    boolean detached = false;

    /**
     * Static bridge to the private updateFavoriteIcon for other classes in this package.
     */
    static void refreshFavoriteIcon(ChatRoomInfoFragment fragment) {
        fragment.updateFavoriteIcon();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance and its callback field survive configuration changes; view fields are
        // reassigned in onCreateView and the adapter is reset in onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatroom_info, container, false);

        // setOnClickListener marks the root clickable even with a null listener, so taps on the
        // panel are consumed rather than reaching views behind it.
        view.setOnClickListener(null);

        // Inflated with attachToRoot false, so the layout params come from the container; the
        // right-align rule is added only when that container is a RelativeLayout.
        if (view.getLayoutParams() != null && view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        if (getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            if (getActivity() != null) {
                // The state is fetched through a StateProvider bound to the activity, with a
                // factory given the application and the activity's room index.
                chatRoomState = new StateProvider(getActivity(), new ChatRoomViewModelFactory(getActivity().getApplication(), activity.getRoomIdx())).get(ChatRoomState.class);
            }
        }

        memberList = view.findViewById(R.id.memberList);
        memberList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        alarmView = view.findViewById(R.id.alarmView);
        favoriteView = view.findViewById(R.id.favoriteView);
        enterView = view.findViewById(R.id.enterView);
        memberView = view.findViewById(R.id.memberView);
        settingsView = view.findViewById(R.id.settingsView);
        // Adds a 0.5dp tall footer row, converted to pixels, below the list items; this is skipped
        // when there is no activity to build the view with.
        if (getActivity() != null) {
            View footerView = new View(getActivity());
            int height = AppUtils.dpToPx(getActivity(), 0.5f);
            footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            memberList.addFooterView(footerView);
        }
        shareView = view.findViewById(R.id.shareView);
        openChatSearchView = view.findViewById(R.id.openChatSearchContainer);
        profileImage = view.findViewById(R.id.iv_profile_image);
        titleView = view.findViewById(R.id.title);
        memberCountView = view.findViewById(R.id.memberCount);
        leaveView = view.findViewById(R.id.mainView_leaveRoom);
        RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
        // With no room info yet the leave action stays available; it is hidden only when loaded
        // room info says leaving is not allowed.
        if (roomInfo == null || roomInfo.isAvailableLeaveChatRoom()) {
            leaveView.setOnClickListener(new LeaveClickListener(this));
        } else {
            leaveView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new empty list and a null adapter, so the first loadMembers after each view creation
        // builds a fresh MemberAdapter for the new ListView.
        memberIds = new ArrayList<>();
        memberAdapter = null;
        alarmView.setOnClickListener(alarmClickListener);
        favoriteView.setOnClickListener(favoriteClickListener);
        enterView.setOnClickListener(enterClickListener);
        memberView.setOnClickListener(memberClickListener);
        shareView.setOnClickListener(shareClickListener);
        settingsView.setOnClickListener(settingsClickListener);
        loadMembers();
        updateViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        detached = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each item view the adapter tracks is passed to the recycler; an exception on one view is
        // printed and the loop continues with the next.
        if (memberAdapter != null) {
            for (WeakReference<View> ref : memberAdapter.itemViews) {
                try {
                    ViewRecycler.recycle(ref.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            if (activity == null) {
                return;
            }
            // Request code 1720 returns the new room name under the result extra; a missing or
            // empty name is sent as an empty string.
            if (requestCode == 1720) {
                if (activity.binding.progressView != null) {
                    activity.binding.progressView.setVisibility(View.VISIBLE);
                }
                String title = data.getStringExtra("result");
                if (title == null || title.isEmpty()) {
                    title = "";
                }
                String roomIdx = activity.getRoomIdx();

                if (roomIdx != null && !roomIdx.isEmpty()) {
                    RequestPutChatRoomsName request = new RequestPutChatRoomsName(roomIdx, title);
                    // The result listener repeats the attachment check because the fragment may
                    // have detached by the time the server answers.
                    ChatRepository.Companion.getInstance().putChatRoomsName(roomIdx, request, new AppUtils.ResultListener() {
                        @Override
                        public void onResult(boolean success, int errorCode) {
                            if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
                                ChatRoomActivity activity = (ChatRoomActivity) getActivity();
                                if (activity.binding.progressView != null) {
                                    activity.binding.progressView.setVisibility(View.GONE);
                                }
                                if (success) {
                                    if (ChatRoomStore.get(activity).database == null) {
                                        return;
                                    }
                                    // On success the store's pending load is cancelled and
                                    // callback.onChanged runs; with no store database, handling
                                    // ends after the progress view is hidden.
                                    ChatRoomStore.get(activity).database.cancelLoading();
                                    if (callback != null) {
                                        callback.onChanged();
                                    }
                                } else if (errorCode == 5000007 || errorCode == 5000008 || errorCode == 5000011) {
                                    AppUtils.showToast(activity, getString(R.string.chatroom_leave_by_me), Toast.LENGTH_SHORT);
                                    activity.finishRoom(true);
                                } else if (errorCode == 5000009) {
                                    AppUtils.showToast(activity, getString(R.string.chatroom_leave_group_full), Toast.LENGTH_SHORT);
                                    activity.finishRoom(true);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Refreshes the icons and the visibility of the settings, enter, share and open-chat views
     * from the current room info; it makes no changes while room info is not loaded.
     */
    public final void updateViews() {
        if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
            if (roomInfo == null) {
                return;
            }
            updateAlarmIcon();
            updateFavoriteIcon();
            updateShareView();
            updateOpenChatView();
            // In a room the activity reports as restricted, settings and enter are both hidden
            // whatever the room type.
            if (activity.isRestrictedRoom(activity)) {
                settingsView.setVisibility(View.GONE);
                enterView.setVisibility(View.GONE);
            } else {
                // For room type 6 only settings is hidden, and the early return leaves enter's
                // visibility as it was.
                if (roomInfo.getRoomType() ==6) {
                    settingsView.setVisibility(View.GONE);
                    return;
                } else {
                    // && binds before ||. Settings is hidden when the block list contains "vote",
                    // or whenever isTordaNexRoom() is true, even with a null list.
                    if (roomInfo.getBlockMenuList() != null && roomInfo.getBlockMenuList().contains("vote") || roomInfo.isTordaNexRoom()) {
                        settingsView.setVisibility(View.GONE);
                    } else {
                        settingsView.setVisibility(View.VISIBLE);
                    }
                }
                // Enter is shown for every unrestricted room whose type is not 6.
                enterView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds memberIds from chatRoomState.memberIds and pushes it to the adapter. The own id
     * always comes first and appears once. In an open chat room the order after it is star users
     * (star chat rooms only), the manager, sub managers, then everyone else in source order. For
     * example, source [me, a(manager), b, c(sub)] gives [me, a, c, b].
     */
    public final void loadMembers() {
        if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
            if (roomInfo != null && chatRoomState.memberIds != null) {
                // TordaNex rooms always get the full list; other rooms get it only while the user
                // is neither banned nor stopped and the star chat has not ended, otherwise the
                // list holds just the own id.
                if (roomInfo.isTordaNexRoom() || (!roomInfo.isAmIBanned() && !roomInfo.isAmIStopped() && !roomInfo.isStarChatEnd())) {
                    String myIdx = UserInfoManager.inst().getMyUserInfo().useridx();
                    // Grouping applies only to open chat rooms with open chat info; in any other
                    // room all members go to tempMembers in source order.
                    OpenChatInfo openChatInfo = roomInfo.isOpenChatRoom() ? roomInfo.getOpenChatInfo() : null;
                    ArrayList<String> tempMembers = new ArrayList<>();
                    ArrayList<String> subMembers = null;
                    ArrayList<String> starMembers = null;
                    String managerIdx = null;
                    if (openChatInfo != null) {
                        subMembers = new ArrayList<>();
                        if (roomInfo.isStarChatRoom()) {
                            starMembers = new ArrayList<>();
                        }
                    }

                    for (int i = 0; i < chatRoomState.memberIds.size(); i++) {
                        String idx = chatRoomState.memberIds.get(i);
                        // Null, empty and own ids are skipped because the own id is inserted at
                        // the front afterwards.
                        if (idx == null || idx.length() == 0 || idx.equals(myIdx)) {
                            continue;
                        }
                        if (openChatInfo != null) {
                            if (openChatInfo.isManager(idx)) {
                                // One slot holds the manager; if several ids pass isManager, only
                                // the last one is kept.
                                managerIdx = idx;
                                continue ;
                            }

                            // Star users are checked before sub managers, so an id that is both
                            // lands in the star group.
                            if (starMembers != null && roomInfo.isStarUser(idx)) {
                                starMembers.add(idx);
                                continue;
                            }

                            if (subMembers != null && openChatInfo.isSubManager(idx)) {
                                subMembers.add(idx);
                                continue;
                            }
                        }
                        tempMembers.add(idx);
                    }
                    memberIds.clear();
                    memberIds.add(0, myIdx);
                    if (starMembers != null) {
                        memberIds.addAll(starMembers);
                    }
                    if (managerIdx != null) {
                        memberIds.add(managerIdx);
                    }
                    if (subMembers != null) {
                        memberIds.addAll(subMembers);
                    }

                    memberIds.addAll(tempMembers);
                    updateMemberAdapter(memberIds, activity.getRoomIdx());
                } else {
                    String myIdx = UserInfoManager.inst().getMyUserInfo().useridx();
                    memberIds.clear();
                    memberIds.add(myIdx);
                    updateMemberAdapter(memberIds, activity.getRoomIdx());
                }
            }
        }
    }

    /**
     * Sets the alarm background from roomInfo.getRoomAlarm; AlarmResultCallback calls this after
     * flipping that flag.
     */
    final void updateAlarmIcon() {
        if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
            if (roomInfo == null) {
                return;
            }
            if (roomInfo.getRoomAlarm()) {
                alarmView.setBackgroundResource(R.drawable.ic_chat_alarm_on);
            } else {
                alarmView.setBackgroundResource(R.drawable.ic_chat_alarm_off);
            }
        }
    }

    /**
     * Sets the favorite background from roomInfo.getRoomFavorite; other classes reach it through
     * refreshFavoriteIcon.
     */
    private void updateFavoriteIcon() {
        if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
            if (roomInfo == null) {
                return;
            }
            if (roomInfo.getRoomFavorite()) {
                favoriteView.setBackgroundResource(R.drawable.ic_chat_fav_on);
            } else {
                favoriteView.setBackgroundResource(R.drawable.ic_chat_fav_off);
            }
        }
    }

    /**
     * Shows the search card only for an open chat room when the user's status is not 4, the user
     * is not banned there and the chat allows search; each failing check hides the card and
     * returns.
     */
    private void updateOpenChatView() {
        if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
            if (roomInfo == null) {
                return;
            }
            if (!roomInfo.isOpenChatRoom()) {
                openChatSearchView.setVisibility(View.GONE);
                return;
            }

            if (UserInfoManager.inst().getMyUserInfo().getStatus() == 4) {
                openChatSearchView.setVisibility(View.GONE);
                return;
            }
            OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (openChatInfo.isBannedUser(myUserIdx)) {
                openChatSearchView.setVisibility(View.GONE);
                return;
            }
            if (!openChatInfo.isAllowSearch()) {
                openChatSearchView.setVisibility(View.GONE);
                return;
            }

            openChatSearchView.setVisibility(View.VISIBLE);
            String imageUrl = openChatInfo.getOpenChatProfileImg();
            // Without an image URL, any load into the profile view is cleared before the
            // placeholder drawable is set, so an earlier request does not replace it.
            if (imageUrl == null || imageUrl.isEmpty()) {
                ImageRequestManager requestManager = (AppImageRequests) Glide.with(this);
                requestManager.clear(new ImageRequestManager.ClearViewTarget(profileImage));
                profileImage.setImageResource(R.drawable.dontalk_gray_ee_background);
            } else {
                // Non-empty values are resolved through ManageSetting.getImageUrl and loaded with
                // the same drawable as placeholder.
                imageUrl = ManageSetting.getImageUrl(activity, imageUrl);
                ((AppImageRequests) Glide.with(activity)).load(imageUrl).apply(new PlaceholderOptions().placeholder(R.drawable.dontalk_gray_ee_background)).into(profileImage);
            }
            titleView.setText(openChatInfo.getRoomName());
            // The count is the size of memberIds, so it includes the own id and reflects the list
            // built by loadMembers.
            memberCountView.setText(String.format(getString(R.string.participated_member_count), memberIds.size()));

            ChatRoomInfoFragment fragment = this;
            // A new listener replaces the previous one on each refresh; it opens
            // OpenChatRoomActivity for this room with isAlreadyOpenRoom set.
            openChatSearchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!fragment.detached && fragment.getActivity() != null && fragment.getActivity() instanceof ChatRoomActivity) {
                        ChatRoomActivity activity = (ChatRoomActivity) fragment.getActivity();
                        Intent intent = new Intent(getContext(), OpenChatRoomActivity.class);
                        intent.putExtra(IntentExtras.EXTRA_ROOM_IDX, activity.getRoomIdx());
                        intent.putExtra("isAlreadyOpenRoom", true);
                        getActivity().overridePendingTransition(0, 0);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Creates the adapter once per view and binds it to the list; later calls replace its contents
     * and notify the list. A member tap closes the member menu before opening that user's profile.
     */
    private void updateMemberAdapter(ArrayList<String> memberIds, String roomIdx) {
        if (!detached && getActivity() != null) {
            if (memberAdapter == null) {
                ChatRoomInfoFragment fragment = this;
                memberAdapter = new MemberAdapter(getActivity(), roomIdx);
                memberAdapter.onMemberClickListener = new MemberAdapter.OnMemberClickListener() {
                    @Override
                    public void onMemberClick(String userIdx) {
                        if (!fragment.detached && fragment.getActivity() != null && fragment.getActivity() instanceof ChatRoomActivity) {
                            ChatRoomActivity activity = (ChatRoomActivity) fragment.getActivity();
                            activity.dismissMemberMenu();
                            activity.openProfile(userIdx);
                        }
                    }
                };
                memberAdapter.addAll(memberIds);
                memberList.setAdapter(memberAdapter);
            } else {
                memberAdapter.clear();
                memberAdapter.addAll(memberIds);
                memberAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Decides share visibility in stages, later ones overriding earlier ones. Restricted, type 6
     * and TordaNex rooms hide it outright. Otherwise it is shown unless user info is missing, or
     * the room is one-on-one with exactly two members, and then hidden if the block list contains
     * invite. For open chat rooms with info, the final check replaces that result, so an open chat
     * with invite blocked but search allowed still ends visible.
     */
    private void updateShareView() {
        if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
            if (roomInfo == null) {
                return;
            }
            if (activity.isRestrictedRoom(activity) || roomInfo.getRoomType() == 6 || roomInfo.isTordaNexRoom()) {
                shareView.setVisibility(View.GONE);
                return;
            }
            if (UserInfoManager.inst().getMyUserInfo() != null) {
                boolean show = true;
                if (chatRoomState.memberIds != null && chatRoomState.memberIds.size() == 2 && activity.isOneOnOne(activity)) {
                    show = false;
                }
                if (show) {
                    shareView.setVisibility(View.VISIBLE);
                } else {
                    shareView.setVisibility(View.GONE);
                }
            } else {
                shareView.setVisibility(View.GONE);
            }

            if (roomInfo.getBlockMenuList() != null && roomInfo.getBlockMenuList().contains("invite")) {
                shareView.setVisibility(View.GONE);
            }

            if (roomInfo.isOpenChatRoom() && roomInfo.getOpenChatInfo() != null) {
                boolean show = roomInfo.getOpenChatInfo().isAllowSearch() && !roomInfo.isAmIBanned() && !roomInfo.isAmIStopped();
                if (show) {
                    shareView.setVisibility(View.VISIBLE);
                    // In open chat rooms the button shares an invite link, so it gets the link
                    // icon.
                    shareView.setBackgroundResource(R.drawable.ic_chat_link);
                } else {
                    shareView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Open chat rooms share the invite link through the system chooser; other rooms, when inviting
     * is allowed, switch the activity menu to an invite mode chosen by room kind.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce()) {
                return;
            }
            if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
                ChatRoomActivity activity = (ChatRoomActivity) getActivity();
                RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
                if (roomInfo == null) {
                    return;
                }
                if (roomInfo.isOpenChatRoom()) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, roomInfo.getOpenChatInfo().getInviteLink(getContext()));
                    Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.invite_friends));
                    // Any exception from starting the chooser becomes a toast, shown only while a
                    // context is available.
                    try {
                        startActivity(shareIntent);
                    } catch (Exception e) {
                        if (getContext() != null) {
                            AppUtils.showToast(getContext(), getString(R.string.something_messed), Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    boolean canInvite = ChatRoomActivity.canInviteMembers(chatRoomState.memberIds);
                    // 300 or more members blocks the invite and shows the limit toast, overriding
                    // canInviteMembers; for example, 300 members gives canInvite false.
                    if (chatRoomState.memberIds != null && chatRoomState.memberIds.size() >= 300) {
                        canInvite = false;
                        AppUtils.showToast(activity, String.format(getString(R.string.max_invite_member_group), 300), Toast.LENGTH_SHORT);
                    }
                    if (canInvite) {
                        activity.setMenuOpen(false);
                        if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
                            ChatRoomActivity activity2 = (ChatRoomActivity) getActivity();
                            RoomInfo roomInfo2 = chatRoomState != null ? chatRoomState.roomInfo : null;
                            if (roomInfo2 == null) {
                                return;
                            }
                            if (roomInfo2.isGroupRoom() || roomInfo2.isMoimRoom()) {
                                activity2.setMenuMode(ChatRoomActivity.MENU_GROUP);
                            } else if (roomInfo2.isOpenChatRoom()) {
                                activity2.setMenuMode(ChatRoomActivity.MENU_OPEN_CHAT);
                            } else {
                                activity2.setMenuMode(ChatRoomActivity.MENU_DEFAULT);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * These listeners are created when the fragment is constructed, so they exist before
     * onViewCreated attaches them; the alarm and enter handlers read chatRoomState and detached
     * through the fragment passed here.
     */
    private View.OnClickListener alarmClickListener = new AlarmClickListener(this);

    private View.OnClickListener favoriteClickListener = new FavoriteClickListener(this);

    private View.OnClickListener enterClickListener = new EnterClickListener(this);

    /**
     * Starts the member screen through the activity with request code 1661, so the result goes to
     * the activity rather than to this fragment; the menu is closed before room info is checked.
     */
    private View.OnClickListener memberClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce()) {
                return;
            }
            if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
                ChatRoomActivity activity = (ChatRoomActivity) getActivity();
                activity.setMenuOpen(false);
                RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
                if (roomInfo == null) {
                    return;
                }
                Intent intent = new Intent(activity, ChatRoomMemberActivity.class);
                intent.putExtra("roomidx", roomInfo.getRoomIdx());
                activity.startActivityForResult(intent, 1661);
            }
        }
    };

    /**
     * An open chat member who is banned only gets a toast; anyone else has the menu closed and
     * ChatRoomSettingsActivity opened with the room index.
     */
    private View.OnClickListener settingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce()) {
                return;
            }
            if (!detached && getActivity() != null && getActivity() instanceof ChatRoomActivity) {
                ChatRoomActivity activity = (ChatRoomActivity) getActivity();
                RoomInfo roomInfo = chatRoomState != null ? chatRoomState.roomInfo : null;
                if (roomInfo == null) {
                    return;
                }
                if (roomInfo.getOpenChatInfo() != null && roomInfo.isAmIBanned()) {
                    AppUtils.showToast(activity, getResources().getString(R.string.chatroombanned), Toast.LENGTH_SHORT);
                } else {
                    activity.setMenuOpen(false);
                    Intent intent = new Intent(activity, ChatRoomSettingsActivity.class);
                    intent.putExtra("roomIdx", activity.getRoomIdx());
                    activity.startActivity(intent);
                }
            }
        }
    };
}
