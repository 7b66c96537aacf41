package o;

import common.AppUtils;
import androidx.fragment.app.FragmentManager;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.R;

import java.util.ArrayList;
import com.soldeno.lysn.TalkInfo;

/**
 * Shows the talks of one room that matched a search and opens the tapped talk.
 */
public class MessageSearchFragment extends BaseFragment {
    /** Room helper obtained for the current activity. */
    private ChatRoomManager scrollState = null;

    /** The search keyword in the view of the SearchView. */
    String searchKeyword = null;

    /** Info of the room on which the search is done. */
    com.soldeno.lysn.RoomInfo roomInfo = null;

    /** The list of messages to show in the search view. */
    ArrayList<TalkInfo> talks = null;

    /** The adapter for the list of messages to show in the search view. */
    SearchResultAdapter searchAdapter;

    /** A flag to differentiate a dismissed state of the search view for immediate actions. */
    boolean dismissed = false;

    /** The ListView containing the messages. */
    private ListView listView;

    public MessageSearchFragment() {
        super();
    }

    /**
     * With the no-argument constructor the keyword, room and talks stay null, and the adapter then
     * reports an empty list.
     */
    @SuppressLint("ValidFragment")
    public MessageSearchFragment(String searchKeyword, com.soldeno.lysn.RoomInfo roomInfo, ArrayList<TalkInfo> talks) {
        super();
        this.searchKeyword = searchKeyword;
        this.roomInfo = roomInfo;
        this.talks = talks;
    }

    @Override
    public void onDetach() {
        // Marks the fragment dismissed so a late Back click does not enqueue a second pop.
        dismissed = true;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get the layout for this search view fragment.
        View view = inflater.inflate(R.layout.fragment_message_search, container, false);

        // To discard any touch events that may be received by the fragment.
        view.setOnClickListener(null);

        // Add a listener to the Back button that will dismiss this search view fragment.
        View backButton = view.findViewById(R.id.btn_back);
        backButton.setVisibility(View.VISIBLE);
        final MessageSearchFragment fragment = this;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The click is ignored when AppUtils.debounce() refuses it.
                if (!AppUtils.debounce())
                    return;
                MessageSearchFragment frg = fragment;
                // Repeated taps after the first pop do nothing, because dismissed is set below
                // once the pop is queued.
                if (frg.dismissed)
                    return;
                if (frg.getFragmentManager() != null) {
                    FragmentManager fm = fragment.getFragmentManager();
                    fm.popBackStack();
                }
                fragment.dismissed = true;
            }
        });
        View openRoomListSearch = view.findViewById(R.id.btn_open_room_list_search);
        // INVISIBLE hides the button but keeps its space in the layout.
        openRoomListSearch.setVisibility(View.INVISIBLE);

        // Get the room helper for the current activity.
        scrollState = ChatRoomManager.getInstance(getActivity());

        // 상단 타이틀 표시
        String titleNotice = null;
        if (roomInfo != null) {
            titleNotice = ChatRoomManager.getRoomName(getActivity(), roomInfo);
        }
        TextView textView = (TextView) view.findViewById(R.id.txt_title);
        // With no room info the title is null, and the TextView shows no text.
        textView.setText(titleNotice);

        // Set up a ListView and its adapter for the talks that contain the search string.
        listView = (ListView) view.findViewById(R.id.searchListView);
        searchAdapter = new SearchResultAdapter();
        listView.setAdapter(searchAdapter);

        // Set the listener for clicks on any of the items.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Clicks that arrive after the fragment is detached are dropped.
                if (fragment.isDetached())
                    return;
                TalkInfo talkInfo = null;
                if (fragment.talks != null) {
                    talkInfo = fragment.talks.get(position);
                }

                // Collect the ids of all the talks in the search result.
                ArrayList<Long> arrTalks = new ArrayList<>();
                for(TalkInfo t: fragment.talks){
                    arrTalks.add(t.getIdx());
                }

                // Navigate to that specific talk, or open the room if that fails.
                if (!RoomListFragment.openSearchResult(fragment.getActivity(), fragment.roomInfo.getRoomIdx(),
                        talkInfo.getIdx(), arrTalks, fragment.searchKeyword)) {
                    ChatRoomManager.enterRoom(fragment.getActivity(), fragment.roomInfo, null);
                }
            }
        });

        return view;
    }

    /**
     * The adapter binding the view of each talk information in a room to the list of all such
     * talks that contain the search string.
     */
    public final class SearchResultAdapter extends BaseAdapter implements View.OnTouchListener {
        @Override
        public final int getCount() {
            if (talks == null) {
                return 0;
            } else {
                return talks.size();
            }
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // Recycled rows are reused as they are. Only RoomItemView rows are ever created, so
            // the cast below holds.
            if (v == null) {
                v = new RoomItemView(getActivity());
            }

            View v_talk_info = v.findViewById(R.id.bookmark_bottom_room_item_info);
            // The adapter is the touch listener of every row's info view, and it is set again on
            // each bind because rows are recycled.
            v_talk_info.setOnTouchListener(this);

            TalkInfo talkInfo = null;
            if (talks != null) {
                talkInfo = talks.get(position);
            }

            ((RoomItemView) v).setTalkInfoForSearch(talkInfo, searchKeyword, position);
            return v;
        }

        @Override
        public final long getItemId(int position) {
            // Every row reports id 0, so the click handler works from the position alone.
            return 0;
        }

        @Override
        public final Object getItem(int position) {
            if (talks == null) {
                return null;
            } else {
                return talks.get(position);
            }
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Determine the action being performed on the view.
            boolean retValue = false;
            // Masking drops the pointer index bits so the action compares directly with
            // ACTION_DOWN.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Get the coordinates of the touch event in the view.
                    int eventX = (int) event.getRawX();
                    int eventY = (int) event.getRawY();
                    Rect rect = new Rect();
                    v.getGlobalVisibleRect(rect);

                    if (rect.contains(eventX, eventY)) {
                        // The touch started inside the view: show the selectable item background.
                        TypedValue out = new TypedValue();
                        requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, out, true);
                        v.setBackgroundResource(out.resourceId);
                    } else {
                        // Consume the event once it has gone out of the view's bounds.
                        if (v.isSelected()) {
                            getResources();
                            v.setBackgroundColor(0xfffafafa);
                        } else {
                            v.setBackgroundResource(0);
                        }
                        retValue = true;
                    }

                    break;
                // Up and all other actions leave the background as the down event set it.
                case MotionEvent.ACTION_UP:
                default:
                    break;
            }

            // Returning false lets the view and the list go on handling the touch, so item clicks
            // still fire. Only a down outside the bounds is consumed.
            return retValue;
        }
    }
}
