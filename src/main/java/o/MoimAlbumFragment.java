/*
 * Shows one moim's albums in a pull-to-refresh list and routes user actions to a host-supplied
 * AlbumListener. onCreateView builds the toolbar buttons, with settings shown only when
 * canEditAlbum is true. It then wires the adapter with the viewer's auth and calls loadAlbums,
 * whose MoimManager callback hands the result to applyAlbums to swap the list and toggle the empty
 * view. onDestroy clears listener and sets destroyed, which stops late callbacks from touching
 * views. Limit and load-error events from the adapter return through showLimitDialog and
 * showErrorDialog, whose buttons are small listener classes holding this fragment.
 */
package o;

import common.IntentExtras;

import common.DateFormats;
import common.AppUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.Date;

public class MoimAlbumFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView emptyView;

    /**
     * onCreateView reads this for the auth lookup and the first load, so it needs its value before
     * the view is created.
     */
    public long moimId;

    /**
     * Created in onCreateView and null until then; the click listeners and applyAlbums read its
     * albumList directly.
     */
    AlbumAdapter adapter;

    /**
     * Host callbacks; onDestroy sets this to null, which is why every click listener checks it
     * before calling.
     */
    public AlbumListener listener;
    /**
     * Set in onDestroy and reset in onCreateView; loadAlbums, the request callback and applyAlbums
     * all return early while it is true.
     */
    boolean destroyed = false;

    /**
     * Callbacks the host implements; the list arguments passed by the click listeners are the
     * adapter's own albumList object.
     */
    public interface AlbumListener {
        void onAlbumSettingClick(ArrayList<MoimAlbumInfo> albumList);
        void onAddAlbumClick();
        void onAlbumSelected(MoimAlbumInfo albumInfo, ArrayList<MoimAlbumInfo> albumList);
        void onAlbumUpgradeClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_moim_album_base, container, false);
        // A null listener still marks the root view clickable, so taps on empty areas are consumed
        // here and do not reach views behind the fragment.
        view.setOnClickListener(null);
        // Cleared at every view creation so the load started at the end of this method is not
        // ignored.
        destroyed = false;

        // 타이틀텍스트 설정하기
        TextView tv = view.findViewById(R.id.textTitle);
        tv.setText(getString(R.string.album_list_title));

        //추가 버튼 보이기
        View albumAddBtn = view.findViewById(R.id.imageViewRight);
        albumAddBtn.setVisibility(View.VISIBLE);
        albumAddBtn.setOnClickListener(new AlbumAddClickListener(MoimAlbumFragment.this));

        // 설정 버튼 보이기
        View albumSettingBtn = view.findViewById(R.id.imageViewRight2);
        // Only users who pass the manager check get the settings button; for everyone else GONE
        // hides it without reserving space.
        if (canEditAlbum()) {
            view.findViewById(R.id.imageViewRight2Img).setBackgroundResource(R.drawable.tm_ic_com_set_selector);
            albumSettingBtn.setVisibility(View.VISIBLE);
            albumSettingBtn.setOnClickListener(new AlbumSettingClickListener(MoimAlbumFragment.this));
        } else {
            albumSettingBtn.setVisibility(View.GONE);
        }

        // 모든 버튼 보이기
        View albumListBtn = view.findViewById(R.id.imageViewRight3);
        view.findViewById(R.id.imageViewRight3Img).setBackgroundResource(R.drawable.tm_ic_com_all_selector);
        albumListBtn.setVisibility(View.VISIBLE);
        albumListBtn.setOnClickListener(new MoimAlbumClickListener(MoimAlbumFragment.this));

        // 리프래시 레이아웃 설정하기
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new AlbumRefreshListener(MoimAlbumFragment.this));

        // 리싸이클러 뷰 설정하기
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AlbumAdapter(getContext());
        // Puts the viewer's auth for this moim, looked up with the current user's index, on the
        // adapter before the adapter is attached.
        adapter.adapterInfo = MoimUtils.getUserAuth(getContext(), moimId, UserInfoManager.inst().getMyUserIdx());
        adapter.listener = new AlbumAdapterListener(MoimAlbumFragment.this);
        recyclerView.setAdapter(adapter);

        emptyView = view.findViewById(R.id.emptyView);
        // The variant empty-list text goes to the same users who get the settings button.
        if (canEditAlbum()) {
            emptyView.setText(R.string.album_list_empty2);
        } else {
            emptyView.setText(R.string.album_list_empty);
        }

        // The first load runs as soon as the view is built; later loads come from
        // swipe-to-refresh.
        loadAlbums();

        return view;
    }

    /**
     * Requests the moim's albums asynchronously and passes the result to applyAlbums. With no
     * network connection it shows a toast and returns without sending a request.
     */
    public final void loadAlbums() {
        if (destroyed || isDetached()) {
            return;
        }
        if (!AppUtils.isNetworkConnected(getContext())) {
            AppUtils.showToast(getContext(), getString(R.string.err_app_must_be_restart4), Toast.LENGTH_SHORT);
            return;
        }
        MoimManager.HOLDER.getInstance().requestAlbums(getContext(), moimId, "readAuth", (albums, failed) -> {
            // The request can finish after onDestroy, so the result is dropped once destroyed is
            // set; applyAlbums also repeats this check with isDetached.
            if (destroyed) {
                return;
            }
            applyAlbums(albums, failed);
        });
    }

    @Override
    public void onDestroy() {
        // Clearing the host first means clicks that arrive after destruction reach no host, and
        // destroyed then silences any pending album result.
        listener = null;
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Asks MoimUtils whether the current user manages this moim, using the MoimInfo cached under
     * moimId in MoimManager's map.
     */
    private boolean canEditAlbum() {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        return MoimUtils.isManager(getContext(), MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimId)), myUserIdx);
    }

    /**
     * Why an album cannot be opened: oldCount is the viewer's auth, newCount the album's read auth
     * (grade numbers; lower grants more, as AlbumAdapter compares them). Each threshold needs
     * oldCount strictly above it and newCount at or above it. For example, 900/850 takes the 800
     * branch, 800/800 falls to the 700 branch, and 750/690 gets the plain notice.
     */
    void showLimitDialog(int oldCount, int newCount) {
        // The dialog is built before the moimInfo check, so when no MoimInfo is cached the method
        // returns and no dialog is shown.
        MessageDialog dialog = new MessageDialog(getContext());
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
        if (moimInfo == null) {
            return;
        }

        // Both grade numbers are turned into this moim's grade names, and the same formatted
        // message is reused by every branch below.
        String message = getString(R.string.msg_usage_for_moim_album_generic
                , MoimUtils.getGradeNameForMoim(getContext(), moimId, oldCount)
                , MoimUtils.getGradeNameForMoim(getContext(), moimId, newCount));

        if (oldCount > 800 && newCount >= 800) {
            // 800개 이상 앨범 이미지
            dialog.setContent(
                    message
                    , null
                    , getString(R.string.msg_ok)
                    , new AlbumLimitDismissListener(MoimAlbumFragment.this, dialog)
            );
        } else if (oldCount > 700 && newCount >= 700) {
            // 700개 이상 앨범이미지
            if (moimInfo.getAceUseFlag() == 0) {
                // With the Ace flag at zero only an OK button is offered; any other value switches
                // to the two-button dialog that can lead to startAceSpaceActivity.
                dialog.setContent(
                        message
                        , null
                        , getString(R.string.msg_ok)
                        , new AlbumNoticeDismissListener(MoimAlbumFragment.this, dialog)
                );
            } else {
                // This overload takes two button labels, the second naming this moim's grade for
                // 700, and AlbumUpgradeDialogListener handles both buttons.
                dialog.setContent(
                        message
                        , null
                        , getString(R.string.space_upgrade_dlg_btn_cancel)
                        , String.format(getString(R.string.msg_usage_for_moim_album4), MoimUtils.getGradeNameForMoim(getActivity(), moimId, 700))
                        , new AlbumUpgradeDialogListener(MoimAlbumFragment.this, dialog)
                );
            }
        } else {
            // 앨범의 갯수가 변경되었을때.
            dialog.setContent(
                    message
                    , null
                    , getString(R.string.msg_ok)
                    , new AlbumDismissListener(MoimAlbumFragment.this, dialog)
            );
        }
        dialog.show();
    }

    /**
     * Shows a one-button dialog with text resolved by ErrorCode; AlbumAdapterListener calls it
     * when the adapter reports a load error.
     */
    void showErrorDialog(int errorCode) {
        String msg = ErrorCode.getErrorMessage(getContext(), 2070089, null);
        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setContent(
                msg
                , null
                , getString(R.string.msg_ok)
                , new ErrorDismissListener(MoimAlbumFragment.this, dialog)
        );
        dialog.show();
    }

    /**
     * Applies a load result to the list. A null result or any non-zero failed value replaces the
     * list with an empty one, so a failed refresh clears what was shown. On success it also stores
     * the server time, formatted with the default date format, as this moim's album new-marker.
     */
    void applyAlbums(MoimAlbum albumCount, int failed) {
        if (destroyed || isDetached()) {
            return;
        }
        // The spinner is stopped before the adapter check, so it stops even when the list cannot
        // be updated.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (adapter == null) {
            return;
        }

        if (albumCount == null || failed != 0) {
            adapter.albumList = new ArrayList<MoimAlbumInfo>();
        } else {
            ManageSetting.getInstance().putMoimAlbumNewMarker(getContext(), moimId, DateFormats.getDefault().format(new Date(ManageSetting.getServerTime())));
            // getAlbumList must return an ArrayList or null for this cast to succeed, and a null
            // list is caught by the empty check below.
            adapter.albumList = (ArrayList<MoimAlbumInfo>) albumCount.getAlbumList();
        }
        adapter.notifyDataSetChanged();
        // For example, failed = 1 leaves an empty list and shows the empty text, while a success
        // with three albums hides it.
        if (adapter.albumList == null || adapter.albumList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    // Ace 사용 중인 모임이면 Ace 화면을 연다.
    void startAceSpaceActivity() {
        // The flag is checked again here, so confirming opens nothing when the cached MoimInfo is
        // missing or its Ace flag is zero.
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
        if (moimInfo != null && moimInfo.getAceUseFlag() != 0) {
            Intent intent = new Intent(getContext(), AceSpaceActivity.class);
            // The Ace screen learns which moim to open from the MOIM_IDX extra.
            intent.putExtra(IntentExtras.MOIM_IDX, moimId);
            startActivity(intent);
        }
    }
}
