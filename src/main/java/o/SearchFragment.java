/*
 * Runs a search screen for open chats: a text field with a stored, filterable list of past
 * searches, and a paged result list filled by a repository request. A text watcher filters the
 * history as the user types. An editor action, a history tap, a tab change or the initial
 * arguments all submit through submitQuery, which records the keyword, resets the cursor and calls
 * search. The search callback replaces or extends the result list and stores the next cursor and
 * hasNextPage, and the scroll listener reads these to fetch more pages. History is kept as a full
 * list plus the filtered list the adapter shows, and is saved as JSON in shared preferences after
 * each change.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import app.ChatRepository;
import common.AppUtils;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetOpenChatSearch;
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatSearch;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.PageInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class SearchFragment extends BaseFragment implements Filter.FilterListener {
    public static final String TAG = SearchFragment.class.getName();

    private OpenChatListAdapter openChatAdapter;

    /**
     * Sent with every request; the keyword tab sets it true and the hashtag tab sets it false.
     */
    private boolean ordering;
    /**
     * Paging position sent with the next request; 0 means the first page, whose results replace
     * the list instead of being appended.
     */
    private long cursor;
    /**
     * Gates the scroll listener; it is cleared before each request so that only one page load is
     * in flight, and set again from the response's paging info.
     */
    boolean hasNextPage;
    /**
     * Subset of history that the suggestion ListView shows; the adapter reads its size and items
     * directly.
     */
    ArrayList<SearchHistoryItem> filteredHistory;

    EditText searchEditText;
    private View clearButton;
    private LinearLayout emptyView;
    private TextView emptyText;
    private RecyclerView openChatList;
    private LinearLayout resultLayout;
    private TextView keywordTab;
    private TextView hashTagTab;
    private RelativeLayout suggestionContainer;
    ListView historyList;
    private TextView clearHistoryButton;
    private FrameLayout backButton;
    /**
     * Preference key under which the history JSON is stored and read back.
     */
    private String historyKey = "suggestions";
    /**
     * The same list object is handed to the result adapter, so clearing or appending here changes
     * what the adapter shows.
     */
    private ArrayList<OpenChatHomeItemInfo> openChatItems;
    ArrayList<SearchHistoryItem> history;
    String query;
    SearchHistoryAdapter historyAdapter;
    private Filter historyFilter;
    public SearchListener listener;
    /**
     * Set just before code writes into the search field, so that afterTextChanged hides the
     * suggestions and resets the flag instead of filtering history.
     */
    boolean ignoreTextChange;
    /**
     * Optional scope id taken from the arguments; it is only added to the request when positive.
     */
    private long moimIdx;

    final class HistoryDeleteClickListener implements View.OnClickListener {
        private SearchHistoryAdapter.ViewHolder holder;
        private SearchHistoryItem item;

        HistoryDeleteClickListener(SearchHistoryAdapter.ViewHolder holder, SearchHistoryItem item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public final void onClick(View v) {
            // Removes this row's entry from both history lists and persists the change.
            SearchFragment.removeHistoryItem(this.holder.adapter.getFragment(), this.item);
        }
    }

    final class HistoryItemClickListener implements View.OnClickListener {
        private SearchHistoryAdapter.ViewHolder holder;
        private SearchHistoryItem item;

        HistoryItemClickListener(SearchHistoryAdapter.ViewHolder holder, SearchHistoryItem item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public final void onClick(View v) {
            // The flag must be set before setText so the resulting text change hides suggestions
            // rather than re-running the filter.
            this.holder.adapter.getFragment().ignoreTextChange = true;
            this.holder.adapter.getFragment().searchEditText.setText(this.item.keyword);
            this.holder.adapter.getFragment().submitQuery(this.item.keyword, true);
        }
    }

    public final class SearchHistoryAdapter extends BaseAdapter {
        /**
         * Gives the listeners and view holders a path back to the enclosing fragment.
         */
        SearchFragment getFragment() {
            return SearchFragment.this;
        }

        @Override
        public final long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new view is inflated with a fresh holder only when convertView
            // is null; otherwise the holder is read back from the view's tag, which is set at the
            // end of this method.
            View itemView;
            ViewHolder holder;
            if (convertView == null) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(2131493242, parent, false);
                holder = new ViewHolder(this, itemView);
            } else {
                itemView = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            // With an empty filtered list, nothing is bound and the suggestion panel is hidden
            // instead.
            if (getFragment().filteredHistory.size() != 0) {
                SearchHistoryItem item = getFragment().filteredHistory.get(position);
                holder.keywordText.setText(item.keyword);
                holder.dateText.setText(item.date);
                holder.itemView.setOnClickListener(new HistoryItemClickListener(holder, item));
                holder.deleteButton.setOnClickListener(new HistoryDeleteClickListener(holder, item));
                // Highlighting uses the live query from the text watcher, not the filter
                // constraint; it is skipped when either string is null or empty.
                String query = holder.adapter.getFragment().query;
                String text = item.keyword;
                if (!(query == null || query.isEmpty() || text == null || text.isEmpty())) {
                    text = text.toLowerCase();
                    query = query.toLowerCase();
                    // Colour every part of the keyword that matches the current query
                    SpannableStringBuilder spannableStr = new SpannableStringBuilder(item.keyword);
                    int queryLength = query.length();
                    int textLength = text.length();
                    // Each start position j from 0 to textLength - queryLength is tried; for a
                    // 5-char keyword and a 2-char query, that is j = 0..4-1 = 0..3. A span is
                    // added when every query char matches at that offset.
                    for (int j = 0; j < textLength - queryLength + 1; j++) {
                        String subTextStr = item.keyword.substring(j);
                        // The inner loop stops at the first pair that CharMatcher.matches rejects,
                        // so a span is set only when i reaches the last query index.
                        for (int i = 0; i < query.length() && CharMatcher.matches(query.charAt(i), subTextStr.charAt(i)); i++) {
                            if (i == query.length() - 1) {
                                if (holder.adapter.getFragment().getActivity() != null) {
                                    holder.adapter.getFragment().getActivity();
                                    // The span covers
                                    // query-length characters from j.
                                    spannableStr.setSpan(new ForegroundColorSpan(-12829333), j, (j + i) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                }
                            }
                        }
                    }
                    // Replaces the plain text set above with the highlighted version.
                    holder.keywordText.setText(spannableStr);
                }
            } else {
                getFragment().updateVisibility(0);
            }
            itemView.setTag(holder);
            return itemView;
        }

        @Override
        public final Object getItem(int position) {
            // Returns null instead of indexing an empty list.
            if (getFragment().filteredHistory.size() == 0) {
                return null;
            }
            return getFragment().filteredHistory.get(position);
        }

        @Override
        public final int getCount() {
            return getFragment().filteredHistory.size();
        }

        /**
         * Caches the three row child views, so findViewById runs only when a row is first
         * inflated.
         */
        final class ViewHolder {
            TextView dateText;
            ImageView deleteButton;
            View itemView;
            TextView keywordText;
            SearchHistoryAdapter adapter;

            ViewHolder(SearchHistoryAdapter adapter, View itemView) {
                this.itemView = itemView;
                this.adapter = adapter;
                this.keywordText = (TextView) itemView.findViewById(2131298696);
                this.dateText = (TextView) itemView.findViewById(2131298200);
                this.deleteButton = (ImageView) itemView.findViewById(2131296775);
            }
        }
    }

    /**
     * One saved search, serialised to JSON by Gson; date holds a "MM.dd" string set when the entry
     * is added.
     */
    final class SearchHistoryItem {
        String date;
        String keyword;
    }

    /**
     * Callbacks to the host: closing the screen, opening a chosen result, and toggling a loading
     * indicator.
     */
    public interface SearchListener {
        void onClose();

        void onOpenChatClick(OpenChatHomeItemInfo openChatInfo);

        void setLoading(boolean loading);
    }

    final class CloseClickListener implements View.OnClickListener {
        private SearchFragment fragment;

        CloseClickListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // Suggestions are hidden first if they are showing, then the keyboard is hidden, and
            // then the host is told to close.
            if (this.fragment.historyList.isShown()) {
                this.fragment.updateVisibility(0);
            }
            this.fragment.hideKeyboard();
            if (this.fragment.listener != null) {
                this.fragment.listener.onClose();
            }
        }
    }

    final class ClearClickListener implements View.OnClickListener {
        private SearchFragment fragment;

        ClearClickListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // Empties the field, then empties the visible suggestions and hides the panel.
            this.fragment.searchEditText.setText("");
            this.fragment.filteredHistory.clear();
            this.fragment.historyAdapter.notifyDataSetChanged();
            this.fragment.updateVisibility(0);
        }
    }

    final class BackClickListener implements View.OnClickListener {
        private SearchFragment fragment;

        BackClickListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // Only dismisses suggestions and keyboard; the search text and results stay.
            this.fragment.updateVisibility(0);
            this.fragment.hideKeyboard();
        }
    }

    final class ClearHistoryClickListener implements View.OnClickListener {
        private SearchFragment fragment;

        ClearHistoryClickListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // Empties both the full and filtered history, then writes the empty list to
            // preferences so it stays cleared after a reload.
            this.fragment.history.clear();
            this.fragment.filteredHistory.clear();
            this.fragment.historyAdapter.notifyDataSetChanged();
            this.fragment.updateVisibility(0);
            this.fragment.saveHistory();
        }
    }

    final class HashTagTabClickListener implements View.OnClickListener {
        private SearchFragment fragment;

        HashTagTabClickListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // Switches the tab styling and re-runs the current query, which restarts at cursor 0;
            // a null query is ignored by submitQuery.
            this.fragment.ordering = false;
            this.fragment.keywordTab.setSelected(false);
            this.fragment.keywordTab.setTypeface(null, Typeface.NORMAL);
            this.fragment.hashTagTab.setSelected(true);
            this.fragment.hashTagTab.setTypeface(null, Typeface.BOLD);
            SearchFragment searchFragment = this.fragment;
            searchFragment.submitQuery(searchFragment.query, true);
        }
    }

    final class KeywordTabClickListener implements View.OnClickListener {
        private SearchFragment fragment;

        KeywordTabClickListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // Mirror of the hashtag tab: sets ordering true, bolds this tab and re-runs the
            // current query from the first page.
            this.fragment.ordering = true;
            this.fragment.keywordTab.setSelected(true);
            this.fragment.keywordTab.setTypeface(null, Typeface.BOLD);
            this.fragment.hashTagTab.setSelected(false);
            this.fragment.hashTagTab.setTypeface(null, Typeface.NORMAL);
            SearchFragment searchFragment = this.fragment;
            searchFragment.submitQuery(searchFragment.query, true);
        }
    }

    final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        private SearchFragment fragment;

        LoadMoreScrollListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (recyclerView.getAdapter() != null && layoutManager != null) {
                // Example: with 50 items loaded and the last visible position at 35, the remaining
                // count is 15, which is under 20, so the next page is requested if hasNextPage is
                // set.
                int itemCount = recyclerView.getAdapter().getItemCount();
                // Load the next page when fewer than 20 items are left below the last visible one
                if (itemCount - layoutManager.findLastVisibleItemPosition() < 20 && this.fragment.hasNextPage) {
                    // Cleared at once so further scroll events do not send duplicate requests
                    // before the response arrives.
                    this.fragment.hasNextPage = false;
                    SearchFragment searchFragment = this.fragment;
                    // The hashtag mode is derived again from the stored query; the cursor kept
                    // from the previous response continues the paging.
                    searchFragment.search(searchFragment.query, SearchFragment.isHashTag(this.fragment.query));
                }
            }
        }
    }

    final class OpenChatClickListener implements OpenChatListAdapter.OnItemClickListener {
        private SearchFragment fragment;

        OpenChatClickListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onItemClick(OpenChatHomeItemInfo openChatItem) {
            // Clicks are ignored when no host listener is attached.
            if (this.fragment.listener != null) {
                this.fragment.hideKeyboard();
                this.fragment.listener.onOpenChatClick(openChatItem);
            }
        }
    }

    final class SearchTextWatcher implements TextWatcher {
        private SearchFragment fragment;

        SearchTextWatcher(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps query in step with every edit, including those made while ignoreTextChange is
            // set.
            this.fragment.query = s.toString();
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // A programmatic setText leads here: suggestions close, the flag is reset for the next
            // edit, and the keyboard hides.
            if (this.fragment.ignoreTextChange) {
                this.fragment.updateVisibility(0);
                this.fragment.ignoreTextChange = false;
                this.fragment.hideKeyboard();
                return;
            }
            // The filter reports back via publishResults and onFilterComplete, and both update the
            // suggestion visibility.
            this.fragment.historyFilter.filter(s, this.fragment);
            if (s.length() > 0) {
                this.fragment.clearButton.setVisibility(View.VISIBLE);
            } else {
                this.fragment.clearButton.setVisibility(View.GONE);
            }
        }
    }

    // Hides the keyboard while the history list is being scrolled by touch
    final class HideKeyboardListener implements AbsListView.OnScrollListener, View.OnTouchListener {
        private SearchFragment fragment;
        private boolean touching = false;

        HideKeyboardListener() {
            this.fragment = SearchFragment.this;
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (this.touching) {
                this.fragment.hideKeyboard();
            }
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Action codes 0 and 2 are MotionEvent down and move; any other action ends the touch,
            // so only finger-driven scrolling hides the keyboard.
            switch (event.getAction()) {
                case 0:
                case 2:
                    this.touching = true;
                    break;
                default:
                    this.touching = false;
                    break;
            }
            // Returning false leaves the event to the ListView, so scrolling still works.
            return false;
        }
    }

    final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        private SearchFragment fragment;

        SearchEditorActionListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Any editor action submits the current text; returning true marks the action as
            // handled.
            this.fragment.submitQuery(v.getText().toString(), true);
            return true;
        }
    }

    final class SearchFocusChangeListener implements View.OnFocusChangeListener {
        private SearchFragment fragment;

        SearchFocusChangeListener(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            // On gaining focus, non-blank text is re-filtered, and the panel is shown or hidden
            // from the current filtered list size.
            if (view.getId() == this.fragment.searchEditText.getId()) {
                if (hasFocus) {
                    String text = this.fragment.searchEditText.getText().toString().trim();
                    if (text.length() > 0) {
                        this.fragment.historyFilter.filter(text, this.fragment);
                    }
                    this.fragment.updateVisibility(this.fragment.filteredHistory.size());
                }
            }
        }
    }

    /**
     * Anonymous subclass so Gson can recover the generic element type when reading the saved
     * history.
     */
    private static final class SearchHistoryTypeToken extends TypeToken<ArrayList<SearchHistoryItem>> {
        private SearchFragment fragment;

        SearchHistoryTypeToken(SearchFragment fragment) {
            this.fragment = fragment;
        }
    }

    private static final class SearchHistoryFilter extends Filter {
        private SearchFragment fragment;

        SearchHistoryFilter(SearchFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Called on the UI thread with the filtering output; it replaces the filtered list,
         * refreshes the adapter and sets the panel visibility from the count.
         */
        @Override
        protected final void publishResults(CharSequence constraint, FilterResults results) {
            this.fragment.filteredHistory.clear();
            if (!(results == null || results.count <= 0)) {
                this.fragment.filteredHistory.addAll((ArrayList) results.values);
            }
            this.fragment.historyAdapter.notifyDataSetChanged();
            if (results != null) {
                this.fragment.updateVisibility(results.count);
            }
        }

        @Override
        protected final FilterResults performFiltering(CharSequence constraint) {
            ArrayList<SearchHistoryItem> filtered;
            // An empty constraint yields a copy of the whole history, so clearing the text shows
            // every saved search.
            if (constraint.length() == 0) {
                filtered = (ArrayList) this.fragment.history.clone();
            } else {
                filtered = new ArrayList();
                Iterator it = this.fragment.history.iterator();
                while (it.hasNext()) {
                    SearchHistoryItem item = (SearchHistoryItem) it.next();
                    // A case-insensitive substring test is tried first; matchesQuery is the
                    // fallback for entries it rejects.
                    if (item.keyword.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filtered.add(item);
                    } else if (SearchFragment.matchesQuery(constraint.toString(), item.keyword)) {
                        filtered.add(item);
                    }
                }
            }
            FilterResults result = new FilterResults();
            result.values = filtered;
            result.count = filtered.size();
            return result;
        }
    }

    /**
     * Posted to a Handler so focus and keyboard are requested after the view is attached. Any
     * exception is ignored.
     */
    final class SearchFocusTask implements Runnable {
        private SearchFragment fragment;

        SearchFocusTask(SearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            // Skipped when the fragment is detached, since the input service is fetched from the
            // activity.
            if (this.fragment.getActivity() != null) {
                try {
                    this.fragment.searchEditText.requestFocus();
                    InputMethodManager manager = (InputMethodManager) this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager != null) {
                        manager.showSoftInput(this.fragment.searchEditText, InputMethodManager.SHOW_FORCED);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Starts on the keyword tab (ordering true), with paging allowed and no scope id.
     */
    public SearchFragment() {
        this.openChatItems = new ArrayList();
        this.history = new ArrayList();
        this.filteredHistory = new ArrayList();
        this.ignoreTextChange = false;
        this.hasNextPage = true;
        this.ordering = true;
        this.moimIdx = 0;
    }

    /**
     * Checks the first non-space character; "  #tag" gives true, while "tag" or a blank string
     * gives false.
     */
    private static boolean isHashTag(String query) {
        if (query == null || query.isEmpty()) {
            return false;
        }
        String trimmed = query.trim();
        if (trimmed.length() == 0) {
            return false;
        }
        if (trimmed.substring(0, 1).equals("#")) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131493178, null);
        rootView.setOnClickListener(null);
        // When the status bar is transparent, the top bar's margin is raised by the status bar
        // height.
        if (!(getActivity() == null || !AppUtils.isStatusBarTransparent(getActivity()))) {
            ((RelativeLayout.LayoutParams) rootView.findViewById(2131297368).getLayoutParams()).topMargin = AppUtils.getStatusBarHeight(getActivity());
        }
        Bundle args = getArguments();
        if (args != null) {
            // A hashtag argument takes priority and is given a leading "#" if it lacks one, so
            // isHashTag later picks hashtag mode; the keyword argument is used only when no query
            // was set.
            HashTagInfo hashTag = (HashTagInfo) args.getSerializable("searchHashTag");
            if (hashTag != null) {
                this.query = hashTag.getName();
                if (!(this.query == null || this.query.startsWith("#"))) {
                    this.query = "#" + this.query;
                }
            }
            if (this.query == null || this.query.length() == 0) {
                String keyword = args.getString("searchKeyword");
                if (!(keyword == null || keyword.length() == 0)) {
                    this.query = keyword;
                }
            }
            this.moimIdx = args.getLong("moimIdx", 0);
        }
        this.cursor = 0;
        if (getActivity() != null) {
            // Saved history loads into both lists, so the filtered list starts equal to the full
            // history.
            String saved = getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString(this.historyKey, null);
            if (saved != null) {
                ArrayList<SearchHistoryItem> list = (ArrayList) new Gson().fromJson(saved, new SearchHistoryTypeToken(this).getType());
                if (!(list == null || list.size() == 0)) {
                    this.history.addAll(list);
                    this.filteredHistory.addAll(list);
                }
            }
        }
        this.searchEditText = (EditText) rootView.findViewById(2131296617);
        this.searchEditText.setHint(2131756549);
        this.searchEditText.setEllipsize(TextUtils.TruncateAt.END);
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        this.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.searchEditText.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        this.clearButton = rootView.findViewById(2131299041);
        this.clearButton.setOnClickListener(new ClearClickListener(this));
        rootView.findViewById(2131299217).setOnClickListener(new CloseClickListener(this));
        this.emptyView = (LinearLayout) rootView.findViewById(2131297313);
        this.emptyText = (TextView) rootView.findViewById(2131298607);
        this.resultLayout = (LinearLayout) rootView.findViewById(2131297374);
        this.keywordTab = (TextView) rootView.findViewById(2131298198);
        // The keyword tab starts selected and bold, matching ordering = true.
        this.keywordTab.setSelected(true);
        this.keywordTab.setTypeface(null, Typeface.BOLD);
        this.keywordTab.setOnClickListener(new KeywordTabClickListener(this));
        this.hashTagTab = (TextView) rootView.findViewById(2131298637);
        this.hashTagTab.setSelected(false);
        this.hashTagTab.setTypeface(null, Typeface.NORMAL);
        this.hashTagTab.setOnClickListener(new HashTagTabClickListener(this));
        this.openChatList = (RecyclerView) rootView.findViewById(2131297689);
        // The result adapter shares openChatItems, and the scroll listener drives paging off this
        // RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.openChatList.setLayoutManager(layoutManager);
        this.openChatAdapter = new OpenChatListAdapter();
        this.openChatAdapter.items = this.openChatItems;
        this.openChatAdapter.viewType = 0;
        this.openChatAdapter.onItemClickListener = new OpenChatClickListener(this);
        this.openChatList.setAdapter(this.openChatAdapter);
        this.openChatList.addOnScrollListener(new LoadMoreScrollListener(this));
        this.suggestionContainer = (RelativeLayout) rootView.findViewById(2131297427);
        this.historyList = (ListView) rootView.findViewById(2131297428);
        this.historyAdapter = new SearchHistoryAdapter();
        this.historyList.setAdapter(this.historyAdapter);
        this.historyFilter = new SearchHistoryFilter(this);
        this.clearHistoryButton = (TextView) rootView.findViewById(2131298175);
        this.clearHistoryButton.setOnClickListener(new ClearHistoryClickListener(this));
        this.backButton = (FrameLayout) rootView.findViewById(2131296670);
        this.backButton.setOnClickListener(new BackClickListener(this));
        // One instance serves as both touch and scroll listener, so the touch state it records is
        // seen by onScroll.
        HideKeyboardListener historyHide = new HideKeyboardListener();
        this.historyList.setOnTouchListener(historyHide);
        this.historyList.setOnScrollListener(historyHide);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty result list shows the empty view before any search has run.
        if (this.openChatItems.size() == 0) {
            setEmptyState(true);
        }
        // Without an initial query the field is focused after the view is attached, and the
        // suggestions show if any history exists.
        if (this.query == null || this.query.length() <= 0) {
            new Handler().post(new SearchFocusTask(this));
            updateVisibility(this.filteredHistory.size());
            return;
        }
        // Writing the initial query into the field must not start history filtering, hence the
        // flag; the loading indicator is turned on here because the non-forced submit below does
        // not do so.
        this.ignoreTextChange = true;
        this.searchEditText.setText(this.query);
        if (this.listener != null) {
            this.listener.setLoading(true);
        }
        submitQuery(this.query, false);
    }

    final void search(final String query, final boolean isHashTag) {
        // Returns without a request when AppUtils.isInvalid reports the fragment unusable.
        if (!AppUtils.isInvalid(this)) {
            String searchQuery = query;
            if (isHashTag) {
                // For hashtags the "#" is stripped and the name is looked up for an id; a found id
                // is sent instead of the keyword, and otherwise the stripped text is sent as the
                // keyword, for example "#run" becomes "run".
                searchQuery = query.replace("#", "");
            }
            RequestGetOpenChatSearch request = new RequestGetOpenChatSearch();
            Integer hashTagIdx = null;
            if (isHashTag) {
                hashTagIdx = ChatRoomManager.Holder.INSTANCE.getHashTagId(searchQuery);
            }
            if (hashTagIdx != null) {
                request.setHashTagIdx(hashTagIdx);
            } else {
                request.setKeyword(searchQuery);
            }
            request.setIsHashTag(isHashTag);
            request.setCursor(this.cursor);
            // Captured before the request, because the callback overwrites cursor with the next
            // page position.
            final boolean firstPage = this.cursor == 0;
            request.setCount(50L);
            request.setOrdering(this.ordering);
            if (this.moimIdx > 0) {
                request.setMoimIdx(this.moimIdx);
            }
            final SearchFragment fragment = this;
            ChatRepository.Companion.getInstance().openChatSearch(request, new IOnRequestListener() {
                @Override
                public final void onResult(boolean result, BaseResponse baseResponse) {
                    ResponseGetOpenChatSearch response = (ResponseGetOpenChatSearch) baseResponse;
                    // A callback that arrives after the fragment is destroyed finds listener null
                    // (onDestroy clears it) and is ignored.
                    if (!AppUtils.isInvalid(fragment) && fragment.listener != null) {
                        fragment.listener.setLoading(false);
                        // A null response shows the generic error code -1; a non-zero error code
                        // or a missing result shows that code; with result false and no error,
                        // only the loading indicator is cleared.
                        if (response == null) {
                            ErrorCode.onShowErrorToast(fragment.getActivity(), -1, null);
                        } else if (response.getErrorCode() != 0 || response.getResult() == null) {
                            ErrorCode.onShowErrorToast(fragment.getActivity(), response.getErrorCode(), null);
                        } else if (result) {
                            ArrayList moreResult = new ArrayList();
                            for (Map<String, Object> infoMap : response.getResult()) {
                                OpenChatInfo openChatInfo = new OpenChatHomeItemInfo();
                                openChatInfo.putAll(infoMap);
                                moreResult.add(openChatInfo);
                            }
                            PageInfo paging = response.getPaging();
                            // Missing paging info stops further loads and resets the cursor to 0.
                            fragment.hasNextPage = (paging == null || !paging.getHasNextPage()) ? false : true;
                            fragment.cursor = paging != null ? paging.getEndCursor() : 0;
                            fragment.updateVisibility(0);
                            fragment.openChatAdapter.isHashTag = isHashTag;
                            OpenChatListAdapter adapter = fragment.openChatAdapter;
                            ArrayList<String> splitKeywords = null;
                            // Highlight terms for the adapter: a hashtag query becomes one term
                            // with spaces removed, while a keyword query is split on spaces, so
                            // "red cat" gives ["red", "cat"].
                            if (!(query == null || query.isEmpty())) {
                                if (isHashTag) {
                                    splitKeywords = new ArrayList();
                                    splitKeywords.add(query.trim().replace(" ", ""));
                                } else {
                                    splitKeywords = new ArrayList(Arrays.asList(query.split(" ")));
                                }
                            }
                            adapter.keywords = splitKeywords;
                            // The first page replaces the whole list and later pages are appended,
                            // and the adapter is pointed at it again.
                            if (firstPage) {
                                fragment.openChatItems.clear();
                            }
                            fragment.openChatItems.addAll(moreResult);
                            fragment.openChatAdapter.items = fragment.openChatItems;
                            fragment.openChatAdapter.notifyDataSetChanged();
                            // The empty view is shown only if both the earlier pages and this page
                            // returned nothing.
                            fragment.setEmptyState(fragment.openChatItems.size() == 0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Blank or null queries are ignored; so are calls made before onCreateView has created the
     * adapter.
     */
    private void submitQuery(String query, boolean isForce) {
        if (this.openChatAdapter != null && query != null) {
            String trimed = query.trim();
            if (!trimed.isEmpty()) {
                addHistory(trimed);
                updateVisibility(0);
                hideKeyboard();
                // isForce only controls the loading indicator; the initial query in onViewCreated
                // passes false because the caller has already turned it on.
                if (isForce && this.listener != null) {
                    this.listener.setLoading(true);
                }
                // Resetting the cursor makes the next response replace the list, and hasNextPage
                // stays false until that response arrives, so scrolling cannot request a stale
                // page.
                this.cursor = 0;
                boolean isHashTag = isHashTag(trimed);
                String str = trimed.trim();
                if (isHashTag) {
                    str = str.trim().replace(" ", "");
                }
                this.hasNextPage = false;
                search(str, isHashTag);
            }
        }
    }

    @Override
    public void onFilterComplete(int count) {
        // Listener for historyFilter.filter(s, this); it sets the panel from the filtered count.
        updateVisibility(count);
    }

    /**
     * The suggestion panel, its back button and the clear-history button are shown only for a
     * positive count.
     */
    final void updateVisibility(int resultSize) {
        if (resultSize > 0) {
            this.suggestionContainer.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.VISIBLE);
            this.clearHistoryButton.setVisibility(View.VISIBLE);
            return;
        }
        this.suggestionContainer.setVisibility(View.GONE);
        this.backButton.setVisibility(View.GONE);
        this.clearHistoryButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        this.listener = null;
        super.onDestroy();
    }

    /**
     * While suggestions are showing, back only closes them and returns false; otherwise the
     * keyboard is hidden and true is returned.
     */
    public final boolean onBackPressed() {
        if (this.historyList.isShown()) {
            this.searchEditText.clearFocus();
            updateVisibility(0);
            return false;
        }
        hideKeyboard();
        return true;
    }

    /**
     * Clears focus and hides the soft input from the field's window; any exception is swallowed.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            try {
                this.searchEditText.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
                    imm.showSoftInputFromInputMethod(this.searchEditText.getWindowToken(), 0);
                }
            } catch (Exception e) {
            }
        }
    }

    private void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            // The empty message depends on whether any history exists.
            if (this.history == null || this.history.size() == 0) {
                this.emptyText.setText(2131756548);
            } else {
                this.emptyText.setText(2131756435);
            }
            this.emptyView.setVisibility(View.VISIBLE);
            this.openChatList.setVisibility(View.GONE);
            this.resultLayout.setVisibility(View.GONE);
            return;
        }
        this.emptyView.setVisibility(View.GONE);
        this.openChatList.setVisibility(View.VISIBLE);
        this.resultLayout.setVisibility(View.VISIBLE);
    }

    private void addHistory(String keyword) {
        if (keyword != null) {
            String trimmed = keyword.trim();
            if (!trimmed.isEmpty()) {
                SearchHistoryItem foundHistory = null;
                Iterator it2 = this.history.iterator();
                while (it2.hasNext()) {
                    SearchHistoryItem item = (SearchHistoryItem) it2.next();
                    // An exact, case-sensitive duplicate is removed so the keyword moves to the
                    // front instead of appearing twice.
                    if (trimmed.equals(item.keyword)) {
                        foundHistory = item;
                        break;
                    }
                }
                if (foundHistory != null) {
                    this.history.remove(foundHistory);
                }
                SearchHistoryItem inputHistory = new SearchHistoryItem();
                inputHistory.keyword = trimmed;
                inputHistory.date = new SimpleDateFormat("MM.dd").format(new Date());
                this.history.add(0, inputHistory);
                // Keep at most 20 entries, dropping the oldest
                if (this.history.size() > 20) {
                    this.history.remove(this.history.get(this.history.size() - 1));
                }
                saveHistory();
            }
        }
    }

    final void saveHistory() {
        if (getActivity() != null) {
            // Writes the full history, not the filtered list, as JSON under historyKey; apply
            // saves in the background.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.putString(this.historyKey, new Gson().toJson(this.history, new TypeToken<ArrayList<SearchHistoryItem>>() {
            }.getType()));
            editor.apply();
        }
    }

    /**
     * Deletes from both lists so the view and the stored copy agree, then the panel visibility
     * follows the remaining filtered count.
     */
    static void removeHistoryItem(SearchFragment fragment, SearchHistoryItem item) {
        if (fragment.history.contains(item)) {
            fragment.history.remove(item);
        }
        if (fragment.filteredHistory.contains(item)) {
            fragment.filteredHistory.remove(item);
        }
        fragment.historyAdapter.notifyDataSetChanged();
        fragment.updateVisibility(fragment.filteredHistory.size());
        fragment.saveHistory();
    }

    // Checks whether the query matches some part of the word character by character
    static boolean matchesQuery(String query, String word) {
        // A null or empty query or a null word never matches.
        if (query == null || query.isEmpty() || word == null) {
            return false;
        }
        String word1 = word.toLowerCase();
        query = query.toLowerCase();
        int wordLength = word1.length();
        int queryLength = query.length();
        // Start positions run from 0 to wordLength - queryLength, so a query longer than the word
        // skips the loop and returns false.
        for (int j = 0; j < wordLength - queryLength + 1; j++) {
            String subWordStr = word.substring(j);
            int i = 0;
            // Returns true once every query char at offset j has passed CharMatcher.matches; for
            // word "cab" and query "ab", offset 1 compares 'a' with 'a' and 'b' with 'b'.
            while (i < query.length() && CharMatcher.matches(query.charAt(i), subWordStr.charAt(i))) {
                if (i == query.length() - 1) {
                    return true;
                }
                i++;
            }
        }
        return false;
    }
}
