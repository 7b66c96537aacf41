/*
 * Binds a ChatRoomViewModel to a small layout of an EditText, a colored text view, a background
 * view, an action view and two further clickable text views, using androidx data binding. Each of
 * six LiveData values of the view model, the view model itself and a full rebind own one bit in
 * mDirtyFlags. onFieldChange, setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits, re-reads only the affected LiveData, moves their
 * observers and pushes the values into the views. Clicks return by id through onClick to the view
 * model, and edited text goes back through ViewModelTextWatcher. With no view model set, every
 * value falls back to null, false or zero.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Implements BindingListener so the three ClickCallback instances built in the constructor can
 * route clicks back into onClick by id.
 */
public final class SystemCaptureBinder extends GeneratedBinding implements ClickCallback.BindingListener {

    /**
     * Both stay null: the layout has no included layouts and no views mapped only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mContainer;
    /**
     * Created once in the constructor and attached only on a full rebind (bit 0x80); the number in
     * each name is the id given to ClickCallback and matched in onClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // Bits 0x1-0x20: observed LiveData fields; 0x40: view model; 0x80: full rebind.
    private long mDirtyFlags = -1L;
    /**
     * The label and value views get no bound data, only click listeners.
     */
    private final TextView mLabelView;
    private final TextView mValueView;
    /**
     * Created on the first pass that sees a view model and then reused, with its viewModel field
     * repointed on each later such pass.
     */
    private ViewModelTextWatcher mViewModelTextWatcher;

