/*
 * Concrete data binding that wires the inflated views to a PreviewViewModel. It shows the footer
 * while the view model's tokenLoading LiveData holds true, copies its message LiveData into
 * titleText, and turns button clicks into view model events. Setting the view model, or a change
 * in either LiveData, sets bits in mDirtyFlags and leads to a rebind. executeBindings then reads
 * and clears those bits and updates only the views they cover. Clicks pass through ClickCallback
 * back into onCallbackClick, which checks network and token state before posting dialog, message
 * or loading events.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.util.Executors;
import com.soldeno.lysn.R;

import com.google.firebase.messaging.FirebaseMessaging;

import util.AppInfo;

public final class ImagePreviewView extends ImageDevice implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, and each id maps to its slot in
        // the bindings array, from 5 to 10. Slots 0 to 4 are the tagged views, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297700, 5);
        sViewsWithIds.put(com.google.firebase.R.id.title, 6);
        sViewsWithIds.put(2131297914, 7);
        sViewsWithIds.put(2131296532, 8);
        sViewsWithIds.put(com.google.firebase.perf.R.id.message, 9);
        sViewsWithIds.put(2131299248, 10);
    }
    private final ContainerLayout rootLayout;
    private final FooterLayout footerLayout;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    /**
     * Dirty bits are: 0x1 for a tokenLoading value change, 0x2 for a message value change, 0x4 for
     * a replaced view model, and 0x8 for a full rebind. The field is read and written only while
     * holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ImagePreviewView(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ImagePreviewView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters. Slot 3 becomes primaryButton, 1
        // secondaryButton, 8 statusText, 9 messageText, 5 contentLayout, 2 titleText, 7
        // scrollView, 6 detailsLayout and 10 footerText.
        super(bindingComponent, root, ((TextView) bindings[3]), ((View) bindings[1]), ((TextView) bindings[8]), ((TextView) bindings[9]), ((ContainerLayout) bindings[5]), ((TextView) bindings[2]), ((ScrollView) bindings[7]), ((DetailsLayout) bindings[6]), ((TextView) bindings[10]));

        // Clearing the tags removes the markers that mapBindings used to find these views. Tagging
        // root with this binding afterwards lets the library look the binding up from its view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ContainerLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (FooterLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The number given to each ClickCallback comes back as sourceId in onCallbackClick: 2 for
        // the primary button and 1 for the secondary button.
        primaryClickListener = new ClickCallback(this, 2);

        secondaryClickListener = new ClickCallback(this, 1);
        synchronized(this) {
            // 0x8 falls inside both the 0xd and 0xe masks in executeBindings. The first pass
            // therefore reads both LiveData fields and also attaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work, because 0x8 alone selects every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 15 is the only variable this binding accepts, and it is routed to setViewModel.
            // Any other id leaves everything unchanged and returns false.
            if (15 == variableId) {
                setViewModel((PreviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(PreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending LiveData bits. 0x4 lies in both the 0xd and 0xe masks, so a
            // new view model causes both LiveData fields to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for tokenLoading and 1
        // for message. Only fieldId 0 marks a bit and returns true, which makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTokenLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTokenLoading(LiveData<Boolean> ViewModelTokenLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means that a change arriving mid-bind
            // sets fresh bits and causes another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTokenLoading = false;
        Boolean viewModelTokenLoadingGetValue = null;
        int footerLayoutVisibility = 0;
        LiveData<Boolean> viewModelTokenLoading1 = null;
        String viewModelMessageGetValue = null;
        LiveData<String> viewModelMessage = null;
        PreviewViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.tokenLoading
                        viewModelTokenLoading1 = viewModel.tokenLoading;
                    }
                    // Registering on every pass moves the observer onto the current LiveData,
                    // including null when there is no view model.
                    updateLiveDataRegistration(0, viewModelTokenLoading1);


                    if (viewModelTokenLoading1 != null) {
                        // read ViewModel.tokenLoading.getValue()
                        viewModelTokenLoadingGetValue = viewModelTokenLoading1.getValue();
                    }


                    // A null view model, a null LiveData and a null value all count as false.
                    // False sets the footer to INVISIBLE, so it keeps its layout space. For
                    // example, TRUE gives VISIBLE and null gives INVISIBLE.
                    viewModelTokenLoading = viewModelTokenLoadingGetValue == null ? false : viewModelTokenLoadingGetValue;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTokenLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.tokenLoading ? View.VISIBLE : View.INVISIBLE
                    footerLayoutVisibility = viewModelTokenLoading ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read ViewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        // The listeners are attached only on a full bind, from the constructor or invalidateAll,
        // and not when only the view model or a LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null message is handed to the adapter as null text.
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGetValue);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // This case handles the secondary button. When a view model exists and
        // isNetworkAvailable() returns true, it publishes a non-cancelable DialogRequest whose
        // action retries on the same view model. setValue is called directly because click
        // callbacks arrive on the main thread.
        switch(sourceId) {
            case 1: {
                // viewModel
                PreviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    boolean retVal = TokenManager.isNetworkAvailable();

                    if (retVal) {
                        MutableLiveData dialogEvent = viewModel.dialogEvent;
                        // The request starts from the constructor's defaults, and then its three
                        // resource ids, action and cancelable flag are overwritten.
                        DialogRequest request = new DialogRequest(0, null, null, 0, null, null, null, false, 255);
                        request.titleRes = 2131756967;
                        request.messageRes = 2131755376;
                        request.buttonRes = 2131755377;
                        request.action = new RetryAction(viewModel);
                        request.cancelable = false;
                        dialogEvent.setValue(request);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                PreviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Case 2 handles the primary button and does nothing without a view model or
                    // when the network check returns false.
                    boolean retVal = TokenManager.isNetworkAvailable();

                if (retVal) {
                    // When isSupported() returns false, a message resource id is posted and the
                    // method returns before any loading event is sent.
                    if (!TokenManager.isSupported()) {
                        viewModel.messageEvent.postValue(Integer.valueOf(2131756423));
                        return;
                    }
                    // In both branches, loadingEvent goes TRUE first. A null or empty
                    // deviceTokenValue asks Firebase for a token and passes the finished task to
                    // handleToken. Otherwise TokenCompleteListener is queued on the main thread.
                    CharSequence token = AppInfo.deviceTokenValue;
                    if (token == null || token.length() == 0) {
                        viewModel.loadingEvent.postValue(Boolean.TRUE);
                        FirebaseMessaging.getInstance()
                                .getToken()
                                .addOnCompleteListener(task -> PreviewViewModel.handleToken(viewModel, task));
                    } else {
                        viewModel.loadingEvent.postValue(Boolean.TRUE);
                        Executors.mainThreadExecutor().execute(new TokenCompleteListener(viewModel));
                    }
                }
                }

                break;
            }
        }
    }
}
