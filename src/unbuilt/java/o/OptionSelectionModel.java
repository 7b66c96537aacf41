package o;

import androidx.lifecycle.LiveData;

/**
 * Option selection state, exposed as LiveData so views can observe it.
 */
public interface OptionSelectionModel {
    void reset();

    LiveData<Boolean> isEnabled();

    LiveData<String> getLabel();

    void setStorageAnalysis(SelectableOption option);

    LiveData<SelectableOption> getStorageAnalysis();

    LiveData<OptionDetails> getKeyParams();
}
