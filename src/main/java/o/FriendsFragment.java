/*
 * Shows the signed-in user's friend list as foldable sections in an indexable recycler view, with
 * a side index of labels. onResume starts the view model's search and calls loadFriends, which
 * runs a FriendListTask; its result map becomes an ordered list of FriendSection objects put into
 * the adapter, while updateLabels fits the index labels to the screen height and refreshList
 * redraws. Four view model streams open live rooms, forward popups, open a web view, or trigger a
 * reload when the friend list changes. Adapter callbacks open profiles, show a two-action menu on
 * long click, and open official or friend-management screens. Shared state between these paths is
 * loadTask, labels, officialFriends, publicFriendCount and selectedUser.
 */
package o;

import common.IntentExtras;
import common.PopupData;
import app.ContentDialog;
import app.IndexableRecyclerView;
import app.OptionItem;
import common.AppUtils;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Pair;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.RequestPostNewFriends;
import com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class FriendsFragment extends BaseFragment {
    private View headerView;
    /**
     * Created in onCreateView only when an activity is attached, so it can stay null; every later
     * use checks it first.
     */
    FriendsAdapter adapter;
    public IndexableRecyclerView recyclerView;
    /**
     * FriendBlockResultCallback reads this after a block request finishes and calls onAction(8) on
     * success or failure; it may be null.
     */
    public FriendsTabListener listener;
    public FriendsViewModel viewModel;
    /**
     * Size of the "publicFriends" list from the latest load. It keeps its old value when a result
     * lacks that key, and every label section shows it as its count.
     */
    int publicFriendCount;
    /**
     * Shown when the loaded list holds nothing but the user's own section, hidden otherwise.
     */
    View emptyView;
    /**
     * Replaced by the task's "label" list on every load, and may become null if that key is
     * absent. A star is inserted at index 0 when favorites exist, and updateLabels keeps that star
     * first.
     */
    ArrayList<String> labels = new ArrayList<>();
    /**
     * Cleared and refilled on each load, then passed whole to OfficialFriendsActivity when the
     * official section's type is clicked.
     */
    ArrayList<String> officialFriends = new ArrayList<>();
    /**
     * Set by a long click. While it is non-null, further long clicks return false, so at most one
     * menu dialog is opened. The dialog's dismiss listener receives this fragment.
     */
    UserInfo selectedUser;

    /**
     * Cancels a pending load so its result is not applied after detach. Nulling the field lets the
     * next loadFriends start fresh.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Observers are bound to the view's lifecycle owner, so they stop delivering when the view is
     * destroyed and are registered again with each new view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493060, container, false);
        // In Android, setting a click listener, even a null one, makes the view clickable. Touches
        // on the root are then consumed instead of reaching views beneath the fragment.
        view.setOnClickListener(null);

        // The view model is scoped to this fragment, so it survives configuration changes and
        // keeps its LiveData values across view recreation.
        viewModel = new ViewModelProvider(this).get(FriendsViewModelImpl.class);
        // Each room event is a pair of two strings, passed in order to
        // RoomListFragment.openLiveRoom. Events that arrive while AppUtils.isInvalid reports the
        // fragment as unusable, or while there is no activity, are dropped.
        viewModel.getRoomEvents().observe(
                getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        Pair pair = (Pair) obj;
                        if (!AppUtils.isInvalid(FriendsFragment.this)) {
                            final FragmentActivity activity = FriendsFragment.this.getActivity();
                            if (activity != null) {
                                RoomListFragment.openLiveRoom(activity, (String) pair.first, (String) pair.second);
                            }
                        }
                    }
                });
        viewModel.getAlertEvents().observe(
                getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        PopupData activityEvent = (PopupData) obj;
                        if (!AppUtils.isInvalid(FriendsFragment.this)) {
                            final FragmentActivity activity = FriendsFragment.this.getActivity();
                            if (activity != null) {
                                ActivityEventHandler.handle(
                                        activity,
                                        activityEvent
                                );
                            }
                        }
                    }
                });
        // Values of this stream open WebViewActivity in mode 8, not a toast. The pair's first
        // string becomes the "liveSubsUseridx" extra and the second becomes the URL.
        viewModel.getToastEvents().observe(
                getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        Pair pair = (Pair) obj;
                        if (!AppUtils.isInvalid(FriendsFragment.this)) {
                            final FragmentActivity activity = FriendsFragment.this.getActivity();
                            if (activity != null) {
                                final String str = (String) pair.first;
                                final String str2 = (String) pair.second;
                                final Intent intent = new Intent(activity, WebViewActivity.class);
                                intent.putExtra("dontalk_webview_mode", 8);
                                intent.putExtra("liveSubsBehavior", "friends_live");
                                intent.putExtra("liveSubsUseridx", str);
                                intent.putExtra("url", str2);
                                FriendsFragment.this.startActivity(intent);
                            }
                        }
                    }
                });
        // Any change to the friends LiveData rebuilds every section, because loadFriends reads the
        // public friend section straight from this LiveData rather than from the task result.
        viewModel.getFriends().observe(
                getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        if (!AppUtils.isInvalid(FriendsFragment.this)) {
                            FriendsFragment.this.loadFriends();
                        }
                    }
                });

        emptyView = view.findViewById(2131297149);
        recyclerView = view.findViewById(2131297395);
        recyclerView.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.white_background);
        // Inflated with no parent, so the root's layout params from XML are not applied; only one
        // child's visibility is changed here.
        headerView = inflater.inflate(2131493063, null);
        headerView.findViewById(2131297087).setVisibility(View.GONE);
        // Touching the list hides the soft keyboard. It returns false so the recycler still
        // receives the touch for scrolling and clicks.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                if (FriendsFragment.this.getActivity() == null) {
                    return false;
                }
                AppUtils.hideKeyboard(FriendsFragment.this.getActivity());
                return false;
            }
        });
        recyclerView.setIOnIndexableListView2Callback(new IndexableRecyclerView.IndexCallback() {
            @Override
            public final void onIndexScrollStart() {
                if (FriendsFragment.this.getActivity() instanceof FragmentActivity) {
                    FriendsFragment.this.getActivity();
                }
            }

            @Override
            public final void onIndexToggled() {
                if (FriendsFragment.this.getActivity() instanceof FragmentActivity) {
                    FriendsFragment.this.getActivity();
                }
            }
        });
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            adapter = new FriendsAdapter(activity);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
            // The adapter reports user taps, long taps and section-type taps through this
            // listener. Each handler returns early once the fragment is detached.
            adapter.listener = new UserItemView.OnUserItemListener() {
                @Override
                public final void onUserClick(UserInfo userInfo) {
                    if (FriendsFragment.this.isDetached()) return;
                    // A click is dropped when AppUtils.debounce(500) returns false, and this check
                    // comes before any other work.
                    if (!AppUtils.debounce(500)) return;

                    final Context context = FriendsFragment.this.getContext();
                    if (context == null || userInfo == null) return;

                    final String useridx = userInfo.useridx();
                    // Users without an index are ignored entirely, because both the seen-marking
                    // request and the profile screen need it.
                    if (useridx == null || useridx.isEmpty()) return;

                    final UserRepository webServiceRequest = UserRepository.getInstance();
                    // Opening a new friend's profile marks them as seen
                    if (webServiceRequest.getNewFriends() != null && webServiceRequest.getNewFriends().contains(useridx)) {
                        // The request carries only this one index. On success the adapter is
                        // redrawn so the row reflects its new state; the profile opens at once
                        // without waiting for the reply.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(useridx);
                        RequestPostNewFriends request = new RequestPostNewFriends(list);
                        webServiceRequest.requestPostNewFriends(request,
                                new com.soldeno.lysn.data.model.api.IOnRequestListener() {
                            @Override
                            public final void onResult(boolean success, BaseResponse data) {
                                if (!AppUtils.isInvalid(FriendsFragment.this) && success) {
                                    if (FriendsFragment.this.adapter != null) {
                                        FriendsFragment.this.adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }

                    // Artist users get an extra flag on top of the index and the NORMAL call
                    // location.
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra(IntentExtras.USER_IDX, useridx);
                    intent.putExtra("call_location", CallLocation.NORMAL);
                    if (userInfo.isArtist()) {
                        intent.putExtra(BaseProfileFragment.IS_ARTIST_PROFILE_SAVE_ENABLE, true);
                    }
                    FriendsFragment.this.startActivity(intent);
                }

                @Override
                public final boolean onUserLongClick(UserInfo userInfo) {
                    if (FriendsFragment.this.isDetached()) return false;

                    final Context context = FriendsFragment.this.getContext();
                    if (context == null) return false;
                    if (FriendsFragment.this.selectedUser != null) return false;
                    FriendsFragment.this.selectedUser = userInfo;

                    final int firstItemTextId;
                    final UserRepository webServiceRequest = UserRepository.getInstance();
                    // The text of the first menu item depends on whether the user is currently a
                    // favorite (the item toggles it).
                    if (webServiceRequest.isFavorite(userInfo.useridx())) {
                        firstItemTextId = 2131755479;
                    } else {
                        firstItemTextId = 2131755934;
                    }

                    // The item dialog (app.ContentDialog) headed by the user's name (left aligned, as
                    // the rows are), with the two actions as rows: a row runs its
                    // action, then closes it; so does a touch outside.
                    final ToastPresetRenderer header = new ToastPresetRenderer(userInfo.getUserName(context));
                    header.gravity = Gravity.LEFT;
                    final ContentDialog.Builder builder = new ContentDialog.Builder(context);
                    // The content view comes from the builder. The header is bound first, then the
                    // two rows are appended in order, so the favorite toggle row sits above the
                    // FriendExtraMenuAction row.
                    ActionDialogView content = builder.content.getValue();
                    content.bind(header);
                    ActionDialogView.getButtons(content).add(new OptionItem(firstItemTextId, 20, true,
                            new FriendMenuAction(FriendsFragment.this, userInfo)));
                    ActionDialogView.getButtons(content).add(new OptionItem(2131755160, 20, true,
                            new FriendExtraMenuAction(FriendsFragment.this, userInfo)));
                    content.setOutSideAutoClose(true, null);
                    // The dismiss listener is set before show, so every way the dialog closes,
                    // whether a row or an outside touch, passes through it.
                    Dialog dialog = new ContentDialog(builder.context, content);
                    dialog.setOnDismissListener(
                            new SelectedUserResetListener(FriendsFragment.this));
                    dialog.show();
                    return true;
                }

                @Override
                public final void onTypeClick(int optionCode) {
                    if (FriendsFragment.this.isDetached()) return;

                    if (optionCode == 6) {
                        Intent intent = new Intent(activity, OfficialFriendsActivity.class);
                        // The ArrayList is stored as a Serializable extra, so the receiving screen
                        // gets the list as it was at click time.
                        intent.putExtra("officialFriends", FriendsFragment.this.officialFriends);
                        FriendsFragment.this.startActivity(intent);
                    } else if (optionCode == 4) {
                        if (FriendsFragment.this.getFragmentManager() != null) {
                            FriendListFragment friendAddManageFragment = FriendListFragment.newInstance(2);
                            FragmentManager fm = FriendsFragment.this.getFragmentManager();
                            // Adds the fragment over the content view and puts it on the back stack
                            FragmentTransaction transaction = fm.beginTransaction();
                            // The new fragment is added over the whole content area rather than
                            // replacing this one, so this fragment keeps its view underneath. Back
                            // pops it through the named back-stack entry.
                            transaction.add(
                                    android.R.id.content, friendAddManageFragment, "FriendAddManageFragment");
                            // A transaction that disallows the back stack would fail on
                            // addToBackStack with this same exception, so the check fails fast
                            // before the add is recorded.
                            if (!transaction.isAddToBackStackAllowed()) {
                                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                            }
                            transaction.addToBackStack("FriendAddManageFragment");
                            transaction.commit();
                        }
                    }
                }

                @Override
                public final void onInviteClick(UserInfo userInfo) {
                }

                @Override
                public final void onAcceptClick(UserInfo userInfo) {
                }
            };
        }

        return view;
    }

    /**
     * An orientation change alters the height available for the side index, so the labels are
     * sampled again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLabels();
    }

    /**
     * Any running task is cancelled first, so only the newest task's result is applied. The result
     * is turned into sections in a fixed order: own entry (0), public friends (200), new friends
     * (1), subscribed artists (2), recommended artists (3), requests (4), favorites (5), official
     * (6), then one section per label (8). Exceptions are printed and swallowed.
     */
    public final void loadFriends() {
        try {
            if (loadTask != null) {
                loadTask.cancel(true);
                loadTask = null;
            }
            loadTask = new FriendListTask(getActivity(),
                    new FriendListTask.OnResultListener() {
                @Override
                public final void onResult(HashMap<String, Object> params) {
                    try {
                        // A cancelled task's late result is ignored here; that is what makes
                        // cancellation in loadFriends, onDetach and onDestroy effective.
                        if (FriendsFragment.this.isDetached() || FriendsFragment.this.loadTask.isCancelled()) {
                            return;
                        }
                        FriendsFragment.this.loadTask = null;
                        Context context = FriendsFragment.this.getContext();
                        if (context != null) {
                            // Maps each label to the user indexes filed under it; label sections
                            // are built from it further down.
                            HashMap<String, ArrayList<String>> hashMap = (HashMap) params.get("sortByLabelFriends");
                            FriendsFragment.this.labels = (ArrayList) params.get("label");
                            if (params.get("publicFriends") != null) {
                                FriendsFragment.this.publicFriendCount = ((ArrayList) params.get("publicFriends")).size();
                            }

                            // Cleared even when the key is absent, so a stale official list is not
                            // shown. When present, the list is also pushed to UserRepository.
                            FriendsFragment.this.officialFriends.clear();
                            if (params.get("officialFriends") != null) {
                                FriendsFragment.this.officialFriends.addAll((ArrayList) params.get("officialFriends"));
                                UserRepository.getInstance()
                                        .setOfficialFriends((ArrayList) params.get("officialFriends"));
                            }

                            ArrayList items = new ArrayList<>();
                            ArrayList<String> myFriendIdx = new ArrayList<>();
                            // The first section is always the current user's own entry, with no
                            // header. The list therefore never holds fewer than one item, and the
                            // empty-view check relies on that.
                            myFriendIdx.add(UserInfoManager.inst().getMyUserIdx());
                            FriendSection myFriendSection = new FriendSection(0, true);
                            myFriendSection.userIdxList = myFriendIdx;
                            myFriendSection.showHeader = false;
                            items.add(myFriendSection);

                            List<FriendItem> publicFriends = (List) FriendsFragment.this.viewModel.getFriends().getValue();
                            if (publicFriends != null && !publicFriends.isEmpty()) {
                                FriendSection publicFriendSection = new FriendSection(200, true);
                                publicFriendSection.publicFriendList = publicFriends;
                                publicFriendSection.showHeader = true;
                                publicFriendSection.setting = ManageSetting.getInstance().readFoldState(FriendsFragment.this.getContext(), publicFriendSection.settingKey);
                                items.add(publicFriendSection);
                            }

                            if (params.containsKey("newFriends") && (params.get("newFriends") instanceof List)) {
                                List newFriends = (List) params.get("newFriends");
                                if (newFriends != null && !newFriends.isEmpty()) {
                                    // The section is built from a copy of the result list. Its
                                    // count is the size of the converted index list, not of the
                                    // raw list.
                                    FriendSection newFriendSection = null;
                                    if (FriendsFragment.this.getContext() != null) {
                                        newFriendSection = new FriendSection(1, true);
                                        ArrayList newFriendCopy = new ArrayList<>(newFriends);
                                        newFriendSection.userIdxList = FriendListHelper.toUserIdxList(FriendsFragment.this.getContext(), newFriendCopy);
                                        newFriendSection.count = newFriendSection.userIdxList.size();
                                        newFriendSection.showHeader = true;
                                        newFriendSection.setting = ManageSetting.getInstance().readFoldState(FriendsFragment.this.getContext(), newFriendSection.settingKey);
                                    }
                                    items.add(newFriendSection);
                                }
                            }

                            if (params.containsKey("subscribeBubbleArtist") && (params.get("subscribeBubbleArtist") instanceof List)) {
                                List<String> artists = (List) params.get("subscribeBubbleArtist");
                                if (artists != null && !artists.isEmpty()) {
                                    items.add(FriendsFragment.this.createOutput(2, artists));
                                }
                            }

                            if (params.containsKey("recommendBubbleArtist") && (params.get("recommendBubbleArtist") instanceof List)) {
                                List<String> recArtists = (List) params.get("recommendBubbleArtist");
                                if (recArtists != null && !recArtists.isEmpty()) {
                                    items.add(FriendsFragment.this.createOutput(3, recArtists));
                                }
                            }

                            // The requests section holds no user list itself; it is added only
                            // when ManageSetting reports stored friend-request ids for this
                            // context.
                            final AbstractCollection manageList = ManageSetting.getInstance().getFriendRequestUserIds(context);
                            if (manageList != null && !manageList.isEmpty()) {
                                FriendSection developerSection = new FriendSection(4, true);
                                developerSection.showHeader = true;
                                developerSection.setting = ManageSetting.getInstance().readFoldState(FriendsFragment.this.getContext(), developerSection.settingKey);
                                items.add(developerSection);
                            }

                            if (params.containsKey("favoriteFriends") && (params.get("favoriteFriends") instanceof List)) {
                                List favoriteFriends = (List) params.get("favoriteFriends");
                                if (favoriteFriends != null && !favoriteFriends.isEmpty()) {
                                    // The star goes in front of the labels so the side index
                                    // starts with the favorites, and the same star becomes the
                                    // favorites section title.
                                    Character bestLabel = '\u2606';
                                    if (FriendsFragment.this.labels != null) {
                                        FriendsFragment.this.labels.add(0, String.valueOf(bestLabel));
                                    }
                                    ArrayList favoriteCopy = new ArrayList<>(favoriteFriends);
                                    ArrayList<String> favoriteIdx = FriendListHelper.toUserIdxList(FriendsFragment.this.getContext(), favoriteCopy);
                                    FriendSection favoriteSection = new FriendSection(5, true);
                                    favoriteSection.userIdxList = favoriteIdx;
                                    favoriteSection.showHeader = true;
                                    favoriteSection.count = favoriteSection.userIdxList.size();
                                    favoriteSection.setting = ManageSetting.getInstance().readFoldState(FriendsFragment.this.getContext(), favoriteSection.settingKey);
                                    favoriteSection.title = String.valueOf(bestLabel);
                                    items.add(favoriteSection);
                                }
                            }

                            // The official section carries no user list; clicking its type (6)
                            // opens OfficialFriendsActivity with officialFriends.
                            if (FriendsFragment.this.officialFriends != null && !FriendsFragment.this.officialFriends.isEmpty()) {
                                FriendSection officialSection = new FriendSection(6, true);
                                officialSection.showHeader = true;
                                officialSection.setting = ManageSetting.getInstance().readFoldState(FriendsFragment.this.getContext(), officialSection.settingKey);
                                items.add(officialSection);
                            }

                            // The index is fitted before the sections are built. The star is
                            // skipped because favorites already have their own section, and labels
                            // with no users are skipped. For example, labels [☆, A, B, C] with
                            // A→[u1], B→[], C→[u2] give two sections, A and C, with only A marked
                            // first.
                            if (FriendsFragment.this.labels != null && !FriendsFragment.this.labels.isEmpty()) {
                                FriendsFragment.this.updateLabels();
                                boolean isFirst = true;
                                for (int i = 0; i < FriendsFragment.this.labels.size(); i++) {
                                    if (!"\u2606".equals(FriendsFragment.this.labels.get(i))) {
                                        ArrayList<String> labelIdx = (ArrayList) hashMap.get(FriendsFragment.this.labels.get(i));
                                        if (labelIdx != null && !labelIdx.isEmpty()) {
                                            String labelTitle = FriendsFragment.this.labels.get(i);
                                            FriendSection labelSection = new FriendSection(8, isFirst);
                                            labelSection.showHeader = true;
                                            labelSection.userIdxList = labelIdx;
                                            labelSection.setting = ManageSetting.getInstance().readFoldState(FriendsFragment.this.getContext(), labelSection.settingKey);
                                            labelSection.count = FriendsFragment.this.publicFriendCount;
                                            labelSection.title = labelTitle;
                                            items.add(labelSection);
                                            isFirst = false;
                                        }
                                    }
                                }
                            }

                            // The adapter's own lists are refilled in place rather than replaced,
                            // and the same is done for its labels in updateLabels.
                            if (FriendsFragment.this.adapter != null) {
                                FriendsFragment.this.adapter.items.clear();
                                FriendsFragment.this.adapter.items.addAll(items);
                            }
                            // For example, if only the user's own section was added, the size is 1
                            // and the empty view shows; any other section makes it 2 or more and
                            // hides it.
                            if (items.size() > 1) {
                                FriendsFragment.this.emptyView.setVisibility(View.GONE);
                            } else {
                                FriendsFragment.this.emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs even when the context was null and no sections were rebuilt, so the
                        // list is still redrawn.
                        FriendsFragment.this.refreshList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            loadTask.execute(null, Boolean.TRUE, null, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether onResume also starts the view model's search; the reload in onResume happens
     * either way.
     */
    public boolean shouldRefresh = true;
    /**
     * At most one load is tracked. It is cancelled and replaced by each loadFriends, and cancelled
     * on detach and destroy.
     */
    FriendListTask loadTask = null;
    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh) {
            viewModel.startSearch();
        }
        loadFriends();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The view is released through AppUtils before the pending load is cancelled and dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getView() != null) {
            AppUtils.release(getView());
        }
        if (loadTask != null) loadTask.cancel(true);
        loadTask = null;
    }

    /**
     * Fits the labels into the side index: one 25dp row per label, within the height left after
     * the status bar, two dimension resources, 20dp and the list's bottom padding. Orientation 2
     * is Configuration.ORIENTATION_LANDSCAPE, and in that case the screen width is used as the
     * base instead of the height.
     */
    public final void updateLabels() {
        if (isDetached()) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }
        if (this.labels == null) {
            return;
        }
        int x = AppUtils.getScreenHeight(context);
        int y = getResources().getConfiguration().orientation == 2 ? AppUtils.getScreenWidth(context) : x;
        final int statusBarHeight = AppUtils.getStatusBarHeight(context);
        final int dimensionPixelSize = getResources().getDimensionPixelSize(2131165377);
        final int dimensionPixelSize2 = getResources().getDimensionPixelSize(2131165376);
        final int availableHeight = y - statusBarHeight - dimensionPixelSize - dimensionPixelSize2 - AppUtils.dpToPx(context, 20.0f) - this.recyclerView.getPaddingBottom();
        final int rowHeight = AppUtils.dpToPx(context, 25.0f);
        // Integer division drops any partial row. For example, 500px available with 50px rows
        // (density 2) gives 10 labels.
        int maxLabels = availableHeight / rowHeight;
        final ArrayList<String> list = new ArrayList<>();
        final ArrayList<String> allLabels = new ArrayList<>(this.labels);
        // Too many labels for the height: keep the star, the last label and an even sample of the rest
        if (maxLabels > 0 && maxLabels < allLabels.size()) {
            String lastLabel = null;
            final String string = String.valueOf('\u2606');
            if (string.equals(allLabels.get(0))) {
                list.add(string);
                allLabels.remove(0);
                --maxLabels;
            }
            if (allLabels.size() > 0) {
                lastLabel = allLabels.get(allLabels.size() - 1);
                --maxLabels;
            }
            if (allLabels.size() > 0) {
                // For example, [☆, A…Z] with room for 10: the star and Z are kept, which leaves 8
                // slots, and step = 26 / 8 = 3.25. The indexes 0, 3, 6, 9, 13, 16, 19 and 22 pick
                // A, D, G, J, N, Q, T and W, and Z ends the list.
                final float step = allLabels.size() / (float) maxLabels;
                for (int i = 0; i < maxLabels; ++i) {
                    list.add(allLabels.get((int) (i * step)));
                }
            }
            if (lastLabel != null) {
                list.add(lastLabel);
            }
        }
        else {
            // Taken when every label fits, or when maxLabels is zero or less because the height
            // was too small to compute any rows.
            list.addAll(allLabels);
        }
        if (this.adapter != null) {
            this.adapter.labels.clear();
            this.adapter.labels.addAll(list);
        }
        if (this.recyclerView != null) {
            this.recyclerView.setLabels(list);
        }
    }

    /**
     * When the list and adapter both exist, the list scrolls to the top and redraws at once.
     * Otherwise RefreshListRunnable is posted for this fragment 100 ms later on the calling
     * thread's looper. Exceptions are swallowed.
     */
    public final void refreshList() {
        try {
            if (this.recyclerView != null) {
                if (this.adapter != null) {
                    this.recyclerView.scrollTo(0, 0);
                    this.adapter.notifyDataSetChanged();
                    return;
                }
            }
            new Handler().postDelayed(new RefreshListRunnable(FriendsFragment.this), 100L);
        }
        catch (Exception ex) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Only results with RESULT_OK are handled. The intent is parsed as a ZXing scan result, and
     * the scanned text is shown in a toast and then opened with ACTION_VIEW. If no app can open
     * it, the exception is caught and a string-resource toast is shown instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode,
                    resultCode, intent);
            if (getActivity() == null || result == null) return;
            AppUtils.showToast(
                    getActivity(), result.getContents(), Toast.LENGTH_SHORT);
            Intent browserIntent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse(result.getContents()));
            try {
                startActivity(browserIntent);
            } catch (Exception e) {
                if (getContext() != null) {
                    AppUtils.showToast(
                            getContext(), getString(2131756430), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * Builds a headered section of the given type from a copy of the idx list, so later changes to
     * the result map do not reach the adapter. The count is the list size, and the fold state is
     * read from the section's settingKey.
     */
    final FriendSection createOutput(int sectionType, List<String> artistIdxs) {
        final FriendSection channelSection = new FriendSection(sectionType, true);
        channelSection.userIdxList = new ArrayList<>(artistIdxs);
        channelSection.showHeader = true;
        channelSection.count = artistIdxs.size();
        channelSection.setting = ManageSetting.getInstance().readFoldState(this.getContext(), channelSection.settingKey);
        return channelSection;
    }
}
