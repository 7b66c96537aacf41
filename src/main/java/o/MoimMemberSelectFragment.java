/*
 * Shows a paged, searchable list of a moim's member ids and lets the user tick members. Ticked
 * members are mirrored in a horizontal strip, and on confirm the ticked ids are handed to
 * listener. onCreateView reads moimIdx, menuAuth and targetList from the arguments, wires the
 * header, the search field and both lists, seeds both adapters' selections from targetList, then
 * starts the first load. loadMembers fetches pages of 50 through MoimManager and collects the ids
 * in memberIdxs, which the member adapter then shares. The listener classes in this package read
 * and write the package-private fields directly, and isDestroyed, set in onDestroy, stops late
 * loads and callbacks.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.R;
import com.soldeno.lysn.calendar.domains.AttendeeInfo;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class MoimMemberSelectFragment extends Fragment {

    /**
     * Callback for the confirm button; it receives memberAdapter.selectedIdxs as the result.
     */
    public interface OnMembersSelectedListener {
        void onMembersSelected(List<String> memberIdxs);
    }

    /**
     * Set by the host; while it is null, the confirm button does nothing, not even close the
     * screen.
     */
    public OnMembersSelectedListener listener;

    /**
     * Starts disabled and is enabled only by the select listener, once the strip holds at least
     * one id.
     */
    TextView confirmButton;

    RecyclerView memberRecyclerView;
    private View progressView;
    private View emptyView;

    MoimMemberSelectAdapter memberAdapter;

    RecyclerView selectedRecyclerView;
    SelectedMemberAdapter selectedAdapter;

    /**
     * Search term sent with each request; the search watcher sets it to null when the field is
     * empty.
     */
    String searchText;
    /**
     * Paging cursor, replaced by a fresh PageInfo on reset and by each successful response's page
     * info; the scroll listener reads its hasNextPage.
     */
    PageInfo pageInfo = new PageInfo();
    private long moimIdx = 0L;
    /**
     * Ids loaded so far, appended page by page; after a success the member adapter holds this same
     * list.
     */
    private List<String> memberIdxs = new ArrayList<>();
    private int menuAuth = 0;
    /**
     * Set in onDestroy; loadMembers, its callback and the scroll listener all check it.
     */
    boolean isDestroyed = false;

    /**
     * Preselected attendees from the arguments; null when they are absent.
     */
    private ArrayList<AttendeeInfo> targetList;

    /**
     * Builds the screen from the arguments and starts the first load, with reset, before returning
     * the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moim_member_select_new, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments leave moimIdx and menuAuth at 0 and targetList null.
            moimIdx = bundle.getLong("moimIdx", 0L);
            menuAuth = bundle.getInt("menuAuth", 0);
            targetList = bundle.getParcelableArrayList("targetList");
        }

        progressView = view.findViewById(R.id.progress_view);
        emptyView = view.findViewById(R.id.layout_empty_view);

        TextView mTextHead = view.findViewById(R.id.tv_head);
        mTextHead.setText(getString(R.string.other_invite));

        View leftTextButton = view.findViewById(R.id.tv_head_left);
        leftTextButton.setVisibility(View.VISIBLE);
        leftTextButton.setOnClickListener(new MoimMemberSelectFragmentBackClickListener(this));

        confirmButton = view.findViewById(R.id.tv_head_right);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(R.string.addtocomplete);
        // Preselection from targetList does not enable it; only a tap in the member list can.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new MoimMemberSelectFragmentConfirmClickListener(this));

        View searchFormLayout = view.findViewById(R.id.layout_search_form);
        EditText searchEditText = searchFormLayout.findViewById(R.id.input_form);
        searchEditText.setHint(R.string.search_user);
        searchEditText.addTextChangedListener(new MoimMemberSelectFragmentSearchWatcher(this, searchEditText));
        searchEditText.setOnEditorActionListener(new MoimMemberSelectFragmentSearchActionListener(this));

        memberRecyclerView = view.findViewById(R.id.recyclerViewMember);
        memberRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        memberRecyclerView.setLayoutManager(layoutManager);
        memberAdapter = new MoimMemberSelectAdapter();
        memberAdapter.moimIdx = moimIdx;
        // Ids of the preselected attendees go into memberAdapter.selectedIdxs so their rows show
        // as ticked; repeated ids in targetList are copied as they are.
        List<String> userIdxList = new ArrayList<>();
        if (targetList == null || targetList.size() == 0) {
        } else {
            for (AttendeeInfo targetUser : targetList) {
                userIdxList.add(targetUser.getUseridx());
            }
        }
        if (userIdxList.size() != 0) {
            memberAdapter.selectedIdxs.addAll(userIdxList);
        }
        memberRecyclerView.setAdapter(memberAdapter);
        memberRecyclerView.addOnScrollListener(new MoimMemberSelectFragmentScrollListener(this));
        memberAdapter.listener = new MoimMemberSelectFragmentMemberSelectListener(this);

        selectedRecyclerView = view.findViewById(R.id.recyclerViewSelectedMember);
        selectedRecyclerView.setVisibility(View.GONE);
        selectedRecyclerView.setHasFixedSize(true);
        LinearLayoutManager selectedLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        selectedRecyclerView.setLayoutManager(selectedLayoutManager);
        selectedAdapter = new SelectedMemberAdapter();
        selectedAdapter.moimIdx = moimIdx;
        List<String> localMemberIdxs = new ArrayList<>();
        if (targetList == null || targetList.size() == 0) {
        } else {
            // The strip skips repeats: targetList ids [a, a, b] give the member adapter [a, a, b]
            // but the strip [a, b].
            for (AttendeeInfo userInfo : targetList) {
                String userIdx = userInfo.getUseridx();
                if (!selectedAdapter.selectedIdxs.contains(userIdx)) {
                    selectedAdapter.selectedIdxs.add(userIdx);
                }
            }
            // The strip is visible from the start only when something was preselected.
            selectedRecyclerView.setVisibility(View.VISIBLE);
        }

        selectedRecyclerView.setAdapter(selectedAdapter);
        selectedAdapter.listener = new MoimMemberSelectFragmentMemberRemoveListener(this);

        loadMembers(true);
        return view;
    }

    /**
     * Requests one page of members; reset starts again from the first page and replaces the list
     * once the answer comes, while false appends the next page. Does nothing once detached or
     * destroyed.
     */
    final void loadMembers(final boolean reset) {
        if (!isDetached() && !isDestroyed) {
            if (reset) {
                pageInfo = new PageInfo();
            }
            // No further page until this request answers with its page info, so scrolling
            // meanwhile asks for none and a failed request is not sent again by scrolling.
            pageInfo.setHasNextPage(false);
            progressView.setVisibility(View.VISIBLE);
            final MoimMemberSelectFragment fragment = this;
            // Asks for up to 50 ids after the current end cursor, filtered by searchText and
            // passing menuAuth.
            MoimManager.HOLDER.getInstance().requestMembers(getContext(), moimIdx, searchText, pageInfo.getEndCursor(), 50, -1, 1, menuAuth, new MoimManager.MemberListListener() {
                @Override
                public final void onResult(boolean isSuccess, List<String> users, List<String> admins, PageInfo pageInfo, int responseType, int responseCode, int responseID, int errorCode) {
                    // The answer can arrive after the fragment is gone, and in that case it is
                    // dropped.
                    if (fragment.isDetached() || fragment.isDestroyed) {
                        return;
                    }
                    fragment.progressView.setVisibility(View.GONE);
                    // Clearing waits for the answer, so the old list stays on screen while a new
                    // search loads.
                    if (reset) {
                        fragment.memberIdxs.clear();
                        fragment.memberAdapter.notifyDataSetChanged();
                    }
                    if (isSuccess && errorCode == 0) {
                        if (users != null) {
                            fragment.memberIdxs.addAll(users);
                        }
                        // A null page info keeps hasNextPage false, so scrolling loads no more
                        // pages.
                        if (pageInfo != null) {
                            fragment.pageInfo = pageInfo;
                        }
                        // Emptiness is judged before the user's own id is removed. A response
                        // holding only that id hides the empty view yet leaves zero rows.
                        if (fragment.memberIdxs.size() == 0) {
                            fragment.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            fragment.emptyView.setVisibility(View.GONE);
                        }
                        // The current user is never offered for selection
                        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                        // Drops one occurrence of the id.
                        fragment.memberIdxs.remove(myUserIdx);
                        fragment.memberAdapter.searchText = fragment.searchText;
                        // The adapter gets the fragment's own list, so later appends reach it
                        // through this reference.
                        fragment.memberAdapter.memberIdxs = fragment.memberIdxs;
                        fragment.memberAdapter.notifyDataSetChanged();
                        return;
                    }
                    // On failure or a nonzero errorCode, the empty view is shown and, apart from a
                    // reset clear, the adapter data is left as it was.
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so any response or scroll event arriving later is ignored.
        this.isDestroyed = true;
        super.onDestroy();
    }
}
