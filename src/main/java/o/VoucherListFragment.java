/*
 * Shows a list of vouchers with a toolbar, pull-to-refresh layout, empty view and bottom button,
 * then starts a background load. The outcome comes back through two streams on the view model,
 * observed with the view lifecycle owner: one carries the voucher list and one carries errors.
 * Each observer first checks isUnavailable, then hides the progress view and stops refreshing. It
 * then fills the adapter, shows the empty state, or shows an error chosen by isSKT and the error
 * code. The lifecycle flags set in onDetach and onDestroy feed isUnavailable, and onDestroy also
 * clears the action listener.
 */
package o;

import common.AppUtils;
import ui.VoucherListAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.TordaNexVoucherInfo;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.List;

public class VoucherListFragment extends BaseFragment {
    public static final String TAG = VoucherListFragment.class.getName();

    private CustomRecyclerView recyclerView;
    private VoucherListAdapter adapter;
    private TextView bottomButton;
    private EmptyView emptyView;
    TouchAwareSwipeRefreshLayout swipeRefresh;
    View loadingView;

    /**
     * Created anew in each onCreateView; the dialog listeners read its purchaseType and payload
     * when a purchase is confirmed.
     */
    VoucherListViewModel viewModel;
    /**
     * Receives purchase and cancel actions; it starts as null here and is cleared again in
     * onDestroy.
     */
    VoucherListFragment.OnVoucherActionListener listener = null;

    public interface OnVoucherActionListener {
        void onPurchase(TordaNexVoucherInfo voucherInfo, int purchaseType, String payload);
        void onCancel();
    }

