/*
 * Binds an OptionalProfileViewModel to three MaterialSwitch views, their companion views and three
 * text views, and sends switch clicks back to the view model. Setting the view model or calling
 * invalidateAll sets bits in dirtyFlags and requests a rebind. Changes to the seven observed
 * LiveData fields arrive through onFieldChange, which sets one bit per field. executeBindings
 * takes and clears the bits under the lock, re-reads only the LiveData whose bits are set, and
 * updates only the views that depend on them. Clicks come in through three ClickCallback
 * instances, which call onCallbackClick with ids 1 to 3.
 */
package o;

import androidx.databinding.DataBindingComponent;

import common.AppUtils;
import android.content.res.Resources;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.nio.charset.StandardCharsets;

public final class SystemCaptureService extends AudioSelectorDetailBinding implements ClickCallback.Listener {
    /**
     * Given to mapBindings as the included-layouts table. It is null, so no included layouts are
     * mapped.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static byte xorKey;
    /**
     * Maps view ids to slots 9 to 17 of the array that mapBindings returns. Slots 0 to 8 are not
     * keyed by id in this table.
     */
    private static final SparseIntArray idToIndex;
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener3;
    /**
     * Holds bits for pending rebinding work. Bits 0x1 to 0x40 mark the seven observed LiveData
     * fields, 0x80 marks a new view model and 0x100 a full refresh. Bits from 512 up are set only
     * inside executeBindings. The field starts with every bit set, and the constructor replaces
     * that with 256.
     */
    private long dirtyFlags = -1;
    private final View pullDownView;
    private final LinearLayout mainLayout;
    private final View secondaryView;

