/*
 * Shows a searchable friend list where the user picks people into a strip of chips, and holds the
 * selection state that the listener classes change. Searches run through FriendListTask. Its
 * result rebuilds the adapter's sections, and refreshList hands selectedList and disableList to
 * the adapter, shows the footer when the list is empty, and tells the host Callback whether to
 * show or hide. Taps on rows go to UserSelectListener, which edits selectedList and calls
 * addUserView or removeViewAt; each chip mirrors one entry and removes itself when tapped. The
 * host activity supplies the Callback in onAttach, and the detached flag guards async results that
 * arrive after onDetach.
 */
package o;

import app.ForwardActivity;
import com.soldeno.lysn.data.UserRepository;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendSelectFragment extends BaseFragment implements ListItem {
    private View emptyView;
    View clearButton;
    EditText searchInput;
    public String userIdx;
    private LinearLayout selectedContainer;
    private View searchLayout;
    private ArrayList<String> removeList;
    ArrayList<String> disableList;
    /**
     * Set from the row view's tag when a context menu opens, and read again when one of its items
     * is chosen.
     */
    private UserInfo selectedUser;

    public long roomId;
    /**
     * Kept so JoinResultListener can cancel the previous toast before it shows a new one.
     */
    Toast toast;
    private TextView footerText;
    View footerView;
    /**
     * Text that UserSelectListener passes to AppUtils.showToast when the selection reaches
     * warnCount; exactUserIdx plays the same role for exactCount.
     */
    public String warnUserIdx;
    public String exactUserIdx;

    FriendListAdapter adapter;

    ListView listView;

    /**
     * Selected user idxs, newest first. Each entry has a chip at the same index in
     * selectedContainer, because removal looks up the list index and removes the view at that
     * index.
     */
    public ArrayList<String> selectedList = new ArrayList<>();
    /**
     * Negative values switch the checks off: a maxSelect below 0 means no limit, and warnCount and
     * exactCount act only when they are above 0.
     */
    public int maxSelect = -1;
    public int warnCount = -1;
    public int exactCount = -1;
    /**
     * When true, each new selection first waits for a server check answered by
     * CheckResponseListener. It is tested before requestJoin, which instead sends a join-link
     * request answered by JoinResultListener.
     */
    public boolean useCheckIos = false;
    public FriendSelectFragment.Callback callback;

    /**
     * Set by UserSelectListener while a check request is in flight; onSelect ignores every tap
     * until CheckResponseListener clears it.
     */
    boolean busy = false;

    /**
     * With limitMode off, reaching warnCount refuses further selections; with it on, selection
     * goes on and the warning shows only at exactly warnCount.
     */
    public boolean limitMode = false;
    public boolean requestJoin = false;
    boolean showMyProfile = true;
    /**
     * Set in onDetach and cleared in onAttach; async callbacks test it before they touch any
     * views.
     */
    boolean detached = false;

    /**
     * Only one search task is kept: startSearch cancels the previous one before it starts a new
     * one.
     */
    FriendListTask searchTask = null;

    public interface Callback {
        void onLoadStart();
        void onLoadEnd();
        void onCountChanged(int count);
        void onLimitReached();
        void onEmpty();
        void onShow();
        void onHide();
        void setState(int state);
        List<String> getSelectedIdx();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps fields such as selectedList across configuration changes
        // while the views are rebuilt; onViewCreated then rebuilds the chips from selectedList.
        setRetainInstance(true);
        if (getArguments() != null) {
            showMyProfile = getArguments().getBoolean("show_my_profile");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.tordanex.bubble.sports.R.layout.mainpage, container, false);

        listView = view.findViewById(com.tordanex.bubble.sports.R.id.list);

        searchLayout = view.findViewById(com.tordanex.bubble.sports.R.id.searchlayout);
        emptyView = searchLayout.findViewById(com.tordanex.bubble.sports.R.id.empty_layout);

        footerView = inflater.inflate(com.tordanex.bubble.sports.R.layout.list_more, null);
        footerText = footerView.findViewById(com.tordanex.bubble.sports.R.id.text);
        // After the first layout pass the footer is sized to the list's measured height, so the
        // empty-state text fills the list area. The listener then removes itself so this runs only
        // once.
        footerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = listView.getMeasuredHeight();
                footerView.getLayoutParams().height = height;
                footerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        listView.addFooterView(footerView);
        // Stays hidden until refreshList finds the adapter empty; each search result removes the
        // footer, and refreshList adds it back when needed.
        footerView.setVisibility(View.INVISIBLE);

        adapter = new FriendListAdapter(getActivity());
        adapter.mode = 3;
        listView.setAdapter(adapter);

        selectedContainer = (LinearLayout) view.findViewById(com.tordanex.bubble.sports.R.id.selectedContainer);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Users in removeList are passed to FriendListTask to be left out of results. Users in
            // disableList stay listed, but UserSelectListener ignores taps on them.
            removeList = args.getStringArrayList("shouldRemove");
            disableList = args.getStringArrayList("disableList");
        }
        // Guarantees disableList is not null, since JoinResultListener and UserSelectListener use
        // it directly.
        if (disableList == null) {
            disableList = new ArrayList<>();
        }

        searchInput = (EditText) searchLayout.findViewById(com.tordanex.bubble.sports.R.id.searchInput);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box searches with null rather than an empty string, which brings
                    // back the full list with its sections.
                    if (searchInput.getText().length() == 0) {
                        startSearch(null);
                    } else {
                        startSearch(searchInput.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search, and the clear button shows only while the box
                // holds text.
                if (searchInput.getText().length() == 0) {
                    clearButton.setVisibility(View.INVISIBLE);
                    startSearch(null);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    startSearch(searchInput.getText().toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        clearButton = searchLayout.findViewById(com.tordanex.bubble.sports.R.id.clearBtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchInput != null) {
                    searchInput.setText("");
                }
            }
        });

        // Hides the keyboard on any touch on the list; returning false lets the list still handle
        // the scrolls and taps.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!detached && getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });

        // Set list listener
        adapter.listener = new UserSelectListener(this);

        // Reports a retained selection to the host again after the view has been recreated.
        updateCallback();

        // With nothing selected, any stale chips are dropped and the strip is hidden.
        if (selectedList == null || selectedList.size() == 0) {
            selectedContainer.removeAllViews();
            selectedContainer.setVisibility(View.GONE);
        }

        // Brings the chip strip into line with selectedList. With no chips, one chip is built for
        // each entry in order. With some chips, the entries in front of the idx tagged on the
        // first chip are the ones added since, and they go in at their list index. For example,
        // list [c, b, a] with chips [a] adds c at 0 and b at 1, then stops at a. With fewer
        // entries than chips, the surplus chips are removed from the front.
        int pSize = selectedList.size();
        int size = selectedContainer.getChildCount();
        if (pSize > size) {
            if (size == 0) {
                for (int i = 0; i < pSize; i++) {
                    addUserView(selectedList.get(i), i);
                }
            } else {
                View child = selectedContainer.getChildAt(0);
                String useridx = null;
                Object objUserIdx = child.getTag();
                if (objUserIdx != null) {
                    useridx = objUserIdx.toString();
                }
                if (useridx != null) {
                    for (int i = 0; i < pSize; i++) {
                        if (!useridx.equals(selectedList.get(i))) {
                            addUserView(selectedList.get(i), i);
                        } else {
                            break;
                        }
                    }
                }
            }
        } else if (pSize < size) {
            for (int i = 0; i < size - pSize; i++) {
                removeViewAt(0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the search with the current text so the list reflects any changes made while the
        // fragment was paused.
        if (searchInput != null && searchInput.getText().length() != 0) {
            startSearch(searchInput.getText().toString());
        } else {
            startSearch(null);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a ForwardActivity host supplies the Callback; with any other host the callback
        // field is not touched here.
        if (activity != null && activity instanceof ForwardActivity) {
            callback = ((ForwardActivity) activity).callback;
        }
        detached = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
        // Cancelling the task here, together with the detached flag, keeps a late result from
        // touching views that are gone.
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The row view's tag must be a UserInfo. onContextItemSelected switches on the item order:
        // 0 is block or unblock, 1 is favorite, 2 is send message.
        selectedUser = (UserInfo) v.getTag();
        menu.setHeaderTitle(getString(com.tordanex.bubble.sports.R.string.option_main_title));
        // The first item reads unblock when the user is already blocked, and block otherwise.
        menu.add(0, v.getId(), 0,
                getString(UserRepository.getInstance().isBlocked(selectedUser.useridx()) ? com.tordanex.bubble.sports.R.string.to_do_unblock : com.tordanex.bubble.sports.R.string.to_do_block_more));
        menu.add(0, v.getId(), 1, getString(com.tordanex.bubble.sports.R.string.to_do_add_favorite));
        menu.add(0, v.getId(), 2, getString(com.tordanex.bubble.sports.R.string.to_do_send_message));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Order 2, send message, falls to the else branch and returns false, which leaves that
        // item to other handlers.
        if (item.getOrder() == 0) {
            // block && unblock
            UserRepository.getInstance().toggleBlock(selectedUser.useridx(), new UserRepository.FriendCallback() {
                @Override
                public void onSuccess() {
                    if (!detached && getActivity() != null) {
                        // Reruns the current search so the list shows the changed block state.
                        search();
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        } else if (item.getOrder() == 1) {
            UserRepository.getInstance().toggleFavorite(selectedUser.useridx(), new UserRepository.FriendCallback() {
                @Override
                public void onSuccess() {
                    if (!detached && getActivity() != null) {
                        search();
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            return false;
        }
        return true;
    }

    /**
     * Uses the same query rule as onResume: the current text, or null when the box is empty.
     */
    public void search() {
        if (searchInput != null && searchInput.getText().length() != 0) {
            startSearch(searchInput.getText().toString());
        } else {
            startSearch(null);
        }
    }

    void startSearch(String search) {
        // Does nothing unless the user is logged in, so the list keeps its last contents.
        boolean loggedIn = UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin;
        if (loggedIn) {
            if (searchTask != null) {
                searchTask.cancel(true);
                searchTask = null;
            }
            searchTask = new FriendListTask(getActivity(), new FriendListTask.OnResultListener() {
                @Override
                public void onResult(HashMap<String, Object> data) {
                    try {
                        if (!detached) {
                            // The result rebuilds the list only while the fragment is attached and
                            // the task in searchTask is not cancelled. The field is then cleared,
                            // and any exception in this handler is printed and leaves the list as
                            // it was.
                            if (searchTask.isCancelled()) {
                                return;
                            }
                            searchTask = null;
                            listView.removeFooterView(footerView);

                            Activity activity = getActivity();
                            if (activity != null) {
                                adapter.clear();
                                // With an empty search box, the list starts with the user's own
                                // profile as an unselectable section, then the newFriends and
                                // favoriteFriends sections. A search shows only the publicFriends
                                // section.
                                if (searchInput.getText().toString().length() == 0) {
                                    if (showMyProfile && getActivity() != null) {
                                        ArrayList<String> myInfo = new ArrayList<>();
                                        myInfo.add(UserInfoManager.inst().getMyUserIdx());
                                        FriendSection me = new FriendSection(0, true);
                                        me.userIdxList = myInfo;
                                        me.selectable = false;
                                        adapter.add(me);
                                    }
                                    adapter.addSection(
                                            activity,
                                            1,
                                            (List) data.get("newFriends"));
                                    adapter.addSection(
                                            activity,
                                            5,
                                            (List) data.get("favoriteFriends"));
                                }

                                adapter.addSection(
                                        activity,
                                        8,
                                        (List) data.get("publicFriends"));
                            }
                            refreshList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Passes the query, or null for everything, together with removeList so that those
            // users are left out of the results.
            searchTask.execute(search, false, removeList, 1);
        }
    }

    /**
     * Gives the adapter the same list objects, not copies, so later edits to selectedList and
     * disableList show on the next notifyDataSetChanged.
     */
    public void refreshList() {
        try {
            if (selectedList != null) {
                adapter.selected = selectedList;
            }

            if (disableList != null) {
                adapter.disabled = disableList;
            }

            adapter.notifyDataSetChanged();

            listView.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.white_background);
            getResources();
            listView.setCacheColorHint(Color.WHITE);
            listView.invalidateViews();
            // An empty adapter brings back the footer, re-adding it if a search result removed it.
            // Its text separates no friends, which calls onEmpty, from no search match, which
            // calls onShow.
            if (adapter.getCount() == 0) {
                footerView.setVisibility(View.VISIBLE);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(footerView);
                }
                if (searchInput.getText().length() == 0) {
                    footerText.setText(com.tordanex.bubble.sports.R.string.message_no_friends2);
                    emptyView.setVisibility(View.GONE);
                    // A ChatHelper.showError(activity) stood here: nothing in the tree says what it
                    // shows (the footer already says there are no friends), so it is left out.
                    callback.onEmpty();
                } else {
                    footerText.setText(com.tordanex.bubble.sports.R.string.message_no_search_result);
                    emptyView.setVisibility(View.VISIBLE);
                    callback.onShow();
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
                callback.onShow();
            }
        } catch (Exception e) {
            // No handling
        }
    }

    /**
     * Acts only once the view exists, since selectedContainer is set in onCreateView. It clears
     * the selection and the chips, then reports a count of 0 to the host.
     */
    public void reset() {
        if (selectedContainer != null) {
            selectedList.clear();
            selectedContainer.removeAllViews();
            selectedContainer.setVisibility(View.GONE);

            refreshList();

            if (callback != null) {
                callback.onCountChanged(0);
                callback.onHide();
            }
        }
    }

    /**
     * Builds one chip for userIdx at the given strip index, with the photo and the name taken from
     * UserInfoManager. The chip is tagged with the idx so onViewCreated can match chips to
     * selectedList. Callers insert at the same index as the list entry, which is 0 for a new
     * selection.
     */
    void addUserView(final String userIdx, int position) {
        if (getActivity() == null) return;
        getActivity();
        // The returned user's name is read below without a null check, so the idx must be known to
        // UserInfoManager.
        UserInfo user = UserInfoManager.inst().getUserInfoWithIdx(userIdx);

        selectedContainer.setVisibility(View.VISIBLE);

        View v = LayoutInflater.from(getActivity()).inflate(com.tordanex.bubble.sports.R.layout.new_room_selected_item, null);
        ImageView iv = (ImageView) v.findViewById(com.tordanex.bubble.sports.R.id.profileImg);
        ProfileImageLoader.loadUrl(getActivity(), userIdx, iv);

        TextView tv = (TextView) v.findViewById(com.tordanex.bubble.sports.R.id.userName);
        tv.setText(user.getUserName(getActivity()));

        v.setTag(userIdx);
        selectedContainer.addView(v, position);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is found before the entry is removed and is then used as the chip
                // index. For example, tapping b in [c, b, a] gives 1, leaves [c, a] and removes
                // chip 1.
                int pos = selectedList.indexOf(userIdx);
                selectedList.remove(userIdx);
                removeViewAt(pos);
                if (callback != null) {
                    callback.onCountChanged(selectedList.size());
                    if (selectedList.size() > 0) {
                        if (maxSelect >= 0 && selectedList.size() >= maxSelect) {
                            callback.onLimitReached();
                        } else {
                            callback.onHide();
                        }
                    } else {
                        callback.onHide();
                    }
                }
                refreshList();
            }
        });
    }

    /**
     * Removes a chip only when the index is below the chip count, then hides the strip once
     * selectedList is empty. Callers remove the list entry first, so this check sees the new size.
     */
    void removeViewAt(int position) {
        if (selectedContainer != null && selectedContainer.getChildCount() > position) {
            selectedContainer.removeViewAt(position);
        }
        if (selectedList.size() == 0) {
            if (selectedContainer != null) {
                selectedContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports count and limit only when something is selected, so an empty retained selection
     * leaves the host untouched.
     */
    public void updateCallback() {
        if (callback != null && selectedList.size() > 0) {
            callback.onCountChanged(selectedList.size());
            if (selectedList.size() > 0) {
                if (maxSelect >= 0 && selectedList.size() >= maxSelect) {
                    callback.onLimitReached();
                } else {
                    callback.onHide();
                }
            } else {
                callback.onHide();
            }
        }
    }
}
