/*
 * Shows a paged list of open chat items in a RecyclerView and fetches more pages as the user nears
 * the end of the list. The host supplies the adapter, layout manager, request type or owner id and
 * a Listener, before or after the view exists; the setters store each value and apply it to the
 * RecyclerView if that is already built. loadPage sends a request with the stored cursor and a
 * page size of 50 through one of three API routes. The response callback turns each result map
 * into an item, appends the items through addItems, and updates the cursor and next-page flag. The
 * scroll listener consumes that flag and the callback sets it again, so scrolling sends only one
 * follow-up request at a time.
 */
package o;

import retrofit2.Call;
import com.soldeno.lysn.data.model.api.ApiClient;
import common.AppUtils;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetOpenChatByOrder;
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatByOrder;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;
import com.soldeno.lysn.domains.PageInfo;

import app.GetOpenChatByOrderCallback;
import app.GetOpenChatByOrderRetryCallback;
import network.ChatRepositoryOpenChatByOrderCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class OpenChatListFragment extends BaseFragment {
    protected OpenChatListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public LinearLayout loadingView;
    public RecyclerView recyclerView;
    /**
     * Host callbacks; loadPage does nothing while this is null, and onDestroy clears it so late
     * responses are dropped.
     */
    public Listener listener = null;
    /**
     * Remembered so that a value set before onCreateView is applied to loadingView once it is
     * inflated.
     */
    public boolean loadingVisible = true;
    private boolean enabled = true;
    /**
     * Set from the last response's paging; the scroll listener clears it before asking for the
     * next page, so it also keeps the same page from being requested twice.
     */
    private boolean hasNextPage = false;
    /**
     * Chooses between the two routes used when there is no owner: 0 takes one, any other value
     * takes the route with the retry callback.
     */
    private int requestType = 0;
    /**
     * Cursor sent with the next request; 0 starts from the first page and is also stored when a
     * response has no paging.
     */
    private long nextCursor = 0;
    /**
     * Items gathered across all pages; addItems hands this same list to the adapter.
     */
    public ArrayList<OpenChatHomeItemInfo> items = new ArrayList<>();
    /**
     * When above zero, loadPage uses the owner route and requestType is ignored.
     */
    private long ownerId = 0;

    public interface Listener {
        void onClick();

        void showProgress(boolean show);

        void onItemClick(OpenChatHomeItemInfo item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_home_group_list_by, (ViewGroup) null);
        initViews(root);
        initRecyclerView(root);
        return root;
    }

    public final void initViews(final View root) {
        this.loadingView = (LinearLayout) root.findViewById(R.id.loading_view);
        ((TextView) root.findViewById(R.id.search_on_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ((TextView) root.findViewById(R.id.search_off_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Reapplies the value stored by setLoadingVisible, which could only record it while
        // loadingView was still null.
        boolean z = this.loadingVisible;
        this.loadingVisible = z;
        LinearLayout linearLayout = this.loadingView;
        if (linearLayout != null) {
            if (z) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void initRecyclerView(View root) {
        final RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        this.recyclerView = recyclerView;
        // Either may still be null here if the host has not called setLayoutManager or setAdapter
        // yet; those setters apply them later.
        recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                super.onScrolled(recyclerView2, dx, dy);
                // The cast assumes a LinearLayoutManager or a subclass of it; any other layout
                // manager passed to setLayoutManager would throw here on the first scroll.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView2.getLayoutManager();
                if (recyclerView2.getAdapter() != null && layoutManager != null) {
                    int itemCount = recyclerView2.getAdapter().getItemCount();
                    int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Prefetches when fewer than 20 positions remain past the last visible one:
                    // with 50 items and position 31 visible, 50 - 31 = 19 triggers a load, while
                    // position 30 gives 20 and does not. Clearing hasNextPage first stops later
                    // scroll events from sending the same request before the response arrives.
                    if (itemCount - findLastVisibleItemPosition < 20 && OpenChatListFragment.this.hasNextPage) {
                        OpenChatListFragment.this.hasNextPage = false;
                        OpenChatListFragment.this.loadPage(false);
                    }
                }
            }
        });
        OpenChatListAdapter memberAdapter = this.adapter;
        if (memberAdapter != null) {
            // Padding depends on the adapter's view type at position 0: type 0 gets 6 dp top and
            // bottom, any other type gets 14 dp left and right. This runs only if an adapter was
            // set before the view was created.
            if (memberAdapter.getItemViewType(0) == 0) {
                int read = AppUtils.dpToPx(this.recyclerView.getContext(), 6.0f);
                this.recyclerView.setPadding(0, read, 0, read);
                return;
            }
            int read2 = AppUtils.dpToPx(this.recyclerView.getContext(), 14.0f);
            this.recyclerView.setPadding(read2, 0, read2, 0);
        }
    }

    public final void setLoadingVisible(boolean isVisible) {
        this.loadingVisible = isVisible;
        LinearLayout linearLayout = this.loadingView;
        if (linearLayout == null) {
            return;
        }
        if (isVisible) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    public final void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        RecyclerView openChatRecyclerView = this.recyclerView;
        if (openChatRecyclerView != null) {
            openChatRecyclerView.setLayoutManager(layoutManager);
        }
    }

    public final void resetAdapterState() {
        OpenChatListAdapter memberAdapter = this.adapter;
        if (memberAdapter != null) {
            // Sets the adapter's viewType field to 1; what that changes is up to the adapter.
            memberAdapter.viewType = 1;
        }
    }

    public final void setAdapter(OpenChatListAdapter adapter) {
        this.adapter = adapter;
        RecyclerView openChatRecyclerView = this.recyclerView;
        if (openChatRecyclerView != null) {
            openChatRecyclerView.setAdapter(adapter);
        }
    }

    public final void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public final void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * With isInit true, loading restarts from cursor 0, and the old items stay on screen until the
     * response clears them. Otherwise the progress indicator is shown only when nothing is listed
     * yet, so loading further rows does not cover an existing list.
     */
    public final void loadPage(final boolean isInit) {
        if (isUnavailable() || this.listener == null) {
            return;
        }
        if (isInit) {
            this.nextCursor = 0L;
            this.hasNextPage = false;
        } else {
            ArrayList<OpenChatHomeItemInfo> arrayList = this.items;
            if (arrayList == null || arrayList.size() == 0) {
                this.listener.showProgress(true);
            }
        }
        final OpenChatListFragment fragment = this;
        IOnRequestListener listener = new IOnRequestListener() {
            @Override
            public void onResult(boolean isSuccess, BaseResponse response) {
                ResponseGetOpenChatByOrder responseGetOpenChatByOrder = (ResponseGetOpenChatByOrder) response;
                // The response can arrive after the fragment is gone or destroyed, so the checks
                // from the start are repeated before any views are touched.
                if (fragment.isUnavailable() || fragment.listener == null) {
                    return;
                }
                fragment.listener.showProgress(false);
                if (isInit) {
                    fragment.items.clear();
                    if (fragment.adapter != null) {
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
                // On a missing response or a nonzero error code, an error toast is shown and
                // addItems(null) refreshes the adapter and empty state without adding rows.
                // hasNextPage keeps its value, which is false after a scroll-triggered load, so
                // paging stops.
                if (responseGetOpenChatByOrder == null) {
                    ErrorCode.onShowErrorToast(fragment.getActivity(), -1, null);
                    fragment.addItems(null);
                } else if (responseGetOpenChatByOrder.getErrorCode() != 0) {
                    ErrorCode.onShowErrorToast(fragment.getActivity(), responseGetOpenChatByOrder.getErrorCode(), null);
                    fragment.addItems(null);
                } else if (isSuccess && responseGetOpenChatByOrder.getResult() != null) {
                    PageInfo paging = responseGetOpenChatByOrder.getPaging();
                    // A response without paging means no further pages and resets the cursor to 0.
                    OpenChatListFragment.this.hasNextPage = paging != null && paging.getHasNextPage();
                    OpenChatListFragment.this.nextCursor = paging != null ? paging.getEndCursor() : 0L;
                    ArrayList<OpenChatHomeItemInfo> arrayList2 = new ArrayList<>();
                    Iterator<Map<String, Object>> it = responseGetOpenChatByOrder.getResult().iterator();
                    while (it.hasNext()) {
                        OpenChatHomeItemInfo openChatHomeItemInfo = new OpenChatHomeItemInfo();
                        // Each result map is copied into a new item with putAll, keeping the
                        // server's order.
                        openChatHomeItemInfo.putAll(it.next());
                        arrayList2.add(openChatHomeItemInfo);
                    }
                    fragment.addItems(arrayList2);
                }
            }
        };
        // The page size is fixed at 50, so the 20-position prefetch threshold is reached well
        // before the end of a fresh page.
        RequestGetOpenChatByOrder requestGetOpenChatByOrder = new RequestGetOpenChatByOrder(this.nextCursor, 50L);
        try {
            // The service class is resolved at runtime and its request method is looked up by name.
            if (this.ownerId > 0) {
                // The owner id and the request parameters are passed in that order, matching the
                // long and Map parameter types looked up below.
                ApiClient apiClient = ApiClient.Companion.getInstance();
                long owner = this.ownerId;
                Object service = apiClient.getApi();
                Map<String, String> params = requestGetOpenChatByOrder.toMap();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = params;
                    args[0] = owner;
                    call = (Call) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            86 - TextUtils.getOffsetBefore("", 0),
                            15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the invoked method; rethrowing the cause
                    // surfaces the original exception, and the outer catch passes it on unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                call.enqueue(new ChatRepositoryOpenChatByOrderCallback(listener));
                return;
            }
            // Type 0 enqueues with the plain callback; other values fall through to the route
            // below, which uses the retry callback.
            if (this.requestType == 0) {
                ApiClient apiClient = ApiClient.Companion.getInstance();
                Object service = apiClient.getApi();
                Map<String, String> params = requestGetOpenChatByOrder.toMap();
                Call call;
                try {
                    Object[] args = {params};
                    call = (Call) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 86,
                            15 - TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                call.enqueue(new GetOpenChatByOrderCallback(listener));
                return;
            }
            ApiClient apiClient = ApiClient.Companion.getInstance();
            Object service = apiClient.getApi();
            Map<String, String> params = requestGetOpenChatByOrder.toMap();
            Call call;
            try {
                Object[] args = {params};
                char c = (char) View.MeasureSpec.getMode(0);
                int i = 86 - Drawable.resolveOpacity(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                call = (Call) ((Class<?>) ClassResolver.resolve(c, i,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            call.enqueue(new GetOpenChatByOrderRetryCallback(listener));
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves loadPage as an exception to the caller; no error
            // toast is shown, and the progress indicator stays as it was set above.
            throw rethrow(thrown);
        }
    }

    /** True once the screen is gone (no activity, or the fragment detached or removed). */
    final boolean isUnavailable() {
        return AppUtils.isInvalid(this);
    }

    /**
     * Appends the page, then gives the adapter the fragment's own list, so later appends reach it
     * once it is notified; null only refreshes. Emptiness is judged by the adapter's count, not by
     * the list size.
     */
    public void addItems(ArrayList<OpenChatHomeItemInfo> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        OpenChatListAdapter memberAdapter = this.adapter;
        if (memberAdapter != null) {
            memberAdapter.items = this.items;
            this.adapter.notifyDataSetChanged();
            onEmptyChanged(this.adapter.getItemCount() <= 0);
        }
    }

    /**
     * Hook called after each addItems while an adapter is set; empty here, for subclasses to
     * override.
     */
    public void onEmptyChanged(boolean isEmpty) {
    }

    @Override
    public void onDestroy() {
        // Clearing the listener makes any response still in flight return early in onResult.
        this.listener = null;
        super.onDestroy();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at runtime, so the original throwable
        // propagates; callers write throw rethrow(...) only to satisfy the compiler's flow
        // analysis.
        throw (T) thrown;
    }
}
