/*
 * Binds a container, avatar, badge and title, plus a progress view, to a count, an ImageModel and
 * a ToggleViewModel. It uses dirty bits 1 for a model.state change, 2 for count, 4 for model, 8
 * for toggle and 16 for full invalidation. executeBindings takes and clears the bits, derives the
 * visibilities and title from the load status under mask 21, installs two click listeners on bit
 * 16 and reloads the image under mask 30. Container and avatar clicks return through
 * onCallbackClick and ask the ToggleViewModel to flip its value.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.nio.charset.StandardCharsets;

public final class BaseBindingImpl extends BaseBinding implements ClickCallback.Listener {
    // @formatter:off
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static byte stringKey = -46;

    @NonNull
    private final ProgressLayout progressView;
    private final View.OnClickListener containerClick;
    private final View.OnClickListener avatarClick;

    private long dirtyFlags = -1L;

    public BaseBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view) {
        // mapBindings returns the five bound views in index order. Index 4, the progress view, is
        // held in a private field here, because the superclass constructor receives only the other
        // four views.
        this(coreComponent, view, mapBindings(coreComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BaseBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view, @NonNull Object[] objectArray) {
        super(coreComponent, view, (ContainerLayout) objectArray[0],
                (ImageView) objectArray[3],
                (ImageView) objectArray[1],
                (TextView) objectArray[2]);
        // Clears the tags that mapBindings used to locate each view.
        container.setTag(null);
        avatar.setTag(null);
        badge.setTag(null);
        progressView = (ProgressLayout) objectArray[4];
        progressView.setTag(null);
        title.setTag(null);
        // Registers this binding on the root view under the dataBinding tag id, so the binding can
        // be looked up from the view.
        view.setTag(DataBindingR.id.dataBinding, this);

        // The ids 1 and 2 are the cases in onCallbackClick; change both places together.
        containerClick = new ClickCallback(this, 1);
        avatarClick = new ClickCallback(this, 2);

        synchronized (this) {
            // The value 16 is inside every mask used in executeBindings, so the first pass does a
            // full bind.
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
            // Any pending bit, including one raised by the observed state, makes this return true.
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void setCount(@Nullable Integer object) {
        this.count = object;
        synchronized (this) {
            // Bit 2 only reaches mask 30, so the image reloads while the visibilities and title
            // stay as they are.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setModel(@Nullable ImageModel object) {
        this.model = object;
        synchronized (this) {
            // Bit 4 reaches both mask 30 and mask 21, so the image reloads and the state-driven
            // views are recomputed.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setToggle(@Nullable ToggleViewModel object) {
        this.toggle = object;
        synchronized (this) {
            // Bit 8 only reaches mask 30, which reloads the image with the new toggle.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. A change with field id 0 raises bit 1 and returns
        // true, so the base class schedules a rebind; any other id is ignored.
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
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps any bits set by setters during
            // this pass for the next pass.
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
                    // A null count binds as 0.
                    boxSign = count.intValue();
                }
            }

        }
        boolean stateIsLoaded = false;
        boolean stateIsPending = false;
        int badgeVisibility = 0;
        int progressViewVisibility = 0;
        int avatarVisibility = 0;
        int titleVisibility = 0;
        boolean stateIsIdle = false;
        boolean stateIsError = false;
        LoadState state = null;
        String titleResolve = null;
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 21) != 0) {
                if (model != null) {
                    // Without a model, state stays null and the status is 0, so the item shows as
                    // idle.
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
                // The >= test makes status 201 count as pending too, so a loaded item shows its
                // title.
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

                // Chooses between two string resources by the loaded flag. Strings beginning with
                // the three-character marker are decoded and interned before display.
                titleResolve = title.getResources().getString(stateIsLoaded ? 2131755505 : 2131756423);
                if (titleResolve.startsWith("#'%")) {
                    Object[] decoded = new Object[1];
                    decodeString(titleResolve.substring(3), decoded);
                    titleResolve = ((String) decoded[0]).intern();
                }
                titleVisibility = (stateIsPending?View.VISIBLE:View.GONE);
                badgeVisibility = (stateIsIdle?View.INVISIBLE:View.VISIBLE);
                progressViewVisibility = (stateIsError?View.VISIBLE:View.GONE);
                // Status 0 gives avatar VISIBLE, badge INVISIBLE, title GONE and progress GONE.
                // Status 201 gives avatar INVISIBLE, badge VISIBLE and title VISIBLE. Status 100
                // gives progress VISIBLE and title GONE.
                avatarVisibility = (stateIsIdle?View.VISIBLE:View.INVISIBLE);
            }
        }
        if ((dirtyFlags & 16) != 0) {
            container.setOnClickListener(containerClick);
            // Listeners are installed only on bit 16. They read this.toggle when clicked, so a
            // later setToggle needs no reinstall.
            avatar.setOnClickListener(avatarClick);
        }
        if ((dirtyFlags & 21) != 0) {
            // Visibilities and text are applied first, so when both masks match, loadImage runs
            // after the avatar's visibility has been set for the current status.
            avatar.setVisibility(avatarVisibility);
            badge.setVisibility(badgeVisibility);
            this.progressView.setVisibility(progressViewVisibility);
            BindingAdapters.setText(title, titleResolve);
            title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 30) != 0) {
            ImageBindingAdapters.loadImage(avatar, container, model,
                    toggle, boxSign);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // Both cases do the same thing, so container and avatar clicks have the same effect.
        switch(sourceId) {
            case 1: {
                ToggleViewModel toggle = this.toggle;
                boolean toggleNotNull = false;
                if ((toggle != null)) {
                    toggleNotNull = true;
                }
                if (toggleNotNull) {
                    // A null toggled value drops the click. Otherwise the negation (false becomes
                    // true, for example) is passed to toggleRequests through
                    // RemoteActionCompatParcelizer.
                    Boolean toggled = (Boolean) toggle.toggled.getValue();
                    if (toggled != null) {
                        toggle.toggleRequests.RemoteActionCompatParcelizer(Boolean.valueOf(!toggled.booleanValue()));
                    }
                }
                break;
            }
            case 2: {
                ToggleViewModel toggle = this.toggle;
                boolean toggleNotNull = false;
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
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException out of
        // executeBindings.
        byte[] bytes = android.util.Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Reads the decoded bytes back to front and XORs each one with stringKey, so input [a,
            // b, c] yields [c^k, b^k, a^k].
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ stringKey);
        }
        // The bytes are read as UTF-8 and handed back in result[0].
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }
    // @formatter:on
}
