package com.soldeno.lysn.live.player.option;

import o.BaseViewModel;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import common.ClickGuard;
import common.PlayOptionViewModel;

public final class PlayOptionViewModelImpl extends BaseViewModel implements PlayOptionViewModel {

    private final MutableLiveData<Boolean> optionVisibleMutable = new MutableLiveData<>();
    private final LiveData<Boolean> optionVisible = optionVisibleMutable;

    private final MutableLiveData<Boolean> managerVisibleMutable = new MutableLiveData<>();
    private final LiveData<Boolean> managerVisible = managerVisibleMutable;

    @Inject
    public PlayOptionViewModelImpl() {
        super();
    }

    @Override
    public final LiveData<Boolean> getOptionVisible() {
        return this.optionVisible;
    }

    @Override
    public final LiveData<Boolean> getManagerVisible() {
        return this.managerVisible;
    }

    @Override
    public final void showOption() {
        if (ClickGuard.allowClick()) {
            optionVisibleMutable.emit(true);
        }
    }

    @Override
    public final void showManager() {
        if (ClickGuard.allowClick()) {
            managerVisibleMutable.emit(true);
        }
    }

}
