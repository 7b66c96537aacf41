package app;

import androidx.lifecycle.LiveData;
import o.StateLiveData;
import o.BaseViewModel;

/**
 * Paging and selection state for one item source. Each xxxLive field is the same object as its
 * StateLiveData, typed as LiveData so holders of it cannot call update.
 */
public final class SourceState<T> extends BaseViewModel {
    public final StateLiveData<Integer> selectedPage;
    final StateLiveData<Integer> pageIndex;
    final LiveData<Integer> pageIndexLive;
    public final StateLiveData<Boolean> loading;
    final LiveData<Boolean> loadingLive;
    public final StateLiveData<Boolean> refreshing;
    public final LiveData<Boolean> refreshingLive;
    public final StateLiveData<Integer> count;
    final LiveData<Integer> countLive;
    public final StateLiveData<Integer> errorCode;
    final LiveData<Integer> errorCodeLive;
    public final StateLiveData<Integer> total;
    final LiveData<Integer> totalLive;
    final StateLiveData<Integer> position;
    final LiveData<Integer> positionLive;
    final StateLiveData<Boolean> checked;
    final LiveData<Boolean> checkedLive;
    public final StateLiveData<Boolean> dismissed;
    final LiveData<Boolean> dismissedLive;
    final StateLiveData<RangeInfo> range;
    final LiveData<RangeInfo> rangeLive;
    public final ItemSource<T> source;
    public boolean expanded;

    public SourceState(ItemSource<T> itemSource) {
        source = itemSource;
        this.selectedPage = new StateLiveData<>();
        this.pageIndex = new StateLiveData<>();
        pageIndexLive = pageIndex;
        loading = new StateLiveData<>();
        // Only loading and refreshing start with a value (FALSE). Every other state holds nothing
        // until first updated, so reading it may yield null.
        this.loading.update(Boolean.FALSE);
        loadingLive = loading;
        refreshing = new StateLiveData<>();
        this.refreshing.update(Boolean.FALSE);
        refreshingLive = refreshing;
        count = new StateLiveData<>();
        countLive = count;
        errorCode = new StateLiveData<>();
        errorCodeLive = errorCode;
        total = new StateLiveData<>();
        totalLive = total;
        position = new StateLiveData<>();
        positionLive = position;
        checked = new StateLiveData<>();
        checkedLive = checked;
        dismissed = new StateLiveData<>();
        dismissedLive = dismissed;
        range = new StateLiveData<>();
        rangeLive = range;
    }
}
