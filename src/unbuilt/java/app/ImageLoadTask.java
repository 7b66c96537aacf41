/*
 * Holds a static Glide loader for media entries and, as instances, a Runnable that forwards four
 * stored strings to a WebBridge.Handler. loadImage returns early for a null view or entry or a
 * destroyed or finishing activity, marks expired entries without requesting anything, marks
 * entries with no usable url as failed, and otherwise sets the loading state and starts a request
 * whose listener records success or failure. Every state change follows one pattern: write the
 * value only if it differs, read the callback registry under the state's lock, then notify with 0
 * and null.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import o.GlideRequests;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTask implements Runnable {
    private WebBridge.Handler owner;
    private String key;
    private String url;
    private String source;
    private String cacheKey;

    /**
     * Loads the entry's image into the view and tracks progress in the entry's load state
     * (100 loading, 0 loaded, 200 failed, 201 expired or file missing).
     */
    public static final <T> void loadImage(final ImageView imageView, final ItemView itemView, final MediaEntry entry, final ItemCallback<T> callback, final int index) {
        // A null view or entry does nothing, not even a state change.
        if (imageView == null) {
            return;
        }
        if (entry == null) {
            return;
        }
        Context context = imageView.getContext();
        // Only Activity contexts are checked; Glide rejects loads for a destroyed activity, and
        // returning here leaves the entry state unchanged.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        GlideRequests requests = (GlideRequests) Glide.with(context);
        requests.apply(new ImageOptions.ForView(imageView));
        // An expired entry gets no request; state 201 goes on the tagged entry, and only when its
        // url matches and it is not already 201.
        if (Intrinsics.areEqual(entry.status, "expired")) {
            MediaEntry tag = (MediaEntry) itemView.getTag();
            if (tag == null) {
                return;
            }
            Object entryUrl = entry.url;
            Object tagUrl = null;
            if (tag != null) {
                tagUrl = tag.url;
            }
            if (Intrinsics.areEqual(entryUrl, tagUrl) && 201 != tag.loadState.value) {
                MutableLiveData state = tag.loadState;
                state.value = 201;
                CallbackRegistry callbacks;
                // The registry is read under the state's lock but notified outside it, so
                // callbacks run without holding the lock.
                synchronized (state) {
                    callbacks = state.callbacks;
                }
                if (callbacks != null) {
                    callbacks.notifyCallbacks(state, 0, null);
                }
            }
            return;
        } else {
            String imageUrl;
            // Type 2 loads the full url and any other type loads the thumbnail, e.g. a type 1
            // entry with only a url set ends in state 200.
            if (entry.type == 2) {
                imageUrl = entry.url;
            } else {
                imageUrl = entry.thumbnailUrl;
            }
            // With no url, state 200 is written on the passed entry itself, not on the tag, and no
            // request starts.
            if (imageUrl == null || imageUrl.length() == 0) {
                MutableLiveData state = entry.loadState;
                if (200 != state.value) {
                    state.value = 200;
                    CallbackRegistry callbacks;
                    synchronized (state) {
                        callbacks = state.callbacks;
                    }
                    if (callbacks != null) {
                        callbacks.notifyCallbacks(state, 0, null);
                    }
                }
                return;
            }
            MutableLiveData loading = entry.loadState;
            // State 100 is set before the request so observers see loading while it runs.
            if (100 != loading.value) {
                loading.value = 100;
                CallbackRegistry callbacks;
                synchronized (loading) {
                    callbacks = loading.callbacks;
                }
                if (callbacks != null) {
                    callbacks.notifyCallbacks(loading, 0, null);
                }
            }
            requests.load(imageUrl).listener(new LoadListener() {
                @Override
                public final boolean onResourceReady(Object resource, Object model, LoadTarget target, DataOrigin dataOrigin) {
                    MediaEntry tag = (MediaEntry) itemView.getTag();
                    // Results are recorded only on the tagged entry whose url matches the passed
                    // entry's url.
                    if (tag != null && Intrinsics.areEqual(entry.url, tag == null ? null : tag.url)) {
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
                    return false;
                }

                @Override
                public final boolean onLoadFailed(LoadException exception, Object model, LoadTarget target) {
                    MediaEntry tag = (MediaEntry) itemView.getTag();
                    if (tag == null) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(entry.url, tag == null ? null : tag.url)) {
                        return false;
                    }
                    // fileMissing depends only on the first cause collected by collectRootCauses;
                    // a null exception or no causes lead to state 200.
                    boolean fileMissing = false;
                    if (exception != null) {
                        exception.collectRootCauses(exception, new ArrayList<>());
                        List<Throwable> causes = new ArrayList<>();
                        exception.collectRootCauses(exception, causes);
                        if (causes.size() > 0) {
                            List<Throwable> rootCauses = new ArrayList<>();
                            exception.collectRootCauses(exception, rootCauses);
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
                    // Only the failure path with a matching tag reports the index to the
                    // callback's listener.
                    callback.listener.onItemChanged(Integer.valueOf(index));
                    return false;
                }
            }).into(imageView);
            return;
        }
    }

    /**
     * Stores the handler and the four strings that run passes on in the same order.
     */
    public ImageLoadTask(WebBridge.Handler handler, String str, String str2, String str3, String str4) {
        this.owner = handler;
        this.key = str;
        this.url = str2;
        this.source = str3;
        this.cacheKey = str4;
    }

    @Override
    public final void run() {
        // Forwards key, url, source and cacheKey to the handler on whatever thread runs this task.
        this.owner.handle(this.key, this.url, this.source, this.cacheKey);
    }
}
