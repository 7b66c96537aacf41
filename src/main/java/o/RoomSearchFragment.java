/*
 * Hosts a searchable list of chat rooms to pick from. Each text edit, IME search action or change
 * reported by the shared ChatRoomManager calls startSearch, which cancels any running
 * RoomSearchTask and starts a new one. That task filters and sorts the rooms, sorting through
 * getRoomTime, and fills the adapter. Selection counts go from the adapter callback to the
 * RoomPicker listener together with whether loadThreshold has been reached. The detached flag, and
 * the adapter being nulled in onDetach, keep late results and change events from touching the
 * views.
 */
package o;

import common.AppUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.TalkInfo;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;

public class RoomSearchFragment extends BaseFragment implements ListItem {
    public RoomSearchAdapter adapter;
    View emptyContainer;
    TextView emptyStateText;
    View emptyStateView;
    ListView listView;
    public RoomPicker.Listener listener;
    private View clearButton = null;
    EditText searchInput = null;
    /**
     * loadThreshold and loadMode are copied into the adapter only when the view is created, so
     * later changes do not reach an existing adapter.
     */
    public int loadThreshold = -1;
    public int loadMode = -1;
    private AsyncTask<Void, Void, ArrayList<com.soldeno.lysn.RoomInfo>> searchTask = null;
    /**
     * Set in onDetach and cleared in onAttach; the search task and the room change listener check
     * it before touching the fragment.
     */
    boolean detached = false;
    ChatRoomManager roomHelper = null;

    static int getLoadThreshold(RoomSearchFragment roomSearchFragment) {
        return roomSearchFragment.loadThreshold;
    }

    static RoomSearchAdapter getAdapter(RoomSearchFragment roomSearchFragment) {
        return roomSearchFragment.adapter;
    }

    static ChatRoomManager getRoomHelper(RoomSearchFragment roomSearchFragment) {
        return roomSearchFragment.roomHelper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.detached = false;
    }

