/*
 * Shows a list of pending friend requests chosen by mode: mode 0 loads the friend-request list,
 * and modes 1 and 2 load the requested list, with mode 2 adding a section of moim recommendations.
 * Every load goes through runAfterDecrypt, which may first decrypt a target user index and send a
 * friend request to it, then refreshes through RefreshFriendListListener. Rows are friendIdxs
 * followed by recommendList, and openChatInfos, moimInfos and requestMsgs are keyed by user index
 * for display. Cancel, reject and accept come from row buttons or from profile-screen result
 * codes, and each success updates the list, empty view and count the same way.
 */
package o;

import network.ChatRepositoryBaseResponseCallback;
import ui.ChatProfileView;
import common.IntentExtras;
import com.soldeno.lysn.data.UserRepository;
import retrofit2.Call;
import common.AppUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostAcceptFriendRequested;
import com.soldeno.lysn.data.model.api.RequestPostDecrypt;
import com.soldeno.lysn.data.model.api.RequestPostRejectFriendRequested;
import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromNormal;
import com.soldeno.lysn.data.model.api.ResponsePostAcceptFriendRequested;
import com.soldeno.lysn.data.model.api.ResponsePostDecrypt;
import com.soldeno.lysn.data.model.api.ResponsePostRejectFriendRequested;
import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.MessageDialog;

public class FriendListFragment extends BaseFragment {
    private TextView titleView;
    /**
     * Package-visible, like emptyView, loadingView, friendIdxs and adapter, because the listener
     * classes in this package update these fields directly.
     */
    TextView countView;
    private TextView descriptionView;
    View emptyView;
    View loadingView;
    /**
     * Request rows in display order. The load listeners clear and refill it; cancel, reject and
     * accept remove from it. Its size splits adapter positions between requests and
     * recommendations.
     */
    ArrayList<String> friendIdxs = new ArrayList<>();
    /**
     * Replaced wholesale by each load reply and may be null; it is read only when a profile is
     * opened.
     */
    Map<String, String> requestMsgs;

    private View addButton;
    ListView listView;
    FriendListAdapter adapter;
    public OnListChangedListener changeListener;
    /**
     * Set in onDestroy. The item click, the broadcast receiver, onActivityResult, runAfterDecrypt
     * and the moim profile listener check it before doing any work.
     */
    boolean destroyed = false;
    public int mode = 0; // 0: friend requests, 1: requested list, 2: requested list with moim recommendations
    /** The friend-request hash key that the main screen passes on from a push or link; nothing here reads it yet. */
    public String hashKey;

    /**
     * runAfterDecrypt treats any value other than 1 the same as 0, and DecryptResultListener sets
     * it back to 0.
     */
    public int decryptState = 0;
    //0인 경우 그냥 수행, 1인경우 복호화 수행 2인경우 skip

    public String decryptTarget = null;

    /**
     * Keyed by user index. A row with an entry here is drawn from open-chat info, ahead of
     * moimInfos and the cached user info.
     */
    HashMap<String, OpenChatActivityInfo> openChatInfos = new HashMap<>();
    HashMap<String, MoimActivityInfo> moimInfos = new HashMap<>();
    /**
     * Rows shown after all request rows, filled from whichever load reply arrived last.
     */
    ArrayList<MoimActivityInfo> recommendList = new ArrayList<>();

