/*
 * Screen for choosing stars. onCreateView builds the views, creates a StarTalkOrderModel for the
 * "orderID" argument and observes its holders, each of which touches the views only while
 * isUnavailable() is false. Loaded info fills the star grid. The profiles holder drives the
 * selected strip, the counters and which star was just added. The artist-select holder either
 * reloads or asks for confirmation through StarTalkSelectConfirmListener, and error responses go
 * to onErrorResponse. The package-visible viewModel, progressView and refreshLayout are shared
 * with listener classes that act on this fragment, and a version-tagged notice popup may open on
 * creation.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.domains.TordaNexVoucherInfo;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;
import o.UserProfileAdapter;
import common.BaseFragment;
import common.AppUtils;
import o.CustomRecyclerView;
import o.TouchAwareSwipeRefreshLayout;

public class StarTalkSelectFragment extends BaseFragment {

    public static final String TAG = StarTalkSelectFragment.class.getName();

    /**
     * Set in onDetach; together with destroyed it lets isUnavailable reject LiveData callbacks
     * that arrive late.
     */
    private boolean detached;
    private CustomRecyclerView starListView;
    StarTalkOrderModel viewModel;
    TouchAwareSwipeRefreshLayout refreshLayout;
    View progressView;
    private SelectedStarsLayout selectedLayout;
    private TextView headerCountText;
    private TextView selectButton;
    private StarAdapter starAdapter;
    private TextView selectedCountText;
    private TextView availableCountText;
    private UserProfileAdapter selectedAdapter;
    /**
     * The notice popup is considered only when this is above zero when onCreateView runs; the
     * default 0 means no notice.
     */
    int noticeVersion = 0;
    /**
     * When non-empty, the notice popup gets a second button that opens this address in a web view.
     */
    String noticeUrl = null;
    /**
     * Cleared by the first profiles update.
     */
    private boolean firstLoad = true;
    private boolean destroyed;

    LoadingListener loadingListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493138, container, false);
        Bundle arguments = getArguments();
        // Without arguments orderID stays null and is passed to the model as is.
        String orderID = arguments != null ? arguments.getString("orderID") : null;
        this.progressView = view.findViewById(2131296515);
        ((TextView) view.findViewById(2131298325)).setText(2131755443);
        this.headerCountText = (TextView) view.findViewById(2131298324);
        this.headerCountText.setVisibility(View.GONE);
        View headerButton = view.findViewById(2131299143);
        headerButton.setVisibility(View.VISIBLE);
        headerButton.setOnClickListener(new HeaderButtonClickListener(this));
        this.selectButton = (TextView) view.findViewById(2131298323);
        // Stays disabled until the first profiles update arrives, which enables it whatever the
        // list size.
        this.selectButton.setEnabled(false);
        this.selectButton.setVisibility(View.VISIBLE);
        this.selectButton.setText(2131756713);
        this.selectButton.setOnClickListener(new SelectClickListener(this));
        this.refreshLayout = (TouchAwareSwipeRefreshLayout) view.findViewById(2131297990);
        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        this.starListView = (CustomRecyclerView) view.findViewById(2131297691);
        this.starListView.setHasFixedSize(true);
        // A layout manager is set before the adapter is attached; it is rebuilt once info arrives
        // and the star count is known.
        updateLayoutManager(false);
        this.starAdapter = new StarAdapter();
        this.starAdapter.listener = new StarItemListener(this);
        this.starListView.setAdapter(this.starAdapter);
        this.selectedLayout = (SelectedStarsLayout) view.findViewById(2131296702);
        this.selectedCountText = (TextView) view.findViewById(2131298699);
        this.availableCountText = (TextView) view.findViewById(2131298700);
        CustomRecyclerView selectedListView = (CustomRecyclerView) view.findViewById(2131297692);
        // Orientation 0 is horizontal, so selected profiles scroll in one row.
        selectedListView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.selectedAdapter = new UserProfileAdapter();
        this.selectedAdapter.listener = new SelectedItemListener(this);
        selectedListView.setAdapter(this.selectedAdapter);
        this.viewModel = new StarTalkOrderModel(orderID);
        this.viewModel.starTalkInfoHolder.observe(getViewLifecycleOwner(), info -> {
            if (!isUnavailable()) {
                progressView.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                List<OpenChatUserProfile> starInfoList = info.getStarInfoList();
                // When every star fits in one row as measured by getColumnCount, the list is
                // centered; e.g. 3 stars with 3 columns fits, while 4 stars use the padded,
                // left-aligned layout.
                if (starInfoList.size() <= getColumnCount()) {
                    updateLayoutManager(true);
                } else {
                    updateLayoutManager(false);
                }
                starAdapter.name = info.getName();
                TordaNexVoucherInfo voucherInfo = viewModel.starTalkInfoHolder.getValue();
                // Reads the holder that fed this callback, with 0 as the fallback when its value
                // is null.
                starAdapter.availableCount = voucherInfo != null ? voucherInfo.getAvailableCnt() : 0;
                starAdapter.starList = starInfoList;
                starAdapter.notifyDataSetChanged();
            }
        });
        this.viewModel.artistStarTalkHolder.observe(getViewLifecycleOwner(), new SelectDoneObserver(this));
        this.viewModel.profilesHolder.observe(getViewLifecycleOwner(), list -> {
            if (!isUnavailable()) {
                if (list != null && !list.isEmpty()) {
                    updateSelectedCount(list.size());
                } else {
                    updateSelectedCount(0);
                }
                selectButton.setEnabled(true);
                StarAdapter adapter = starAdapter;
                List<OpenChatUserProfile> previousList = adapter.selectedList;
                // Cleared first, so any update that is not a single addition leaves no star marked
                // as new.
                adapter.newlySelected = null;
                // Remember the single profile added since the last update, if any
                if (list != null && !list.isEmpty()) {
                    if (previousList != null && !previousList.isEmpty()) {
                        // Only a list that did not shrink is checked; e.g. previous [A,B] and new
                        // [A,B,C] leave [C], so C is marked, and [A,C] after [A,B] also leaves [C]
                        // and marks C.
                        if (previousList.size() <= list.size()) {
                            List<OpenChatUserProfile> addedList = new ArrayList<>(list);
                            addedList.removeAll(previousList);
                            if (addedList.size() == 1) {
                                adapter.newlySelected = addedList.get(0);
                            }
                        }
                    } else if (list.size() == 1) {
                        adapter.newlySelected = list.get(0);
                    }
                }
                // A copy is stored so the next comparison sees this update's contents even if the
                // holder's list object changes later.
                adapter.selectedList = list != null ? new ArrayList<>(list) : new ArrayList<>();
                starAdapter.notifyDataSetChanged();
                // The strip adapter gets the list itself, which may be null.
                selectedAdapter.profiles = list;
                selectedAdapter.notifyDataSetChanged();
                if (firstLoad && firstLoad) {
                    firstLoad = false;
                }
            }
        });
        this.viewModel.artistSelectHolder.observe(getViewLifecycleOwner(), response -> {
            // Only a response whose ret is true is handled; a null or false ret is ignored without
            // feedback.
            if (!AppUtils.isInvalid(this) && response.getRet() != null && response.getRet()) {
                // On a first selection no confirmation is asked and the data reloads at once.
                if (response.getFirstSel()) {
                    progressView.setVisibility(View.VISIBLE);
                    viewModel.refreshStarTalk(getContext());
                    return;
                }
                AlertPopup confirmPopup = new AlertPopup(getContext());
                confirmPopup.setTwoButtonContent(getString(2131755422), getString(2131755421),
                        getString(2131755376), getString(2131755377),
                        new StarTalkSelectConfirmListener(this, confirmPopup, response));
                // Touches outside cannot close it, so one of its two buttons must be used.
                confirmPopup.setCanceledOnTouchOutside(false);
                confirmPopup.show();
            }
        });
        this.viewModel.orderResponseHolder.observe(getViewLifecycleOwner(), response -> {
            if (isUnavailable())
                return;

            if (response != null) {
                // Codes 1 and 2 each have their own toast, 0 shows nothing, and any other code
                // shows the generic error toast for -1.
                switch (response.getErrorCode()) {
                    case 1:
                        String message = getString(2131755414);
                        AppUtils.showToast(getContext(), message, Toast.LENGTH_SHORT);
                        break;
                    case 2:
                        String message2 = getString(2131755415);
                        AppUtils.showToast(getContext(), message2, Toast.LENGTH_SHORT);
                        break;
                    case 0:
                        break;
                    default:
                        ErrorCode.onShowErrorToast(getContext(), -1, null);
                        break;
                }
            }
        });
        this.viewModel.responseHolder.observe(getViewLifecycleOwner(), error -> onErrorResponse(this, error));
        // Progress stays visible until the info observer or onErrorResponse hides it.
        this.progressView.setVisibility(View.VISIBLE);
        this.viewModel.loadStarTalkInfo();
        // The notice values are read once here, so changing noticeVersion or noticeUrl after
        // onCreateView does not affect this screen.
        final int version = this.noticeVersion;
        final String url = this.noticeUrl;
        final Context context = getContext();
        // Show the notice popup unless this notice version was already saved
        if (context != null && version > 0) {
            ManageSetting.getInstance();
            if (ManageSetting.getNoticeVersion(context) != version) {
                // The notice version number is formatted into the message text.
                final String message = String.format(getString(2131755203), version);
                final AlertPopup noticePopup = new AlertPopup(context);
                if (url != null && !url.isEmpty()) {
                    final String openText = getString(2131756957);
                    final String closeText = getString(2131755352);
                    // On close this listener stores the version when the checkbox is checked; its
                    // link button opens the URL without closing the popup.
                    final StarTalkSelectSettingListener settingListener = new StarTalkSelectSettingListener(this, url, noticePopup, context, version);
                    // The content view is created lazily; the same check is repeated below so the
                    // single-button path also has one before setBoxChecked.
                    if (noticePopup.content == null)
                        noticePopup.content = new AlertContentView(noticePopup.context);
                    AlertContentView content = noticePopup.content;
                    Context contentContext = content.context;
                    if (contentContext != null) {
                        content.message = message;
                        content.subMessage = null;
                        content.title = contentContext.getString(2131755593);
                        content.buttons = new ArrayList<>();
                        // Each button label falls back to a default string when its text is null
                        // or empty.
                        if (openText != null && !openText.isEmpty())
                            content.buttons.add(new AlertContentView.ButtonItem(-2, openText));
                        else
                            content.buttons.add(new AlertContentView.ButtonItem(-2, content.context.getString(2131755255)));

                        if (closeText != null && !closeText.isEmpty())
                            content.buttons.add(new AlertContentView.ButtonItem(-1, closeText));
                        else
                            content.buttons.add(new AlertContentView.ButtonItem(-1, content.context.getString(2131756460)));
                        content.buttonListener = settingListener;
                        content.layoutType = 7;
                    }
                } else {
                    // Without an address only a close button is offered, handled by
                    // NoticeDialogListener.
                    noticePopup.setSingleButtonContent(message, null, null, getString(2131755352), new NoticeDialogListener(this, noticePopup, context, version));
                }
                if (noticePopup.content == null)
                    noticePopup.content = new AlertContentView(noticePopup.context);
                // The checkbox starts checked, so on the link variant closing without unchecking
                // it stores the version and this notice is not shown again.
                noticePopup.content.setBoxChecked(true);
                noticePopup.show();
            }
        }

        return view;
    }

    // Centers the star list when it fits in one row, otherwise pads it so the columns are centered
    private void updateLayoutManager(boolean fitsInRow) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Row direction with wrapping (0 and 1) and centered justification (2) is the default for
        // both cases.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(2);
        this.starListView.setLayoutManager(flexboxLayoutManager);
        if (fitsInRow)
            return;
        flexboxLayoutManager.setJustifyContent(0);
        Context context = getContext();
        if (context == null)
            return;
        int itemWidth = AppUtils.dpToPx(context, 109.0f);
        int columns = getColumnCount();
        // Example: with a 1080 px screen where dpToPx gives 84 for 28 and 327 for 109, and 3
        // columns, padding is (1080 - 84 - 981) * 0.5 = 7 px on each side after truncation.
        int horizontalPadding = (int) ((AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 28.0f) - itemWidth * columns) * 0.5);
        this.refreshLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0);
    }

    /**
     * Counts whole 108 dp slots in the screen width minus 28 dp; subtracting the remainder first
     * equals integer division, e.g. width 996 and slot 324 gives (996 - 24) / 324 = 3. Without a
     * context it returns 0, so only an empty list then counts as fitting in one row.
     */
    private int getColumnCount() {
        Context context = getContext();
        if (context == null)
            return 0;
        int itemWidth = AppUtils.dpToPx(context, 108.0f);
        int width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 28.0f);
        return (width - width % itemWidth) / itemWidth;
    }

    /**
     * Shows the count in the strip as the count plus "/available" and in the header as
     * "count/available", with available 0 when no info has loaded; e.g. 2 of 5 shows "2", "/5" and
     * "2/5". The strip hides when nothing is selected, while the header becomes visible in every
     * case.
     */
    private void updateSelectedCount(int count) {
        int availableCount;
        TordaNexVoucherInfo tordaNexVoucherInfo = this.viewModel.starTalkInfoHolder.getValue();
        if (tordaNexVoucherInfo == null)
            availableCount = 0;
        else
            availableCount = tordaNexVoucherInfo.getAvailableCnt();
        String availableText = String.format("/%d", availableCount);
        this.availableCountText.setText(availableText);
        this.selectedCountText.setText(String.valueOf(count));
        TordaNexVoucherInfo tordaNexVoucherInfo2 = this.viewModel.starTalkInfoHolder.getValue();
        if (tordaNexVoucherInfo2 == null)
            availableCount = 0;
        else
            availableCount = tordaNexVoucherInfo2.getAvailableCnt();
        String headerText = String.format("%d/%d", count, availableCount);
        this.headerCountText.setText(headerText);
        this.headerCountText.setVisibility(View.VISIBLE);

        if (count == 0) {
            this.selectedLayout.setVisibility(View.GONE);
            return;
        }

        this.selectedLayout.setVisibility(View.VISIBLE);
    }

    // True once the fragment can no longer safely update its views
    public final boolean isUnavailable() {
        // Combines the fragment's own detach and destroy flags with Fragment state, including a
        // saved instance state, after which view updates and dialogs are skipped.
        return this.destroyed || this.detached || isDetached() || isRemoving() || isStateSaved();
    }

    @Override
    public void onDetach() {
        this.detached = true;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }

    /**
     * Static so observers and listeners can pass the fragment in; it ends both loading indicators,
     * then shows the response's message, or the toast for its error code when the message is null
     * or empty.
     */
    public static void onErrorResponse(StarTalkSelectFragment fragment, BaseResponse response) {
        if (fragment.isUnavailable())
            return;

        fragment.progressView.setVisibility(View.GONE);
        fragment.refreshLayout.setRefreshing(false);

        String message = response.getMsg();
        if (message != null && !message.isEmpty())
            AppUtils.showToast(fragment.getContext(), message, Toast.LENGTH_SHORT);
        else {
            ErrorCode.onShowErrorToast(fragment.getContext(), response.getErrorCode(), null);
        }
    }

    /**
     * Hides progress and shows a one-button alert whose confirm is handled by
     * AlertConfirmListener; nothing happens once the fragment is unavailable.
     */
    public static void showMessageAlert(StarTalkSelectFragment fragment) {
        if (fragment.isUnavailable())
            return;
        fragment.progressView.setVisibility(View.GONE);
        if (!fragment.isUnavailable()) {
            String message = fragment.getString(2131755416);
            final AlertPopup alertPopup = new AlertPopup(fragment.getContext());
            alertPopup.setAlertContent(message, null, fragment.getString(2131756460), new AlertConfirmListener(fragment, alertPopup));
            alertPopup.show();
        }
    }

    /**
     * Callback pair for showing and hiding a loading state, held in the loadingListener field.
     */
    public interface LoadingListener {
        void hideLoading();

        void showLoading();
    }

}
