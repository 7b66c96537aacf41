/*
 * ViewModel exposing one observable string in a MutableLiveData that holds no value until one is
 * set.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StringItemsModel extends ViewModel {
    final MutableLiveData<String> items;

    public StringItemsModel() {
        super();
        items = new MutableLiveData<String>();
    }
}
