/*
 * Searches the user's chat rooms for the typed text and lists the matching names. onCreate reads
 * the community filter, wires the input, list and buttons to helper classes that are built with
 * this activity, registers the room list receiver, and runs a first search. Each updateSearch
 * cancels the running task and starts a new one on the thread pool. The adapter and the item click
 * both read searchResults.
 */
package o;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soldeno.lysn.RoomInfo;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

import common.AppUtils;

/**
 * Searches the user's chat rooms by name (RoomSearchActivityTask) and lists the matches; a tapped
 * room is opened. The "moim_idx" extra keeps the search to the open chats of that community.
 */
public class RoomSearchActivity extends AppCompatActivity {
    EditText searchInput;
    View clearButton;
    View emptyView;
    View resultsView;
    View noResultView;
    RoomAdapter roomAdapter;
    boolean destroyed;
    ChatRoomManager roomCache;
    /**
     * List positions index this list, so its contents and the adapter's count must change
     * together.
     */
    final ArrayList<RoomInfo> searchResults = new ArrayList<>();
    final ArrayList<RoomInfo> tempResults = new ArrayList<>();
    final ArrayList<RoomInfo> extraResults = new ArrayList<>();
    /**
     * This is 0 when the extra is absent.
     */
    private long moimIdFilter;
    private RoomSearchActivityTask searchTask;
    private final RoomSearchActivityRoomListReceiver roomReceiver = new RoomSearchActivityRoomListReceiver(this);

    /**
     * Static access lets other classes in the package read this private filter.
     */
    static long getMoimIdFilter(RoomSearchActivity activity) {
        return activity.moimIdFilter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_search);
        this.moimIdFilter = getIntent().getLongExtra("moim_idx", 0L);
        this.roomCache = ChatRoomManager.getInstance(this);
        this.searchInput = findViewById(R.id.room_search_input);
        this.clearButton = findViewById(R.id.room_search_clear);
        this.emptyView = findViewById(R.id.room_search_empty);
        this.noResultView = findViewById(R.id.room_search_no_result);
        ListView listView = findViewById(R.id.room_search_list);
        this.resultsView = listView;
        this.roomAdapter = new RoomAdapter();
        listView.setAdapter(this.roomAdapter);
        listView.setOnTouchListener(new RoomSearchActivityListTouchListener(this));
        // The position the list view reports indexes searchResults, so the room opened is the row
        // that was shown.
        listView.setOnItemClickListener((parent, view, position, id) ->
                ChatRoomManager.enterRoom(this, this.searchResults.get(position), null));
        this.clearButton.setOnClickListener(new RoomSearchActivityClearClickListener(this));
        findViewById(R.id.room_search_back).setOnClickListener(new RoomSearchActivityBackClickListener(this));
        this.searchInput.addTextChangedListener(new RoomSearchActivitySearchTextWatcher(this));
        this.searchInput.setOnEditorActionListener(new RoomSearchActivitySearchActionListener(this));
        this.clearButton.setVisibility(View.GONE);
        // This registration is paired with the unregister in onDestroy. Without it the receiver
        // would leak, and unregistering an unregistered receiver throws IllegalArgumentException.
        registerReceiver(this.roomReceiver, new IntentFilter(AppUtils.ACTION_UPDATE_ROOMLIST));
        // The first search runs with whatever the input holds, so the list has content before any
        // typing.
        updateSearch();
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the receiver and the task are torn down.
        this.destroyed = true;
        unregisterReceiver(this.roomReceiver);
        // The task is normally non-null because onCreate calls updateSearch. cancel(true) also
        // interrupts a search that is running.
        if (this.searchTask != null) {
            this.searchTask.cancel(true);
        }
        super.onDestroy();
    }

    /** Runs the search again for the current text; a search still running is cancelled. */
    final void updateSearch() {
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so an older search
        // cannot overwrite the results of a newer one.
        if (this.searchTask != null) {
            this.searchTask.cancel(true);
        }
        this.searchTask = new RoomSearchActivityTask(this);
        // The thread pool lets a new search start while a cancelled one is still unwinding, which
        // the default serial executor would not allow.
        this.searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The matching rooms, by name; keyword is the text they were searched for. */
    final class RoomAdapter extends BaseAdapter {
        String keyword;

        @Override
        public int getCount() {
            return searchResults.size();
        }

        @Override
        public Object getItem(int position) {
            return searchResults.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when it is a TextView. Otherwise simple_list_item_1
            // is inflated, and its root is a TextView.
            TextView nameView = convertView instanceof TextView ? (TextView) convertView
                    : (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            nameView.setText(ChatRoomManager.getRoomName(RoomSearchActivity.this, searchResults.get(position)));
            return nameView;
        }
    }
}
