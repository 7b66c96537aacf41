/*
 * Builds the rows of a mode list. Each position's model is turned into a ModeItem by the
 * subclass's toItem, and that item's type picks one of four holder kinds: camera, microphone,
 * devices or text. getItemViewType and onBindViewHolder each work out the view type from the item,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder gives every binding the
 * shared callback, the item and the adapter position. DevicesHolder.update later uses that stored
 * position to push live status into a row that is already on screen.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.List;

/**
 * Adapter for mode rows. View type comes from ModeItem.type via getViewType, and
 * onCreateViewHolder and onBindViewHolder must agree on it, because bind casts the holder to the
 * class that create built.
 */
public abstract class ModeAdapter<T> extends BaseListAdapter<T, ItemListView.ItemHolder> {

    /**
     * Holder for view type 2 and any view type other than 0, 1 and 3, since both create and bind
     * send those to their default branch.
     */
    public static final class TextHolder extends ItemListView.ItemHolder {
        public static final Factory FACTORY = new Factory((byte) 0);

        TextItemBinding binding;

        public TextHolder(TextItemBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNull(binding, "");
            this.binding = binding;
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(byte b) {
                this();
            }
        }
    }

    /**
     * Holder for view type 0. The constructor that takes only the binding is private, so
     * onCreateViewHolder builds it through the overload with the extra byte argument.
     */
    public static final class CameraHolder extends ItemListView.ItemHolder {
        public static final Factory FACTORY = new Factory((byte) 0);

        CameraItemBinding camera;

        private CameraHolder(CameraItemBinding camera) {
            super(camera.root);
            this.camera = camera;
        }

        public CameraHolder(CameraItemBinding camera, byte b) {
            this(camera);
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(byte b) {
                this();
            }
        }
    }

    /**
     * Holder for view type 1, which getViewType returns for ModeItem.type 2 and for any unknown
     * type.
     */
    public static final class MicrophoneHolder extends ItemListView.ItemHolder {
        public static final Factory FACTORY = new Factory((byte) 0);

        MicrophoneItemBinding microphone;

        public MicrophoneHolder(MicrophoneItemBinding microphone) {
            super(microphone.root);
            Intrinsics.checkNotNull(microphone, "");
            this.microphone = microphone;
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(byte b) {
                this();
            }
        }
    }

    /**
     * Holder for view type 3. Besides normal binding, it accepts status updates through update,
     * which can arrive at any time after the row is bound.
     */
    public static final class DevicesHolder extends ItemListView.ItemHolder {
        public static final Factory FACTORY = new Factory((byte) 0);

        DevicesItemBinding devices;

        private DevicesHolder(DevicesItemBinding devices) {
            super(devices.root);
            this.devices = devices;
        }

        /**
         * Pushes live status into a row only if this holder is still bound to values.position.
         * Recycled holders showing another row ignore the update.
         */
        public final void update(ModeStatus values) {
            Number position;
            ModeItem item;
            Intrinsics.checkNotNull(values, "");
            // This is the Integer that onBindViewHolder stored with setPosition. It is null until
            // the first bind, and then the update is skipped.
            position = devices.getPosition();
            // Example: a holder last bound at position 4 ignores a status for position 2, so a
            // recycled view never shows another row's timer.
            if (position != null && position.intValue() == values.position && (
                    item = devices.getItem()) != null) {
                // Elapsed time is truncated to whole seconds before formatting, e.g. 65400 ms
                // gives 65.
                String text = ModeViewUtils.formatSeconds(
                        values.elapsedMillis / 1000L);
                // Rebinds only when the enabled flag or the text changed, so repeated identical
                // updates do no binding work. Enabled means state == 1.
                if (item.enabled !=
                        (values.state == 1)
                        || !Intrinsics.areEqual((Object) item.timeText, (Object) text)) {
                    // Changes the ModeItem held by the binding in place. Calling setItem with that
                    // same object and then flushBindings makes the binding apply the new values
                    // now instead of on the next frame.
                    item.enabled =
                            values.state == 1;
                    Intrinsics.checkNotNull(text, "");
                    item.timeText = text;
                    devices.setItem(item);
                    devices.flushBindings();
                }
            }
        }

        public DevicesHolder(DevicesItemBinding devices, byte b) {
            this(devices);
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(byte b) {
                this();
            }
        }

    }

    public static final class ViewTypeMarker {
        private ViewTypeMarker() {
        }

        public ViewTypeMarker(byte b) {
            this();
        }
    }

    private final List<T> items;

    /**
     * Given as the listener to every row binding on each bind, whatever the holder type.
     */
    private final ItemListener<T> callback;

    /**
     * Also passed to the base class, which uses it to supply the models that itemAt returns.
     */
    private final ItemDiffer<T> source;

    static {
        new ViewTypeMarker((byte) 0);
    }

    /**
     * The callback and differ must be non-null. The list is cast unchecked to List<T>.
     */
    public ModeAdapter(List<? extends T> list, ItemListener<T> callback, ItemDiffer<T> source) {
        super(source);
        Intrinsics.checkNotNull(callback, "");
        Intrinsics.checkNotNull(source, "");
        this.items = (List<T>) list;
        this.callback = callback;
        this.source = source;
    }

    /**
     * Must return an item with the same type for a position each time it is called for that
     * position. getItemViewType and onBindViewHolder each call it, and a change in type between
     * those calls makes the holder cast fail.
     */
    public abstract ModeItem toItem(T mode);

    /**
     * Returns the row's model converted through toItem.
     */
    public final ModeItem getItem(int position) {
        // Builds a new conversion on each call, so changes made to an earlier result are only seen
        // if toItem returns the same object.
        return toItem(itemAt(position));
    }

