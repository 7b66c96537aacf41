package o;

import androidx.databinding.BaseObservable;

/**
 * The image an item binding shows (o.ImageItemBindingImpl, layout item_live_on_artist): where it comes from and the
 * observable load state that the binding's badge, overlay, progress and title follow. Written for the item bindings;
 * the members are those the bindings and o.ImageBindingAdapters use.
 */
public class ImageModel {
    public final LoadState state = new LoadState();
    public String source = "";
    public boolean isLocal;

    /**
     * The load status the bindings read: 0 shown, 100 loading, 200 no image, 201 loaded before (see
     * o.ImageItemBindingImpl). Not the o.LoadState enum, which only shares the simple name.
     */
    public static class LoadState extends BaseObservable {
        public int status;

        public final void set(int status) {
            if (this.status != status) {
                this.status = status;
                notifyChange();
            }
        }
    }
}
