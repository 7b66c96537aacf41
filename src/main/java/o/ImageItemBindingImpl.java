/*
 * Binds an image item's views to a count, an ImageModel and a ToggleViewModel, redrawing only what
 * changed since the last pass. Each setter, and a change in the observed model.state, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, then updates views by mask: 30 reloads the image, 21 recomputes the visibilities and title
 * from the load status, and 16 installs the click listeners. Clicks come back through
 * onCallbackClick, which pushes toggle requests or item clicks into the ToggleViewModel.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soldeno.lysn.R;
import o.ImageModel.LoadState;

import java.nio.charset.StandardCharsets;

public final class ImageItemBindingImpl extends ImageItemBinding implements ClickCallback.Listener {
    // @formatter:off
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static byte stringKey = -46;

    @NonNull
    private final OnItemsChangedHolder overlay;
    @NonNull
    private final ProgressLayout progressView;
    private final View.OnClickListener dividerClick;
    private final View.OnClickListener avatarClick;
    private final View.OnClickListener containerClick;

    /**
     * Bit meanings used below are 1 for a model.state change, 2 for count, 4 for model, 8 for
     * toggle and 16 for full invalidation. The value -1L marks everything dirty until the
     * constructor sets it to 16.
     */
    private long dirtyFlags = -1L;

    public ImageItemBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view) {
        // mapBindings walks the layout and returns its seven bound views in a fixed index order,
        // which the private constructor unpacks.
        this(coreComponent, view, mapBindings(coreComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ImageItemBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view, @NonNull Object[] objectArray) {
        super(coreComponent, view, (ContainerLayout) objectArray[0],
                (ImageView) objectArray[4],
                (ImageView) objectArray[1],
                (View) objectArray[5],
                (TextView) objectArray[2]);
        // Clears the tag each view carried so that mapBindings could find it; the view is now held
        // in a field instead.
        container.setTag(null);
        avatar.setTag(null);
        badge.setTag(null);
        overlay = (OnItemsChangedHolder) objectArray[3];
        overlay.setTag(null);
        progressView = (ProgressLayout) objectArray[6];
        progressView.setTag(null);
        divider.setTag(null);
        title.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(R.id.dataBinding, this);

        // Each listener carries the source id that onCallbackClick switches on: 1 for the
        // container, 2 for the avatar and 3 for the divider.
        dividerClick = new ClickCallback(this, 3);
        avatarClick = new ClickCallback(this, 2);
        containerClick = new ClickCallback(this, 1);

        synchronized (this) {
            // The value 16 alone satisfies every mask in executeBindings, so the first pass sets
            // the listeners, loads the image and applies all visibilities.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Assigning 16 rather than OR-ing it drops any finer bits, but 16 already covers every
        // mask, so nothing is skipped.
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one raised by an observed field, counts as pending.
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void setCount(@Nullable Integer object) {
        this.count = object;
        synchronized (this) {
            // Bit 2 falls only in mask 30, so a new count reloads the image but leaves the
            // visibilities and title untouched.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setModel(@Nullable ImageModel object) {
        this.model = object;
        synchronized (this) {
            // Bit 4 lies in both mask 30 and mask 21, so a new model reloads the image and
            // recomputes every state-driven view.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setToggle(@Nullable ToggleViewModel object) {
        this.toggle = object;
        synchronized (this) {
            // Bit 8 lies only in mask 30, so a new toggle reloads the image. The click handlers
            // read this.toggle at click time and need no rebind.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are those the setters notify: 10 count, 3 model, 16 toggle.
        if (10 == variableId) setCount((Integer) variable);
        else if (3 == variableId) setModel((ImageModel) variable);
        else if (16 == variableId) setToggle((ToggleViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model's state object registered in executeBindings. Returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onStateChange(fieldId);
            }
        }
        return false;
    }

    private boolean onStateChange(int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises bit 1. A change reported under any other id returns false and
            // triggers no rebind.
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
        // Copying and zeroing the flags under the lock means a setter called while views are being
        // updated raises bits for the next pass instead of losing them.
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
                    // A null count binds as 0 for loadImage.
                    boxSign = count.intValue();
                }
            }

        }
        boolean stateIsLoaded = false;
        boolean stateIsPending = false;
        int badgeVisibility = 0;
        int progressViewVisibility = 0;
        int overlayVisibility = 0;
        int titleVisibility = 0;
        boolean stateIsIdle = false;
        boolean stateIsError = false;
        LoadState state = null;
        String titleResolve = null;
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 21) != 0) {
                // With no model, state stays null and the status falls back to 0, so the item
                // shows as idle.
                if (model != null) {
                    state = model.state;
                }
                // Re-registering on every pass moves the observation to the current model's state,
                // or drops it when state is null. Changes to that state then reach onFieldChange
                // as slot 0.
                updateRegistration(0, state);
                int stateStatus = 0;
                if (state != null) {
                    stateStatus = state.status;
                }
                int stateStatusLoaded = 201;
                stateIsLoaded = (stateStatus == stateStatusLoaded);
                int stateStatusPending = 200;
                // The test uses >=, so the loaded status 201 also counts as pending, and a loaded
                // item therefore shows its title.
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

                // Picks one of two string resources depending on whether the status is loaded. A
                // string starting with the three-character marker is decoded before display, and
                // the decoded result is interned.
                titleResolve = title.getResources().getString(stateIsLoaded ? 2131755505 : 2131756423);
                if (titleResolve.startsWith("#'%")) {
                    Object[] decoded = new Object[1];
                    // substring(3) strips the marker so that only the encoded payload reaches
                    // decodeString.
                    decodeString(titleResolve.substring(3), decoded);
                    titleResolve = ((String) decoded[0]).intern();
                }
                // Status 201 gives title VISIBLE, overlay INVISIBLE, badge VISIBLE and progress
                // GONE. Status 100 gives title GONE, badge VISIBLE and progress VISIBLE. Status 0
                // gives overlay VISIBLE, badge INVISIBLE and title GONE. Any other status below
                // 200 behaves like 100, except that the progress view stays GONE.
                titleVisibility = (stateIsPending?View.VISIBLE:View.GONE);
                overlayVisibility = (stateIsIdle?View.VISIBLE:View.INVISIBLE);
                badgeVisibility = (stateIsIdle?View.INVISIBLE:View.VISIBLE);
                progressViewVisibility = (stateIsError?View.VISIBLE:View.GONE);
            }
        }
        if ((dirtyFlags & 16) != 0) {
            // Listeners are installed only when bit 16 is set, by the constructor or
            // invalidateAll. Because they read the current variables at click time, later variable
            // changes need no reinstall.
            this.container.setOnClickListener(containerClick);
            this.avatar.setOnClickListener(avatarClick);
            this.divider.setOnClickListener(dividerClick);
        }
        if ((dirtyFlags & 30) != 0) {
            // Runs whenever count, model or toggle changed, or on full invalidation, handing the
            // avatar, the container and the current variables to the shared adapter.
            ImageBindingAdapters.loadImage(avatar, container, model,
                    toggle, boxSign);
        }
        if ((dirtyFlags & 21) != 0) {
            badge.setVisibility(badgeVisibility);
            this.overlay.setVisibility(overlayVisibility);
            this.progressView.setVisibility(progressViewVisibility);
            // The title text and the four visibilities are applied together, only when the model,
            // its state or everything is dirty.
            TextViewBindingAdapter.setText(title, titleResolve);
            this.title.setVisibility(titleVisibility);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // Cases 1 and 2 do the same thing, so container and avatar clicks have the same effect;
        // case 3 is the divider.
        switch(sourceId) {
            case 1: {
                ToggleViewModel toggle = this.toggle;
                boolean toggleNotNull = false;
                if ((toggle != null)) {
                    toggleNotNull = true;
                }
                if (toggleNotNull) {
                    // If toggled has no value yet, the click is dropped. Otherwise the negation is
                    // requested: for example, true posts false.
                    Boolean toggled = toggle.toggled.getValue();
                    if (toggled != null) {
                        toggle.toggleRequests.setValue(Boolean.valueOf(!toggled.booleanValue()));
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
                    Boolean toggled = toggle.toggled.getValue();
                    if (toggled != null) {
                        toggle.toggleRequests.setValue(Boolean.valueOf(!toggled.booleanValue()));
                    }
                }
                break;
            }
            case 3: {
                Number count = this.count;
                ToggleViewModel toggle = this.toggle;
                boolean toggleNotNull = false;
                if ((toggle != null)) {
                    toggleNotNull = true;
                }
                if (toggleNotNull) {
                    // A null count sends 0 to itemClicks.
                    int countValue = (count != null) ? count.intValue() : 0;
                    toggle.itemClicks.setValue(Integer.valueOf(countValue));
                }
                break;
            }
            default:
        }
    }

    // Resource strings starting with "#'%" are stored reversed, XOR-ed with a key byte and Base64-encoded.
    private void decodeString(String encoded, Object[] result) {
        // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
        // IllegalArgumentException, which propagates out of executeBindings.
        byte[] bytes = android.util.Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Output byte i comes from input byte length-1-i XORed with stringKey, so input bytes
            // [a, b, c] produce [c^k, b^k, a^k].
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ stringKey);
        }
        // The result is passed back through result[0] rather than returned, and the caller casts
        // it to String.
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }
    // @formatter:on
}
