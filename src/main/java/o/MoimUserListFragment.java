/*
 * Shows a moim member list in one of three modes taken from the fragment arguments: mode 1 pages
 * join requests from MoimManager and lets each one be accepted or rejected, mode 2 pages the users
 * who left an emotion through PostManager, and mode 3 lists the cached sub-managers and adds or
 * removes them. onCreateView picks the adapter, listeners and first load for the mode. loadUsers
 * and loadEmotions share pageInfo and the loading flag, append to lists that the ArrayAdapters
 * wrap directly, and are driven by the scroll listener and swipe refresh. Both adapters draw their
 * rows through createItemView. The network callbacks here check destroyed, so results that arrive
 * after onDestroy are dropped.
 */
package o;

import app.PostManager;
import common.IntentExtras;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bumptech.glide.RequestManager;
import common.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.Emotion;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One screen whose rows, buttons, title and loading source all depend on mode, which is fixed when
 * the view is created. The host can attach destroyListener to learn when the fragment goes away.
 */
public class MoimUserListFragment extends BaseFragment {
    private UserAdapter userAdapter;
    private EmotionAdapter emotionAdapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView titleView;
    private TextView countView;
    private TextView emptyTextView;

    /**
     * Defaults to 0 when the arguments lack MOIM_IDX; every MoimManager and PostManager request in
     * this class is scoped to it.
     */
    private long moimId;
    /**
     * Defaults to -1 when absent, and loadEmotions returns at once for any value of 0 or less, so
     * mode 2 without a positive id never loads.
     */
    private long emotionId;
    /**
     * Stays -1 without arguments, in which case neither adapter is built and no load starts.
     */
    private int mode = -1;      // 메뉴(유저 관리, 감정 표현 유저 리스트,  부 운영자하기) mode
    /**
     * Shown as a loading overlay for first page loads and for accept, reject, add and remove
     * requests, and hidden again by the matching callback.
     */
    View emptyLayout;                  // 로딩중 표시용 빈 Layout
    private View footerProgress;       // 무한 스크롤용 Progress

    private HashMap<String, MoimUserProfile> userProfileMap;

    /**
     * The same list object that UserAdapter wraps, so it is only cleared and appended to, never
     * reassigned. Mode 1 holds join-request ids in server order; mode 3 holds sub-manager ids.
     */
    private List<String> userIds = new ArrayList<>();
    /**
     * Shared paging cursor: a refresh replaces it with a fresh PageInfo so the request starts
     * over, and each successful response replaces it with the server's page state.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Set only from mode 1 responses, from pageInfo.getTotalCount.
     */
    int totalCount = 0;
    /**
     * Recomputed on every scroll callback and read when the scroll state changes, to decide
     * whether to fetch the next page.
     */
    boolean nearBottom = false;
    /**
     * Set before each request and cleared in its callback, so scroll events cannot start a second
     * request for the same page.
     */
    boolean loading = false;

    /**
     * The list EmotionAdapter wraps; loadEmotions appends to it and clears it on refresh.
     */
    private List<Emotion> emotions = new ArrayList<>();

    /**
     * Reset in onCreateView and set in onDestroy; listeners and callbacks return early while it is
     * true.
     */
    boolean destroyed = false;

    public interface ReloadListener {
        void onReload();
    }
    public ReloadListener reloadListener;

    public interface DestroyListener {
        void onDestroyed();
    }
    public DestroyListener destroyListener;

