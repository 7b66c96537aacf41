package com.soldeno.lysn.live.player.option;

import androidx.lifecycle.LiveData;

import common.BaseViewModel;
import common.ClickGuard;
import common.InjectedConstructor;
import common.MutableLiveValue;
import common.PlayOptionViewModel;

public final class PlayOptionViewModelImpl extends BaseViewModel implements PlayOptionViewModel {

    private final MutableLiveValue<Boolean> optionVisibleMutable = new MutableLiveValue<>();
    private final LiveData<Boolean> optionVisible = optionVisibleMutable;

    private final MutableLiveValue<Boolean> managerVisibleMutable = new MutableLiveValue<>();
    private final LiveData<Boolean> managerVisible = managerVisibleMutable;

    @InjectedConstructor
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
