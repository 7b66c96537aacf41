/*
 * Contract for a selectable-list view model. It exposes state as LiveData, covering title,
 * subtitle, items, loading, selection, counts, click listeners and item parameters, and emits two
 * Bundles as Event values. Four methods take in the bound Activity, the chosen item, entered text
 * and a destination item.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface SelectionViewModel {
    LiveData<String> getSubtitle();

    LiveData<Boolean> getVisible();

    LiveData<String> getTitle();

    LiveData<Boolean> getSelected();

    LiveData<List<SelectableItem>> getItems();

    LiveData<Boolean> getLoading();

    LiveData<Boolean> getFocused();

    LiveData<Integer> getCount();

    LiveData<Boolean> isChecked();

    LiveData<View.OnClickListener> getClickListener();

    LiveData<View.OnClickListener> getActionListener();

    LiveData<ItemParams> getParams();

    LiveData<SelectableItem> getSelectedDestination();

    LiveData<Boolean> getEnabled();

    Event<Bundle> getStateBundle();

    Event<Bundle> getDetailBundle();

    void bindActivity(Activity activity);

    void select(SelectableItem item);

    void setText(String text);

    void setDestination(SelectableItem item);
}