    /**
     * Set in onDetach and onDestroy and checked by isUnavailable, alongside the framework's own
     * isDetached and isRemoving.
     */
    private boolean destroyed = false;
    private boolean detached = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131493139, container, false);

        loadingView = rootView.findViewById(R.id.vProgressLayout);

        TextView tvTitle = (TextView) rootView.findViewById(R.id.tvToolbarTitle);
        tvTitle.setText(2131755433);

        View btnBack = rootView.findViewById(R.id.ivToolbarBack);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new BackClickListener(this));

        rootView.findViewById(R.id.vToolbarMenu).setBackgroundResource(R.drawable.btn_store_selector);
        View btnStore = rootView.findViewById(R.id.ivToolbarMenu);
        btnStore.setVisibility(View.VISIBLE);
        btnStore.setOnClickListener(new StoreClickListener(this));

        //리스트
        recyclerView = (CustomRecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new VoucherListAdapter();
        // Item clicks go to a handler that wraps this fragment.
        adapter.listener = new VoucherItemClickHandler(this);
        recyclerView.setAdapter(adapter);

        swipeRefresh = (TouchAwareSwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh starts disabled, though its refresh listener is attached anyway.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setOnRefreshListener(new VoucherRefreshListener(this));

        bottomButton = (TextView) rootView.findViewById(R.id.tv_button);
        // The bottom button starts with no text and no click handler; showEmptyState later changes
        // only its background.
        bottomButton.setText("");
        bottomButton.setOnClickListener(null);

        emptyView = (EmptyView) rootView.findViewById(R.id.vEmpty);
        TextView tvMoveStore = (TextView) rootView.findViewById(R.id.tv_move_store);
        tvMoveStore.setOnClickListener(new MoveStoreClickListener(this));

        viewModel = new VoucherListViewModel();
        viewModel.voucherListData.observe(getViewLifecycleOwner(), response -> {
            // Skips results that arrive once the fragment is detached, destroyed, being removed or
            // has saved its state, since touching views or calling getString then is not allowed.
            if (isUnavailable()) return;

            loadingView.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            List<TordaNexVoucherInfo> voucherInfoList = response.getStarTalkInfoList();
            // A null or empty list both show the empty state; the adapter keeps whatever items it
            // had, hidden behind the empty view.
            if (voucherInfoList == null || voucherInfoList.isEmpty()) {
                showEmptyState(true);
            } else {
                showEmptyState(false);
                // This toast appears only when the list is non-empty and the response reports
                // isSKT.
                if (response.isSKT()) {
                    AppUtils.showToast(getContext(), getString(2131755464), Toast.LENGTH_SHORT);
                }
                // The adapter takes the response's list directly and redraws every row.
                adapter.items = voucherInfoList;
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.errorData.observe(getViewLifecycleOwner(), errorData -> {
            if (isUnavailable()) return;

            loadingView.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            // With isSKT false, the server message or a code-based toast is shown and the empty
            // state follows; with isSKT true, the list visibility is left unchanged.
            if (errorData.isSKT()) {
                // The 61000 test must come before the 60000 test, because any code of 61000 or
                // more also passes the second one. For example, 61500 shows a toast, 60500 opens a
                // dialog, and 500 gets the code-based toast.
                if (errorData.getErrorCode() >= 61000) {
                    String subscribeBlockErrorMsg = errorData.getMsg();
                    if (subscribeBlockErrorMsg != null && !subscribeBlockErrorMsg.isEmpty()) {
                        AppUtils.showToast(getContext(), subscribeBlockErrorMsg, Toast.LENGTH_SHORT);
                    } else {
                        ErrorCode.onShowErrorToast(getContext(), errorData.getErrorCode(), null);
                    }
                } else if (errorData.getErrorCode() >= 60000) {
                    String subscribeBlockErrorMsg = errorData.getMsg();
                    // A missing or blank server message falls back to a fixed string, so the
                    // dialog never opens empty.
                    if (subscribeBlockErrorMsg == null || subscribeBlockErrorMsg.isEmpty()){
                        subscribeBlockErrorMsg = getString(2131757040);
                    }
                    MessageDialog sktConfirmDialog = new MessageDialog(getContext());
                    sktConfirmDialog.setMessage(subscribeBlockErrorMsg, null, getString(2131756460));
                    sktConfirmDialog.show();
                } else {
                    ErrorCode.onShowErrorToast(getContext(), errorData.getErrorCode(), null);
                }
            } else {
                String errorMsg = errorData.getMsg();
                if (errorMsg != null && !errorMsg.isEmpty()) {
                    AppUtils.showToast(getContext(), errorMsg, Toast.LENGTH_SHORT);
                } else {
                    ErrorCode.onShowErrorToast(getContext(), errorData.getErrorCode(), null);
                }
                showEmptyState(true);
            }
        });

        // Shows the progress view; each observer hides it again when a result or an error arrives.
        loadVouchers(false);

        if (getContext() != null) {
            ManageSetting.getInstance();
            // The setting check runs only when a context exists, ManageSetting reports the setting
            // enabled, and an activity is attached.
            if (ManageSetting.isSettingEnabled(getContext())) {
                if (getActivity() != null) {
                    SettingCheckHelper.check(getActivity(), new SettingCheckCallback(this));
                }
            }
        }

        return rootView;
    }

    /**
     * Does nothing when the voucher is null or its subscription URL is null or empty. Any
     * exception from startActivity, such as no app handling the URL, becomes a toast instead of a
     * crash.
     */
    public final void openSubscriptionUrl(TordaNexVoucherInfo voucherInfo) {
        if(voucherInfo != null && voucherInfo.getStoreSubscriptionUrl() != null && !voucherInfo.getStoreSubscriptionUrl().isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(voucherInfo.getStoreSubscriptionUrl()));
            try {
                startActivity(intent);
            } catch (Exception e) {
                String errorMsg = getString(2131756430);
                AppUtils.showToast(getContext(), errorMsg, Toast.LENGTH_SHORT);
            }
        }
    }

    // Shows the progress view and loads the voucher list in the background.
    final void loadVouchers(boolean silent) {
        loadingView.setVisibility(View.VISIBLE);
        // Runs a task built around the view model on the shared background executor; its outcome
        // reaches the observers set up in onCreateView.
        BackgroundExecutor.EXECUTOR.execute(new VoucherListViewModel$2(viewModel));
    }

    /**
     * Shows either the empty view or the list, never both, and gives the bottom button a matching
     * background.
     */
    private void showEmptyState(boolean emptyVisible) {
        emptyView.setVisibility(emptyVisible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(emptyVisible ? View.GONE : View.VISIBLE);
        if (emptyVisible) {
            bottomButton.setBackgroundResource(R.drawable.white_background);
        } else {
            bottomButton.setBackgroundResource(R.drawable.gradient_dear_u_voucher_bottom_btn);
        }
    }

    /**
     * Any code that touches views or resources from an asynchronous callback should check this
     * first.
     */
    public final boolean isUnavailable() {
        return destroyed || detached || isDetached() || isRemoving() || isStateSaved();
    }

    @Override
    public void onDetach() {
        detached = true;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        // Drops the reference to the action listener once the fragment is destroyed.
        listener = null;
        super.onDestroy();
    }
}
