/*
 * Exposes two boolean LiveData flags, one asking to show the option panel and one asking to show
 * the manager panel. Each flag is set to true by its show method, and only when
 * AppUtils.debounce() returns true. Each flag lives in a private MutableLiveData and is handed out
 * through a read-only LiveData view of the same object.
 */
package com.soldeno.lysn.live.player.option;

import o.BaseViewModel;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import common.AppUtils;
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
        // Neither flag has a value until its first accepted call, and setValue must run on the
        // main thread.
        if (AppUtils.debounce()) {
            optionVisibleMutable.setValue(true);
        }
    }

    @Override
    public final void showManager() {
        if (AppUtils.debounce()) {
            managerVisibleMutable.setValue(true);
        }
    }

}
