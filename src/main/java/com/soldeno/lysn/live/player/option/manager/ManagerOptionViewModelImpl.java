/*
 * Holds a manager option screen's state as five LiveData values: a like-effect switch, a
 * notLikeEffect flag, a show-dialog request, a dialog description and a refresh signal. The
 * like-effect switch is restored from the saved state key isLikeEffectOn, with false as the
 * default. Each public action runs only when AppUtils.debounce() returns true. showConfirmDialog
 * builds a DialogModel whose positive button gets a ManagerOptionConfirmListener made from this
 * view model. The static requestRefresh sets the refresh flag with no debounce check.
 */
package com.soldeno.lysn.live.player.option.manager;

import o.BaseViewModel;
import javax.inject.Inject;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import androidx.lifecycle.LiveData;

import common.AppUtils;
import common.DialogModel;
import common.ManagerOptionConfirmListener;
import common.ManagerOptionViewModel;

public final class ManagerOptionViewModelImpl extends BaseViewModel implements ManagerOptionViewModel {

    private final Application application;

    private final MutableLiveData<Boolean> likeEffectOnMutable;
    private final LiveData<Boolean> likeEffectOn;

    private final MutableLiveData<Boolean> notLikeEffectMutable;
    private final LiveData<Boolean> notLikeEffect;

    private final MutableLiveData<Boolean> showDialogMutable;
    private final LiveData<Boolean> showDialog;

    private final MutableLiveData<DialogModel> dialogModelMutable;
    private final LiveData<DialogModel> dialogModel;

    private final MutableLiveData<Boolean> refreshMutable;
    private final LiveData<Boolean> refresh;

    @Inject
    public ManagerOptionViewModelImpl(SavedStateHandle savedStateHandle, Application application) {
        super();

        this.application = application;

        likeEffectOnMutable = new MutableLiveData<Boolean>();
        likeEffectOn = likeEffectOnMutable;

        notLikeEffectMutable = new MutableLiveData<Boolean>();
        notLikeEffect = notLikeEffectMutable;

        showDialogMutable = new MutableLiveData<Boolean>();
        showDialog = showDialogMutable;

        dialogModelMutable = new MutableLiveData<DialogModel>();
        dialogModel = dialogModelMutable;

        refreshMutable = new MutableLiveData<Boolean>();
        refresh = refreshMutable;

        // A missing key gives null, which counts as off; the key must hold a Boolean or be absent,
        // or the cast throws. The restored value is published here, so observers get it as soon as
        // they subscribe.
        Boolean isLikeEffectOn = (Boolean) savedStateHandle.get("isLikeEffectOn");
        if (isLikeEffectOn == null) {
            isLikeEffectOn = false;
        }
        likeEffectOnMutable.setValue(isLikeEffectOn);
    }

    @Override
    public final LiveData<Boolean> getLikeEffectOn() {
        return this.likeEffectOn;
    }

    @Override
    public final LiveData<Boolean> getNotLikeEffect() {
        return this.notLikeEffect;
    }

    @Override
    public final LiveData<Boolean> getShowDialog() {
        return this.showDialog;
    }

    @Override
    public final LiveData<DialogModel> getDialogModel() {
        return this.dialogModel;
    }

    @Override
    public final LiveData<Boolean> getRefresh() {
        return this.refresh;
    }

    @Override
    public final void showConfirmDialog() {
        if (AppUtils.debounce()) {
            application.getString(2131755171);
            // built with all defaults, the fields are filled in below
            DialogModel model = new DialogModel(0, null, null, 0, null, null, null, false, 255);
            model.message = application.getString(2131755171);
            model.positiveTextId = 2131756460;
            // The listener is built with this instance, which ties the dialog's confirm action to
            // this view model.
            model.positiveListener = new ManagerOptionConfirmListener(this);
            model.negativeTextId = 2131755255;
            model.cancelable = true;
            // The model is published only after every field is set, so observers never see a
            // half-filled dialog.
            dialogModelMutable.setValue(model);
        }
    }

    @Override
    public final void toggleLikeEffect() {
        if (AppUtils.debounce()) {
            // Null counts as off, so an unset switch becomes true on the first toggle, and true
            // becomes false. notLikeEffect gets the same new value, not its inverse, and it stays
            // unset until the first toggle.
            Boolean value = likeEffectOn.getValue();
            if (value == null) {
                value = false;
            }
            boolean isOn = !value;
            likeEffectOnMutable.setValue(isOn);
            notLikeEffectMutable.setValue(isOn);
        }
    }

    @Override
    public final void requestShowDialog() {
        if (AppUtils.debounce()) {
            // This always sets true rather than toggling, so each accepted call notifies active
            // observers again with the same value.
            showDialogMutable.setValue(true);
        }
    }

    /**
     * The helper writes the private refresh field of the given instance, so a null argument throws
     * NullPointerException. Like the other setters, it must run on the main thread.
     */
    public static void requestRefresh(ManagerOptionViewModelImpl managerOptionViewModel) {
        managerOptionViewModel.refreshMutable.setValue(true);
    }
}
