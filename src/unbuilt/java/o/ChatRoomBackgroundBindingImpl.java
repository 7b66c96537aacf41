package o;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class ChatRoomBackgroundBindingImpl extends ChatRoomBackgroundBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    private final ContentPanelView contentBinding;
    /**
     * Bits 0 to 16 each mark one LiveData field as changed, bit 17 (131072) marks a new view model
     * and bit 18 (262144) forces a full rebind. Starting at -1 sets every bit until the
     * constructor narrows the value to 262144.
     */
    private long dirtyFlags = -1;
    private final LinearLayout fifthRow;
    private final LinearLayout firstRow;
    private final ContainerLayout includedToolbar;
    private final LinearLayout leftLayout;
    private final FrameLayout rootLayout;
    private final LinearLayout secondRow;
    private final LinearLayout sixthRow;
    private final LinearLayout thirdRow;
    private final TextView topboxChamp;
    private final LinearLayout topboxDeck;

    public ChatRoomBackgroundBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the number of view slots, and the objArr indices 0 to 21 below follow that layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private ChatRoomBackgroundBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass takes the header and value TextViews and the panel in this fixed slot
        // order. Swapping two indices binds data to the wrong view.
        super(bindingComponent, view, (TextView) objArr[3], (PanelView) objArr[20], (TextView) objArr[2], (TextView) objArr[21], (TextView) objArr[10], (TextView) objArr[8], (TextView) objArr[12], (TextView) objArr[14], (TextView) objArr[16], (TextView) objArr[6], (TextView) objArr[4]);
        // The tags used to locate views during mapBindings are cleared once each view is held in a
        // field.
        this.headerText.setTag(null);
        this.includedToolbar = (ContainerLayout) objArr[0];
        this.includedToolbar.setTag(null);
        this.rootLayout = (FrameLayout) objArr[1];
        this.rootLayout.setTag(null);
        this.leftLayout = (LinearLayout) objArr[11];
        this.leftLayout.setTag(null);
        this.fifthRow = (LinearLayout) objArr[13];
        this.fifthRow.setTag(null);
        this.sixthRow = (LinearLayout) objArr[15];
        this.sixthRow.setTag(null);
        this.topboxDeck = (LinearLayout) objArr[17];
        this.topboxDeck.setTag(null);
        this.topboxChamp = (TextView) objArr[18];
        this.topboxChamp.setTag(null);
        this.contentBinding = (ContentPanelView) objArr[19];
        this.contentBinding.setTag(null);
        this.firstRow = (LinearLayout) objArr[5];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) objArr[7];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) objArr[9];
        this.thirdRow.setTag(null);
        this.alternateHeaderText.setTag(null);
        this.firstValueText.setTag(null);
        this.sixthValueText.setTag(null);
        this.thirdValueText.setTag(null);
        this.secondValueText.setTag(null);
        this.fourthValueText.setTag(null);
        this.fifthValueText.setTag(null);
        this.seventhValueText.setTag(null);
        // Storing the binding on the root view lets the binding be found again from that view.
        view.setTag(BindingResources.id.dataBinding, this);
        // Id 1 is handed back to onCallbackClick as i.
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in write() includes it, so the first
            // pass binds all views.
            this.dirtyFlags = 262144;
        }
        MediaDescriptionCompat();
    }

    @Override
    public final void MediaBrowserCompat$MediaItem() {
        synchronized (this) {
            // This is the same reset as in the constructor, so every view is rebound on the next
            // pass.
            this.dirtyFlags = 262144;
        }
        MediaDescriptionCompat();
    }

    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        synchronized (this) {
            // Any set bit counts as pending work, including a bit for a single field.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(ChatRoomBackgroundViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // The bit is OR-ed in, so field changes already pending are kept. The model bit alone
            // refreshes every field, because each mask in write() includes 0x20000.
            this.dirtyFlags |= 131072;
        }
        write(15);
        super.MediaDescriptionCompat();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeField0((LiveData) obj, i2);
            case 1:
                return onChangeField1((LiveData) obj, i2);
            case 2:
                return onChangeField2((LiveData) obj, i2);
            case 3:
                return onChangeField3((LiveData) obj, i2);
            case 4:
                return onChangeField4((LiveData) obj, i2);
            case 5:
                return onChangeField5((LiveData) obj, i2);
            case 6:
                return onChangeField6((LiveData) obj, i2);
            case 7:
                return onChangeField7((LiveData) obj, i2);
            case 8:
                return onChangeField8((LiveData) obj, i2);
            case 9:
                return onChangeField9((LiveData) obj, i2);
            case 10:
                return onChangeField10((LiveData) obj, i2);
            case 11:
                return onChangeField11((LiveData) obj, i2);
            case 12:
                return onChangeField12((LiveData) obj, i2);
            case 13:
                return onChangeField13((LiveData) obj, i2);
            case 14:
                return onChangeField14((LiveData) obj, i2);
            case 15:
                return onChangeField15((LiveData) obj, i2);
            case 16:
                return onChangeField16((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeField0(LiveData<String> liveData, int i) {
        // Only field id 0 marks the binding dirty. Any other id is reported as unhandled and
        // leaves the flags untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeField1(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeField2(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeField3(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeField4(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeField5(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeField6(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeField7(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeField8(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeField9(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeField10(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeField11(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeField12(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeField13(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeField14(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeField15(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeField16(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    @Override
    public final void write() {
        long flags;
        // The flags are read and cleared in one locked step. A change that arrives while this pass
        // runs sets a fresh bit, and the next pass picks it up.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        ChatRoomBackgroundViewModel model = this.viewModel;
        String seventhValue = null;
        String header;
        String sixthValue;
        String thirdValue;
        String secondValue;
        String fourthValue;
        String fifthValue;
        int alternateVisibility;
        int backgroundColor;
        int rootVisibility;
        int fifthRowVisibility;
        int contentVisibility;
        int sixthRowVisibility;
        int firstRowVisibility;
        int secondRowVisibility;
        int thirdRowVisibility;
        int leftLayoutVisibility;
        int headerVisibility;
        String firstValue;
        // 0x7ffff covers bits 0 to 18, so this block runs when any field, the model or the
        // full-rebind bit is pending. Every per-field mask below also includes 0x60000, so a new
        // model or a full rebind refreshes every field. For example, 0x60001 is bit 0 plus bits 17
        // and 18.
        if ((0x7ffffL & flags) != 0) {
            if ((flags & 0x60001L) != 0) {
                LiveData<String> data = model != null ? model.getFirstValue() : null;
                // Slot 0 here must match case 0 in onFieldChange, so a later change to this
                // LiveData sets bit 0.
                updateLiveDataRegistration(0, data);
                firstValue = data != null ? data.getValue() : null;
            } else {
                firstValue = null;
            }
            long leftLayoutFlags = flags & 0x60002L;
            if (leftLayoutFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getLeftLayoutVisible() : null;
                updateLiveDataRegistration(1, data);
                Boolean value = data != null ? data.getValue() : null;
                // A missing model, a missing LiveData or a null value all count as false. The row
                // therefore stays hidden (GONE, 8) until the model says otherwise.
                boolean visible = value != null && value;
                if (leftLayoutFlags != 0) {
                    flags |= visible ? 67108864L : 33554432L;
                }
                leftLayoutVisibility = visible ? 0 : 8;
            } else {
                leftLayoutVisibility = 0;
            }
            long sixthRowFlags = flags & 0x60004L;
            if (sixthRowFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getSixthRowVisible() : null;
                updateLiveDataRegistration(2, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value != null && value;
                if (sixthRowFlags != 0) {
                    flags |= visible ? 1099511627776L : 549755813888L;
                }
                sixthRowVisibility = visible ? 0 : 8;
            } else {
                sixthRowVisibility = 0;
            }
            if ((flags & 0x60008L) != 0) {
                LiveData<String> data = model != null ? model.getSecondValue() : null;
                updateLiveDataRegistration(3, data);
                secondValue = data != null ? data.getValue() : null;
            } else {
                secondValue = null;
            }
            long thirdRowFlags = flags & 0x60010L;
            if (thirdRowFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getThirdRowVisible() : null;
                updateLiveDataRegistration(4, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value != null && value;
                if (thirdRowFlags != 0) {
                    flags |= visible ? 274877906944L : 137438953472L;
                }
                thirdRowVisibility = visible ? 0 : 8;
            } else {
                thirdRowVisibility = 0;
            }
            if ((flags & 0x60020L) != 0) {
                LiveData<String> data = model != null ? model.getThirdValue() : null;
                updateLiveDataRegistration(5, data);
                thirdValue = data != null ? data.getValue() : null;
            } else {
                thirdValue = null;
            }
            long alternateFlags = flags & 0x60040L;
            if (alternateFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getAlternateHeaderShown() : null;
                updateLiveDataRegistration(6, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean shown = value != null && value;
                if (alternateFlags != 0) {
                    if (shown) {
                        flags = flags | 0x10000000L | 17179869184L;
                    } else {
                        flags = flags | 0x8000000L | 8589934592L;
                    }
                }
                alternateVisibility = shown ? 0 : 8;
                // The header and the alternate header are mutually exclusive. When shown is true
                // the alternate views are VISIBLE and the header is GONE; when it is false the
                // reverse holds.
                headerVisibility = shown ? 8 : 0;
            } else {
                alternateVisibility = 0;
                headerVisibility = 0;
            }
            if ((flags & 0x60080L) != 0) {
                LiveData<String> data = model != null ? model.getHeader() : null;
                updateLiveDataRegistration(7, data);
                header = data != null ? data.getValue() : null;
            } else {
                header = null;
            }
            long firstRowFlags = flags & 0x60100L;
            if (firstRowFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getFirstRowVisible() : null;
                updateLiveDataRegistration(8, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value != null && value;
                if (firstRowFlags != 0) {
                    flags |= visible ? 68719476736L : 34359738368L;
                }
                firstRowVisibility = visible ? 0 : 8;
            } else {
                firstRowVisibility = 0;
            }
            if ((flags & 0x60200L) != 0) {
                LiveData<String> data = model != null ? model.getFourthValue() : null;
                updateLiveDataRegistration(9, data);
                fourthValue = data != null ? data.getValue() : null;
            } else {
                fourthValue = null;
            }
            if ((flags & 0x60400L) != 0) {
                LiveData<String> data = model != null ? model.getFifthValue() : null;
                updateLiveDataRegistration(10, data);
                fifthValue = data != null ? data.getValue() : null;
            } else {
                fifthValue = null;
            }
            long fifthRowFlags = flags & 0x60800L;
            if (fifthRowFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getFifthRowVisible() : null;
                updateLiveDataRegistration(11, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value != null && value;
                if (fifthRowFlags != 0) {
                    flags |= visible ? 1073741824L : 536870912L;
                }
                fifthRowVisibility = visible ? 0 : 8;
            } else {
                fifthRowVisibility = 0;
            }
            long secondRowFlags = flags & 0x61000L;
            if (secondRowFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getSecondRowVisible() : null;
                updateLiveDataRegistration(12, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value != null && value;
                if (secondRowFlags != 0) {
                    flags |= visible ? 4294967296L : 2147483648L;
                }
                secondRowVisibility = visible ? 0 : 8;
            } else {
                secondRowVisibility = 0;
            }
            if ((flags & 0x62000L) != 0) {
                LiveData<String> data = model != null ? model.getSixthValue() : null;
                updateLiveDataRegistration(13, data);
                sixthValue = data != null ? data.getValue() : null;
            } else {
                sixthValue = null;
            }
            long backgroundFlags = flags & 0x64000L;
            if (backgroundFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getBackgroundHidden() : null;
                updateLiveDataRegistration(14, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean hidden = value != null && value;
                if (backgroundFlags != 0) {
                    if (hidden) {
                        flags = flags | 0x100000L | 4194304L;
                    } else {
                        flags = flags | 0x80000L | 2097152L;
                    }
                }
                // INVISIBLE (4) rather than GONE keeps the root's layout space while the
                // background is hidden.
                rootVisibility = hidden ? 4 : 0;
                // A hidden background turns transparent, otherwise it takes the app's color resource
                View view = this.rootLayout;
                int colorRes = hidden ? android.R.color.transparent : 2131099724;
                // Context.getColor exists only from API 23, so older devices go through
                // Resources.getColor.
                backgroundColor = Build.VERSION.SDK_INT >= 23 ? view.getContext().getColor(colorRes) : view.getResources().getColor(colorRes);
            } else {
                backgroundColor = 0;
                rootVisibility = 0;
            }
            long contentFlags = flags & 0x68000L;
            if (contentFlags != 0) {
                LiveData<Boolean> data = model != null ? model.getContentVisible() : null;
                updateLiveDataRegistration(15, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value != null && value;
                if (contentFlags != 0) {
                    flags |= visible ? 16777216L : 8388608L;
                }
                contentVisibility = visible ? 0 : 8;
            } else {
                contentVisibility = 0;
            }
            // seventhValue starts as null, so a missing model or LiveData leaves it null here, the
            // same as for the other text fields.
            if ((0x70000L & flags) != 0) {
                LiveData<String> data = model != null ? model.getSeventhValue() : null;
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    seventhValue = data.getValue();
                }
            }
        } else {
            header = null;
            firstValue = null;
            sixthValue = null;
            thirdValue = null;
            secondValue = null;
            fourthValue = null;
            fifthValue = null;
            seventhValue = null;
            alternateVisibility = 0;
            backgroundColor = 0;
            rootVisibility = 0;
            fifthRowVisibility = 0;
            contentVisibility = 0;
            sixthRowVisibility = 0;
            firstRowVisibility = 0;
            secondRowVisibility = 0;
            thirdRowVisibility = 0;
            leftLayoutVisibility = 0;
            headerVisibility = 0;
        }
        // A view is written only when its own field bit, the model bit or the rebind bit is set.
        // The same mask guards both the value computation and the view update, so the defaults
        // assigned in the unchanged branches never reach a view.
        if ((flags & 0x60080L) != 0) {
            TextBindingAdapters.setText(this.headerText, header);
        }
        if ((flags & 0x60040L) != 0) {
            this.headerText.setVisibility(headerVisibility);
            this.topboxDeck.setVisibility(alternateVisibility);
            this.alternateHeaderText.setVisibility(alternateVisibility);
        }
        if ((flags & 0x64000L) != 0) {
            View view = this.rootLayout;
            ColorDrawable drawable = new ColorDrawable(backgroundColor);
            // setBackground exists from API 16; older versions only have setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((flags & 0x60002L) != 0) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        if ((flags & 0x60800L) != 0) {
            this.fifthRow.setVisibility(fifthRowVisibility);
        }
        if ((flags & 0x60004L) != 0) {
            this.sixthRow.setVisibility(sixthRowVisibility);
        }
        // The listener is attached only on a full rebind. It reads viewModel at click time, so
        // replacing the model does not require attaching it again.
        if ((0x40000L & flags) != 0) {
            this.topboxChamp.setOnClickListener(this.clickListener);
        }
        if ((flags & 0x68000L) != 0) {
            this.contentBinding.setVisibility(contentVisibility);
        }
        if ((flags & 0x60100L) != 0) {
            this.firstRow.setVisibility(firstRowVisibility);
        }
        if ((flags & 0x61000L) != 0) {
            this.secondRow.setVisibility(secondRowVisibility);
        }
        if ((flags & 0x60010L) != 0) {
            this.thirdRow.setVisibility(thirdRowVisibility);
        }
        if ((flags & 0x60001L) != 0) {
            TextBindingAdapters.setText(this.firstValueText, firstValue);
        }
        if ((0x62000L & flags) != 0) {
            TextBindingAdapters.setText(this.sixthValueText, sixthValue);
        }
        if ((0x60020L & flags) != 0) {
            TextBindingAdapters.setText(this.thirdValueText, thirdValue);
        }
        if ((flags & 0x60008L) != 0) {
            TextBindingAdapters.setText(this.secondValueText, secondValue);
        }
        if ((0x60200L & flags) != 0) {
            TextBindingAdapters.setText(this.fourthValueText, fourthValue);
        }
        if ((0x60400L & flags) != 0) {
            TextBindingAdapters.setText(this.fifthValueText, fifthValue);
        }
        if ((flags & 0x70000L) != 0) {
            TextBindingAdapters.setText(this.seventhValueText, seventhValue);
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        // The callback id is not checked because only one click source, id 1, is wired. With no
        // model set, the click does nothing.
        ChatRoomBackgroundViewModel model = this.viewModel;
        if (model != null) {
            model.onActionClick();
        }
    }

    static {
        // No included layouts are mapped.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 20 and 21 are filled by looking up these view ids rather than by tag. They match
        // objArr[20] and objArr[21] in the constructor.
        sparseIntArray.put(2131296706, 20);
        sViewsWithIds.put(2131297703, 21);
    }
}
