package com.soldeno.lysn.live.player.option.manager;

import android.app.Application;

import androidx.lifecycle.LiveData;

import common.BaseViewModel;
import common.ClickGuard;
import common.DialogModel;
import common.InjectedConstructor;
import common.ManagerOptionConfirmListener;
import common.ManagerOptionViewModel;
import common.MutableLiveValue;
import common.StateHandle;

public final class ManagerOptionViewModelImpl extends BaseViewModel implements ManagerOptionViewModel {

    private final Application application;

    private final MutableLiveValue<Boolean> likeEffectOnMutable;
    private final LiveData<Boolean> likeEffectOn;

    private final MutableLiveValue<Boolean> notLikeEffectMutable;
    private final LiveData<Boolean> notLikeEffect;

    private final MutableLiveValue<Boolean> showDialogMutable;
    private final LiveData<Boolean> showDialog;

    private final MutableLiveValue<DialogModel> dialogModelMutable;
    private final LiveData<DialogModel> dialogModel;

    private final MutableLiveValue<Boolean> refreshMutable;
    private final LiveData<Boolean> refresh;

    @InjectedConstructor
    public ManagerOptionViewModelImpl(StateHandle savedStateHandle, Application application) {
        super();

        this.application = application;

        likeEffectOnMutable = new MutableLiveValue<Boolean>();
        likeEffectOn = likeEffectOnMutable;

        notLikeEffectMutable = new MutableLiveValue<Boolean>();
        notLikeEffect = notLikeEffectMutable;

        showDialogMutable = new MutableLiveValue<Boolean>();
        showDialog = showDialogMutable;

        dialogModelMutable = new MutableLiveValue<DialogModel>();
        dialogModel = dialogModelMutable;

        refreshMutable = new MutableLiveValue<Boolean>();
        refresh = refreshMutable;

        Boolean isLikeEffectOn = (Boolean) savedStateHandle.values.get("isLikeEffectOn");
        if (isLikeEffectOn == null) {
            isLikeEffectOn = false;
        }
        likeEffectOnMutable.emit(isLikeEffectOn);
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
        if (ClickGuard.allowClick()) {
            application.getString(2131755171);
            // built with all defaults, the fields are filled in below
            DialogModel model = new DialogModel(0, null, null, 0, null, null, null, false, 255);
            model.message = application.getString(2131755171);
            model.positiveTextId = 2131756460;
            model.positiveListener = new ManagerOptionConfirmListener(this);
            model.negativeTextId = 2131755255;
            model.cancelable = true;
            dialogModelMutable.emit(model);
        }
    }

    @Override
    public final void toggleLikeEffect() {
        if (ClickGuard.allowClick()) {
            Boolean value = likeEffectOn.getValue();
            if (value == null) {
                value = false;
            }
            boolean isOn = !value;
            likeEffectOnMutable.emit(isOn);
            notLikeEffectMutable.emit(isOn);
        }
    }

    @Override
    public final void requestShowDialog() {
        if (ClickGuard.allowClick()) {
            showDialogMutable.emit(true);
        }
    }

    public static void requestRefresh(ManagerOptionViewModelImpl managerOptionViewModel) {
        managerOptionViewModel.refreshMutable.emit(true);
    }
}
