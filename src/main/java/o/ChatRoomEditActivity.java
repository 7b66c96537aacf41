package o;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.RoomSelectAdapter;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

/**
 * Edits the chat room list: the rooms (RoomLoadTask: favourites first, then the latest chat first)
 * with a check each, and a delete button that asks first (DeleteRoomsClickListener) and then deletes
 * the checked rooms on the server (DeleteRoomsConfirmListener). The outer class of those listeners,
 * written from their uses; its checked list is the first commit's app.RoomSelectAdapter (the
 * selection by room idx). Nothing in the tree starts it.
 */
public class ChatRoomEditActivity extends AppCompatActivity implements RoomSelectAdapter.SelectionListener {
    ArrayList<String> selectedRoomIdxs;
    ArrayList<RoomInfo> roomInfos = new ArrayList<>();
    View progressView;
    boolean destroyed;
    private RoomSelectAdapter adapter;
    private View deleteButton;
    private RoomLoadTask loadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_edit);
        this.adapter = new RoomSelectAdapter();
        this.adapter.listener = this;
        this.selectedRoomIdxs = this.adapter.selectedRoomIdxs;
        ((ListView) findViewById(R.id.chat_room_edit_list)).setAdapter(this.adapter);
        this.progressView = findViewById(R.id.chat_room_edit_progress);
        this.deleteButton = findViewById(R.id.chat_room_edit_delete);
        this.deleteButton.setOnClickListener(new DeleteRoomsClickListener(this));
        findViewById(R.id.chat_room_edit_back).setOnClickListener(v -> finish());
        updateSelectionViews();
        loadRooms();
    }

    @Override
    protected void onDestroy() {
        this.destroyed = true;
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        super.onDestroy();
    }

    /** Loads and sorts the rooms again; a load still running is cancelled. */
    final void loadRooms() {
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        this.loadTask = new RoomLoadTask(this);
        // RoomLoadTask reads its parameters as Void[].
        this.loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    final void refreshRoomList() {
        this.adapter.roomInfos = this.roomInfos;
        this.adapter.notifyDataSetChanged();
    }

    /** The delete button works only with a room checked. */
    final void updateSelectionViews() {
        this.deleteButton.setEnabled(this.selectedRoomIdxs.size() > 0);
        this.adapter.notifyDataSetChanged();
    }

    /** The time of the room's last message ("" without one), as the chats tab sorts by it. */
    final String getSortKey(RoomInfo room) {
        TalkInfo last = room.getRoomIdx() == null ? null : ChatRoomManager.getInstance(this).lastChatItems.get(room.getRoomIdx());
        return last == null || last.getTime() == null ? "" : last.getTime();
    }

    @Override
    public void onSelectionChanged(int count) {
        updateSelectionViews();
    }

    /** Past the adapter's cap of 10 the tap is dropped; nothing in the tree shows a message for it. */
    @Override
    public void onMaxSelected() {
    }
}