    @Override
    public void onDestroy() {
        // Set before notifying the listener, so any callback that fires afterwards already sees
        // the fragment as gone.
        destroyed = true;
        if (destroyListener != null)
            destroyListener.onDestroyed();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated view starts with the flag cleared, or every listener attached below would
        // ignore input.
        destroyed = false;
        View view = inflater.inflate(R.layout.fragment_moim_user_list, container, false);
        // Passing a null listener still makes the root clickable, so taps on empty parts of this
        // screen are consumed here instead of reaching views beneath it.
        view.setOnClickListener(null);
        AppUtils.hideKeyboard(getActivity());

        Bundle bundle = getArguments();
        if (bundle != null) {
            moimId = bundle.getLong(IntentExtras.MOIM_IDX, 0);
            emotionId = bundle.getLong(IntentExtras.EMOTION_ID,-1);
            mode = bundle.getInt("mode",-1);
        }

        view.findViewById(R.id.outside).setBackground(getResources().getDrawable(R.drawable.white_background));

        titleView = (TextView) view.findViewById(R.id.title);
        countView = (TextView) view.findViewById(R.id.count);

        View button = view.findViewById(R.id.reload_button);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(destroyed)
                    return;

                // The reload button acts as a back button: it pops this fragment off the parent's
                // back stack.
                getParentFragmentManager().popBackStack();
            }
        });

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(refreshListener);

        final ListView listView = (ListView) view.findViewById(R.id.list);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if(destroyed)
                    return;

                // Paging starts only when the scroll state changes, not on every scroll frame, and
                // only while the server reports another page, the end is near and no request is
                // running. Mode 3 never pages.
                if(pageInfo != null && pageInfo.isHasNextPage() && nearBottom && !loading) {
                    if(mode == 1) {
                        loadUsers(false);
                    } else if(mode == 2) {
                        loadEmotions(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(destroyed)
                    return;
                // For example, 60 items with the first visible at 30 and 12 visible leaves 60 - 42
                // = 18 below the window, which is at most 20, so nearBottom becomes true. An empty
                // list never counts as near the bottom.
                nearBottom = totalItemCount > 0 && totalItemCount - (firstVisibleItem + visibleItemCount) <= 20;
            }
        });

        emptyLayout = view.findViewById(R.id.empty_layout);

        // The footer is added before any adapter is set, and it carries the spinner that loadUsers
        // and loadEmotions show when they append to a list that already has rows.
        View footerView = inflater.inflate(R.layout.list_footer, null, false);
        footerProgress = footerView.findViewById(R.id.footer_progress);
        footerProgress.setVisibility(View.GONE);
        listView.addFooterView(footerView);

        emptyTextView = (TextView) view.findViewById(R.id.empty_text);
        emptyTextView.setVisibility(View.GONE);

        if(mode == 1 || mode == 3) {
            // Modes 1 and 3 share UserAdapter. Its action listener branches on mode again, so
            // accept and reject act only in mode 1 and remove acts only in mode 3.
            userAdapter = new UserAdapter(getContext(), userIds, new UserActionListener() {
                @Override
                public void onReject(String userIdx) {
                    if(destroyed)
                        return;

                    if (userIdx != null) {
                        switch (mode) {
                            case 1 :
                                if (getActivity() == null || destroyed)
                                    break;

                                emptyLayout.setVisibility(View.VISIBLE);
                                // Sends a reject for this one user. UserActionResultListener
                                // receives the fragment and the id to handle the outcome.
                                MoimManager.HOLDER.getInstance().acceptInvite(getActivity(), moimId, UserInfoManager.inst().getMyUserIdx(), "reject", Collections.singletonList(userIdx), null, null, -1, "", new UserActionResultListener(MoimUserListFragment.this, userIdx));
                                break;

                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onAccept(String userIdx) {
                    if(destroyed)
                        return;

                    if (userIdx != null) {
                        switch (mode) {
                            case 1 :
                                if (getActivity() == null || destroyed)
                                    break;

                                emptyLayout.setVisibility(View.VISIBLE);
                                // Same request as onReject but with the accept action, for a
                                // single user id.
                                MoimManager.HOLDER.getInstance().acceptInvite(getActivity(), moimId, UserInfoManager.inst().getMyUserIdx(), "accept", Collections.singletonList(userIdx), null, null, -1, "", new UserActionResultListener(MoimUserListFragment.this, userIdx));
                                break;

                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onRemove(String userIdx) {
                    if(destroyed)
                        return;


                    if (userIdx != null) {
                        switch (mode) {
                            case 3 :
                                emptyLayout.setVisibility(View.VISIBLE);

                                // This local list shadows the userIds field, so the shown list is
                                // left as it is until SubManagerRemoveCallback acts on the result.
                                ArrayList<String> userIds = new ArrayList<>();
                                userIds.add(userIdx);
                                // Removes the user's sub-manager role in the moim identified by
                                // moimId, acting as the current user.
                                MoimManager.HOLDER.getInstance().removeManagers(getContext(), moimId, UserInfoManager.inst().getMyUserIdx(), userIds, "subManager", new SubManagerRemoveCallback(MoimUserListFragment.this));
                                break;

                            default:
                                break;
                        }
                    }
                }
            });
            listView.setAdapter(userAdapter);
        } else if(mode == 2) {
            emotionAdapter = new EmotionAdapter(getContext(), emotions, new ItemClickListener() {
                @Override
                public void onItemClick(String userIdx) {
                    if(destroyed)
                        return;


                    if(userIdx != null) {
                        Intent intent = new Intent(getActivity(), ProfileActivity.class);
                        intent.putExtra(IntentExtras.USER_IDX, userIdx);
                        intent.putExtra(IntentExtras.MOIM_IDX, moimId);
                        intent.putExtra("call_location", CallLocation.MOIM);
                        // Opens the member profile with request code 9999. onActivityResult
                        // redraws the rows when that screen returns 1001.
                        startActivityForResult(intent, 9999);
                    }
                }
            });
            listView.setAdapter(emotionAdapter);

            // Mode 2 starts loading here, after its adapter exists. Mode 1 starts its load just
            // below.
            loadEmotions(false);
        }

        if (mode == 1) {
            //정회원 관리
            loadUsers(false);
            // In mode 1 nothing is attached for profile taps, so createItemView's profile click
            // handler does nothing.
            userAdapter.clickListener = null;
        } else if (mode == 3) {
            //부운영자 지정
            refreshLayout.setEnabled(false);
            userAdapter.clickListener = new ItemClickListener() {
                @Override
                public void onItemClick(String userIdx) {
                    if(destroyed)
                        return;


                    if(userIdx != null) {
                        Intent intent = new Intent(getActivity(), ProfileActivity.class);
                        intent.putExtra(IntentExtras.USER_IDX, userIdx);
                        intent.putExtra(IntentExtras.MOIM_IDX, moimId);
                        intent.putExtra("call_location", CallLocation.MOIM);
                        startActivityForResult(intent, 9999);
                    }
                }
            };

            View appendView = view.findViewById(R.id.append_layout);
            appendView.setVisibility(View.VISIBLE);
            appendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(destroyed)
                        return;


                    if(AppUtils.debounce()) {
                        Intent intent = new Intent(getContext(), UserSelectActivity.class);
                        intent.putExtra("isNeedChooseMoim", false);
                        // The limit of 5 in the alert text matches maxSelect on the next line, so
                        // changing one needs the other changed too.
                        intent.putExtra("alertMessage", String.format(getString(R.string.moim_invite_alert_user_count), 5));
                        intent.putExtra("maxSelect", 5);
                        intent.putExtra(IntentExtras.MOIM_IDX, getMoimId(MoimUserListFragment.this));
                        intent.putExtra("mode", 4);
                        // Passes a copy of the current sub-manager ids so the picker opens with
                        // them already chosen. The chosen set comes back under request code 1801.
                        intent.putStringArrayListExtra("selectUsers", new ArrayList<>(getUserIds(MoimUserListFragment.this)));
                        intent.putExtra("title", getString(R.string.moim_add_member));
                        intent.putExtra("isShowBottomSelectUserList", true);
                        intent.putExtra("isShowCountingNumber", true);

                        startActivityForResult(intent, 1801);
                    }
                }
            });

            // The moim must already be in MoimManager's cache. If it is not, the list stays empty
            // and the empty text stays hidden, because updateEmptyState is not reached.
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
            if(moimInfo != null) {
                userIds.addAll(moimInfo.getSubManagers());
                if(userIds == null || userIds.isEmpty()) {
                    countView.setVisibility(View.GONE);
                } else {
                    countView.setText(String.valueOf(userIds.size()));
                    countView.setVisibility(View.VISIBLE);
                }

                userAdapter.notifyDataSetChanged();

                updateEmptyState();
            }
        }

        if(mode == 1) {
            titleView.setText(getString(R.string.moim_manage_invite_only_users));
            emptyTextView.setText(R.string.moim_empty_visit_users_info);
        } else if(mode == 2) {
            titleView.setText(getString(R.string.moim_emotion));
            emptyTextView.setText(R.string.moim_empty_visit_users_info);
        } else if(mode == 3) {
            titleView.setText(getString(R.string.moim_add_member));
            emptyTextView.setText(R.string.moim_empty_moim_subMannagers_info);
        }

        return view;
    }

    /**
     * Static accessors expose private state to code holding a fragment reference. Within this
     * class, getMoimId, getUserIds and getUserAdapter are used from inner listeners.
     */
    static int getMode(MoimUserListFragment param0) {
        return param0.mode;
    }

    static long getMoimId(MoimUserListFragment param0) {
        return param0.moimId;
    }

    static PageInfo getPageInfo(MoimUserListFragment param0) {
        return param0.pageInfo;
    }

    /**
     * Returns the value it stored, like an assignment expression.
     */
    static int setTotalCount(MoimUserListFragment param0, int param1) {
        param0.totalCount = param1;
        return param1;
    }

    static TextView getCountView(MoimUserListFragment param0) {
        return param0.countView;
    }

    static List getUserIds(MoimUserListFragment param0) {
        return param0.userIds;
    }

    static void updateEmptyState(MoimUserListFragment param0) {
        param0.updateEmptyState();
    }

    static UserAdapter getUserAdapter(MoimUserListFragment param0) {
        return param0.userAdapter;
    }

    static EmotionAdapter getEmotionAdapter(MoimUserListFragment param0) {
        return param0.emotionAdapter;
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if(destroyed)
                return;

            // Mode 3 disables the refresh layout, so only modes 1 and 2 reach this.
            if(mode == 1) {
                loadUsers(true);
            } else if(mode == 2) {
                loadEmotions(true);
            }
        }
    };

    private void loadUsers(final boolean isRefresh) {
        if(isRefresh) {
            // A fresh PageInfo makes getEndCursor start from the first page. The old rows stay on
            // screen until the response clears them.
            pageInfo = new PageInfo();
            refreshLayout.setRefreshing(true);
        } else {
            // When rows are already shown, only the footer spinner appears; otherwise the full
            // overlay covers the empty list.
            if(userIds != null && !userIds.isEmpty()) {
                footerProgress.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        loading = true;
        MoimManager.HOLDER.getInstance().requestJoinRequests(getContext(), moimId, pageInfo.getEndCursor(), new MoimManager.ResponseListener() {
            @Override
            public void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
                if(destroyed)
                    return;

                // Old rows are cleared only when the refresh response arrives, whether or not it
                // succeeded, so a failed refresh leaves the list empty.
                if(isRefresh) {
                    refreshLayout.setRefreshing(false);
                    userIds.clear();
                    userAdapter.notifyDataSetChanged();
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    footerProgress.setVisibility(View.GONE);
                }

                // Cleared before the success check, so a failed page can be retried by the next
                // scroll-state change.
                loading = false;
                if(success && response != null && response.getData() != null) {
                    MoimAPIResponseData data = response.getData();
                    if (data.pageInfo != null) {
                        pageInfo = data.pageInfo;

                        // The count shows the server total, not the number of rows loaded so far.
                        totalCount = pageInfo.getTotalCount();
                        countView.setText(String.valueOf(totalCount));
                        countView.setVisibility(View.VISIBLE);
                    }

                    if(data.moimUserProfileList != null) {
                        if(userProfileMap == null)
                            userProfileMap = new HashMap<>();
                        // Ids are appended in response order and profiles are keyed by id. An id
                        // that comes twice appears twice in the list, while its map entry keeps
                        // the later profile.
                        for (MoimUserProfile moimUserProfile : data.moimUserProfileList) {
                            String useridx = moimUserProfile.getUseridx();
                            userIds.add(useridx);

                            userProfileMap.put(useridx, moimUserProfile);
                        }
                    }

                    userAdapter.notifyDataSetChanged();

                    updateEmptyState();
                }
            }
        });
    }

    private void loadEmotions(final boolean isRefresh) {
        // Runs before any indicator is changed or loading is set, so an early return leaves the
        // screen untouched.
        if(emotionId <= 0 || destroyed)
            return;

        if(isRefresh) {
            pageInfo = new PageInfo();
            refreshLayout.setRefreshing(true);
        } else {
            if(emotions != null && !emotions.isEmpty()) {
                footerProgress.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        loading = true;
        PostManager.Companion.getInstance().fetchEmotions(getContext(), moimId, emotionId, pageInfo.getEndCursor(), new PostManager.EmotionsListener() {
            @Override
            public void onEmotions(boolean success, final List<? extends Emotion> emotions, PageInfo pageInfo) {
                if(destroyed)
                    return;

                if(isRefresh) {
                    refreshLayout.setRefreshing(false);
                    // The callback's emotions parameter shadows the field, so the field is reached
                    // through the outer instance here and below.
                    MoimUserListFragment.this.emotions.clear();
                    emotionAdapter.notifyDataSetChanged();
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    footerProgress.setVisibility(View.GONE);
                }

                loading = false;
                if(success) {
                    if(emotions != null) {
                        MoimUserListFragment.this.emotions.addAll(emotions);
                    }

                    if (pageInfo != null) {
                        MoimUserListFragment.this.pageInfo = pageInfo;

                        // Reads the count from the page info just stored, which equals the
                        // callback's pageInfo.
                        countView.setText(String.valueOf(MoimUserListFragment.this.pageInfo.getTotalCount()));
                        countView.setVisibility(View.VISIBLE);
                    }

                    emotionAdapter.notifyDataSetChanged();

                    updateEmptyState();
                }
            }
        });
    }

    /**
     * Builds or rebinds one row for either adapter. The per-mode button visibility is set only
     * when a view is first inflated, which holds because mode never changes for a fragment's
     * lifetime. Name, avatar, status and click handlers are rebound on every call, so recycled
     * rows show the current user.
     */
    public final View createItemView(Context context, View convertView, final String userIdx, int emotionType, final UserActionListener actionListener, final ItemClickListener clickListener) {
        View itemView;
        if (convertView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.list_item_user, null);

            // The checkbox in the shared row layout is never used here.
            itemView.findViewById(R.id.check_box).setVisibility(View.GONE);

            View emotionView = itemView.findViewById(R.id.emotion);
            View acceptView = itemView.findViewById(R.id.accept);
            View arrowView = itemView.findViewById(R.id.arrow_view);

            if (mode == 1) {
                emotionView.setVisibility(View.GONE);
                acceptView.setVisibility(View.VISIBLE);
                arrowView.setVisibility(View.VISIBLE);
            } else if (mode == 2) {
                emotionView.setVisibility(View.VISIBLE);
                acceptView.setVisibility(View.GONE);
                arrowView.setVisibility(View.GONE);
            } else if (mode == 3) {
                emotionView.setVisibility(View.GONE);
                acceptView.setVisibility(View.VISIBLE);
                arrowView.setVisibility(View.GONE);
            }
        } else {
            itemView = convertView;
        }

        ImageView profileView = (ImageView) itemView.findViewById(R.id.profile_image);
        TextView nameView = (TextView) itemView.findViewById(R.id.user_name);
        TextView statusView = (TextView) itemView.findViewById(R.id.status);
        View acceptView = itemView.findViewById(R.id.accept);
        View arrowView = itemView.findViewById(R.id.arrow_view);

        // Mode 1 reads the profiles that came with the join requests, while the other modes look
        // the member up through MoimUtils by moimId.
        if(mode == 1) {
            if(userProfileMap != null) {
                MoimUserProfile userProfile = userProfileMap.get(userIdx);
                if(userProfile != null) {
                    if(getContext() != null)
                        profileView.setColorFilter(getContext().getResources().getColor(android.R.color.transparent));
                    profileView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null)
                                clickListener.onItemClick(userIdx);
                        }
                    });
                    ProfileImageLoader.loadMoimProfile(context, userProfileMap.get(userIdx), profileView);
                    nameView.setText(userProfileMap.get(userIdx).getNickName(getContext()));
                    // A status of 4 draws the row as a member who has left: the avatar is reloaded
                    // with no click action, tinted, the name is disabled, the leave label shows
                    // and the accept arrow is hidden.
                    if(userProfile.getStatus() == 4) {
                        setupAvatar(profileView, userIdx, null);
                        if(getContext() != null)
                            profileView.setColorFilter(0x99FFFFFF);
                        nameView.setEnabled(false);
                        statusView.setText(R.string.moim_status_leave_user);
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setEnabled(false);
                        arrowView.setVisibility(View.GONE);
                    } else {
                        statusView.setVisibility(View.GONE);
                        arrowView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if(context != null && nameView != null)
                nameView.setText(MoimUtils.getMemberName(context, moimId, userIdx));
            // The same status-4 rule as in mode 1, but applied to the member status MoimUtils
            // reports. In all other cases the row is fully re-enabled, undoing any disabled state
            // left by a recycled view.
            if(MoimUtils.getMemberStatus(moimId, userIdx) == 4) {
                setupAvatar(profileView, userIdx, null);
                if(getContext() != null)
                    profileView.setColorFilter(0x99FFFFFF);
                nameView.setEnabled(false);
                statusView.setText(R.string.moim_status_leave_user);
                statusView.setEnabled(false);
                arrowView.setVisibility(View.GONE);
            } else {
                setupAvatar(profileView, userIdx, clickListener);
                if(getContext() != null)
                    profileView.clearColorFilter();
                nameView.setEnabled(true);
                statusView.setText("");
                statusView.setEnabled(true);
            }
        }

        if(mode == 1) {
            // In mode 1 the view with id accept calls onReject, and the arrow view calls onAccept.
            acceptView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(AppUtils.debounce()) {
                        if (destroyed)
                            return;
                        if (actionListener != null)
                            actionListener.onReject(userIdx);
                    }
                }
            });

            arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(AppUtils.debounce()) {
                        if (destroyed)
                            return;
                        if (actionListener != null)
                            actionListener.onAccept(userIdx);
                    }
                }
            });
        } else if(mode == 2) {
            // A type of 0 or less, which EmotionAdapter passes for a missing item, leaves the icon
            // untouched. Types 2 to 6 have their own drawable, and 1 or any other positive value
            // uses the first one.
            if(emotionType > 0) {
                ImageView emotionView = (ImageView) itemView.findViewById(R.id.emotion);
                int emotionRes = 0;
                switch (emotionType) {
                    case 2:
                        emotionRes = R.drawable.ic_emotion_02;
                        break;
                    case 3:
                        emotionRes = R.drawable.ic_emotion_03;
                        break;
                    case 4:
                        emotionRes = R.drawable.ic_emotion_04;
                        break;
                    case 5:
                        emotionRes = R.drawable.ic_emotion_05;
                        break;
                    case 6:
                        emotionRes = R.drawable.ic_emotion_06;
                        break;
                    case 1:
                    default:
                        emotionRes = R.drawable.ic_emotion_01;
                        break;
                }
                float emotionSize = context.getResources().getDimensionPixelSize(R.dimen.emotion_icon_size);
                // Loads the drawable id through Glide so the border transform, sized to the
                // emotion_icon_size dimension, can be applied.
                Glide.with(context).load(Integer.valueOf(emotionRes)).apply(ProfileImageLoader.createBorderTransform(emotionSize, -1, emotionRes)).into(emotionView);
            }
        } else if(mode == 3) {
            acceptView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the mode 1 handlers, the destroyed check runs before the debounce
                    // here.
                    if (destroyed)
                        return;

                    if(AppUtils.debounce()) {
                        if(actionListener != null)
                            actionListener.onRemove(userIdx);
                    }
                }
            });
        }

        return itemView;
    }

    /**
     * Replaces the avatar's click handler each time, so passing a null listener turns profile taps
     * off for that row.
     */
    private void setupAvatar(ImageView avartarView, final String userIdx, final ItemClickListener listener) {
        if(avartarView == null) return;

        avartarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (destroyed)
                    return;
                if(AppUtils.debounce()) {
                    if (listener != null)
                        listener.onItemClick(userIdx);
                }
            }
        });

        if(mode == 1) {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
            // If the moim is not cached, the click handler is already set but no image is loaded.
            if(moimInfo == null) return;
            MoimUserProfile moimUserProfile = moimInfo.getUserInfo(userIdx);
            ProfileImageLoader.loadMoimProfile(getContext(), moimUserProfile, avartarView);
        } else {
            MoimUtils.loadMemberImage(getContext(), moimId, userIdx, avartarView);
        }
    }

    private void updateEmptyState() {
        // Counts the adapter that matches the mode. Each caller in this class runs in a mode that
        // built that adapter.
        int itemCount = mode == 2 ? emotionAdapter.getCount() : userAdapter.getCount();

        if(itemCount <= 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
    }

    final class EmotionAdapter extends ArrayAdapter<Emotion> {

        private Context context;
        private ItemClickListener clickListener;

        public EmotionAdapter(Context context, List<Emotion> itemList, ItemClickListener clickListener) {
            // The resource id passed to the superclass is never used for drawing, because getView
            // always delegates to createItemView. ArrayAdapter keeps the given list, so changes to
            // emotions show after notifyDataSetChanged.
            super(context, android.R.id.text1, itemList);
            this.context = context;
            this.clickListener = clickListener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Emotion emotion = getItem(position);

            // A null item becomes an empty user id with type -1, which draws no emotion icon.
            return createItemView(context, convertView, emotion != null ? emotion.getUserIdx() : "", emotion != null ? emotion.getEmotionType() : -1,null, clickListener);
        }
    }

    final class UserAdapter extends ArrayAdapter<String> {

        private Context context;
        private UserActionListener actionListener;
        /**
         * Left package-visible so onCreateView can set it per mode after construction: null in
         * mode 1 and the profile opener in mode 3.
         */
        ItemClickListener clickListener;

        UserAdapter(Context context, List<String> itemList, UserActionListener actionListener) {
            // Wraps userIds directly, so the clear-and-append updates elsewhere show after
            // notifyDataSetChanged.
            super(context, android.R.id.text1, itemList);
            this.context = context;
            this.actionListener = actionListener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String userId = getItem(position);

            return createItemView(context, convertView, userId,-1,actionListener, clickListener);
        }
    }

    interface UserActionListener {
        void onAccept(String userIdx);     // 승인
        void onReject(String userIdx);     // 거절
        void onRemove(String userIdx);
    }

    interface ItemClickListener {
        void onItemClick(String userIdx);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //회원 프로필 열기 결과 처리
        if(requestCode == 9999) {
            // Rows are only redrawn; no reload is made, so the changes shown are whatever the
            // member lookups now return.
            if(resultCode == 1001) {
                if(emotionAdapter != null)
                    emotionAdapter.notifyDataSetChanged();
                if(userAdapter != null)
                    userAdapter.notifyDataSetChanged();
            }
        } else if(requestCode == 1801) {        //부 운영자 하기

            if (resultCode != Activity.RESULT_OK)
                return;
            if (data == null)
                return;
            // This local list shadows the userIds field and holds the ids chosen in the picker.
            final ArrayList<String> userIds = data.getStringArrayListExtra("invite_user_list");

            if (userIds == null)
                return;

            // The overlay stays up until the add-managers callback runs, which hides it before
            // checking success.
            emptyLayout.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().addManagers(getContext(), moimId, UserInfoManager.inst().getMyUserIdx(), userIds, "subManager", new MoimManager.UserIdxListsListener() {
                @Override
                public void onResult(boolean isSuc, List<String> failUserIdxs, List<String> successUserIdxs, List<String> orgMoimUserProfileList, int customerGrade) {
                    if (destroyed) {
                        return;
                    }

                    emptyLayout.setVisibility(View.GONE);
                    if (!isSuc) {
                        return;
                    }
                    // A non-zero customerGrade stops before the list and the toast are updated.
                    if (customerGrade != 0) {
                        return;
                    }

                    //부운영자 추가 완료
                    // The lists come as ItemResponseListener passes them: the requested ids (the
                    // whole chosen set), the added ones and the failed ones (orgMoimUserProfileList).
                    // The shown sub-managers become the requested ids less the failed ones.
                    if (successUserIdxs != null) {
                        if (orgMoimUserProfileList != null && orgMoimUserProfileList.size() > 0) {
                            failUserIdxs.removeAll(orgMoimUserProfileList);
                        }

                        // Clearing and refilling keeps the same list object UserAdapter wraps. For
                        // example, choosing a, b and c with c failing leaves a and b, and the
                        // count shows 2.
                        MoimUserListFragment.getUserIds(MoimUserListFragment.this).clear();
                        MoimUserListFragment.getUserIds(MoimUserListFragment.this).addAll(failUserIdxs);
                        countView.setText(String.valueOf(MoimUserListFragment.getUserIds(MoimUserListFragment.this).size()));
                        MoimUserListFragment.getUserAdapter(MoimUserListFragment.this).notifyDataSetChanged();
                        AppUtils.showToast(getContext(), getString(R.string.moim_popup_added_sub_manager_success), Toast.LENGTH_SHORT);
                    }

                    // Runs after any successful add, even when the list was not replaced, so the
                    // count and empty text always match userIds.
                    if(MoimUserListFragment.getUserIds(MoimUserListFragment.this) != null) {
                        countView.setText(String.valueOf(MoimUserListFragment.getUserIds(MoimUserListFragment.this).size()));
                        countView.setVisibility(View.VISIBLE);

                        updateEmptyState();
                    }
                }
            });
        }
    }
}
