/*
 * Shows the members of one chat room as a searchable list, with a selection limit of three
 * sub-managers, and sends the chosen set to the server. onCreateView reads the room id argument
 * and builds the ordered member list from the room's cached info. It also requests member profiles
 * that are not yet known, in chunks, and wires the views to a MultiSelectAdapter. Search edits go
 * through filterUsers, which swaps the adapter's items between userIds and filteredUserIds. The
 * reload button calls reloadSubManagers, and replies arrive through SubManagerResultListener and
 * UsersResultListener. Both listeners rely on onDestroy nulling listener and adapter.
 */
package o;

import common.AppUtils;

import app.ChatRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatSubManager;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.soldeno.lysn.data.UserRepository;

public class OpenChatSubManagerFragment extends BaseFragment {

    /**
     * Callbacks to the host: setLoading brackets a submission, and onSuccess follows a successful
     * reply.
     */
    public interface Listener {
        void setLoading(boolean isLoading);
        void onBack();
        void onSuccess();
    }

    private CustomRecyclerView recyclerView;
    public Listener listener;
    private LinearLayout listLayout;
    /**
     * Room id from the "roomidx" argument; it stays null without arguments, and reloadSubManagers
     * then does nothing.
     */
    String roomIdx;

    private TextView titleText;
    private TextView countText;
    private TextView reloadButton;
    EditText searchEditText;
    View clearButton;

    /**
     * Full ordered member list; the adapter holds this same list object as its items whenever no
     * search is active.
     */
    ArrayList<String> userIds = new ArrayList<>();
    /**
     * Reused buffer for search matches, cleared at the start of each non-empty search.
     */
    ArrayList<String> filteredUserIds = new ArrayList<>();
    /**
     * Sub-manager ids the room had when the screen was built; they seed the adapter's selection
     * and the count badge.
     */
    private ArrayList<String> subManagerIds = new ArrayList<>();

    MultiSelectAdapter adapter;

    public static final String TAG = OpenChatSubManagerFragment.class.getName();

    /**
     * Static accessor so other classes in the package can reach the reload button.
     */
    static TextView getReloadButton(OpenChatSubManagerFragment instance) {
        return instance.reloadButton;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493179, null);
        view.setOnClickListener(null);

        RoomInfo roomInfo = null;

