/*
 * Holds the paging, loading, selection and range state for one ItemSource as a view model, each
 * value in a MutableLiveData paired with a read-only LiveData view of the same object. Every value
 * starts unset except loading and refreshing, which start as FALSE. The listener classes write
 * into checked and range, while the public MutableLiveData fields can be set by any caller holding
 * this state.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import o.BaseViewModel;

/**
 * Paging and selection state for one item source. Each xxxLive field is the same object as its
 * MutableLiveData, typed as LiveData so holders of it cannot set it.
 */
public final class SourceState<T> extends BaseViewModel {
    public final MutableLiveData<Integer> selectedPage;
    final MutableLiveData<Integer> pageIndex;
    final LiveData<Integer> pageIndexLive;
    public final MutableLiveData<Boolean> loading;
    final LiveData<Boolean> loadingLive;
    public final MutableLiveData<Boolean> refreshing;
    public final LiveData<Boolean> refreshingLive;
    public final MutableLiveData<Integer> count;
    final LiveData<Integer> countLive;
    public final MutableLiveData<Integer> errorCode;
    final LiveData<Integer> errorCodeLive;
    public final MutableLiveData<Integer> total;
    final LiveData<Integer> totalLive;
    final MutableLiveData<Integer> position;
    final LiveData<Integer> positionLive;
    final MutableLiveData<Boolean> checked;
    final LiveData<Boolean> checkedLive;
    public final MutableLiveData<Boolean> dismissed;
    final LiveData<Boolean> dismissedLive;
    /**
     * Written by SourceState$RangeListener through postValue, so updates may come from any thread
     * and arrive on observers later.
     */
    final MutableLiveData<RangeInfo> range;
    final LiveData<RangeInfo> rangeLive;
    public final ItemSource<T> source;
    /**
     * A plain field rather than LiveData, so changing it notifies no observers.
     */
    public boolean expanded;

    public SourceState(ItemSource<T> itemSource) {
        source = itemSource;
        this.selectedPage = new MutableLiveData<>();
        this.pageIndex = new MutableLiveData<>();
        pageIndexLive = pageIndex;
        loading = new MutableLiveData<>();
        // Observers of loading and refreshing get FALSE on first observe instead of nothing, while
        // the other values stay unset until written.
        this.loading.setValue(Boolean.FALSE);
        loadingLive = loading;
        refreshing = new MutableLiveData<>();
        this.refreshing.setValue(Boolean.FALSE);
        refreshingLive = refreshing;
        count = new MutableLiveData<>();
        countLive = count;
        errorCode = new MutableLiveData<>();
        errorCodeLive = errorCode;
        total = new MutableLiveData<>();
        totalLive = total;
        position = new MutableLiveData<>();
        positionLive = position;
        checked = new MutableLiveData<>();
        checkedLive = checked;
        dismissed = new MutableLiveData<>();
        dismissedLive = dismissed;
        range = new MutableLiveData<>();
        rangeLive = range;
    }
}
