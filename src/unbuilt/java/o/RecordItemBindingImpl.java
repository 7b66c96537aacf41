/*
 * Data binding for a record list row: it shows an item's title, an idle or recording label, and a
 * stop or video icon on an action button, and it routes clicks to a RecordViewModel. Setters mark
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and updates only the views they affect. Click handling reads item, position and
 * viewModel at click time, so it sees their latest values.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class RecordItemBindingImpl extends RecordItemBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the frame view's id to slot 4 of the array that mapBindings fills; the constructor
     * casts that slot to ImageView.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final TextView labelText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.tordanex.bubble.sports.R.id.frame, 4);
    }

    @Override
    public final boolean onFieldChange(int i, Object localObject, int res) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    public RecordItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 5 views: slot 0 is the root item layout, then the action button,
        // title, label and frame.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private RecordItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (View) objects[1], (ImageView) objects[4], (TextView) objects[2], (ItemLayout) objects[0]);
        this.actionButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.itemLayout.setTag((Object) null);

        TextView textView = (TextView) objects[3];
        this.labelText = textView;
        textView.setTag((Object) null);
        view.setTag(BindingResources.Id.dataBinding, this);
        // Callback id 2 belongs to the action button and id 1 to the item layout; onCallbackClick
        // branches on these ids.
        this.callback1 = new ClickCallback(this, 2);
        this.callback2 = new ClickCallback(this, 1);

        synchronized (this) {
            // Bit 8 forces a full first bind, including attaching the click listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setPosition(Integer integer) {
        this.position = integer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setItem(RecordItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(RecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock, so a setter running during binding sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Drawable bg = null;
        String title = null;
        boolean isRecord = false;

        RecordItem currentItem = this.item;
        // bit 2 marks a changed item, bit 8 the initial bind
        long dirty = flags & 10;
        if (dirty != 0) {
            if (currentItem != null) {
                title = currentItem.title;
                isRecord = currentItem.recording;
            }
            if (dirty != 0) {
                if (isRecord) {
                    // These extra bits choose the label read below: 32 selects recordingText and
                    // 16 selects idleText.
                    flags |= 32;
                    flags |= 128;
                } else {
                    flags |= 16;
                    flags |= 64;
                }
            }
            Context ctx = this.actionButton.getContext();
            int resId = isRecord ? com.tordanex.bubble.sports.R.drawable.ic_stop : com.tordanex.bubble.sports.R.drawable.ic_video;
            Drawable cached = DrawableResources.getDrawable(ctx, resId);
            bg = cached;
        }

        String normal = null;
        String recording = null;
        if ((flags & 16) != 0 && currentItem != null) {
            normal = currentItem.idleText;
        }
        if ((flags & 32) != 0 && currentItem != null) {
            recording = currentItem.recordingText;
        }
        // Position (bit 1) and viewModel (bit 4) changes never update views; for example, setItem
        // on a recording item gives flags 2, then bit 32 is added, so the stop icon and
        // recordingText appear.
        dirty = flags & 10;
        String finalDesc = null;
        if (dirty != 0) {
            finalDesc = isRecord ? recording : normal;
        }
        if ((flags & 8) != 0) {
            // Listeners are attached only when bit 8 is set, on the first bind or after
            // invalidateAll.
            this.actionButton.setOnClickListener(this.callback1);
            this.itemLayout.setOnClickListener(this.callback2);
        }
        if (dirty != 0) {
            View root = this.actionButton;
            // setBackground exists from API 16; older versions need setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                root.setBackground(bg);
            } else {
                root.setBackgroundDrawable(bg);
            }
            TextBindings.setText(this.titleText, title);
            TextBindings.setText(this.labelText, finalDesc);
        }
    }

    @Override
    public final void onCallbackClick(int res) {
        boolean listView;
        // Id 1, the item layout click, emits the negation of the viewModel's toggled value; it
        // does nothing if viewModel or that value is null.
        if (res != 1) {
            if (res == 2) {
                RecordItem currentItem = this.item;
                Integer num = this.position;
                RecordViewModel callback = this.viewModel;
                boolean callbackState = false;
                if (callback != null) {
                    listView = true;
                } else {
                    listView = false;
                }
                if (listView) {
                    if (currentItem != null) {
                        callbackState = true;
                    }
                    // The action button needs both viewModel and item: an item that is not
                    // recording emits startEvent with the row position, and a recording one emits
                    // stopEvent.
                    if (callbackState) {
                        int index = num.intValue();
                        if (!currentItem.recording) {
                            callback.startEvent.emit(index);
                        } else {
                            callback.stopEvent.emit();
                        }
                    }
                }
            }
        } else {
            RecordViewModel callback2 = this.viewModel;
            if (callback2 != null) {
                Boolean newState = (Boolean) callback2.toggled.current();
                if (newState != null) {
                    callback2.toggleEvent.emit(!newState);
                }
            }
        }
    }
}
