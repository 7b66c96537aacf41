package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleBarBindingImpl extends TitleBarBindingBase {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private final CaptionSlot mboundView0;
    private final LinearLayout titleBar;
    private final TextView titleText;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The starting value -1 has every bit
     * set.
     */
    private long dirtyFlags = -1L;

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 the title bar, 1 the title text, 2 the included layout's
        // binding, 3 and 4 the views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View)bindings[3], (View)bindings[4]);
        this.mboundView0 = (CaptionSlot)bindings[2];
        this.IconCompatParcelizer(this.mboundView0);
        this.titleBar = (LinearLayout)bindings[0];
        this.titleBar.setTag((Object)null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag((Object)null);
        root.setTag(getBaselineAlignedChildIndex.CustomActionResultReceiver.dataBinding, this);
        synchronized(this) {
            // Only the full-rebind bit stays set, so the first pass applies every view.
            this.dirtyFlags = 2L;
        }

        // The included binding is refreshed along with this one.
        this.mboundView0.MediaBrowserCompat$MediaItem();
        this.MediaDescriptionCompat();
    }

    @Override
    public final void MediaBrowserCompat$MediaItem() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.mboundView0.MediaBrowserCompat$MediaItem();
        this.MediaDescriptionCompat();
    }

    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.MediaBrowserCompat$SearchResultReceiver()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(DontalkTitleBarViewModel dontalkTitleBarVM) {
        this.viewModel = dontalkTitleBarVM;
        synchronized(this) {
            // Bit 1 is or-ed in so that a full rebind already pending is not lost.
            this.dirtyFlags |= 1L;
        }

        this.write(15);
        super.MediaDescriptionCompat();
    }

    @Override
    public final void IconCompatParcelizer(LifecycleOwner lifecycleOwner) {
        super.IconCompatParcelizer(lifecycleOwner);
        this.mboundView0.IconCompatParcelizer(lifecycleOwner);
    }

    @Override
    public final void write() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes made while views are being
            // updated stay set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int visibilityImageLeftAndVisibilityImageRight = 0;
        // Either bit sets the title text's visibility. When neither is set, the text is left
        // untouched.
        long dirtyFlagsForText = dirtyFlags & 3L;
        if (dirtyFlagsForText != 0L) {
            if (dirtyFlagsForText != 0L) {
                dirtyFlags |= 4L;
            }

            // The title text is hidden whenever the view model changes.
            visibilityImageLeftAndVisibilityImageRight = 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.titleText.setVisibility(visibilityImageLeftAndVisibilityImageRight);
        }

        // The included binding runs after this binding's own views.
        read(this.mboundView0);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so nothing here ever triggers a rebind.
        return false;
    }

    static {
        IncludedLayouts includes = INCLUDES;
        // The included layout fills slot 2 of the root layout's bindings.
        String[] layouts = new String[]{"dontalk_title_bar"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{2131493106};
        includes.layouts[0] = layouts;
        includes.indexes[0] = indexes;
        includes.layoutIds[0] = layoutIds;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These two ids map to slots 3 and 4.
        viewsWithIds.put(2131299088, 3);
        viewsWithIds.put(2131299089, 4);
    }
}