    @Override
    public void onDetach() {
        // With the adapter nulled, a search that finishes after detaching skips its update in
        // onPostExecute.
        this.adapter = null;
        this.detached = true;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance keeps fields such as listener, loadThreshold and loadMode across
        // activity recreation, while onCreateView still builds new views and a new adapter.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493098, viewGroup, false);
        // Setting even a null click listener makes the root clickable, so taps are not passed to
        // views underneath the fragment.
        inflate.setOnClickListener(null);
        View findViewById = inflate.findViewById(2131297071);
        this.emptyStateView = findViewById.findViewById(2131297072);
        this.emptyContainer = inflate.findViewById(2131296551);
        this.emptyStateText = (TextView) this.emptyContainer.findViewById(2131298269);
        this.searchInput = (EditText) findViewById.findViewById(2131296582);
        this.searchInput.setImeActionLabel("Search", 0);
        this.searchInput.setImeOptions(268435459);
        this.searchInput.setHint(2131755631);
        this.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Shows the cursor on touch; returning false leaves the event to the EditText's
                // normal handling.
                RoomSearchFragment.this.searchInput.setCursorVisible(true);
                return false;
            }
        });
        // The manager must be fetched before the change listener below is registered and before
        // any search runs, because RoomSearchTask and getRoomTime read its room maps.
        this.roomHelper = ChatRoomManager.getInstance(getActivity());
        this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 3 is the IME search action
                if (i == 3) {
                    RoomSearchFragment.this.startSearch();
                    AppUtils.hideKeyboard(RoomSearchFragment.this.getActivity());
                    return true;
                }
                return false;
            }
        });
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
                // Both branches restart the search and differ only in the clear button's
                // visibility, so an empty query lists every room that passes the task's filters.
                if (RoomSearchFragment.this.searchInput.getText().length() == 0) {
                    RoomSearchFragment.this.clearButton.setVisibility(View.INVISIBLE);
                    RoomSearchFragment.this.startSearch();
                    return;
                }
                RoomSearchFragment.this.clearButton.setVisibility(View.VISIBLE);
                RoomSearchFragment.this.startSearch();
            }
        });
        // The text watcher above dereferences clearButton, so it has to be assigned before any
        // text change reaches that watcher.
        this.clearButton = findViewById.findViewById(2131298857);
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                if (RoomSearchFragment.this.searchInput != null) {
                    // Clearing the text fires the watcher, which hides this button and starts a
                    // new search.
                    RoomSearchFragment.this.searchInput.setText("");
                }
            }
        });
        this.roomHelper.addOnChangedListener(getActivity(), new ChatRoomManager.OnChangedListener() {
            @Override // o.RoomListManager.OnChangedListener
            public final void onChanged() {
                // The listener is registered against the activity and can fire after the fragment
                // detaches; these checks stop a detached fragment from starting searches.
                if (!RoomSearchFragment.this.detached && RoomSearchFragment.this.getActivity() != null) {
                    RoomSearchFragment.this.startSearch();
                }
            }
        });
        this.listView = (ListView) inflate.findViewById(2131297396);
        this.emptyContainer.setVisibility(View.INVISIBLE);
        RoomSearchAdapter searchAdapter = new RoomSearchAdapter();
        this.adapter = searchAdapter;
        searchAdapter.maxCount = this.loadThreshold;
        searchAdapter.mode = this.loadMode;
        this.adapter.callback = new RoomSearchAdapter.Callback() {
            @Override // o.RoomSearchAdapter.Callback
            public final void onSelectionChanged(int i) {
                if (RoomSearchFragment.this.listener != null) {
                    RoomSearchFragment.this.listener.onSelectionChanged(i);
                    // The selection counts as full once at least one room is picked and the count
                    // reaches loadThreshold. For example, with a threshold of 3, counts 1 and 2
                    // report available and 3 reports full. With the threshold left at -1, any
                    // count of 1 or more reports full, and a count of 0 always reports available.
                    if (i > 0 && i >= RoomSearchFragment.getLoadThreshold(RoomSearchFragment.this)) {
                        RoomSearchFragment.this.listener.onSelectionFull();
                    } else {
                        RoomSearchFragment.this.listener.onSelectionAvailable();
                    }
                }
            }

            @Override // o.RoomSearchAdapter.Callback
            public final void onLimitExceeded() {
                AppUtils.showToast(RoomSearchFragment.this.getActivity(), RoomSearchFragment.this.getString(2131755640), Toast.LENGTH_SHORT);
            }
        };
        this.listView.setAdapter(this.adapter);
        this.listView.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the list hides the keyboard; returning false still lets scrolling
                // and item clicks proceed.
                AppUtils.hideKeyboard(RoomSearchFragment.this.getActivity());
                return false;
            }
        });
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after onCreateView has set the adapter, which updateLoadState reads without a null
        // check.
        updateLoadState();
    }

    @SuppressLint({"StaticFieldLeak"})
    public final void startSearch() {
        // Without an activity no search starts, so events that arrive while the fragment has no
        // activity are dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity();
        AsyncTask<Void, Void, ArrayList<com.soldeno.lysn.RoomInfo>> asyncTask = this.searchTask;
        if (asyncTask != null) {
            // A cancelled AsyncTask delivers to onCancelled instead of onPostExecute, so only the
            // newest search updates the list.
            asyncTask.cancel(true);
            this.searchTask = null;
        }
        this.searchTask = new RoomSearchTask(this);
        // The thread pool executor runs the filtering off the UI thread instead of queueing it
        // behind other AsyncTasks on the serial default executor.
        this.searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Looks up the last chat stored for the room's index in the manager's lastChatItems map and
     * returns its time string. A null room, index, map, chat or time each yields an empty string.
     * RoomComparator uses this value as its sort key.
     */
    public final String getRoomTime(com.soldeno.lysn.RoomInfo roomInfo) {
        if (roomInfo == null || roomInfo.getRoomIdx() == null) {
            return "";
        }
        ChatRoomManager roomHelper = this.roomHelper;
        String roomIdx = roomInfo.getRoomIdx();
        AbstractMap map = roomHelper.lastChatItems;
        TalkInfo lastChatInfo;
        if (map != null && roomIdx != null) {
            lastChatInfo = (TalkInfo) map.get(roomIdx);
        } else {
            lastChatInfo = null;
        }
        return (lastChatInfo == null || lastChatInfo.getTime() == null) ? "" : lastChatInfo.getTime();
    }

    /**
     * Tells the listener whether the adapter currently has rows; a missing adapter counts as
     * empty.
     */
    public final void updateListState() {
        if (this.listener != null) {
            if (this.adapter != null && this.adapter.getCount() > 0) {
                this.listener.onResultsShown();
            } else {
                this.listener.onResultsEmpty();
            }
        }
    }

    /**
     * Does nothing unless at least one room is selected, so with zero selected the listener gets
     * no call. Otherwise it reports the count and then whether that count has reached
     * loadThreshold. A null selectedRooms counts as zero at each read.
     */
    public final void updateLoadState() {
        if (this.listener != null) {
            AbstractCollection collection = this.adapter.selectedRooms;
            if ((collection == null ? 0 : collection.size()) > 0) {
                AbstractCollection collection1 = this.adapter.selectedRooms;
                this.listener.onSelectionChanged(collection1 == null ? 0 : collection1.size());
                AbstractCollection collection2 = this.adapter.selectedRooms;
                if ((collection2 == null ? 0 : collection2.size()) > 0) {
                    AbstractCollection collection3 = this.adapter.selectedRooms;
                    if ((collection3 == null ? 0 : collection3.size()) >= this.loadThreshold) {
                        this.listener.onSelectionFull();
                        return;
                    }
                }
                this.listener.onSelectionAvailable();
            }
        }
    }
}