    /**
     * Assigns 0x80 rather than ORing it, because every mask tested in executeBindings includes
     * 0x80, so this single bit already rewrites every view and reattaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings snapshots the flags and zeroes them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 0x40 is part of every data mask in executeBindings, so a new view model re-reads all six
     * LiveData values, moves each observer to the new LiveData and repoints the text watcher;
     * click listeners are not reattached, since they depend only on 0x80.
     */
    @Override
    public final void setViewModel(ChatRoomViewModel chatRoomViewModel) {
        mViewModel = chatRoomViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * i is the slot passed to updateLiveDataRegistration in executeBindings (0 enabled, 1
     * selected, 2 hint, 3 subtitle, 4 label, 5 loading) and i2 the change id; true reports a
     * change that needs a rebind, and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                return onChangeViewModelEnabled(i2);
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                return onChangeViewModelSelected(i2);
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                return onChangeViewModelHint(i2);
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                return onChangeViewModelSubtitle(i2);
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                return onChangeViewModelLabel(i2);
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                return onChangeViewModelLoading(i2);
            }
            default:
                return false;
        }
    }

    /**
     * Only change id 0 counts; any other id leaves the flags alone and returns false. The five
     * handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelEnabled(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask made of its own LiveData bit plus 0x40 and 0x80, so it runs when
     * that value, the view model or the whole binding is dirty. Bits from 0x400 upward are derived
     * locally to record branch outcomes for later blocks and are never written back.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String hint;
        String label;
        int selectedVisibility;
        boolean isLoading;
        String subtitle;
        ViewModelTextWatcher objectViewModelTextWatcher;

        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatRoomViewModel viewModel = mViewModel;
        // 0xFF covers all eight stored bits; with none set, the defaults below apply and every
        // later mask test fails, so no view is touched.
        if ((dirtyFlags & 0xFFL) != 0L) {
            // When the view model or a full rebind is dirty but the view model is null, null
            // reaches setTextWatcher further down.
            if ((dirtyFlags & 0xC0L) != 0L && viewModel != null) {
                objectViewModelTextWatcher = mViewModelTextWatcher;
                if (objectViewModelTextWatcher == null) {
                    objectViewModelTextWatcher = new ViewModelTextWatcher();
                    mViewModelTextWatcher = objectViewModelTextWatcher;
                }
                objectViewModelTextWatcher.viewModel = viewModel;
                if (viewModel == null) {
                    objectViewModelTextWatcher = null;
                }
            } else {
                objectViewModelTextWatcher = null;
            }
            if ((dirtyFlags & 0xC2L) != 0L) {
                LiveData<Boolean> liveData;
                Boolean value2;
                if (viewModel != null) {
                    liveData = viewModel.getSelected();
                } else {
                    liveData = null;
                }
                // Points slot 1 at the current LiveData, replacing any earlier one; a null
                // LiveData drops the observer.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    value2 = liveData.getValue();
                } else {
                    value2 = null;
                }
                // A missing view model, LiveData or value counts as not selected.
                boolean selected = value2 == null ? false : value2;
                if ((dirtyFlags & 0xC2L) != 0L) {
                    if (selected) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                // Not selected hides the action view with View.INVISIBLE (4), keeping its space;
                // selected shows it with View.VISIBLE (0).
                if (!selected) {
                    selectedVisibility = 4;
                } else {
                    selectedVisibility = 0;
                }
            } else {
                selectedVisibility = 0;
            }
            // The hint value ends up as the text of mColorView below, not as the EditText hint.
            if ((dirtyFlags & 0xC4L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHint();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    hint = liveData.getValue();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            // The subtitle value becomes the EditText's text.
            if ((dirtyFlags & 0xC8L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSubtitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    subtitle = liveData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // The label value becomes the EditText's hint.
            if ((dirtyFlags & 0xD0L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    label = liveData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            // Mask 0xE1 also holds the enabled bit 0x1, so a change to enabled re-runs this block;
            // enabled itself is read further down, and only while loading is true.
            if ((dirtyFlags & 0xE1L) != 0L) {
                LiveData<Boolean> liveData;
                Boolean value2;
                if (viewModel != null) {
                    liveData = viewModel.isLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    value2 = liveData.getValue();
                } else {
                    value2 = null;
                }
                isLoading = value2 == null ? false : value2;
                if ((dirtyFlags & 0xE1L) != 0L) {
                    if (isLoading) {
                        // Loading sets 0x800 and 0x2000, which gate the enabled lookup and the two
                        // enabled-dependent colors; not loading sets 0x400 and 0x1000 instead, so
                        // the 0x2800 block is skipped.
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    }
                }
            } else {
                isLoading = false;
            }
        } else {
            isLoading = false;
            subtitle = null;
            hint = null;
            label = null;
            objectViewModelTextWatcher = null;
            selectedVisibility = 0;
        }

        int titleBackgroundColorFalse;
        int backgroundColorFalse;
        // Example: loading true, enabled false. 0x2800 is set, slot 0 is observed, enabled reads
        // false, and both the background of mBackgroundView and the text color of mColorView take
        // the color from the disabled branch. With loading false, this block is skipped and the
        // enabled registration is left as it was.
        if ((dirtyFlags & 0x2800L) != 0L) {
            LiveData<Boolean> liveData;
            Boolean value2;
            if (viewModel != null) {
                liveData = viewModel.getEnabled();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value2 = liveData.getValue();
            } else {
                value2 = null;
            }
            boolean enabled = value2 == null ? false : value2;
            if ((dirtyFlags & 0x800L) != 0L) {
                long s;
                if (enabled) {
                    s = 512l;
                } else {
                    s = 256l;
                }
                dirtyFlags |= s;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                long s;
                if (enabled) {
                    s = 131072l;
                } else {
                    s = 65536l;
                }
                dirtyFlags |= s;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                View backgroundView;
                if (enabled) {
                    backgroundView = mBackgroundView;
                    // Context.getColor exists from API 23; older releases fall back to
                    // Resources.getColor.
                    if (Build.VERSION.SDK_INT >= 23) {
                        titleBackgroundColorFalse = backgroundView.getContext().getColor(2131099741);
                    } else {
                        titleBackgroundColorFalse = backgroundView.getResources().getColor(2131099741);
                    }
                } else {
                    backgroundView = mBackgroundView;
                    if (Build.VERSION.SDK_INT >= 23) {
                        titleBackgroundColorFalse = backgroundView.getContext().getColor(2131099750);
                    } else {
                        titleBackgroundColorFalse = backgroundView.getResources().getColor(2131099750);
                    }
                }
            } else {
                titleBackgroundColorFalse = 0;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (enabled) {
                    View colorView = mColorView;
                    backgroundColorFalse = Build.VERSION.SDK_INT >= 23 ? colorView.getContext().getColor(2131099741) : colorView.getResources().getColor(2131099741);
                } else {
                    View colorView = mColorView;
                    backgroundColorFalse = Build.VERSION.SDK_INT >= 23 ? colorView.getContext().getColor(2131099750) : colorView.getResources().getColor(2131099750);
                }
            } else {
                backgroundColorFalse = 0;
            }
        } else {
            backgroundColorFalse = 0;
            titleBackgroundColorFalse = 0;
        }
        // Reached in both loading states; with loading false the two colors above are still zero
        // here and get fixed values, so only the loading state depends on enabled.
        if ((dirtyFlags & 0xE1L) != 0L) {
            // While loading is false, the loading colors replace the enabled/disabled ones.
            if (!isLoading) {
                View backgroundColor;
                backgroundColor = mBackgroundView;
                titleBackgroundColorFalse = Build.VERSION.SDK_INT >= 23 ? backgroundColor.getContext().getColor(2131099735) : backgroundColor.getResources().getColor(2131099735);
            }

            if (!isLoading) {
                View colorView = mColorView;
                if (Build.VERSION.SDK_INT >= 23) {
                    backgroundColorFalse = colorView.getContext().getColor(2131099720);
                } else {
                    backgroundColorFalse = colorView.getResources().getColor(2131099720);
                }
            }
        } else {
            backgroundColorFalse = 0;
            titleBackgroundColorFalse = 0;
        }
        // A new ColorDrawable is built on each such pass; setBackground needs API 16, and older
        // releases use setBackgroundDrawable.
        if ((dirtyFlags & 0xE1L) != 0L) {
            ColorDrawable drawable = new ColorDrawable(titleBackgroundColorFalse);
            if (Build.VERSION.SDK_INT >= 16) {
                mBackgroundView.setBackground(drawable);
            } else {
                mBackgroundView.setBackgroundDrawable(drawable);
            }
            mColorView.setTextColor(backgroundColorFalse);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            EditText editTextHint = mEditText;
            editTextHint.setHint(label);
        }
        // Guarded by 0xC8, so a change to the label or hint alone does not overwrite what the user
        // has typed.
        if ((dirtyFlags & 0xC8L) != 0L) {
            TextBindingAdapter.setText(
                    mEditText,
                    subtitle);
        }
        // Installs the view-model watcher, or null when no view model is set; edits then reach
        // ChatRoomViewModel.setText through ViewModelTextWatcher.afterTextChanged.
        if ((dirtyFlags & 0xC0L) != 0L) {
            TextBindingAdapter.setTextWatcher(
                    mEditText,
                    null,
                    null,
                    objectViewModelTextWatcher,
                    null);
        }
        // Listeners depend on no data, so they are set only on a full rebind, which the
        // constructor always requests.
        if ((dirtyFlags & 0x80L) != 0L) {
            mLabelView.setOnClickListener(mCallback2);
            mValueView.setOnClickListener(mCallback3);
            mActionView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            TextBindingAdapter.setText(
                    mColorView,
                    hint);
        }
        // Visibility is written only when selected, the view model or a full rebind is dirty;
        // otherwise the 0 default above is not applied.
        if ((dirtyFlags & 0xC2L) != 0L) {
            mActionView.setVisibility(selectedVisibility);
        }
    }

    /**
     * Id 1 from the action view calls onClickTitle, 2 from the label view calls onClickAction, and
     * 3 from the value view calls onClickEditText with the EditText. A click with no view model,
     * or with an unknown id, is ignored.
     */
    @Override
    public final void onClick(int i) {
        switch (i) {
            case 1: {
                ChatRoomViewModel chatRoomViewModel = mViewModel;
                if (chatRoomViewModel != null) {
                    chatRoomViewModel.onClickTitle();
                    break;
                }
                break;
            }
            case 2: {
                ChatRoomViewModel chatRoomViewModel = mViewModel;
                if (chatRoomViewModel != null) {
                    chatRoomViewModel.onClickAction();
                    break;
                }
                break;
            }
            case 3: {
                ChatRoomViewModel chatRoomViewModel = mViewModel;
                if (null != chatRoomViewModel) {
                    chatRoomViewModel.onClickEditText(mEditText);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Maps the seven views of the layout into an array in one tree walk, then delegates.
     */
    public SystemCaptureBinder(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes,
                sViewsWithIds));
    }

    /**
     * Array slots 1 to 4 go to the superclass as its bound views and slots 0, 5 and 6 are kept
     * here. Tags are cleared on the mapped views, and the root is tagged with this binder under
     * BindingResources.Ids.dataBinding.
     */
    private SystemCaptureBinder(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[4], (EditText) objArr[1], (TextView) objArr[3], (View) objArr[2]);
        mBackgroundView.setTag(null);
        mEditText.setTag(null);
        mContainer = (FrameLayout) objArr[0];
        mContainer.setTag(null);
        mLabelView = (TextView) objArr[5];
        mLabelView.setTag(null);
        mValueView = (TextView) objArr[6];
        mValueView.setTag(null);
        mColorView.setTag(null);
        mActionView.setTag(null);
        view.setTag(BindingResources.Ids.dataBinding, this);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Starts with only the full-rebind bit, so the first pass attaches the listeners and
        // writes defaults even before a view model is set.
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Holds the view model assigned in executeBindings and forwards each edit to it; it is handed
     * to the adapter only after that field is set.
     */
    public static final class ViewModelTextWatcher implements TextBindingAdapter.TextWatcherListener {

        ChatRoomViewModel viewModel;

        public ViewModelTextWatcher() {

        }

        /**
         * Passes the Editable itself rather than a String.
         */
        @Override
        public final void afterTextChanged(Editable editable) {
            viewModel.setText(editable);
        }
    }
}
