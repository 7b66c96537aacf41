package o;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import common.AppUtils;
import common.BaseActivity;

/**
 * Invites friends into a moim ("moimIdx"). The friends are listed a page at a time (searched by
 * the text of the search field); a click checks the friend's relation to the moim
 * (JoinActionCallback): a friend who may be invited joins the invited list, a member, an applicant
 * or a blocked user is left out with a message. The invite button sends the invited list.
 */
public class MoimInviteActivity extends BaseActivity {
    private static final int PAGE_SIZE = 50;

    boolean destroyed;
    boolean loading;
    boolean nearListEnd;
    boolean multiSelect;
    /**
     * The page of the friend list shown last.
     */
    PageInfo listResponse;
    final Set<String> excludedUsers = new HashSet<>();
    private final List<String> invitedUsers = new ArrayList<>();
    private final List<String> users = new ArrayList<>();
    private long moimIdx;
    private String keyword;
    private View progressView;
    private ListView listView;
    private ArrayAdapter<String> adapter;
    private TextView inviteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_invite_activity);
        moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        multiSelect = getIntent().getBooleanExtra("multiSelect", true);
        progressView = findViewById(R.id.progress);
        inviteButton = findViewById(R.id.invite);
        findViewById(R.id.close).setOnClickListener(new FinishOnClickListener(this));
        inviteButton.setOnClickListener(view -> invite());
        EditText searchInput = findViewById(R.id.search_input);
        findViewById(R.id.search).setOnClickListener(view -> loadList(this, true, searchInput.getText().toString()));
        listView = findViewById(R.id.list);
        listView.setChoiceMode(multiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, users) {
            @Override
            public String getItem(int position) {
                UserInfo info = UserInfoManager.inst().getUserInfoWithIdx(users.get(position));
                return info != null && info.getUsername() != null ? info.getUsername() : users.get(position);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        listView.setOnItemClickListener((parent, view, position, id) -> checkUser(users.get(position)));
        loadList(this, true, null);
        updateViews();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    static View getProgressView(MoimInviteActivity activity) {
        return activity.progressView;
    }

    static List<String> getInvitedUsers(MoimInviteActivity activity) {
        return activity.invitedUsers;
    }

    static ArrayAdapter<String> getAdapter(MoimInviteActivity activity) {
        return activity.adapter;
    }

    /**
     * Shows the next page of friends whose nickname holds the keyword (from the first page when
     * reset; a null keyword keeps the current one).
     */
    static void loadList(MoimInviteActivity activity, boolean reset, String keyword) {
        activity.loading = true;
        if (reset) {
            activity.keyword = keyword == null || keyword.isEmpty() ? null : keyword;
            activity.users.clear();
        }
        List<String> found = new ArrayList<>();
        for (String userIdx : UserRepository.getInstance().getFriendIdxList()) {
            UserInfo info = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            String name = info == null ? null : info.getUsername();
            if (!activity.excludedUsers.contains(userIdx)
                    && (activity.keyword == null || (name != null && name.contains(activity.keyword)))) {
                found.add(userIdx);
            }
        }
        int start = activity.users.size();
        int end = Math.min(found.size(), start + PAGE_SIZE);
        activity.users.addAll(found.subList(Math.min(start, end), end));
        PageInfo page = new PageInfo();
        page.setHasNextPage(end < found.size());
        activity.listResponse = page;
        activity.loading = false;
        activity.refreshList();
    }

    /**
     * Asks the moim for the friend's relation (join, joinRequest, invite, block, ...).
     */
    private void checkUser(String userIdx) {
        if (!AppUtils.debounce() || destroyed || invitedUsers.contains(userIdx)) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestMoimLink(this, userIdx, moimIdx, new JoinActionCallback(this, userIdx));
    }

    /**
     * The invited friend is checked in the list.
     */
    void selectUser(String userIdx, int index) {
        int position = users.indexOf(invitedUsers.get(index));
        if (position >= 0) {
            listView.setItemChecked(position, true);
        }
    }

    /**
     * Leaves the excluded friends out of the list; the invited ones stay checked.
     */
    void refreshList() {
        users.removeAll(excludedUsers);
        listView.clearChoices();
        for (String userIdx : invitedUsers) {
            int position = users.indexOf(userIdx);
            if (position >= 0) {
                listView.setItemChecked(position, true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    void updateViews() {
        inviteButton.setEnabled(!invitedUsers.isEmpty());
        inviteButton.setText(getString(R.string.moim_invite_count, invitedUsers.size()));
    }

    private void invite() {
        if (!AppUtils.debounce() || destroyed || invitedUsers.isEmpty()) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().inviteUsers(this, moimIdx, UserInfoManager.inst().getMyUserIdx(),
                new ArrayList<>(invitedUsers), (success, failList, successList, profiles, errorCode) -> {
                    if (destroyed) {
                        return;
                    }
                    progressView.setVisibility(View.GONE);
                    if (success) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
