/*
 * Shows purchase ids from the BillingManager singleton in a RecyclerView. When the view is
 * created, the ids list is seeded from the cached history, a progress view is shown, and a fresh
 * history query is started; a successful result replaces the list. The fragment always refreshes
 * the screen by refilling the same ids list it gave the adapter, then notifying a range change.
 * onResume reloads from the cache. The adapter's update-time listener copies the time into the
 * fragment and the adapter and then calls Callback. The destroyed flag keeps late asynchronous
 * results away from the view.
 */
package o;

import app.BillingManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryFragment extends BaseFragment {
    public Callback callback;
    public PurchaseHistoryAdapter adapter;
    /**
     * This list is cleared and refilled but never replaced, so the list object handed to the
     * adapter stays the same one.
     */
    ArrayList<Long> ids = new ArrayList<>();
    private PurchaseHistoryAdapter.UpdateTimeListener listener = new PurchaseHistoryAdapter.UpdateTimeListener() {
        @Override
        public final void onUpdateTime(long updateTime) {
            // The listener can fire after the fragment is detached or destroyed; both checks skip
            // the update in that case.
            if (PurchaseHistoryFragment.this.getActivity() != null && !PurchaseHistoryFragment.this.destroyed) {
                PurchaseHistoryFragment.this.updateTime = updateTime;
                if (PurchaseHistoryFragment.this.adapter != null) {
                    // The adapter gets the new time, then every row is redrawn so the rows can
                    // show it.
                    PurchaseHistoryFragment.this.adapter.updateTime = PurchaseHistoryFragment.this.updateTime;
                    if (PurchaseHistoryFragment.this.adapter != null) {
                        PurchaseHistoryFragment.this.adapter.notifyItemRangeChanged(0, PurchaseHistoryFragment.this.adapter.getItemCount());
                    }
                }
                if (PurchaseHistoryFragment.this.callback != null) {
                    PurchaseHistoryFragment.this.callback.onChanged();
                }
            }
        }
    };
    private PurchaseRecyclerView recyclerView;
    View progressView;
    /**
     * Set only in onDestroy and read by the asynchronous callbacks, which ignore their results
     * once it is true.
     */
    public boolean destroyed = false;
    /**
     * Stays 0 until the adapter first reports a time.
     */
    public long updateTime = 0;

    public interface Callback {
        void onChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.in_app_purchase_premium_history_dialog, container, false);
        // Setting a listener, even a null one, makes the root clickable, so taps are consumed by
        // it instead of reaching views behind it.
        viewRoot.setOnClickListener((View.OnClickListener) null);
        this.progressView = viewRoot.findViewById(R.id.in_app_purchase_dialog_progress_bar);
        this.recyclerView = (PurchaseRecyclerView) viewRoot.findViewById(R.id.in_app_purchase_purchase_recyclerview);
        this.ids.clear();
        BillingManager.Companion dataHolder = BillingManager.Companion;
        // A null or empty cache leaves the list empty until the query returns.
        if (!(dataHolder.getInstance().purchaseHistory == null || dataHolder.getInstance().purchaseHistory.isEmpty())) {
            this.ids.addAll(dataHolder.getInstance().purchaseHistory);
        }
        // Without an activity no adapter is built, so adapter stays null and later notifications
        // are skipped.
        if (!(getActivity() == null)) {
            this.adapter = new PurchaseHistoryAdapter(this.ids, 1);
            this.adapter.updateTimeListener = this.listener;
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.recyclerView.setAdapter(this.adapter);
            if (!(getActivity() == null) && !this.destroyed) {
                // 0 is VISIBLE; the callback hides the view again with 8 (GONE) whatever the
                // query's outcome.
                this.progressView.setVisibility(0);
                BillingManager.Companion.getInstance().queryPurchaseHistory(getActivity(), new BillingManager.HistoryListener() {
                    @Override
                    public final void onHistoryResult(boolean result, List<Long> purchases, List<Long> oldPurchases, int responseCode) {
                        if (!PurchaseHistoryFragment.this.destroyed) {
                            if (!(PurchaseHistoryFragment.this.getActivity() == null)) {
                                PurchaseHistoryFragment.this.progressView.setVisibility(8);
                                // Only a successful query with response code 0 replaces the list;
                                // on failure the cached entries stay shown. A null purchases list
                                // empties the list.
                                if (result && responseCode == 0) {
                                    PurchaseHistoryFragment.this.ids.clear();
                                    if (purchases != null) {
                                        PurchaseHistoryFragment.this.ids.addAll(purchases);
                                    }
                                    if (PurchaseHistoryFragment.this.adapter != null) {
                                        PurchaseHistoryFragment.this.adapter.notifyItemRangeChanged(0, PurchaseHistoryFragment.this.adapter.getItemCount());
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
        return viewRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.ids.clear();
        // Each resume replaces the list with the cached history, even if a query already loaded a
        // newer list.
        this.ids.addAll(BillingManager.Companion.getInstance().purchaseHistory);
        PurchaseHistoryAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyItemRangeChanged(0, currentAdapter.getItemCount());
        }
    }
}