    @Override
    public ItemListView.ItemHolder onCreateViewHolder(ViewGroup parent, int i) {
        CameraItemBinding camera;
        Intrinsics.checkNotNull(parent, "");

        // i is the value from getItemViewType. The value 2 has no case, so it reaches the text
        // layout in default.
        switch (i) {
            case 0:
                CameraHolder.Factory factory = CameraHolder.FACTORY;
                Intrinsics.checkNotNull(parent, "");
                camera = CameraItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                Intrinsics.checkNotNullExpressionValue(camera, "");
                // The image view is set up once, when the holder is created. Recycled camera
                // holders keep these settings across binds.
                SubsamplingScaleImageView imageView = camera.imageView;
                // Max scale lets the image be zoomed up to 10 times.
                imageView.setDoubleTapZoomStyle(3);
                imageView.setMaxScale(10.0f);
                imageView.setOrientation(-1);
                return new CameraHolder(camera, (byte) 0);
            case 1:
                MicrophoneHolder.Factory factory2 = MicrophoneHolder.FACTORY;
                Intrinsics.checkNotNull(parent, "");
                MicrophoneItemBinding microphone = MicrophoneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                Intrinsics.checkNotNullExpressionValue(microphone, "");
                return new MicrophoneHolder(microphone);
            case 3:
                DevicesHolder.Factory factory3 = DevicesHolder.FACTORY;
                Intrinsics.checkNotNull(parent, "");
                DevicesItemBinding devices = DevicesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                Intrinsics.checkNotNullExpressionValue(devices, "");
                return new DevicesHolder(devices, (byte) 0);
            default:
                TextHolder.Factory factory4 = TextHolder.FACTORY;
                Intrinsics.checkNotNull(parent, "");
                TextItemBinding binding = TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                Intrinsics.checkNotNullExpressionValue(binding, "");
                return new TextHolder(binding);
        }
    }

    @Override
    public final T itemAt(int i) {
        return super.itemAt(i);
    }

    @Override
    public void onBindViewHolder(ItemListView.ItemHolder holder, int i) {
        Intrinsics.checkNotNull(holder, "");
        // Calls super.itemAt, which is the same as the final itemAt override because that override
        // only delegates.
        ModeItem item = toItem(super.itemAt(i));
        // Tags the row view with its current ModeItem, so code that has only the view can reach
        // the item.
        holder.itemView.setTag(item);
        // Works out the view type again from the item. It must equal the type the holder was
        // created with, or the cast in the matching branch throws ClassCastException.
        switch (getViewType(item)) {
            case 0:
                CameraHolder cameraHolder = (CameraHolder) holder;
                ItemListener<T> twoWayCallback = callback;
                Intrinsics.checkNotNull(twoWayCallback, "");
                Intrinsics.checkNotNull(item, "");
                cameraHolder.camera.setListener(twoWayCallback);
                cameraHolder.camera.setItem(item);
                // Storing the adapter position as an Integer lets DevicesHolder.update check that
                // a status still belongs to this row.
                cameraHolder.camera.setPosition(Integer.valueOf(i));
                cameraHolder.camera.flushBindings();
                return;
            case 1:
                MicrophoneHolder microphoneHolder = (MicrophoneHolder) holder;
                ItemListener<T> twoWayCallback2 = callback;
                Intrinsics.checkNotNull(twoWayCallback2, "");
                Intrinsics.checkNotNull(item, "");
                microphoneHolder.microphone.setListener(twoWayCallback2);
                microphoneHolder.microphone.setItem(item);
                microphoneHolder.microphone.setPosition(Integer.valueOf(i));
                microphoneHolder.microphone.flushBindings();
                return;
            case 3:
                DevicesHolder devicesHolder = (DevicesHolder) holder;
                ItemListener<T> twoWayCallback3 = callback;
                Intrinsics.checkNotNull(twoWayCallback3, "");
                Intrinsics.checkNotNull(item, "");
                devicesHolder.devices.setListener(twoWayCallback3);
                devicesHolder.devices.setItem(item);
                devicesHolder.devices.setPosition(Integer.valueOf(i));
                devicesHolder.devices.flushBindings();
                // The device icon is set after flushBindings, outside the data binding.
                ModeViewUtils.bindImage(devicesHolder.devices.iconView, item.image);
                return;
            // Reached for view type 2 and unknown types. onCreateViewHolder built a TextHolder for
            // those same values.
            default:
                TextHolder textHolder = (TextHolder) holder;
                ItemListener<T> twoWayCallback4 = callback;
                Intrinsics.checkNotNull(twoWayCallback4, "");
                Intrinsics.checkNotNull(item, "");
                textHolder.binding.setListener(twoWayCallback4);
                textHolder.binding.setItem(item);
                textHolder.binding.setPosition(Integer.valueOf(i));
                textHolder.binding.flushBindings();
                return;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a model whose ModeItem.type is 2 gives view type 1, so the row gets the
        // microphone layout.
        return getViewType(toItem(itemAt(position)));
    }

    /**
     * Maps ModeItem.type 0 to 0 (camera), 1 to 2, 3 to 3, and 2 or any unknown type to 1
     * (microphone). View type 2 has no case of its own, so it gets the text layout.
     */
    private static int getViewType(ModeItem item) {
        Intrinsics.checkNotNull(item, "");
        switch (item.type) {
            case 1:
                return 2;
            case 2:
            default:
                return 1;
            case 3:
                return 3;
            case 0:
                return 0;
        }
    }
}
