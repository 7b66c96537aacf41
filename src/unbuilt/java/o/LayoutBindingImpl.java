/*
 * Binds a screen layout that includes a title bar layout and shows a title taken from a
 * TitleSource's LiveData. setTitleSource raises bit 4, a change in the observed title LiveData
 * raises bit 2, and invalidateAll sets bit 8. For any of these (mask 14), executeBindings re-reads
 * and shows the title, then runs the included title bar's own pending bindings. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the title bar binding as well.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class LayoutBindingImpl extends LayoutBinding {
    // @formatter:off
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.layouts[0] = new String[]{"dontalk_title_bar"};
        sIncludes.indexes[0] = new int[]{2};
        sIncludes.layoutIds[0] = new int[]{2131493106};
        // Views with ids are mapped to array indexes 3 through 15, so mapBindings finds them by id
        // rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297871, 3);
        sViewsWithIds.put(2131296873, 4);
        sViewsWithIds.put(2131296872, 5);
        sViewsWithIds.put(2131296539, 6);
        sViewsWithIds.put(2131297860, 7);
        sViewsWithIds.put(2131297853, 8);
        sViewsWithIds.put(2131297616, 9);
        sViewsWithIds.put(2131297623, 10);
        sViewsWithIds.put(2131297628, 11);
        sViewsWithIds.put(2131296565, 12);
        sViewsWithIds.put(2131296564, 13);
        sViewsWithIds.put(2131297946, 14);
        sViewsWithIds.put(2131299024, 15);
    }

    // views
    @NonNull
    private final ContainerLayout rootLayout;

    private long dirtyFlags = -1L;

    public LayoutBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view) {
        this(coreComponent, view, mapBindings(coreComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private LayoutBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view, @NonNull Object[] objectArray) {
        // These indexes must match sIncludes and sViewsWithIds: index 2 is the included title bar
        // binding, 3 to 15 are the id-mapped views, and 1 is the title text.
        super(coreComponent, view, (View) objectArray[6],
                (View) objectArray[13],
                (TextView) objectArray[12],
                (ImageView) objectArray[5],
                (ImageView) objectArray[4],
                (ContainerLayout) objectArray[9],
                (ImageView) objectArray[10],
                (TextView) objectArray[11],
                (LinearLayout) objectArray[8],
                (LinearLayout) objectArray[7],
                (ContainerLayout) objectArray[3],
                (LinearLayout) objectArray[14],
                (TitleBarBinding) objectArray[2],
                (TextView) objectArray[1],
                (ProgressLayout) objectArray[15]);
        rootLayout = (ContainerLayout) objectArray[0];
        rootLayout.setTag(null);
        // Marks titleBar as contained, so its rebind requests go through this binding.
        setContainedBinding(titleBar);
        titleText.setTag(null);
        view.setTag(DataBindingR.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 8;
        }
        // Invalidating the title bar along with this binding makes both bind fully on the first
        // pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setTitleSource(@Nullable TitleSource object) {
        this.titleSource = object;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Bit 4 is in mask 14, so a new source makes executeBindings re-read its title and
        // reattach the LiveData observation.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable applyThumbTint lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title bar's own LiveData bindings observe with the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 1 is the title LiveData registered in executeBindings; slot 0 has its own
                // handler, which raises bit 1.
                return onSlotChange(fieldId);
            }
            case 1: {
                return onDataChange(fieldId);
            }
        }
        return false;
    }

    private boolean onSlotChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDataChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 2 falls in mask 14, so a new LiveData value is written to titleText on the
                // next pass.
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleSource titleSource = this.titleSource;

        String titleTextData = null;
        if ((dirtyFlags & 14) != 0) {
            LiveData<String> titleSourceTitle = null;
            if (titleSource != null) {
                titleSourceTitle = titleSource.getTitle();
            }
            // Re-registering on each pass moves the observation to the current source's LiveData,
            // or drops it when there is none. Updates are delivered only while a lifecycle owner
            // is set.
            updateLiveDataRegistration(1, titleSourceTitle);
            if (titleSourceTitle != null) {
                // getValue can return null before the LiveData has a value, and with no source the
                // text is null too.
                titleTextData = titleSourceTitle.getValue();
            }
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setText(titleText, titleTextData);
        }
        // Runs after this binding's own views, so the title bar's pending bindings are flushed in
        // the same pass.
        executeBindingsOn(titleBar);
    }
    // @formatter:on
}