    static {
        // Sets the byte that decodeString applies to every decoded byte.
        initXorKey();
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.dismissModalButton, 9);
        idToIndex.put(R.id.pushPinButtonView, 10);
        idToIndex.put(R.id.ringToneDropdownButton, 11);
        idToIndex.put(R.id.shadowView, 12);
        idToIndex.put(R.id.soundTitleLabel, 13);
        idToIndex.put(R.id.ringToneTypeLabel, 14);
        idToIndex.put(R.id.swipeTouchView, 15);
        idToIndex.put(R.id.token, 16);
        idToIndex.put(R.id.tokenContainer, 17);
    }

    public SystemCaptureService(DataBindingComponent paramBindingComponent, View paramView) {
        // mapBindings collects the 18 views of the layout into an array ordered by idToIndex, and
        // the private constructor then unpacks it.
        this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 18, bindingComponent, idToIndex));
    }

    private SystemCaptureService(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Slots go to the superclass in the order its constructor expects. A layout whose views
        // have other types makes these casts throw ClassCastException.
        super(paramBindingComponent, paramView, (MaterialSwitch) paramArrayOfObject[4], (MaterialSwitch) paramArrayOfObject[1], (MaterialSwitch) paramArrayOfObject[7], (View) paramArrayOfObject[14], (TextView) paramArrayOfObject[12], (View) paramArrayOfObject[11], (TextView) paramArrayOfObject[9], (View) paramArrayOfObject[17], (TextView) paramArrayOfObject[15], (TextView) paramArrayOfObject[5], (TextView) paramArrayOfObject[13], (TextView) paramArrayOfObject[2], (TextView) paramArrayOfObject[10], (TextView) paramArrayOfObject[8], (TextView) paramArrayOfObject[16]);
        // Tags are cleared on each view that this binding now holds in a field.
        this.shortcutSwitch.setTag(null);
        this.shortcutSwitchFan.setTag(null);
        this.shortcutSwitchFan1.setTag(null);
        this.mainLayout = (LinearLayout) paramArrayOfObject[0];
        this.mainLayout.setTag(null);
        this.pullDownView = (View) paramArrayOfObject[3];
        this.pullDownView.setTag(null);
        this.secondaryView = (View) paramArrayOfObject[6];
        this.secondaryView.setTag(null);
        this.tvThirdAmount.setTag(null);
        this.tvFirstDate.setTag(null);
        this.updateText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found from
        // that view.
        paramView.setTag(R.id.dataBinding, this);
        // The ids 1, 2 and 3 come back in onCallbackClick and select the view model action to run.
        this.onClickListener1 = new ClickCallback(this, 1);
        this.onClickListener2 = new ClickCallback(this, 2);
        this.onClickListener3 = new ClickCallback(this, 3);
        synchronized (this) {
            // 256 is the 0x100 bit. It makes the first executeBindings run every section,
            // including the one that attaches the click listeners.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit, since 0x100 alone selects every
            // section of executeBindings.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the bits that only executeBindings
            // sets.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(OptionalProfileViewModel paramViewModel) {
        this.viewModel = paramViewModel;
        synchronized (this) {
            // The OR keeps pending bits. 0x80 makes every LiveData section re-read from the new
            // view model, and variable id 11 is then reported as changed.
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 11 is the id of the viewModel variable, the one setViewModel reports.
        if (variableId == 11) {
            setViewModel((OptionalProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // paramInt1 is the registration index passed to updateLiveDataRegistration: 0 regionName,
        // 1 genderVisible, 2 birthdayVisible, 3 secondGenderChecked, 4 regionVisible, 5
        // firstGenderChecked, 6 birthdayText. Index n maps to dirty bit 1 << n, so index 4 sets
        // 0x10.
        switch (paramInt1) {
            case 0:
                return updateFlag0(paramInt2);
            case 1:
                return updateFlag1(paramInt2);
            case 2:
                return updateFlag2(paramInt2);
            case 3:
                return updateFlag3(paramInt2);
            case 4:
                return updateFlag4(paramInt2);
            case 5:
                return updateFlag5(paramInt2);
            case 6:
                return updateFlag6(paramInt2);
            default:
                return false;
        }
    }

    /**
     * Only change code 0 marks the bit. Any other code returns false and leaves dirtyFlags as it
     * was; the other updateFlag methods follow the same rule.
     */
    private boolean updateFlag0(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean updateFlag1(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean updateFlag2(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    private boolean updateFlag3(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    private boolean updateFlag4(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    private boolean updateFlag5(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    private boolean updateFlag6(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The bits are read and cleared under the lock. Changes that arrive during this pass
            // set fresh bits, which the next pass handles.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptionalProfileViewModel localViewModel = this.viewModel;
        String str;
        int j;
        int k;
        boolean z;
        int m;
        String str2;
        // 0x1FF covers the seven field bits, 0x80 and 0x100. If none of them is set, every derived
        // value falls back to null, 0 or false.
        if ((0x1FFL & l) != 0L) {
            // 0x181 is the regionName bit, the view model bit or the full-refresh bit.
            // Registration index 0 is the one that onFieldChange case 0 reports back.
            if ((l & 0x181L) != 0L) {
                LiveData<String> localLiveData;
                if (localViewModel != null) {
                    localLiveData = localViewModel.regionName;
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(0, localLiveData);
                if (localLiveData != null) {
                    str = localLiveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            long l1 = l & 0x182L;
            if (l1 != 0L) {
                LiveData<Boolean> localLiveData;
                if (localViewModel != null) {
                    localLiveData = localViewModel.genderVisible;
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(1, localLiveData);
                Boolean value;
                if (localLiveData != null) {
                    value = localLiveData.getValue();
                } else {
                    value = null;
                }
                boolean bool;
                if (value == null) {
                    bool = false;
                } else {
                    bool = value;
                }
                if (l1 != 0L) {
                    l |= bool ? 4096L : 2048L;
                }
                // A null or false value counts as hidden. 8 is View.GONE and 0 is View.VISIBLE, so
                // a null genderVisible gives j = 8 and hides shortcutSwitchFan1.
                if (!bool) {
                    j = 8;
                } else {
                    j = 0;
                }
            } else {
                j = 0;
            }
            // 0x184 selects on the birthdayVisible bit 0x4. k later drives shortcutSwitch and
            // secondaryView.
            long l2 = l & 0x184L;
            if (l2 != 0L) {
                LiveData<Boolean> localLiveData;
                if (localViewModel != null) {
                    localLiveData = localViewModel.birthdayVisible;
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(2, localLiveData);
                Boolean value;
                if (localLiveData != null) {
                    value = localLiveData.getValue();
                } else {
                    value = null;
                }
                boolean bool;
                if (value == null) {
                    bool = false;
                } else {
                    bool = value;
                }
                if (l2 != 0L) {
                    l |= bool ? 65536L : 32768L;
                }
                if (!bool) {
                    k = 8;
                } else {
                    k = 0;
                }
            } else {
                k = 0;
            }
            // 0x190 selects on the regionVisible bit 0x10. m later drives shortcutSwitchFan and
            // pullDownView.
            long l3 = l & 0x190L;
            if (l3 != 0L) {
                LiveData<Boolean> localLiveData;
                if (localViewModel != null) {
                    localLiveData = localViewModel.regionVisible;
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(4, localLiveData);
                Boolean value;
                if (localLiveData != null) {
                    value = localLiveData.getValue();
                } else {
                    value = null;
                }
                boolean bool;
                if (value == null) {
                    bool = false;
                } else {
                    bool = value;
                }
                if (l3 != 0L) {
                    l |= bool ? 16384L : 8192L;
                }
                if (!bool) {
                    m = 8;
                } else {
                    m = 0;
                }
            } else {
                m = 0;
            }
            // 0x1A8 also holds 0x8, the secondGenderChecked bit, so a change there re-reads
            // firstGenderChecked first. That result decides where the updateText string comes
            // from.
            long l4 = l & 0x1A8L;
            if (l4 != 0L) {
                LiveData<Boolean> localLiveData;
                if (localViewModel != null) {
                    localLiveData = localViewModel.firstGenderChecked;
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(5, localLiveData);
                Boolean value;
                if (localLiveData != null) {
                    value = localLiveData.getValue();
                } else {
                    value = null;
                }
                if (value == null) {
                    z = false;
                } else {
                    z = value;
                }
                if (l4 != 0L) {
                    // 1024 marks firstGenderChecked as true. 512 marks null or false, and it is
                    // the only thing that runs the secondGenderChecked block below in this pass.
                    if (z) {
                        l |= 1024L;
                    } else {
                        l |= 512L;
                    }
                }
            } else {
                z = false;
            }
            if ((l & 0x1C0L) != 0L) {
                LiveData<String> localLiveData;
                if (localViewModel != null) {
                    localLiveData = localViewModel.birthdayText;
                } else {
                    localLiveData = null;
                }
                updateLiveDataRegistration(6, localLiveData);
                if (localLiveData != null) {
                    str2 = localLiveData.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str = null;
            j = 0;
            k = 0;
            z = false;
            m = 0;
            str2 = null;
        }
        // Runs only when bit 512 was just set. It chooses one of two string resources by
        // secondGenderChecked. For example, firstGenderChecked false with secondGenderChecked true
        // gives resource 2131756235.
        long l5 = l & 0x200L;
        String str1;
        if (l5 != 0L) {
            LiveData<Boolean> localLiveData;
            if (localViewModel != null) {
                localLiveData = localViewModel.secondGenderChecked;
            } else {
                localLiveData = null;
            }
            // Registration index 3 matches onFieldChange case 3 and dirty bit 0x8.
            updateLiveDataRegistration(3, localLiveData);
            Boolean value;
            if (localLiveData != null) {
                value = localLiveData.getValue();
            } else {
                value = null;
            }
            boolean bool;
            if (value == null) {
                bool = false;
            } else {
                bool = value;
            }
            if (l5 != 0L) {
                l |= bool ? 262144L : 131072L;
            }
            Resources localResources;
            int n;
            if (bool) {
                localResources = this.updateText.getResources();
                n = 2131756235;
            } else {
                localResources = this.updateText.getResources();
                n = 2131756943;
            }
            str1 = localResources.getString(n);
            // Strings carrying this prefix are stored encoded
            if (str1.startsWith("#'%")) {
                // substring(3) drops the three-character prefix before decoding.
                String encoded = str1.substring(3);
                Object[] result = new Object[1];
                decodeString(encoded, result);
                str1 = ((String) result[0]).intern();
            }
        } else {
            str1 = null;
        }
        // Uses the same mask as the firstGenderChecked section. When firstGenderChecked is true,
        // resource 2131756234 replaces the string chosen above. When the mask is clear, str1 is
        // null and updateText is left alone.
        long l6 = l & 0x1A8L;
        if (l6 != 0L) {
            if (z) {
                str1 = this.updateText.getResources().getString(2131756234);
            }
        } else {
            str1 = null;
        }
        // Listeners are attached only on a full refresh. shortcutSwitch sends id 2 (birthday),
        // shortcutSwitchFan id 1 (region) and shortcutSwitchFan1 id 3 (gender), which matches the
        // visibility flags each switch uses.
        if ((0x100L & l) != 0L) {
            this.shortcutSwitch.setOnClickListener(this.onClickListener2);
            this.shortcutSwitchFan.setOnClickListener(this.onClickListener1);
            this.shortcutSwitchFan1.setOnClickListener(this.onClickListener3);
        }
        // Each view update is guarded by the mask that produced its value, so views whose inputs
        // did not change keep their current state.
        if ((0x184L & l) != 0L) {
            this.shortcutSwitch.setVisibility(k);
            this.secondaryView.setVisibility(k);
        }
        if ((0x190L & l) != 0L) {
            this.shortcutSwitchFan.setVisibility(m);
            this.pullDownView.setVisibility(m);
        }
        if ((l & 0x182L) != 0L) {
            this.shortcutSwitchFan1.setVisibility(j);
        }
        if ((l & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.tvThirdAmount, str);
        }
        if ((l & 0x1C0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFirstDate, str2);
        }
        if (l6 != 0L) {
            TextViewBindingAdapter.setText(this.updateText, str1);
        }
    }

    @Override
    public final void onCallbackClick(int paramInt) {
        OptionalProfileViewModel localViewModel;
        switch (paramInt) {
            case 1:
                localViewModel = this.viewModel;
                // A click does nothing when the view model is null or AppUtils.debounce() returns
                // false. For region, a null regionName LiveData leads to onFieldClicked("region");
                // otherwise onRegionClicked is called.
                if (localViewModel != null && AppUtils.debounce()) {
                    if (localViewModel.regionName == null) {
                        localViewModel.onFieldClicked("region");
                        return;
                    }
                    localViewModel.onRegionClicked();
                }
                return;
            case 2:
                // Id 2 comes from shortcutSwitch and reports the "birthday" field once the null
                // check and debounce pass.
                localViewModel = this.viewModel;
                if (localViewModel != null) {
                    if (AppUtils.debounce()) {
                        if (localViewModel.birthdayText == null) {
                            localViewModel.onFieldClicked("birthday");
                            return;
                        }
                        localViewModel.onFieldClicked("birthday");
                    }
                    return;
                }
                return;
            case 3:
                // Id 3 comes from shortcutSwitchFan1 and reports the "gender" field once the null
                // check and debounce pass.
                localViewModel = this.viewModel;
                if (localViewModel != null) {
                    if (AppUtils.debounce()) {
                        if (localViewModel.gender == null) {
                            localViewModel.onFieldClicked("gender");
                            return;
                        }
                        localViewModel.onFieldClicked("gender");
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Base64-decodes, reverses and XOR-unmasks the given text; the result goes into paramArrayOfObject[0]
    private void decodeString(String paramString, Object[] paramArrayOfObject) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException.
        byte[] arrayOfByte = Base64.decode(paramString, 0);
        byte[] decoded = new byte[arrayOfByte.length];
        for (int i = 0; i < arrayOfByte.length; i++) {
            // Output byte i is input byte length-1-i XORed with xorKey. With three bytes,
            // output[0] comes from input[2] and output[2] from input[0].
            decoded[i] = ((byte) (arrayOfByte[(arrayOfByte.length - i - 1)] ^ xorKey));
        }
        // The bytes are read as UTF-8. Invalid sequences become replacement characters instead of
        // throwing.
        paramArrayOfObject[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    static void initXorKey() {
        xorKey = (byte) -46;
    }
}