    /**
     * The mode goes in the arguments bundle, so a recreated fragment keeps it; onCreateView reads
     * it back with 0 as the default.
     */
    public static FriendListFragment newInstance(int mode){
        Bundle bundle = new Bundle();
        bundle.putInt("mode",mode);
        FriendListFragment fragment = new FriendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FriendListFragment fragment = this;
        View view = inflater.inflate(R.layout.fragment_friend_list, container, false);
        // Setting a click listener, even a null one, makes the root view clickable, so taps do not
        // fall through to views beneath this fragment.
        view.setOnClickListener(null);
        if(getArguments() != null){
            mode = getArguments().getInt("mode",0);
        }
        titleView = (TextView)view.findViewById(R.id.title_text_view);
        titleView.setText(getString(R.string.friend_list_title));
        countView = (TextView)view.findViewById(R.id.count_text_view);
        addButton = view.findViewById(R.id.add_button);
        addButton.setVisibility(View.VISIBLE);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result from AppUtils.debounce drops repeated taps.
                if(!AppUtils.debounce()){
                    return;
                }
                if(fragment.getFragmentManager() != null){
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    // The add button closes this screen by popping the back stack.
                    fragmentManager.popBackStack();
                }
            }
        });

        emptyView = view.findViewById(R.id.empty_view);
        descriptionView =(TextView)view.findViewById(R.id.description_text_view);
        loadingView = view.findViewById(R.id.loading_view);

        listView = (ListView) view.findViewById(R.id.list);
        if(getActivity() != null){
            // Modes 0 and 1 get a 6dp blank header and mode 2 gets none. A header shifts click
            // positions, which onItemClick corrects.
            if(mode == 0 || mode == 1){
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getActivity(), 6.0f));
                View headerView = new View(getActivity());
                headerView.setLayoutParams(layoutParams);
                listView.addHeaderView(headerView);
            }
        }

        adapter = new FriendListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Converts a ListView position to an adapter position. For example, with the one
                // header of modes 0 and 1, list position 3 becomes 2, and a tap on the header
                // becomes -1 and is ignored.
                position -= listView.getHeaderViewsCount();
                if (!destroyed && adapter != null && adapter.getCount() > position && position >= 0) {
                    String friendIdx;
                    Intent i;
                    // In mode 2, positions at or past friendIdxs.size() are recommendation rows;
                    // e.g. with 2 requests, position 2 is recommendList[0] and opens in the moim
                    // context.
                    if (mode == 2 && (position < fragment.friendIdxs.size() == false)) {
                        MoimActivityInfo info = adapter.getRecommend(position);
                        i = new Intent(getActivity(), ProfileActivity.class);
                        i.putExtra(IntentExtras.USER_IDX, info.useridx);
                        i.putExtra(IntentExtras.MOIM_IDX,info.moimIdx);
                        i.putExtra("call_location", CallLocation.MOIM);
                    }
                    else{
                        // In modes 0 and 1, recommendation rows also take this path, and getIdx
                        // returns their user index. Open-chat info is attached in preference to
                        // moim info, together with the request message when there is one.
                        friendIdx = adapter.getIdx(position);
                        i = new Intent(getActivity(), ProfileActivity.class);
                        i.putExtra("mode", 1);
                        i.putExtra(IntentExtras.USER_IDX, friendIdx);
                        // Here call_location carries the raw mode value, while recommendation rows
                        // send CallLocation.MOIM.
                        i.putExtra("call_location", mode);
                        if (fragment.openChatInfos.containsKey(friendIdx)) {
                            OpenChatActivityInfo chatInfo = fragment.openChatInfos.get(friendIdx);
                            if (chatInfo != null) {
                                i.putExtra("OpenChatActivityInfo", chatInfo);
                            }
                        } else if (fragment.moimInfos.containsKey(friendIdx)) {
                            MoimActivityInfo chatInfo = fragment.moimInfos.get(friendIdx);
                            if (chatInfo != null) {
                                i.putExtra("MoimActivityInfo", chatInfo);
                            }
                        }

                        if (fragment.requestMsgs != null && fragment.requestMsgs.get(friendIdx) != null) {
                            i.putExtra("requestMsg", fragment.requestMsgs.get(friendIdx));
                        }
                    }

                    // onActivityResult matches request code 9999, and the profile screen's result
                    // code there picks cancel, reject or accept.
                    startActivityForResult(i, 9999);
                }

            }
        });

        if(getActivity() != null) {
            // Reloads the list whenever a new friend request is announced, going through
            // runAfterDecrypt like the first load; it is unregistered in onDestroyView.
            actionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (destroyed) return;
                    String action = intent.getAction();
                    if (action == null) return;

                    if (AppUtils.ACTION_NEW_FRIEND_REQUEST.equals(action)) {
                        fragment.runAfterDecrypt(new RefreshFriendListListener(fragment));
                    }
                }
            };
            IntentFilter lif = new IntentFilter(AppUtils.ACTION_NEW_FRIEND_REQUEST);
            getActivity().registerReceiver(actionReceiver, lif);
        }

        // The mode-specific title replaces the generic one set earlier.
        switch (mode) {
            case 0:
                titleView.setText(getString(R.string.friend_list_title_friend));
                descriptionView.setText(getString(R.string.list_blankview_friend));
                break;
            case 1:
                titleView.setText(getString(R.string.friend_list_title_requested));
                descriptionView.setText(getString(R.string.list_blankview_allow));
                break;
            case 2:
                titleView.setText(getString(R.string.subscription_peroid_title_recommend));
                descriptionView.setText(getString(R.string.support_discription));
                break;
        }

        // The first load. With decryptState 0 it requests the list at once; with 1 it first
        // decrypts decryptTarget and sends a friend request.
        RefreshFriendListListener decryptCallback = new RefreshFriendListListener(fragment);
        runAfterDecrypt(decryptCallback);

        if(getActivity() != null){
            // Opening the list clears the friend-request notifications still shown.
            app.NotificationHelper.cancelStoredNotifications(getActivity());
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView. Both need an attached activity, and without
        // this the receiver would outlive the view.
        if(getActivity() != null && actionReceiver != null){
            getActivity().unregisterReceiver(actionReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set only here and never cleared, so a destroyed fragment ignores every later callback
        // that checks the flag.
        destroyed = true;
    }

    /**
     * Runs the given callback, but when decryptState is 1 it first decrypts decryptTarget. In that
     * case DecryptResultListener resets the state to 0, sends a friend request to the decrypted
     * index and then runs the callback, which here is always a list refresh.
     */
    private void runAfterDecrypt(AppUtils.ResultCallback listener){
        if (destroyed) return;
        switch(decryptState){
            case 0:
                listener.onResult(true);
                break;
            case 1:
                requestDecrypt(decryptTarget, new DecryptResultListener(this, listener));
                break;
            default:
                listener.onResult(true);
        }
    }

    /**
     * Sends a user index to the decrypt call and forwards the reply to the listener after hiding
     * the loading view. A null index is reported as failure at once, with no request and no
     * loading view. With no network, failure is posted through a Handler on the calling thread.
     */
    private void requestDecrypt(String useridx, IOnRequestListener<ResponsePostDecrypt> listener) {
        try {
            if(useridx == null){
                listener.onResult(false, null);
                return;
            }
            final FriendListFragment fragment = this;
            // The inner listener hides this again before it forwards the reply.
            loadingView.setVisibility(View.VISIBLE);
            RequestPostDecrypt requestPostDecrypt = new RequestPostDecrypt(useridx);
            UserRepository apiRequest = UserRepository.getInstance();
            IOnRequestListener<ResponsePostDecrypt> requestListener = new IOnRequestListener<ResponsePostDecrypt>() {
                @Override
                public void onResult(boolean success, ResponsePostDecrypt response) {
                    // A true result from AppUtils.isInvalid(fragment) drops the
                    // response and leaves the loading view as it is.
                    if (AppUtils.isInvalid(fragment)) return;
                    loadingView.setVisibility(View.GONE);
                    if(listener != null){
                        listener.onResult(success, response);
                    }
                }
            };
            if (!AppUtils.isNetworkConnected()) {
                // Posting instead of calling directly keeps the callback from running inside
                // requestDecrypt, as with a real reply.
                new Handler().post(() -> {
                    requestListener.onResult(false, null);
                });
                return;
            }
            Object service = apiRequest.getApi();
            Call call;
            try {
                // the service method is looked up by reflection on a class resolved at runtime
                call = (Call) ((Class<?>) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                        18 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (KeyEvent.getMaxKeyCode() >> 16) + 20))
                        .getMethod("IconCompatParcelizer", RequestPostDecrypt.class).invoke(service, requestPostDecrypt);
            } catch (Throwable e) {
                // A reflective invoke wraps errors thrown by the target method; rethrowing the
                // cause surfaces the API's own exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The reply reaches requestListener through ChatRepositoryBaseResponseCallback, by way
            // of a raw cast.
            call.enqueue(new ChatRepositoryBaseResponseCallback((IOnRequestListener) requestListener));
        } catch (Throwable t) {
            // Lets checked exceptions from the reflective call leave this method without being
            // wrapped or declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Nothing is sent until the dialog's CancelFriendRequestClickListener is clicked.
     */
    private void showCancelDialog(String friendIdx) {
        MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setContent(getString(R.string.friend_request_cancel_msg), null, getString(R.string.no), getString(R.string.yes), new CancelFriendRequestClickListener(this, dialog, friendIdx));
        dialog.show();
    }

    /**
     * Rejects one request. On success the index is removed locally instead of reloading, other
     * screens are told through ACTION_FRIEND_LIST_CHANGED, and the empty view and count are
     * recomputed from the adapter.
     */
    private void rejectFriendRequest(String friendIdx) {
        final FriendListFragment fragment = this;
        loadingView.setVisibility(View.VISIBLE);

        RequestPostRejectFriendRequested requestPostRejectFriendRequested = new RequestPostRejectFriendRequested(friendIdx);
        UserRepository.getInstance()
                .rejectFriendRequested(requestPostRejectFriendRequested, new IOnRequestListener<ResponsePostRejectFriendRequested>() {
                    @Override
                    public void onResult(boolean success, ResponsePostRejectFriendRequested response) {
                        if (AppUtils.isInvalid(fragment)) return;
                        loadingView.setVisibility(View.GONE);
                        if (success) {
                            if (friendIdxs != null && friendIdxs.size() > 0 && friendIdxs.contains(friendIdx)) {
                                friendIdxs.remove(friendIdx);
                            }
                            AppUtils.sendBroadcast(getActivity(), AppUtils.ACTION_FRIEND_LIST_CHANGED);
                            if (adapter == null || adapter.getCount() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();

                            // For example, removing one of 3 requests with no recommendations
                            // shows 2, and removing the last one hides the count.
                            int count = adapter == null ? 0 : adapter.getCount();
                            if(count == 0){
                                countView.setVisibility(View.INVISIBLE);
                            } else {
                                countView.setVisibility(View.VISIBLE);
                                countView.setText(String.valueOf(count));
                            }

                            if (changeListener != null) {
                                changeListener.onChanged();
                            }
                        } else {
                            if (response != null && response.getMsg() != null && !response.getMsg().isEmpty()) {
                                AppUtils.showToast(getActivity(), response.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Accepts one request, sent as a one-element list. Unlike reject, rows are removed by the user
     * indices that the reply lists as added friends, so an index the server does not return stays
     * in the list.
     */
    private void acceptFriendRequest(String friendIdx) {
        final FriendListFragment fragment = this;
        // This local list shadows the field, so the field is reached below as
        // FriendListFragment.this.friendIdxs.
        ArrayList<String> friendIdxs = new ArrayList<>();
        friendIdxs.add(friendIdx);

        loadingView.setVisibility(View.VISIBLE);

        RequestPostAcceptFriendRequested requestPostAcceptFriendRequested = new RequestPostAcceptFriendRequested(friendIdxs);
        UserRepository.getInstance()
                .acceptFriendRequested(requestPostAcceptFriendRequested, new IOnRequestListener<ResponsePostAcceptFriendRequested>() {
                    @Override
                    public void onResult(boolean success, ResponsePostAcceptFriendRequested response) {
                        if (AppUtils.isInvalid(fragment)) return;
                        loadingView.setVisibility(View.GONE);
                        if (success) {
                            if (response != null && response.getAddFriendInfoList() != null && response.getAddFriendInfoList().size() > 0) {
                                if (FriendListFragment.this.friendIdxs != null && FriendListFragment.this.friendIdxs.size() > 0) {
                                    for (UserInfo userInfo : response.getAddFriendInfoList()) {
                                        if (userInfo != null) {
                                            FriendListFragment.this.friendIdxs.remove(userInfo.useridx());
                                        }
                                    }
                                }
                            }
                            AppUtils.sendBroadcast(getActivity(), AppUtils.ACTION_FRIEND_LIST_CHANGED);
                            if (adapter == null || adapter.getCount() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();

                            int count = adapter == null ? 0 : adapter.getCount();
                            if(count == 0){
                                countView.setVisibility(View.INVISIBLE);
                            } else {
                                countView.setVisibility(View.VISIBLE);
                                countView.setText(String.valueOf(count));
                            }

                            if (changeListener != null) {
                                changeListener.onChanged();
                            }
                        } else {
                            if (response != null && response.getMsg() != null && !response.getMsg().isEmpty()) {
                                AppUtils.showToast(getActivity(), response.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Sends a friend request to one user and hands the outcome to RequestFriendListener, which
     * runs the listener only on success. DecryptResultListener calls it after a successful
     * decrypt.
     */
    void requestFriend(String friendIdx, AppUtils.ResultCallback listener) {
        loadingView.setVisibility(View.VISIBLE);
        ArrayList<String> friendIdxList = new ArrayList<>();
        friendIdxList.add(friendIdx);
        String inviteName = UserInfoManager.inst().getMyUserInfo().getInviteName();
        // Uses the user's invite name, or, when that is null or empty, the default request text
        // formatted with the user's own name.
        String requestMsg = inviteName == null || inviteName.isEmpty()
                ? String.format(getString(R.string.friend_request_default_msg),
                UserInfoManager.inst().getMyUserInfo().getUserName(getActivity())) : inviteName;
        RequestPostRequestFriendFromNormal requestPostRequestFriendFromNormal = new RequestPostRequestFriendFromNormal(friendIdxList, requestMsg);
        UserRepository.getInstance()
                .requestFriendFromNormal(requestPostRequestFriendFromNormal, new RequestFriendListener(this, listener));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (destroyed) {
            return;
        }
        String friendIdx;
        // Only replies to the profile screen opened with 9999 that return data and a user index
        // are acted on.
        if (requestCode != 9999 || data == null) {
            return;
        }

        friendIdx = data.getStringExtra(IntentExtras.USER_IDX);
        if (friendIdx == null) {
            return;
        }

        // Result codes from the profile screen: 4000 opens the cancel confirmation, 4001 rejects
        // and 4002 accepts; any other code does nothing.
        if (resultCode == 4000) {
            showCancelDialog(friendIdx);
        } else if (resultCode == 4001) {
            rejectFriendRequest(friendIdx);
        } else if (resultCode == 4002) {
            acceptFriendRequest(friendIdx);
        }
    }

    private BroadcastReceiver actionReceiver = null;
    /**
     * Called after each successful load and after a successful cancel, reject or accept, once the
     * adapter has been notified.
     */
    public interface OnListChangedListener {
        void onChanged();
    }

    /**
     * Presents friendIdxs followed by recommendList as one list. Positions below friendIdxs.size()
     * are requests, and the rest map into recommendList after that size is subtracted.
     */
    final class FriendListAdapter extends BaseAdapter {
        public int getCount() {
            return FriendListFragment.this.friendIdxs.size() + FriendListFragment.this.recommendList.size();
        }

        public Object getItem(int position) {
            return getIdx(position);
        }

        public long getItemId(int position) {
            // Every row reports id 0, so the adapter has no stable ids.
            return 0;
        }

        public String getIdx(int position) {
            if (position < FriendListFragment.this.friendIdxs.size()) {
                return FriendListFragment.this.friendIdxs.get(position);
            }
            else{
                // For example, with 3 requests, position 4 returns the user index of
                // recommendList[1].
                return FriendListFragment.this.recommendList.get(position-FriendListFragment.this.friendIdxs.size()).useridx;
            }
        }

        public MoimActivityInfo getRecommend(int position) {
            if (position < FriendListFragment.this.friendIdxs.size()) {
                // Request positions have no recommendation. onItemClick and getView call this only
                // for positions past the requests.
                return null;
            }
            else{
                return FriendListFragment.this.recommendList.get(position-FriendListFragment.this.friendIdxs.size());
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final FriendListAdapter adapter = this;
            // Button listeners are attached only when a row view is created. Recycled views keep
            // theirs, which take the friend index from the view and reach the fragment through
            // outer().
            if (convertView == null) {
                convertView = new ChatProfileView(FriendListFragment.this.getActivity(), FriendListFragment.this.mode);
                ((ChatProfileView) convertView).setIOnFriendRequestListener(new ChatProfileView.OnProfileClickListener() {
                    @Override
                    public void onRequestClick(String friendIdx) {
                        adapter.outer().showCancelDialog(friendIdx);
                    }

                    @Override
                    public void onAcceptClick(String friendIdx) {
                        adapter.outer().acceptFriendRequest(friendIdx);
                    }

                    @Override
                    public void onRejectClick(String friendIdx) {
                        adapter.outer().rejectFriendRequest(friendIdx);
                    }

                    // Opens the invite-name screen for a recommended user in a moim. The user's
                    // own nickname in that moim is needed first; if the cached profile lacks it,
                    // the profile is fetched and MoimUserProfileLoadListener opens the screen when
                    // the reply arrives.
                    @Override
                    public void onMoimRequestClick(String idx, long moimIdx) {
                        FriendListFragment fragment = adapter.outer();
                        // A null index or a moim index of 0 or less drops the click.
                        if(idx == null || moimIdx <= 0) return;
                        String myIdx = UserInfoManager.inst().getMyUserIdx();
                        MoimUserProfile userProfile = MoimUtils.getMemberProfile(moimIdx, myIdx);

                        if (userProfile == null || userProfile.getNickname() == null) {
                            List<String> idxList = new ArrayList<>();
                            idxList.add(myIdx);
                            fragment.loadingView.setVisibility(View.VISIBLE);
                            MoimManager.HOLDER.getInstance()
                                    .requestMemberProfiles(fragment.getActivity(), moimIdx, idxList, new MoimUserProfileLoadListener(fragment, idx, moimIdx));
                        }
                        else{
                            if(fragment.getFragmentManager() != null){
                                // Before it is added, the invite screen is filled with the
                                // inviter's moim nickname, a one-element list holding the
                                // recommended user, and the moim index.
                                InviteFragment fragmentInviteName = InviteFragment.newInstance(3);
                                MoimUserProfile nameUserProfile = MoimUtils.getMemberProfile(moimIdx, UserInfoManager.inst().getMyUserIdx());
                                if(nameUserProfile != null){
                                    fragmentInviteName.inviterName = nameUserProfile.getNickname();
                                }
                                ArrayList<String> nickNameInviteList = new ArrayList<>();
                                nickNameInviteList.add(idx);
                                fragmentInviteName.userIds = nickNameInviteList;
                                fragmentInviteName.moimId = moimIdx;
                                FragmentManager fragmentManager = fragment.getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.add(android.R.id.content, fragmentInviteName, "InviteNameSettingFragment");
                                // Added over the whole content area and kept on the back stack so
                                // that back closes it; a transaction that disallows the back stack
                                // throws instead.
                                if (!transaction.isAddToBackStackAllowed()) {
                                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                                } else {
                                    transaction.addToBackStack("InviteNameSettingFragment");
                                    transaction.commit();
                                }
                            }
                        }
                    }
                });
            }

            // Positions below friendSize are request rows; the others are recommendation rows.
            int friendSize = FriendListFragment.this.friendIdxs.size();

            ChatProfileView itemView = (ChatProfileView)convertView;
            if(position < friendSize){
                String idx = getIdx(position);
                // The display source is open-chat info first, then moim info, then the locally
                // cached user info for the index.
                if (FriendListFragment.this.openChatInfos.containsKey(idx)) {
                    itemView.setViewWithOpenChatActivityInfo(FriendListFragment.this.openChatInfos.get(idx));
                } else if (FriendListFragment.this.moimInfos.containsKey(idx)) {
                    itemView.setViewWithMoimActivityInfo(FriendListFragment.this.moimInfos.get(idx));
                } else {
                    itemView.setViewWithUserInfo(UserInfoManager.inst().getUserInfoWithIdx(idx));
                }

                // In mode 2 the first request row carries a section header with the request count.
                // Every branch calls setTag, because a recycled view may still show a header from
                // its previous row.
                if (FriendListFragment.this.mode == 2) {
                    if (position == 0) {
                        itemView.setTag(0,
                                FriendListFragment.this.getString(R.string.friend_list_title_requested)+" "+ String.valueOf(friendSize) , View.GONE);
                    }
                    else {
                        itemView.setTag(View.GONE, null, View.GONE);
                    }
                }
                else {
                    itemView.setTag(View.GONE, null, View.GONE);
                }
            }
            else{
                itemView.setViewWithMoimActivityInfoRecommend(getRecommend(position));
                if (FriendListFragment.this.mode == 2) {
                    // The first recommendation row heads its section with the recommendation
                    // count; e.g. with 2 requests and 4 recommendations, position 2 gets the title
                    // followed by 4. The third argument is GONE only when there are no requests.
                    if (position == friendSize) {
                        itemView.setTag(0,
                                FriendListFragment.this.getString(R.string.subscription_peroid_title_recommend)+" "+ String.valueOf(FriendListFragment.this.recommendList.size()) ,  position != 0?0:View.GONE);
                    }
                    else {
                        itemView.setTag(View.GONE, null, View.GONE);
                    }
                }
                else {
                    itemView.setTag(View.GONE, null, View.GONE);
                }
            }

            return convertView;
        }

        /**
         * Lets the row listeners reach the fragment's private cancel, accept and reject methods.
         */
        final FriendListFragment outer() {
            return FriendListFragment.this;
        }
    }

    /**
     * The mode 0 load. It shows the loading view and fetches the friend-request list;
     * FriendListLoadListener then fills the shared lists and hides the loading view.
     */
    static void loadFriendList(FriendListFragment fragment) {
        fragment.loadingView.setVisibility(View.VISIBLE);
        UserRepository.getInstance()
                .getFriendRequestList(new FriendListLoadListener(fragment));
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
