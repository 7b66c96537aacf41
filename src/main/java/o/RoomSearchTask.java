/*
 * Filters and sorts the rooms for one search request. doInBackground copies the manager's room
 * list and drops the rooms excluded by the checks below. It matches the rest against the
 * uppercased query by room-name substring or HangulChosungMatcher, then sorts them with
 * RoomComparator. onPostExecute runs on the UI thread: it swaps each result for the manager's
 * current RoomInfo, installs the list in the adapter and sets the list background and the
 * empty-state views.
 */
package o;

import app.HangulChosungMatcher;

import android.os.AsyncTask;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.Collections;

final class RoomSearchTask extends AsyncTask<Void, Void, ArrayList<com.soldeno.lysn.RoomInfo>> {
    final RoomSearchFragment fragment;

    RoomSearchTask(RoomSearchFragment roomSearchFragment) {
        this.fragment = roomSearchFragment;
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(ArrayList<com.soldeno.lysn.RoomInfo> arrayList) {
        ArrayList<com.soldeno.lysn.RoomInfo> arrayList2 = arrayList;
        // Results are dropped when the fragment has detached, the search returned null, or
        // onDetach has nulled the adapter.
        if (this.fragment.detached || arrayList2 == null || RoomSearchFragment.getAdapter(this.fragment) == null) {
            return;
        }
        ArrayList<com.soldeno.lysn.RoomInfo> arrayList3 = new ArrayList<>();
        // Each result is replaced by the entry now held in roomInfoMap under its index, so the
        // adapter gets the manager's current objects. Rooms with no index, or no longer in the
        // map, are left out, and the sorted order is kept.
        for (int i = 0; i < arrayList2.size(); i++) {
            ChatRoomManager roomHelper = RoomSearchFragment.getRoomHelper(this.fragment);
            String roomIdx = arrayList2.get(i).getRoomIdx();
            com.soldeno.lysn.RoomInfo roomInfo = (roomIdx == null || roomHelper.roomInfoMap == null) ? null : roomHelper.roomInfoMap.get(roomIdx);
            if (roomInfo != null) {
                arrayList3.add(roomInfo);
            }
        }
        RoomSearchFragment.getAdapter(this.fragment).rooms = arrayList3;
        // Any exception while updating the views is swallowed, which leaves the list in whatever
        // state it had reached.
        try {
            this.fragment.adapter.notifyDataSetChanged();
            this.fragment.listView.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.white_background);
            this.fragment.getResources();
            // These background settings apply to every outcome; only the empty case with a blank
            // query replaces them below.
            this.fragment.listView.setCacheColorHint(-1);
            this.fragment.listView.invalidateViews();
            // With rows, the empty container is hidden and emptyStateView is shown. With no rows,
            // a blank query hides emptyStateView and shows one message, and a non-blank query
            // shows emptyStateView with another message.
            if ((this.fragment.adapter != null ? this.fragment.adapter.getCount() : 0) > 0) {
                this.fragment.emptyContainer.setVisibility(View.INVISIBLE);
                this.fragment.emptyStateView.setVisibility(View.VISIBLE);
                return;
            }
            this.fragment.emptyContainer.setVisibility(View.VISIBLE);
            if (this.fragment.searchInput.getText().length() == 0) {
                this.fragment.emptyStateView.setVisibility(View.GONE);
                this.fragment.emptyStateText.setText(2131755614);
                this.fragment.listView.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.clr_bg_gray_f5_shape);
                this.fragment.listView.setCacheColorHint(this.fragment.getResources().getColor(android.R.color.transparent));
                return;
            }
            this.fragment.emptyStateView.setVisibility(View.VISIBLE);
            this.fragment.emptyStateText.setText(2131756437);
        } catch (Exception unused) {
        }
    }

    @Override // android.os.AsyncTask
    protected final ArrayList<com.soldeno.lysn.RoomInfo> doInBackground(Void... voids) {
        // A detached fragment or a task cancelled before it starts yields null, which
        // onPostExecute ignores.
        if (this.fragment.detached || isCancelled()) {
            return null;
        }
        // Iterating over a copy keeps changes to the manager's list from affecting the loop; the
        // copy is shallow, so the RoomInfo objects are shared with the manager.
        ArrayList<com.soldeno.lysn.RoomInfo> rooms = (ArrayList<com.soldeno.lysn.RoomInfo>) RoomSearchFragment.getRoomHelper(this.fragment).roomInfos.clone();
        if (rooms == null) {
            return null;
        }
        ArrayList<com.soldeno.lysn.RoomInfo> results = new ArrayList<>();
        // The query is uppercased once and each room name is uppercased below, so matching ignores
        // case.
        String query = this.fragment.searchInput.getText().toString().toUpperCase();
        for (com.soldeno.lysn.RoomInfo roomInfo : rooms) {
            boolean searchable = false;
            ArrayList<String> chatAvailableUseridxList = roomInfo.getChatAvailableUseridxList(this.fragment.getActivity());
            // Every exclusion breaks out of this block and leaves searchable false; only reaching
            // its end makes the room a candidate. A room with no chat-available users is excluded
            // as well.
            check:
            {
                if (chatAvailableUseridxList == null || chatAvailableUseridxList.isEmpty()) {
                    break check;
                }
                // Rooms with a member of id type 4 and attribute 1 are excluded
                for (String useridx : chatAvailableUseridxList) {
                    UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(useridx);
                    if (userInfoWithIdx.getIdType() == 4 && userInfoWithIdx.getIdAttribute() == 1) {
                        break check;
                    }
                }
                // Rooms flagged by isStarChatRoom or isTordaNexRoom are never listed.
                if (roomInfo.isStarChatRoom() || roomInfo.isTordaNexRoom()) {
                    break check;
                }
                if (roomInfo.isOpenChatRoom()) {
                    // Banned or stopped users cannot write to the open chat
                    boolean restricted;
                    // restricted is true when the current user is banned from this open chat, has
                    // status 4, or is stopped in it; without open chat info it is false.
                    if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                        if (roomInfo.getOpenChatInfo().isBannedUser(UserInfoManager.inst().getMyUserIdx())) {
                            restricted = true;
                        } else if (roomInfo != null && (roomInfo.getOpenChatInfo() == null || roomInfo.isOpenChatRoom())) {
                            UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
                            restricted = myUserInfo.getStatus() == 4 || roomInfo.getOpenChatInfo().isStoppedUser(myUserInfo.getUseridx());
                        } else {
                            restricted = false;
                        }
                    } else {
                        restricted = false;
                    }
                    // A restricted user, or an open chat whose own status is not 0, excludes the
                    // room.
                    if (restricted || (roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getStatus() != 0)) {
                        break check;
                    }
                    // Announcement-only open chats are kept only when the current user is one of
                    // their managers.
                    if (roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().isAnnouncementOnly()) {
                        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                        if (!roomInfo.getOpenChatInfo().isManager(myUserIdx)) {
                            break check;
                        }
                    }
                }
                if (roomInfo.getRoomInputType() == 1) {
                    break check;
                }
                // Rooms that block any of the shared content types are excluded
                if (roomInfo.getBlockMenuList() != null && !roomInfo.getBlockMenuList().isEmpty() && this.fragment.listener != null) {
                    // Each share type maps to a block-menu name of the same text, except pungOpen,
                    // which is checked as pung, and unknown types never block. For example,
                    // sharing an image to a room whose block list holds image excludes that room.
                    for (String type : this.fragment.listener.getShareTypes()) {
                        String blockedMenu;
                        switch (type) {
                            case "file":
                                blockedMenu = "file";
                                break;
                            case "vote":
                                blockedMenu = "vote";
                                break;
                            case "audio":
                                blockedMenu = "audio";
                                break;
                            case "image":
                                blockedMenu = "image";
                                break;
                            case "place":
                                blockedMenu = "place";
                                break;
                            case "video":
                                blockedMenu = "video";
                                break;
                            case "contact":
                                blockedMenu = "contact";
                                break;
                            case "pungOpen":
                                blockedMenu = "pung";
                                break;
                            default:
                                blockedMenu = null;
                                break;
                        }
                        if (blockedMenu != null && roomInfo.getBlockMenuList().contains(blockedMenu)) {
                            break check;
                        }
                    }
                }
                searchable = true;
            }
            if (!searchable) {
                continue;
            }
            RoomSearchFragment searchFragment = this.fragment;
            String roomName;
            // Without an activity the name is empty, so the room can only match through a blank
            // query or HangulChosungMatcher.
            if (searchFragment.getActivity() == null) {
                roomName = "";
            } else {
                roomName = ChatRoomManager.getRoomName(searchFragment.getActivity(), roomInfo);
            }
            if (roomName != null) {
                roomName = roomName.toUpperCase();
            }
            // A blank query keeps every room that passed the checks.
            if (query == null || query.length() == 0) {
                results.add(roomInfo);
                continue;
            }
            if (roomName != null && roomName.contains(query)) {
                results.add(roomInfo);
                continue;
            }
            // HangulChosungMatcher is the last test and receives roomName even when getRoomName
            // returned null.
            if (HangulChosungMatcher.matches(roomName, query)) {
                results.add(roomInfo);
            }
        }
        // The sort runs off the UI thread, and each comparison calls back into the fragment's
        // getRoomTime.
        Collections.sort(results, new RoomComparator(this));
        return results;
    }
}
