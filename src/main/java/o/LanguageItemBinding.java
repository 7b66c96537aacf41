/*
 * Binds a language picker of ten rows, each a LinearLayout with a TextView, to a TitleSource whose
 * LiveData string holds the current language code. Setting the title, a change in that LiveData,
 * or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits. It gives the row whose code equals the current value one color and every
 * other row another, and attaches the click listeners on a full rebind. A row click goes through
 * its ClickCallback id to onCallbackClick, which hands that row's code back to the TitleSource.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Serves as the ClickCallback listener for its own rows, so every callback id created in the
 * constructor needs a matching case in onCallbackClick.
 */
public final class LanguageItemBinding extends PlayerBindingBase implements ClickCallback.Listener {
    /**
     * Both stay null, so mapBindings resolves no included layouts and no extra views by plain id,
     * only the 21 views the layout marks for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView allText;
    private final LinearLayout allRow;
    private final LinearLayout enRow;
    private final LinearLayout esRow;
    private final LinearLayout inRow;
    private final LinearLayout jaRow;
    private final LinearLayout koRow;
    private final LinearLayout thRow;
    private final LinearLayout viRow;
    private final LinearLayout zhCnRow;
    private final LinearLayout zhTwRow;
    /**
     * Pending-work bits, guarded by this. Bit 1 means the observed LiveData changed, bit 4 means a
     * new TitleSource was set, and bit 8 means a full rebind including listeners. The mask 13
     * covers all three and gates the color work.
     */
    private long mDirtyFlags;
    /**
     * Created once in the constructor with ids 1 to 10; executeBindings attaches them only when
     * bit 8 is set.
     */
    private final View.OnClickListener mAllListener;
    private final View.OnClickListener mEnListener;
    private final View.OnClickListener mEsListener;
    private final View.OnClickListener mInListener;
    private final View.OnClickListener mJaListener;
    private final View.OnClickListener mKoListener;
    private final View.OnClickListener mThListener;
    private final View.OnClickListener mViListener;
    private final View.OnClickListener mZhCnListener;
    private final View.OnClickListener mZhTwListener;
    /**
     * The root at binding index 0, kept so its binding tag can be cleared like the others.
     */
    private final CoordinatorLayout mboundView0;
    /**
     * Each text view sits at the binding index just after its row, for example koRow at 3 and
     * koText at 4, and is recolored by executeBindings.
     */
    private final TextView enText;
    private final TextView esText;
    private final TextView inText;
    private final TextView jaText;
    private final TextView koText;
    private final TextView thText;
    private final TextView viText;
    private final TextView zhCnText;
    private final TextView zhTwText;