        Bundle bundle = getArguments();
        if (bundle != null) {
            roomIdx = bundle.getString("roomidx");
            ChatRoomManager roomHolder = ChatRoomManager.getInstance(getContext());
            AbstractMap roomInfoMap;
            // A null id or a missing room map leaves roomInfo null; the lists then stay empty and
            // the count is hidden.
            roomInfo = (roomIdx == null || (roomInfoMap = roomHolder.roomInfoMap) == null) ? null : (RoomInfo) roomInfoMap.get(roomIdx);
            if (roomInfo != null) {
                ArrayList<String> chatAvailableUseridxList = roomInfo.getChatAvailableUseridxList(getContext());
                if (chatAvailableUseridxList != null) {
                    this.userIds.addAll(chatAvailableUseridxList);
                }
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                HashMap hashMap = new HashMap();
                String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                // Splits the other members into three groups: ids to fetch (no cached info, or an
                // update time of zero or less), names in the "#" bucket, and all other names. The
                // own id is skipped here.
                Iterator<String> it = this.userIds.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (!next.equals(myUserIdx)) {
                        UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(next);
                        if (userInfoWithIdx == null || userInfoWithIdx.getUpdateTime() <= 0) {
                            arrayList3.add(next);
                        } else {
                            // Prepares the section index for the default locale, whose bucket
                            // label for the display name picks the group.
                            getContext();
                            String language = Locale.getDefault().getLanguage();
                            Locale locale = Locale.getDefault();
                            SectionIndexHelper indexHelper = SectionIndexHelper.getInstance(locale, language);
                            SectionIndexHelper.prepare(locale, language);
                            String displayName = ChatMessageUtils.getUserDisplayName(getContext(), roomInfo.getRoomIdx(), next);
                            // Users whose name falls into the "#" bucket are listed after the others
                            if ("#".equals(indexHelper.index.getBucketLabel(indexHelper.index.getBucketIndex(displayName)))) {
                                arrayList.add(next);
                            } else {
                                arrayList2.add(next);
                            }
                            // These display names feed the comparator that sorts both name groups.
                            hashMap.put(next, ChatMessageUtils.getUserDisplayName(getContext(), roomInfo.getRoomIdx(), next));
                        }
                    }
                }
                ChatMessageUtils.SortKeyComparator comparator = new ChatMessageUtils.SortKeyComparator(hashMap);
                Collections.sort(arrayList2, comparator);
                Collections.sort(arrayList, comparator);
                // The own id was skipped above, so the remove finds nothing and the insert puts it
                // first, even when it was not among the chat-available ids.
                arrayList2.remove(myUserIdx);
                arrayList2.add(0, myUserIdx);
                // Rebuilds userIds as the own id, then the sorted regular names, then the sorted
                // "#" names. Ids without cached info are not put back; they are only requested
                // below.
                this.userIds.clear();
                this.userIds.addAll(arrayList2);
                this.userIds.addAll(arrayList);
                if (arrayList3.size() != 0) {
                    // Works on a copy, so arrayList3 keeps every id without info while arrayList4
                    // shrinks to those still to request.
                    List arrayList4 = new ArrayList(arrayList3);
                    String myUserIdx2 = UserInfoManager.inst().getMyUserIdx();
                    if (arrayList4.contains(myUserIdx2)) {
                        arrayList4.remove(myUserIdx2);
                    }
                    ChatRoomManager roomHolder2 = ChatRoomManager.getInstance(getActivity());
                    RoomInfo roomInfo2 = null;
                    if (this.roomIdx != null) {
                        AbstractMap roomInfoMap2 = roomHolder2.roomInfoMap;
                        if (roomInfoMap2 != null) {
                            roomInfo2 = (RoomInfo) roomInfoMap2.get(this.roomIdx);
                        }
                    }
                    // In an open-chat room, members that already have an entry in the room's
                    // profile map are not requested.
                    if (roomInfo2 != null && roomInfo2.isOpenChatRoom() && roomInfo2.getOpenChatInfo() != null && roomInfo2.getOpenChatInfo().getOpenChatUserProfileMap() != null && !roomInfo2.getOpenChatInfo().getOpenChatUserProfileMap().isEmpty()) {
                        Iterator<String> it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            String next2 = it2.next();
                            if (roomInfo2.getOpenChatInfo().getOpenChatUserProfileMap().containsKey(next2)) {
                                arrayList4.remove(next2);
                            }
                        }
                    }
                    if (arrayList4.size() != 0) {
                        // Missing user info is requested in chunks of 100
                        ArrayList arrayList5 = new ArrayList();
                        // For example, 250 ids give chunks of 100, 100 and 50. After each full
                        // chunk, arrayList4 becomes the sublist of the remaining ids.
                        while (arrayList4.size() > 0) {
                            ArrayList arrayList6 = new ArrayList();
                            if (arrayList4.size() <= 100) {
                                arrayList6.addAll(arrayList4);
                                arrayList4.clear();
                            } else {
                                arrayList6.addAll(arrayList4.subList(0, 100));
                                arrayList4 = arrayList4.subList(100, arrayList4.size());
                            }
                            arrayList5.add(arrayList6);
                        }
                        Iterator it3 = arrayList5.iterator();
                        while (it3.hasNext()) {
                            // One request per chunk; each reply only refreshes the adapter through
                            // UsersResultListener.
                            UserRepository.Companion.getInstance().postUsers(new RequestPostUsers((ArrayList) it3.next()), new UsersResultListener(this));
                        }
                    }
                }
                // Loads the room's current sub-managers; a null list leaves subManagerIds empty.
                if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                    this.subManagerIds.clear();
                    ArrayList<String> subManagerList = roomInfo.getOpenChatInfo().getSubManagerList();
                    if (subManagerList != null) {
                        this.subManagerIds.addAll(subManagerList);
                    }
                }
            }
        }

        titleText = (TextView) view.findViewById(2131298325);
        titleText.setText(getString(2131756545));
        countText = (TextView) view.findViewById(2131298324);
        // Shows the current sub-manager count, hidden when there are none.
        updateCount(this.subManagerIds.size());
        View findViewById = view.findViewById(2131299143);
        findViewById.setVisibility(View.VISIBLE);
        findViewById.setOnClickListener(new BackClickListener(this));
        reloadButton = (TextView) view.findViewById(2131298323);
        reloadButton.setVisibility(View.VISIBLE);
        reloadButton.setText(2131756460);
        reloadButton.setOnClickListener(new ReloadClickListener(this));
        // The reload button starts disabled; other classes reach it through getReloadButton.
        reloadButton.setEnabled(false);
        clearButton = view.findViewById(2131298857);
        clearButton.setOnClickListener(new ClearSearchClickListener(this));
        searchEditText = (EditText) view.findViewById(2131296582);
        searchEditText.setHint(2131755510);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        listLayout = (LinearLayout) view.findViewById(2131297315);
        recyclerView = (CustomRecyclerView) view.findViewById(2131297678);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares userIds as its item list, starts with the current sub-managers
        // selected, and has a limit of three. reloadSubManagers submits this selection.
        adapter = new MultiSelectAdapter();
        adapter.roomId = roomIdx;
        adapter.items = userIds;
        adapter.filteredItems = new ArrayList<>(this.subManagerIds);
        adapter.selectedIds.addAll(this.subManagerIds);
        adapter.selectionLimit = 3;
        adapter.listener = new ListSelectCallback(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    /** True once the screen is gone (no activity, or the fragment detached or removed). */
    final boolean isUnavailable() {
        return AppUtils.isInvalid(this);
    }

    /**
     * Hides the badge for zero or negative counts; for example, 2 shows the text "2".
     */
    void updateCount(int count) {
        if (count <= 0) {
            countText.setVisibility(View.GONE);
            return;
        }
        countText.setVisibility(View.VISIBLE);
        countText.setText(String.valueOf(count));
    }

    @Override
    public void onDestroy() {
        // Clearing these makes late network callbacks and reloadSubManagers see null and do
        // nothing.
        listener = null;
        adapter = null;
        super.onDestroy();
    }

    /**
     * Submits the adapter's selected ids as the room's sub-manager list after showing the loading
     * state. It returns silently if the screen is gone or the adapter, room id or listener is
     * missing. SubManagerResultListener ends the loading state.
     */
    static void reloadSubManagers(OpenChatSubManagerFragment instance) {
        if (instance.isUnavailable()
                || instance.adapter == null
                || instance.roomIdx == null
                || instance.listener == null) {
            return;
        }
        instance.listener.setLoading(true);
        RequestPostOpenChatSubManager requestPostOpenChatSubManager =
                new RequestPostOpenChatSubManager(instance.adapter.selectedIds);
        ChatRepository.Companion.getInstance().postOpenChatSubManager(instance.roomIdx,
                requestPostOpenChatSubManager, new SubManagerResultListener(instance));
    }

    // Case-insensitive search for subSequence inside str, comparing characters with the shared matcher
    private static boolean isContainString(String str, String subSequence) {
        // Tries each start position i from 0 to the text length minus the keyword length, matching
        // characters one by one. For example, "Anna" with "NN" matches at i = 1. An empty keyword
        // never returns true, because the inner loop never runs.
        String lowerSubSequence = subSequence.toLowerCase();
        int length = str.toLowerCase().length();
        int length2 = lowerSubSequence.length();
        for (int i = 0; i < length - length2 + 1; i++) {
            String substring = str.substring(i).toLowerCase();
            int i2 = 0;
            while (i2 < lowerSubSequence.length() && Character.toLowerCase(lowerSubSequence.charAt(i2)) == Character.toLowerCase(substring.charAt(i2))) {
                if (i2 == lowerSubSequence.length() - 1) {
                    return true;
                }
                i2++;
            }
        }
        return false;
    }

    /**
     * Requires the adapter set in onCreateView. A null or empty keyword clears the query and shows
     * the full userIds list again.
     */
    static void filterUsers(OpenChatSubManagerFragment instance, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            instance.adapter.searchQuery = null;
            instance.adapter.items = instance.userIds;
            instance.adapter.notifyDataSetChanged();
            return;
        }
        instance.filteredUserIds.clear();
        instance.adapter.searchQuery = keyword;
        // Matches against each member's display name in the room, so results keep the order of
        // userIds.
        for (String idx : instance.userIds) {
            String displayName = ChatMessageUtils.getUserDisplayName(instance.getContext(),
                    instance.roomIdx, idx);
            boolean result = false;
            if (keyword != null && !keyword.isEmpty()) {
                result = isContainString(displayName, keyword);
            }
            if (result) {
                instance.filteredUserIds.add(idx);
            }
        }
        // The adapter now holds filteredUserIds, which the next non-empty search clears and
        // refills in place.
        instance.adapter.items = instance.filteredUserIds;
        instance.adapter.notifyDataSetChanged();
    }
}
