/*
 * Routes ChatListView events to ChatRoomActivity. Taps on messages, names, profiles, attachments,
 * live items, mentions and users open the matching screen or dialog, most of them after hiding the
 * keyboard. It also supplies the list's ListResources and per-message search highlights. Pung
 * clicks are either handled locally or sent to the API, with ChatRoomActivity$48$2 handling the
 * answer.
 */
package app;

import android.app.Dialog;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import com.soldeno.lysn.TalkInfo;

final class ChatRoomActivity$48 implements ChatListView.Callback {
    final ChatRoomActivity activity;

    ChatRoomActivity$48(ChatRoomActivity activityMyChatRoom) {
        this.activity = activityMyChatRoom;
    }

    @Override
    public void onDataChanged() {
        // Both adapters are checked for null separately, so a data change still reaches whichever
        // one exists.
        if (ChatRoomActivity.access$13100(this.activity) != null) {
            ChatRoomActivity.access$13100(this.activity).notifyDataSetChanged();
        }
        if (this.activity.listAdapter != null) {
            this.activity.listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessageShown(TalkInfo room) {
    }

    @Override
    public void onListTouch() {
        this.activity.hideKeyboard();
    }

    @Override
    public void onReplyClick(TalkInfo room) {
        if (room != null) {
            this.activity.replyToMessage(room);
        }
    }

    @Override
    public void onMessageClick(TalkInfo room) {
        this.activity.openMessage(room);
    }

    @Override
    public void onNameClick(TalkInfo room) {
        this.activity.hideKeyboard();
        // When access$20800 returns true for the message, the profile is not opened;
        // onProfileClick uses the same rule.
        if (room != null && !ChatRoomActivity.access$20800(this.activity, room)) {
            this.activity.openSenderProfile(this.activity, room);
        }
    }

    @Override
    public void onFailedClick(TalkInfo room) {
        if (room != null) {
            // The failed message's ckey is stored on the activity before the dialog is built. If
            // createFailedMessageDialog returns null, nothing is shown and the keyboard stays as
            // it is.
            this.activity.selectedCkey = room.getCkey();
            Dialog dialog = this.activity.createFailedMessageDialog();
            if (dialog != null) {
                this.activity.hideKeyboard();
                dialog.show();
            }
        }
    }

    @Override
    public void onAttachmentClick(TalkInfo room) {
        this.activity.openAttachment(room);
    }

    @Override
    public void onShareClick(TalkInfo room) {
        if (room != null) {
            ChatRoomActivity.access$48600(this.activity, room, Boolean.valueOf(false), Boolean.valueOf(false));
        }
    }

    @Override
    public void onUserIdxClick(String str) {
        // A null or empty index is ignored. A single index is wrapped in a one-element list so it
        // reaches the same openUserList used by onUsersClick.
        if (!this.activity.isDestroyed() && str != null && !str.isEmpty()) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(str);
            this.activity.openUserList(arrayList);
        }
    }

    @Override
    public void onMentionsClick(ArrayList<String> roomIdxes) {
        if (roomIdxes != null) {
            ChatRoomActivity.access$48300(this.activity, roomIdxes);
        }
    }

    @Override
    public void onUsersClick(ArrayList<String> arrayList) {
        if (arrayList != null) {
            this.activity.openUserList(arrayList);
        }
    }

    @Override
    public void onLiveClick(TalkInfo room) {
        if (room != null && room.getLiveInfo() != null) {
            this.activity.hideKeyboard();
            ChatRoomActivity.openLive(this.activity, room.getLiveInfo().getLiveId(), room);
        }
    }

    @Override
    public void onLiveInfoClick(TalkInfo room) {
        if (room != null && room.getLiveInfo() != null) {
            ChatRoomActivity.access$23200(this.activity, room);
        }
    }

    @Override
    public void onInfoClick(TalkInfo room) {
        this.activity.hideKeyboard();
        Intent intent = new Intent(this.activity, MessageDetailActivity.class);
        intent.putExtra("roomidx", room.getRoomIdx());
        intent.putExtra("ckey", room.getCkey());
        intent.putExtra("sender", room.getSender());
        this.activity.startActivity(intent);
    }

    @Override
    public void onUserClick(String str) {
        this.activity.hideKeyboard();
        // The profile opens only when access$44600 returns true; the keyboard is hidden either
        // way.
        if (ChatRoomActivity.access$44600(this.activity)) {
            this.activity.openUserProfile(str);
        }
    }

    @Override
    public void onResendClick(TalkInfo room) {
        this.activity.resendMessage(room);
    }

    @Override
    public void onProfileClick(TalkInfo room) {
        this.activity.hideKeyboard();
        if (room != null && !ChatRoomActivity.access$20800(this.activity, room)) {
            this.activity.openSenderProfile(this.activity, room);
        }
    }

    @Override
    public ListResources getListResources() {
        // A ListResources is created through access$48000 only when access$18300 returns null. The
        // method then returns whatever access$21800 gives.
        if (ChatRoomActivity.access$18300(this.activity) == null) {
            ChatRoomActivity.access$48000(this.activity, new ListResources());
        }
        return ChatRoomActivity.access$21800(this.activity);
    }

    @Override
    public SearchHighlight getSearchHighlight(long j) {
        // A highlight is returned only when a keyword and a result set exist and j is in the set.
        // For example, with results {42}, message 42 gets a highlight and message 43 gets null.
        if (this.activity.searchKeyword == null || this.activity.searchResultIdxs == null || !this.activity.searchResultIdxs.contains(j)) {
            return null;
        }
        return new SearchHighlight(this.activity.searchKeyword, this.activity.searchOptions);
    }

    @Override
    public boolean onMessageLongClick(TalkInfo room) {
        // Returns true only when a menu dialog was actually shown.
        if (this.activity.isDestroyed()) {
            return false;
        }
        Dialog dialog = this.activity.createMessageMenu(room);
        if (dialog == null) {
            return false;
        }
        // Popups, input panels and the keyboard are closed before the menu is shown.
        this.activity.closePopups();
        ChatRoomActivity.hideInputPanels(this.activity);
        this.activity.hideKeyboard();
        dialog.show();
        return true;
    }

    @Override
    public void onPungClick(TalkInfo room) {
        if (room != null) {
            ChatRoomData roomData = ChatRoomData.getInstance(this.activity);
            // A message with pungclick above 0 and pung remaining above 0 is handled locally
            // through access$17700. For example, pungclick 1 with 3 remaining stays local, while
            // pungclick 0 goes to the server. A null or empty room index sends nothing.
            if (room.getPungclick() <= 0 || ChatRoomData.getPungRemaining(room) <= 0) {
                String roomIdx = room.getRoomIdx();
                if (roomIdx != null && !roomIdx.isEmpty()) {
                    ApiManager.Provider.getInstance().requestPungClick(roomIdx, room.getIdx(), new ChatRoomActivity$48$2(this, roomData, room));
                    return;
                }
                return;
            }
            ChatRoomActivity.access$17700(this.activity, room);
        }
    }
}
