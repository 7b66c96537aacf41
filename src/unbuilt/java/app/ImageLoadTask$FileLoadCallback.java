/*
 * Glide request listener that records a load's outcome in the load state of the entry now tagged
 * on the item view, but only while that entry's url still equals the source entry's url. Success
 * sets the state to 0; failure sets 201 when the first root cause is a FileNotFoundException and
 * 200 otherwise, then reports the stored index to the item callback's listener. A state is written
 * only when its value differs, and observers are notified after the registry is read under the
 * state's lock.
 */
package app;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTask$FileLoadCallback implements RequestListener {
    private ItemView owner;
    private MediaEntry source;
    private ItemCallback callback;
    private int index;

    public ImageLoadTask$FileLoadCallback(ItemView itemView, MediaEntry entry, ItemCallback itemCallback, int i) {
        this.owner = itemView;
        this.source = entry;
        this.callback = itemCallback;
        this.index = i;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataOrigin, boolean isFirstResource) {
        MediaEntry tag = (MediaEntry) this.owner.getTag();
        // A null tag or a differing url means the view now shows another entry, so the result is
        // dropped.
        if (tag != null && Intrinsics.areEqual(this.source.url, tag == null ? null : tag.url)) {
            MutableLiveData state = tag.loadState;
            if (state.value != 0) {
                state.value = 0;
                CallbackRegistry callbacks;
                synchronized (state) {
                    callbacks = state.callbacks;
                }
                if (callbacks != null) {
                    callbacks.notifyCallbacks(state, 0, null);
                }
            }
        }
        // Returning false leaves Glide's own handling of the result in place.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        MediaEntry tag = (MediaEntry) this.owner.getTag();
        if (tag == null) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source.url, tag == null ? null : tag.url)) {
            return false;
        }
        boolean fileMissing = false;
        // Only the first root cause decides; a null exception or no root causes count as a plain
        // failure, 200.
        if (exception != null) {
            new ArrayList<>().addAll(exception.getRootCauses());
            List<Throwable> causes = new ArrayList<>();
            causes.addAll(exception.getRootCauses());
            if (causes.size() > 0) {
                List<Throwable> rootCauses = new ArrayList<>();
                rootCauses.addAll(exception.getRootCauses());
                fileMissing = rootCauses.get(0) instanceof FileNotFoundException;
            }
        }
        MutableLiveData state = tag.loadState;
        if (fileMissing) {
            if (201 != state.value) {
                state.value = 201;
                CallbackRegistry callbacks;
                synchronized (state) {
                    callbacks = state.callbacks;
                }
                if (callbacks != null) {
                    callbacks.notifyCallbacks(state, 0, null);
                }
            }
        } else if (200 != state.value) {
            state.value = 200;
            CallbackRegistry callbacks;
            synchronized (state) {
                callbacks = state.callbacks;
            }
            if (callbacks != null) {
                callbacks.notifyCallbacks(state, 0, null);
            }
        }
        // Runs only when the tag matched; the success path never calls the listener.
        this.callback.listener.onItemChanged(Integer.valueOf(this.index));
        return false;
    }
}
