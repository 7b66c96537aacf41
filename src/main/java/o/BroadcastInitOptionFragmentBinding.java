/*
 * Binds the broadcast option layout's four toggles to a room settings model. Each toggle click
 * calls the model and then marks the binding dirty, and executeBindings reads the model's three
 * LiveData values to set every toggle's checked state. The dirty flag, guarded by the binding's
 * own lock, links invalidateAll, onFieldChange and hasPendingBindings, so a click, a new model or
 * a changed LiveData each lead to a fresh bind.
 */
package o;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

/**
 * The implementation of o.FragmentBroadcastControlBinding (layout/broadcast_init_option_fragment) that
 * com.soldeno.lysn.DataBinderMapperImpl creates: video on/off, the like effect and the chat show the view model's
 * states and call turnVideoOn/turnVideoOff/toggleLikeEffect/toggleChat; apply calls applySettings, close requestClose.
 */
public class BroadcastInitOptionFragmentBinding extends FragmentBroadcastControlBinding {
    private final CompoundButton videoOnButton;
    private final CompoundButton videoOffButton;
    private final CompoundButton likeEffectButton;
    private final CompoundButton chatButton;
    /**
     * Starts true so the first bind after construction sets the buttons from the model.
     */
    private boolean dirty = true;

    public BroadcastInitOptionFragmentBinding(DataBindingComponent component, View root) {
        // mapBindings gathers the layout's views into an array of 9: slots 1 and 2 go to the
        // superclass, 3 to 6 are the toggles, and 7 and 8 are the apply and close views.
        this(component, root, mapBindings(component, root, 9, null, null));
    }

    private BroadcastInitOptionFragmentBinding(DataBindingComponent component, View root, Object[] views) {
        // The 3 is the count of locally observed fields, matching the LiveData slots 0 to 2
        // registered in executeBindings.
        super(component, root, 3, (View) views[1], (LinearLayout) views[2]);
        videoOnButton = (CompoundButton) views[3];
        videoOffButton = (CompoundButton) views[4];
        likeEffectButton = (CompoundButton) views[5];
        chatButton = (CompoundButton) views[6];
        // The views' binding tags are cleared once they are mapped, and setRootTag then marks the
        // root as belonging to this binding.
        root.setTag(null);
        for (int i = 1; i < views.length; i++) {
            ((View) views[i]).setTag(null);
        }
        setRootTag(root);
        // A CompoundButton has already flipped itself by the time its click listener runs, so
        // invalidateAll re-reads the model and puts the checked state back in line with it.
        videoOnButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.turnVideoOn();
            }
            invalidateAll();
        });
        videoOffButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.turnVideoOff();
            }
            invalidateAll();
        });
        likeEffectButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.toggleLikeEffect();
            }
            invalidateAll();
        });
        chatButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.toggleChat();
            }
            invalidateAll();
        });
        ((View) views[7]).setOnClickListener(v -> {
            // Apply and close hold no checked state, so they don't invalidate.
            if (mViewModel != null) {
                mViewModel.applySettings();
            }
        });
        ((View) views[8]).setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.requestClose();
            }
        });
    }

    /** The fragment's view lifecycle keeps the option states shown while they change. */
    @Override
    public void setFragment(BroadcastControlFragment fragment) {
        mFragment = fragment;
        // Observing LiveData needs a lifecycle owner; the view's lifecycle ends updates once the
        // fragment's view is gone.
        setLifecycleOwner(fragment.getViewLifecycleOwner());
    }

    @Override
    public void setViewModel(RoomSettingsContract viewModel) {
        mViewModel = viewModel;
        // A new model needs a full bind to register and read its LiveData.
        invalidateAll();
    }

    /** Each button shows its state again after a click, also when the model let the click pass unheard. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change that arrives during the bind sets it again and
            // brings another pass.
            dirty = false;
        }
        // With no model nothing is shown, and the flag stays cleared until the next invalidate.
        if (mViewModel == null) {
            return;
        }
        LiveData<Boolean> videoOn = mViewModel.getVideoOn();
        LiveData<Boolean> likeEffectOn = mViewModel.getLikeEffectOn();
        LiveData<Boolean> chatOn = mViewModel.getChatOn();
        // Registering each LiveData under its slot routes its changes to onFieldChange;
        // registering again replaces a previous model's LiveData in the same slot.
        updateLiveDataRegistration(0, videoOn);
        updateLiveDataRegistration(1, likeEffectOn);
        updateLiveDataRegistration(2, chatOn);
        // Null and false both read as off, so until the model posts a value the off button is
        // checked; the two video buttons always show opposite states.
        boolean video = Boolean.TRUE.equals(videoOn.getValue());
        videoOnButton.setChecked(video);
        videoOffButton.setChecked(!video);
        likeEffectButton.setChecked(Boolean.TRUE.equals(likeEffectOn.getValue()));
        chatButton.setChecked(Boolean.TRUE.equals(chatOn.getValue()));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    /** The states wait to be shown until the next bind (a pending bind runs only while this answers true). */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, since the model and fragment arrive only through their
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change to a registered LiveData marks the binding dirty, and returning true lets the
        // framework schedule a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }
}
