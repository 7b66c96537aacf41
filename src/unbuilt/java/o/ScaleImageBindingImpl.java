package o;

import androidx.databinding.DataBindingComponent;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Like the other image bindings, but shows the image in a SubsamplingScaleImageView and runs the
 * load inline. Dirty bits: 1 state field, 2 count, 4 model, 8 toggle, 16 full rebind.
 */
public final class ScaleImageBindingImpl extends ImageBinding implements ClickCallback.Listener {
    // @formatter:off
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static byte stringKey = -46;

    @NonNull
    private final ProgressLayout progressView;
    private final View.OnClickListener thumbnailClick;
    private final View.OnClickListener imageClick;
    private final View.OnClickListener containerClick;

    private long dirtyFlags = -1L;

    public ScaleImageBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view) {
        // The 6 is the size of the view array; indexes 0 to 5 are read below.
        this(coreComponent, view, mapBindings(coreComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ScaleImageBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view, @NonNull Object[] objectArray) {
        super(coreComponent, view, (ContainerLayout) objectArray[0],
                (ImageView) objectArray[1],
                (SubsamplingScaleImageView) objectArray[4],
                (ImageView) objectArray[3],
                (TextView) objectArray[2]);
        // The container's tag starts null here. The load code below reads it back as an
        // ImageModel, so nothing else may be stored there.
        container.setTag(null);
        badge.setTag(null);
        progressView = (ProgressLayout) objectArray[5];
        progressView.setTag(null);
        imageView.setTag(null);
        thumbnail.setTag(null);
        title.setTag(null);
        view.setTag(DataBindingR.id.dataBinding, this);

        // Ids 1, 2 and 3 are the handleCallback cases, and all three flip the toggle.
        thumbnailClick = new ClickCallback(this, 2);
        imageClick = new ClickCallback(this, 3);
        containerClick = new ClickCallback(this, 1);

        synchronized (this) {
            // Bit 16 alone requests a full rebind.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void setCount(@Nullable Integer object) {
        this.count = object;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setModel(@Nullable ImageModel object) {
        this.model = object;
        synchronized (this) {
            // Bit 4 is in masks 21 and 30, so a new model refreshes visibility, title and the
            // load.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setToggle(@Nullable ToggleViewModel object) {
        this.toggle = object;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onStateChange(fieldId);
            }
        }
        return false;
    }

    private boolean onStateChange(int fieldId) {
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

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock so that bits set during the pass are not
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Number count = this.count;
        ImageModel model = this.model;
        ToggleViewModel toggle = this.toggle;

        int boxSign = 0;
        if ((dirtyFlags & 30) != 0) {
            if ((dirtyFlags & 30) != 0) {
                if (count != null) {
                    boxSign = count.intValue();
                }
            }

        }
        boolean stateIsLoaded = false;
        boolean stateIsPending = false;
        int imageViewVisibility = 0;
        int progressViewVisibility = 0;
        int badgeVisibility = 0;
        int titleVisibility = 0;
        boolean stateIsIdle = false;
        boolean stateIsError = false;
        LoadState state = null;
        String titleResolve = null;
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 21) != 0) {
                if (model != null) {
                    state = model.state;
                }
                read(state);
                int stateStatus = 0;
                if (state != null) {
                    stateStatus = state.status;
                }
                int stateStatusLoaded = 201;
                stateIsLoaded = (stateStatus == stateStatusLoaded);
                int stateStatusPending = 200;
                // Uses >= so the loaded status 201 also counts as pending.
                stateIsPending = (stateStatus >= stateStatusPending);
                int stateStatusIdle = 0;
                stateIsIdle = (stateStatus == stateStatusIdle);
                int stateStatusError = 100;
                stateIsError = (stateStatus == stateStatusError);
                if ((dirtyFlags & 21) != 0) {
                    if (stateIsLoaded) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if ((dirtyFlags & 21) != 0) {
                    if (stateIsPending) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if ((dirtyFlags & 21) != 0) {
                    if (stateIsIdle) {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 512;
                        dirtyFlags |= 8192;
                    }
                }
                if ((dirtyFlags & 21) != 0) {
                    if (stateIsError) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }

                titleResolve = title.getResources().getString(stateIsLoaded ? 2131755505 : 2131756423);
                if (titleResolve.startsWith("#'%")) {
                    Object[] decoded = new Object[1];
                    decodeString(titleResolve.substring(3), decoded);
                    titleResolve = ((String) decoded[0]).intern();
                }
                titleVisibility = (stateIsPending?View.VISIBLE:View.GONE);
                // Example: status 0 gives imageView VISIBLE and badge INVISIBLE. Status 100 gives
                // progress VISIBLE and imageView INVISIBLE.
                imageViewVisibility = (stateIsIdle?View.VISIBLE:View.INVISIBLE);
                badgeVisibility = (stateIsIdle?View.INVISIBLE:View.VISIBLE);
                progressViewVisibility = (stateIsError?View.VISIBLE:View.GONE);
            }
        }
        if ((dirtyFlags & 16) != 0) {
            this.container.setOnClickListener(containerClick);
            this.imageView.setOnClickListener(imageClick);
            this.thumbnail.setOnClickListener(thumbnailClick);
        }
        if ((dirtyFlags & 21) != 0) {
            badge.setVisibility(badgeVisibility);
            this.progressView.setVisibility(progressViewVisibility);
            imageView.setVisibility(imageViewVisibility);
            BindingAdapters.setText(title, titleResolve);
            title.setVisibility(titleVisibility);
        }
        // This block is the last step. Its early returns skip nothing else, and that only holds
        // while it stays last.
        if ((dirtyFlags & 30) != 0) {
            SubsamplingScaleImageView scaleView = this.imageView;
            ContainerLayout containerView = this.container;
            ImageView thumbnailView = this.thumbnail;
            if (scaleView != null && model != null) {
                Context context = scaleView.getContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // Glide.with rejects a destroyed activity, so the load is skipped before any
                    // Glide call.
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                }
                // Drop any earlier load before showing the new image.
                scaleView.setOnImageEventListener(null);
                ((AppImageRequests) Glide.with(context)).clear(new ImageRequests.ClearTarget(scaleView));
                // The thumbnail is hidden and its request cleared for every model, even one that
                // returns early below.
                thumbnailView.setVisibility(View.INVISIBLE);
                ((AppImageRequests) Glide.with(context)).clear(new ImageRequests.ClearTarget(thumbnailView));
                // Only an "expired" model with a tag on the container does anything here: if both
                // have the same source, the tag's state goes to 201. A null tag skips this branch.
                if (Objects.equals(model.status, "expired")) {
                    ImageModel tag = (ImageModel) containerView.getTag();
                    if (tag != null) {
                        if (Objects.equals(model.source, tag.source)) {
                            LoadState tagState = tag.state;
                            // notifyChange fires only when the status actually changes, which
                            // avoids an extra rebind.
                            if (201 != tagState.status) {
                                tagState.status = 201;
                                tagState.notifyChange();
                            }
                        }
                        return;
                    }
                } else {
                    String source = model.source;
                    // An empty source marks the model pending (200) and stops. No image event
                    // listener is left set.
                    if (source.length() == 0) {
                        LoadState modelState = model.state;
                        if (200 != modelState.status) {
                            modelState.status = 200;
                            modelState.notifyChange();
                        }
                        return;
                    }
                    // The listener is set before setImage or the download, so it receives this
                    // load's events.
                    scaleView.setOnImageEventListener(new ImageBindingAdapters$ImageEventListener(containerView, model, thumbnailView, context, source));
                    // A local path is used only if the file exists. Otherwise the code falls
                    // through to the Glide download.
                    if (model.isLocal) {
                        File file = new File(source);
                        if (file.exists()) {
                            ImageModel tag = (ImageModel) containerView.getTag();
                            if (tag != null) {
                                LoadState tagState = tag.state;
                                // Resets a stale tag state to 0 before showing the file.
                                if (tagState != null && tagState.status != 0) {
                                    tagState.status = 0;
                                    tagState.notifyChange();
                                }
                            }
                            scaleView.setImage(ImageSource.uri(Uri.fromFile(file)));
                            return;
                        }
                    }
                    LoadState modelState = model.state;
                    // The status becomes 100, which the state bindings above show as progressView
                    // VISIBLE and imageView INVISIBLE.
                    if (100 != modelState.status) {
                        modelState.status = 100;
                        modelState.notifyChange();
                    }
                    ImageBindingAdapters$FileTarget target = new ImageBindingAdapters$FileTarget(containerView, model, scaleView);
                    AppImageRequest request = ((AppImageRequests) Glide.with(context))
                            .asFile().load(source)
                            .listener(new ImageBindingAdapters$LoadListener(containerView, model, toggle, boxSign));
                    request.into(target, null, request, ImageExecutors.directExecutor());
                }
            }
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        boolean toggleNotNull;
        switch(sourceId) {
            case 1: {
                ToggleViewModel toggle = this.toggle;
                toggleNotNull = false;
                if ((toggle != null)) {
                    toggleNotNull = true;
                }
                if (toggleNotNull) {
                    Boolean toggled = (Boolean) toggle.toggled.getValue();
                    if (toggled != null) {
                        toggle.toggleRequests.RemoteActionCompatParcelizer(Boolean.valueOf(!toggled.booleanValue()));
                    }
                }
                break;
            }
            case 2: {
                ToggleViewModel toggle = this.toggle;
                toggleNotNull = false;
                if ((toggle != null)) {
                    toggleNotNull = true;
                }
                if (toggleNotNull) {
                    Boolean toggled = (Boolean) toggle.toggled.getValue();
                    if (toggled != null) {
                        toggle.toggleRequests.RemoteActionCompatParcelizer(Boolean.valueOf(!toggled.booleanValue()));
                    }
                }
                break;
            }
            case 3: {
                ToggleViewModel toggle = this.toggle;
                toggleNotNull = false;
                if ((toggle != null)) {
                    toggleNotNull = true;
                }
                if (toggleNotNull) {
                    Boolean toggled = (Boolean) toggle.toggled.getValue();
                    if (toggled != null) {
                        toggle.toggleRequests.RemoteActionCompatParcelizer(Boolean.valueOf(!toggled.booleanValue()));
                    }
                }
                break;
            }
            default:
        }
    }

    // Resource strings starting with "#'%" are stored reversed, XOR-ed with a key byte and Base64-encoded.
    private void decodeString(String encoded, Object[] result) {
        byte[] bytes = android.util.Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Output byte i is input byte (length - 1 - i) XOR stringKey.
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ stringKey);
        }
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }
    // @formatter:on
}