    /**
     * Collects the 21 bound views, indexes 0 to 20, from the inflated root; the private
     * constructor then casts them by index.
     */
    public LanguageItemBinding(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 21, LanguageItemBinding.sIncludes, LanguageItemBinding.sViewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, because the layout's binding tags
        // only served to locate it.
        this.mboundView0.setTag(null);
        this.allRow = (LinearLayout) bindings[1];
        this.allRow.setTag(null);
        this.zhCnText = (TextView) bindings[10];
        this.zhCnText.setTag(null);
        this.zhTwRow = (LinearLayout) bindings[11];
        this.zhTwRow.setTag(null);
        this.zhTwText = (TextView) bindings[12];
        this.zhTwText.setTag(null);
        this.viRow = (LinearLayout) bindings[13];
        this.viRow.setTag(null);
        this.viText = (TextView) bindings[14];
        this.viText.setTag(null);
        this.thRow = (LinearLayout) bindings[15];
        this.thRow.setTag(null);
        this.thText = (TextView) bindings[16];
        this.thText.setTag(null);
        this.inRow = (LinearLayout) bindings[17];
        this.inRow.setTag(null);
        this.inText = (TextView) bindings[18];
        this.inText.setTag(null);
        this.esRow = (LinearLayout) bindings[19];
        this.esRow.setTag(null);
        this.allText = (TextView) bindings[2];
        this.allText.setTag(null);
        this.esText = (TextView) bindings[20];
        this.esText.setTag(null);
        this.koRow = (LinearLayout) bindings[3];
        this.koRow.setTag(null);
        this.koText = (TextView) bindings[4];
        this.koText.setTag(null);
        this.enRow = (LinearLayout) bindings[5];
        this.enRow.setTag(null);
        this.enText = (TextView) bindings[6];
        this.enText.setTag(null);
        this.jaText = (TextView) bindings[8];
        this.jaText.setTag(null);
        this.zhCnRow = (LinearLayout) bindings[9];
        this.zhCnRow.setTag(null);
        this.jaRow = (LinearLayout) bindings[7];
        this.jaRow.setTag(null);
        // The tag on the root lets the data binding library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        // The id given to each ClickCallback selects a case in onCallbackClick: 1 all, 2 ko, 3 en,
        // 4 ja, 5 zh-CN, 6 zh-TW, 7 vi, 8 th, 9 in, 10 es.
        this.mKoListener = new ClickCallback(this, 2);
        this.mEsListener = new ClickCallback(this, 10);
        this.mZhTwListener = new ClickCallback(this, 6);
        this.mZhCnListener = new ClickCallback(this, 5);
        this.mViListener = new ClickCallback(this, 7);
        this.mThListener = new ClickCallback(this, 8);
        this.mEnListener = new ClickCallback(this, 3);
        this.mAllListener = new ClickCallback(this, 1);
        this.mInListener = new ClickCallback(this, 9);
        this.mJaListener = new ClickCallback(this, 4);
        // Narrowed to bit 8 once views and listeners exist. Since 8 also lies inside mask 13, the
        // first pass both attaches listeners and computes colors.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Defers executeBindings to the library's rebind pass instead of running it inside the
        // constructor.
        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Overwrites rather than adds to the pending bits, because bit 8 alone already passes every
     * check in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * True from any set bit until executeBindings swaps the bits to zero; there are no included
     * child bindings to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the source in the inherited title field and sets bit 4, which makes the next pass
     * call getTitle() again and re-register the observer. Property id 15 is the same one
     * setVariable accepts.
     */
    @Override
    public final void setTitle(TitleSource titleSource) {
        this.title = titleSource;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The binding's one variable: the title source, under the id setTitle reports (15).
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (variableId == 15) {
            setTitle((TitleSource) variable);
            return true;
        }
        return false;
    }

    /**
     * Field id 0 is the only one registered, through updateLiveDataRegistration in
     * executeBindings, so any other id is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int bindingId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeLiveData((LiveData) localFieldObj, bindingId);
    }

    private boolean onChangeLiveData(LiveData<String> liveData, int bindingId) {
        // Only bindingId 0 marks bit 1. This method does not request a rebind itself; returning
        // true lets the library's field-change handling schedule it.
        if (bindingId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        int enSelected = 0;
        int esSelected = 0;
        int zhCnSelected = 0;
        int zhTwSelected = 0;
        int viSelected = 0;
        int jaSelected = 0;
        int koSelected = 0;
        int thSelected = 0;
        int allSelected = 0;
        int inSelected = 0;
        long localDirtyFlags;
        // Swapping the bits out under the lock means a setTitle or LiveData change that arrives
        // while this pass runs sets fresh bits and schedules another pass, so it is not lost.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleSource titleSource = this.title;
        LiveData<String> currentLanguageData = null;
        String currentLanguage = null;
        // Any of bits 1, 4 or 8 needs the current value, so any of them re-reads the source.
        if ((localDirtyFlags & 13L) != 0) {

            if (titleSource != null) {
                currentLanguageData = titleSource.getTitle();
            }

            // Registering under field 0 routes LiveData changes to onFieldChange. Passing null,
            // when there is no source or no LiveData, drops the earlier registration so an old
            // source stops triggering rebinds.
            this.updateLiveDataRegistration(0, currentLanguageData);


            // A missing source, a null LiveData or a null value all leave currentLanguage null, so
            // no code matches and every row gets the unselected color.
            if (currentLanguageData != null) {
                currentLanguage = currentLanguageData.getValue();
            }


            // These are exact, case-sensitive matches, so "EN" or "zh-cn" selects no row. With
            // currentLanguage "ja", only vmCurrentLanguageJa is true.
            boolean vmCurrentLanguageEs = "es".equals(currentLanguage);
            boolean vmCurrentLanguageVi = "vi".equals(currentLanguage);
            boolean vmCurrentLanguageTh = "th".equals(currentLanguage);
            boolean vmCurrentLanguageZhCn = "zh-CN".equals(currentLanguage);
            boolean vmCurrentLanguageZhTw = "zh-TW".equals(currentLanguage);
            boolean vmCurrentLanguageEn = "en".equals(currentLanguage);
            boolean vmCurrentLanguageKo = "ko".equals(currentLanguage);
            boolean vmCurrentLanguageIn = "in".equals(currentLanguage);
            boolean vmCurrentLanguageAll = "all".equals(currentLanguage);
            boolean vmCurrentLanguageJa = "ja".equals(currentLanguage);
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageEs ? 131072L : 65536L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageVi ? 128L : 64L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageTh ? 8192L : 4096L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageZhCn ? 32768L : 16384L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageZhTw ? 8388608L : 4194304L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageEn ? 32L : 16L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageKo ? 524288L : 262144L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageIn ? 512L : 256L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageAll ? 2097152L : 1048576L;
            }
            if ((localDirtyFlags & 13L) != 0) {
                localDirtyFlags |= vmCurrentLanguageJa ? 2048L : 1024L;
            }

            // These ints stay 0 when no color bit is pending, but in that case no color is applied
            // either. For "ja", jaSelected becomes 1 and the other nine stay 0.
            esSelected = vmCurrentLanguageEs ? 1 : 0;
            viSelected = vmCurrentLanguageVi ? 1 : 0;
            thSelected = vmCurrentLanguageTh ? 1 : 0;
            zhCnSelected = vmCurrentLanguageZhCn ? 1 : 0;
            zhTwSelected = vmCurrentLanguageZhTw ? 1 : 0;
            enSelected = vmCurrentLanguageEn ? 1 : 0;
            koSelected = vmCurrentLanguageKo ? 1 : 0;
            inSelected = vmCurrentLanguageIn ? 1 : 0;
            allSelected = vmCurrentLanguageAll ? 1 : 0;
            jaSelected = vmCurrentLanguageJa ? 1 : 0;
        }
        // Colors stay 0 unless the color branch runs. They are applied under the same mask, so a 0
        // never reaches a TextView.
        int jaTextColor = 0;
        int esTextColor = 0;
        int viTextColor = 0;
        int thTextColor = 0;
        int zhCnTextColor = 0;
        int zhTwTextColor = 0;
        int enTextColor = 0;
        int koTextColor = 0;
        int inTextColor = 0;
        int allTextColor = 0;
        if ((localDirtyFlags & 13L) != 0) {
            // The selected language is drawn in the highlight color, the others in the default one
            if (esSelected != 0) {
                // Context.getColor exists from API 23 on; older devices use Resources.getColor,
                // which reads the same color resource without a theme.
                esTextColor = Build.VERSION.SDK_INT >= 23 ? this.esText.getContext().getColor(2131099741)
                        : this.esText.getResources().getColor(2131099741);
            } else {
                esTextColor = Build.VERSION.SDK_INT >= 23 ? this.esText.getContext().getColor(2131099715)
                        : this.esText.getResources().getColor(2131099715);
            }
            if (viSelected != 0) {
                viTextColor = Build.VERSION.SDK_INT >= 23 ? this.viText.getContext().getColor(2131099741)
                        : this.viText.getResources().getColor(2131099741);
            } else {
                viTextColor = Build.VERSION.SDK_INT >= 23 ? this.viText.getContext().getColor(2131099715)
                        : this.viText.getResources().getColor(2131099715);
            }
            if (thSelected != 0) {
                thTextColor = Build.VERSION.SDK_INT >= 23 ? this.thText.getContext().getColor(2131099741)
                        : this.thText.getResources().getColor(2131099741);
            } else {
                thTextColor = Build.VERSION.SDK_INT >= 23 ? this.thText.getContext().getColor(2131099715)
                        : this.thText.getResources().getColor(2131099715);
            }
            if (zhCnSelected != 0) {
                zhCnTextColor = Build.VERSION.SDK_INT >= 23 ? this.zhCnText.getContext().getColor(2131099741)
                        : this.zhCnText.getResources().getColor(2131099741);
            } else {
                zhCnTextColor = Build.VERSION.SDK_INT >= 23 ? this.zhCnText.getContext().getColor(2131099715)
                        : this.zhCnText.getResources().getColor(2131099715);
            }
            if (zhTwSelected != 0) {
                zhTwTextColor = Build.VERSION.SDK_INT >= 23 ? this.zhTwText.getContext().getColor(2131099741)
                        : this.zhTwText.getResources().getColor(2131099741);
            } else {
                zhTwTextColor = Build.VERSION.SDK_INT >= 23 ? this.zhTwText.getContext().getColor(2131099715)
                        : this.zhTwText.getResources().getColor(2131099715);
            }
            if (enSelected != 0) {
                enTextColor = Build.VERSION.SDK_INT >= 23 ? this.enText.getContext().getColor(2131099741)
                        : this.enText.getResources().getColor(2131099741);
            } else {
                enTextColor = Build.VERSION.SDK_INT >= 23 ? this.enText.getContext().getColor(2131099715)
                        : this.enText.getResources().getColor(2131099715);
            }
            if (koSelected != 0) {
                koTextColor = Build.VERSION.SDK_INT >= 23 ? this.koText.getContext().getColor(2131099741)
                        : this.koText.getResources().getColor(2131099741);
            } else {
                koTextColor = Build.VERSION.SDK_INT >= 23 ? this.koText.getContext().getColor(2131099715)
                        : this.koText.getResources().getColor(2131099715);
            }
            if (inSelected != 0) {
                inTextColor = Build.VERSION.SDK_INT >= 23 ? this.inText.getContext().getColor(2131099741)
                        : this.inText.getResources().getColor(2131099741);
            } else {
                inTextColor = Build.VERSION.SDK_INT >= 23 ? this.inText.getContext().getColor(2131099715)
                        : this.inText.getResources().getColor(2131099715);
            }
            if (allSelected != 0) {
                allTextColor = Build.VERSION.SDK_INT >= 23 ? this.allText.getContext().getColor(2131099741)
                        : this.allText.getResources().getColor(2131099741);
            } else {
                allTextColor = Build.VERSION.SDK_INT >= 23 ? this.allText.getContext().getColor(2131099715)
                        : this.allText.getResources().getColor(2131099715);
            }
            if (jaSelected != 0) {
                jaTextColor = Build.VERSION.SDK_INT >= 23 ? this.jaText.getContext().getColor(2131099741)
                        : this.jaText.getResources().getColor(2131099741);
            } else {
                jaTextColor = Build.VERSION.SDK_INT >= 23 ? this.jaText.getContext().getColor(2131099715)
                        : this.jaText.getResources().getColor(2131099715);
            }
        }
        // The listeners are final and never change, so they are attached only on a full rebind, at
        // construction and after invalidateAll; a title or LiveData change alone skips this step.
        if ((localDirtyFlags & 8L) != 0) {

            this.allRow.setOnClickListener(this.mAllListener);
            this.zhTwRow.setOnClickListener(this.mZhTwListener);
            this.viRow.setOnClickListener(this.mViListener);
            this.thRow.setOnClickListener(this.mThListener);
            this.inRow.setOnClickListener(this.mInListener);
            this.esRow.setOnClickListener(this.mEsListener);
            this.koRow.setOnClickListener(this.mKoListener);
            this.enRow.setOnClickListener(this.mEnListener);
            this.jaRow.setOnClickListener(this.mJaListener);
            this.zhCnRow.setOnClickListener(this.mZhCnListener);
        }
        // Applied under the same mask as the computation, so each TextView receives the color
        // chosen earlier in this same pass.
        if ((localDirtyFlags & 13L) != 0) {

            this.zhCnText.setTextColor(zhCnTextColor);
            this.zhTwText.setTextColor(zhTwTextColor);
            this.viText.setTextColor(viTextColor);
            this.thText.setTextColor(thTextColor);
            this.inText.setTextColor(inTextColor);
            this.esText.setTextColor(esTextColor);
            this.koText.setTextColor(koTextColor);
            this.enText.setTextColor(enTextColor);
            this.jaText.setTextColor(jaTextColor);
            this.allText.setTextColor(allTextColor);
        }
    }

    /**
     * The argument is the id given to the row's ClickCallback, not a field id. With no TitleSource
     * set the click is dropped, and an id outside 1 to 10 does nothing.
     */
    @Override
    public final void onCallbackClick(int localFieldId) {
        // Passes the language code of the clicked row to the view model
        switch (localFieldId) {
            case 1: {
                // Read into a local once, so the null check and the call use the same reference
                // even if setTitle runs in between.
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    // Each code passed here is exactly a string executeBindings compares against,
                    // so the clicked row is highlighted once the source's LiveData reports that
                    // value.
                    localVmContainer.setTitle("all");
                }
                break;
            }
            case 2: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("ko");
                }
                break;
            }
            case 3: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("en");
                }
                break;
            }
            case 4: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("ja");
                }
                break;
            }
            case 5: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("zh-CN");
                }
                break;
            }
            case 6: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("zh-TW");
                }
                break;
            }
            case 7: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("vi");
                }
                break;
            }
            case 8: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("th");
                }
                break;
            }
            case 9: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("in");
                }
                break;
            }
            case 10: {
                TitleSource localVmContainer = this.title;
                if (localVmContainer != null) {
                    localVmContainer.setTitle("es");
                }
                break;
            }
            default:
                break;
        }
    }


}
