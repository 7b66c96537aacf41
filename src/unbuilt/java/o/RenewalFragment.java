/*
 * Shows a renewal notice as a non-cancelable dialog fragment. onCreateView builds its rows and
 * buttons from the mode, expireDT and orderID arguments and hands them to a fragment-scoped
 * RenewalViewModel. onViewCreated then observes the view model's events, which show toasts, open
 * one of two nested ListDialogs, or close everything. Instances come from Companion.newInstance,
 * which fills the arguments and the Callback. Each closing path dismisses firstDialog and
 * secondDialog before the fragment itself, and the cancel and outside-tap paths report to the
 * Callback when one is set.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import common.BaseDialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RenewalFragment extends BaseDialogFragment {
    public static final RenewalFragment.Companion Companion = new RenewalFragment.Companion();

    private RenewalBinding binding;
    /**
     * Created in the constructor; the view model itself is fetched through getValue from this
     * fragment's own ViewModelStore via the two providers.
     */
    private final LazyViewModel viewModelLazy;

    /**
     * Package-visible and set only by Companion.newInstance; it is kept outside the arguments
     * Bundle, so it can be null, and both onConfirm and onCancel check for that.
     */
    RenewalFragment.Callback callback;

    /**
     * Set when selectEvent opens its list dialog; each closing path dismisses it if it is
     * non-null.
     */
    private ListDialog firstDialog;
    /**
     * Set by showDialog for dialogEvent; unlike firstDialog it gets no dismiss listener, so
     * closing it leaves the fragment open.
     */
    private ListDialog secondDialog;

    public RenewalFragment() {
        final RenewalFragment$OwnerProvider ownerProducer = new RenewalFragment$OwnerProvider(this);
        // The store provider calls the owner provider, which returns this fragment, so the view
        // model lives in this fragment's ViewModelStore rather than the activity's.
        viewModelLazy = ViewModelLazies.create(this,
                ClassReferences.get(RenewalViewModel.class),
                new RenewalFragment$StoreProvider(ownerProducer),
                null
        );
        setStyle(1, 2131820777);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside taps no longer cancel the fragment's dialog; it closes only
        // through the view model events wired in onViewCreated.
        setCancelable(false);

        RenewalBinding binding = (RenewalBinding) BindingInflater.inflate(inflater, 2131493431, container);
        this.binding = binding;

        binding.MediaBrowserCompat$CustomActionResultReceiver.setOnClickListener(null);
        binding.IconCompatParcelizer(this);
        // The same view model instance is bound to the layout and filled with content below.
        binding.setViewModel((RenewalViewModel) viewModelLazy.getValue());

        RenewalViewModel viewModel = (RenewalViewModel) viewModelLazy.getValue();

        // Defaults to empty, so a missing Bundle, a missing key or a null mode all end in the
        // close branch below.
        String mode = "";

        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("mode");
            if (string != null) mode = string;
        }

        // expireDT and orderID stay null when absent; newInstance leaves them out of the Bundle
        // when they are passed as null.
        String expireDT = null;

        Bundle args2 = getArguments();
        if (args2 != null) {
            expireDT = args2.getString("expireDT");
        }

        String orderID = null;

        Bundle args3 = getArguments();
        if (args3 != null) {
            orderID = args3.getString("orderID");
        }

        // With no usable mode there is nothing to show, so closeRequested only receives true
        // through IconCompatParcelizer and the view is returned with no content handed over.
        if (mode.length() == 0) {
            viewModel.closeRequested.IconCompatParcelizer(true);
        } else {
            viewModel.mode = mode;

            LiveData<DialogData.Content> liveData
                    = viewModel.content;

            Context context = AppContext.get();

            // Rows in display order: the header; in FAIL_TO_RENEWAL, a subtitle and an optional
            // expiry line; the difference reason; the underlined catchphrase; and the amount line.
            List<ListItem> items = new ArrayList<>();

            //1. 헤더정보
            String renewal_header = context.getString(R.string.renewal);
            // Only FAIL_TO_RENEWAL swaps the header text; every other non-empty mode uses the
            // plain renewal title.
            if ("FAIL_TO_RENEWAL".equals(mode)) {
                renewal_header = context.getString(R.string.renewal_fail);
            }


            RenewalViewModel.ItemType itemType = RenewalViewModel.ItemType.DEFAULT_TYPE;
            items.add(
                    RenewalViewModel.createItem(
                            itemType,
                            renewal_header,
                            R.color.colorLight,
                            viewModel.titleTextSize
                    )
            );

            // Stays null outside the failure branch and when expireDT is absent, and in both cases
            // no expiry row is added.
            List<String> expireDates = null;

            //1-1. FAIL SUB TITLE
            if ("FAIL_TO_RENEWAL".equals(mode)) {

                String subTitle = context.getString(R.string.renewal_fail_noti);
                items.add(
                        RenewalViewModel.createItem(
                                itemType,
                                subTitle,
                                R.color.colorLight,
                                viewModel.titleTextSize
                        )
                );


                String delEXPdate;
                delEXPdate = expireDT;

                // only the date part before the first space is shown
                if (delEXPdate == null) {
                    expireDates = null;
                } else {
                    String delimiter = " ";
                    expireDates = TextSplitter.split(
                            delEXPdate, new String[]{delimiter},
                            false, 0
                    );
                }

                // The row text is the label, ": ", the first split piece and " (KST)"; for
                // example, label L and first piece X give "L: X (KST)".
                if (expireDates != null) {
                    String expireMSG = context.getString(R.string.renewal_enddate);
                    items.add(
                            RenewalViewModel.createItem(itemType,
                                    expireMSG + ": " + expireDates.get(0) + " (KST)",
                                    R.color.colorWhite,
                                    viewModel.bodyTextSize)
                    );
                }
            }

            String diffReason = context.getString(R.string.renewal_diff);

            items.add(
                    RenewalViewModel.createItem(itemType,
                            diffReason,
                            2131099720,
                            viewModel.bodyTextSize)
            );

            RenewalViewModel.ItemType underlineType = RenewalViewModel.ItemType.UNDERLINE_TYPE;

            String catchText = context.getString(R.string.renewal_catchphrase);

            ListItem item = RenewalViewModel.createItem(
                    underlineType,
                    catchText,
                    R.color.colorRed,
                    viewModel.bodyTextSize
            );
            // This row is the only one given a click action, which wraps the view model in
            // UnderlineItemAction.
            item.onClick = new UnderlineItemAction(viewModel);
            items.add(item);


            String assetName = context.getString(R.string.renewal_amount);
            // Uses a fixed 11f size instead of the view model's text sizes, and sets bottomMargin
            // to 0f; it is the last row.
            ListItem assetItem = RenewalViewModel.createItem(
                    itemType,
                    assetName,
                    2131099720,
                    11f
            );
            assetItem.bottomMargin = 0f;
            items.add(assetItem);

            //5. 버튼
            List<DialogButton> pageItems = new ArrayList<>();

            // Failure mode offers a retry button; every other mode offers a cancel button whose
            // action also carries orderID, which may be null.
            if ("FAIL_TO_RENEWAL".equals(mode)) {
                FailButtonAction countHandler = new FailButtonAction(viewModel);
                pageItems.add(new DialogItem(R.string.renewal_again, countHandler));
            } else {
                OrderButtonAction resetHandler = new OrderButtonAction(viewModel, orderID);
                pageItems.add(new DialogItem(R.string.renewal_cancel, resetHandler));
            }

            DefaultButtonAction payHandler = new DefaultButtonAction(viewModel);
            // Inserted at index 0 after the mode button is added, so the default button always
            // comes first; for example, FAIL_TO_RENEWAL gives DefaultButton followed by the
            // renewal_again item.
            pageItems.add(0, new DefaultButton(payHandler));

            // Copies pageItems into a fixed-size list backed by a new array.
            List<DialogButton> pages = Arrays.asList(
                    pageItems.toArray(new DialogButton[pageItems.size()])
            );

            // Rows and buttons are handed to viewModel.content together in a single
            // IconCompatParcelizer call.
            DialogData.Content result = new DialogData.Content(items, pages, true);
            liveData.IconCompatParcelizer(result);
        }

        // The binding's MediaBrowserCompat$CustomActionResultReceiver view is the root, so this
        // view is returned in both branches.
        return binding.MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RenewalViewModel viewModel = (RenewalViewModel) viewModelLazy.getValue();

        // Each observer is tied to the view lifecycle owner, so it stops receiving events once the
        // view is destroyed.
        viewModel.toastMessage.read(
                getViewLifecycleOwner(),
                given0 -> showToast(this, given0)
        );

        // dismissEvent and closeEvent take the same path: dismiss any nested dialogs, then the
        // fragment.
        viewModel.dismissEvent.read(
                getViewLifecycleOwner(),
                m -> dismissDialogs(this)
        );

        viewModel.closeEvent.read(
                getViewLifecycleOwner(),
                m -> dismissDialogs2(this)
        );

        viewModel.selectEvent.read(
                getViewLifecycleOwner(),
                event -> {
                    FragmentActivity activity = getActivity();
                    // Events that arrive while the fragment has no activity are dropped without
                    // opening a dialog.
                    if (activity != null) {

                        ListDialog.Builder builder
                                = new ListDialog.Builder(activity).setBody(event.body);

                        List reads = event.buttons;

                        ((ListDialogView) builder.contentView.getValue()).setButtons(reads);
                        ((ListDialogView) builder.contentView.getValue())
                                .setOutSideAutoClose(true ,
                                        clickAnchor -> onConfirm(this));

                        // Built after the buttons and outside-close are set on the builder's
                        // content view; a tap outside reports onConfirm to the Callback.
                        ListDialog holder = builder.build();

                        this.firstDialog = holder;
                        // Dismissing this list dialog by any means also closes secondDialog and
                        // the fragment.
                        holder.setOnDismissListener(
                                dialog -> dismissDialogs3(this)
                        );
                        holder.show();
                    }
                }
        );
        viewModel.dialogEvent.read(
                getViewLifecycleOwner(),
                given0 -> showDialog(this, given0)
        );

        // cancelEvent notifies the Callback before tearing down, unlike the dismiss and close
        // events.
        viewModel.cancelEvent.read(
                getViewLifecycleOwner(),
                m -> onCancel(this)
        );
    }

    public static final class Companion {
        /**
         * mode is always put, even when null, and onCreateView treats null like empty; null
         * expireDT and orderID are left out of the Bundle.
         */
        public static RenewalFragment newInstance(String mode, String expireDT, String orderID, Callback callback) {
            RenewalFragment instance = new RenewalFragment();

            Bundle args = new Bundle();
            args.putString("mode", mode);

            if (expireDT != null) {
                args.putString("expireDT", expireDT);
            }

            if (orderID != null) {
                args.putString("orderID", orderID);
            }

            instance.setArguments(args);
            instance.callback = callback;
            return instance;
        }

        private Companion() { }
    }

    /**
     * Shows a short toast on the host activity; skipped when the fragment is not attached to one.
     */
    public static void showToast(RenewalFragment renewalFragment, String message) {
        FragmentActivity activity = renewalFragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the nested dialogs before the fragment so neither outlives it; dismissDialogs2 and
     * dismissDialogs3 repeat the same steps.
     */
    public static void dismissDialogs(RenewalFragment renewalFragment) {
        Dialog dialog = renewalFragment.firstDialog;
        if (dialog != null) dialog.dismiss();

        dialog = renewalFragment.secondDialog;
        if (dialog != null) dialog.dismiss();

        renewalFragment.dismiss();
    }

    public static void dismissDialogs2(RenewalFragment renewalFragment) {
        Dialog dialog = renewalFragment.firstDialog;
        if (dialog != null) dialog.dismiss();

        dialog = renewalFragment.secondDialog;
        if (dialog != null) dialog.dismiss();

        renewalFragment.dismiss();
    }

    public static void dismissDialogs3(RenewalFragment renewalFragment) {
        Dialog dialog = renewalFragment.firstDialog;
        if (dialog != null) dialog.dismiss();

        dialog = renewalFragment.secondDialog;
        if (dialog != null) dialog.dismiss();

        renewalFragment.dismiss();
    }

    /**
     * Only notifies the Callback; nothing is dismissed here.
     */
    public static void onConfirm(RenewalFragment renewalFragment) {
        RenewalFragment.Callback callback1 = renewalFragment.callback;
        if (callback1 != null) {
            callback1.onConfirm();
        }
    }

    /**
     * Notifies the Callback first, then closes both nested dialogs and the fragment with the same
     * steps as dismissDialogs.
     */
    public static void onCancel(RenewalFragment renewalFragment) {
        RenewalFragment.Callback callback1 = renewalFragment.callback;
        if (callback1 != null) {
            callback1.onCancel();
        }

        Dialog dialog = renewalFragment.firstDialog;
        if (dialog != null) dialog.dismiss();

        dialog = renewalFragment.secondDialog;
        if (dialog != null) dialog.dismiss();

        renewalFragment.dismiss();
    }

    /**
     * Implemented by the caller of newInstance to hear about outside-tap confirmation and
     * cancellation.
     */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Builds the dialog the same way as the selectEvent dialog, but with no outside-tap action and
     * no dismiss listener, and stores the result in secondDialog.
     */
    public static void showDialog(
            RenewalFragment renewalFragment,
            DialogData.Content event
    ) {
        FragmentActivity activity = renewalFragment.getActivity();
        if (activity != null) {

            ListDialog.Builder builder = new ListDialog.Builder(activity).setBody(event.body);

            List reads = event.buttons;

            ((ListDialogView) builder.contentView.getValue()).setButtons(reads);
            ((ListDialogView) builder.contentView.getValue())
                    .setOutSideAutoClose(
                            true,
                            null
                    );

            ListDialog holder = builder.build();

            renewalFragment.secondDialog = holder;
            holder.show();
        }
    }
}
