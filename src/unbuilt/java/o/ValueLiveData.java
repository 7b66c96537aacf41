/*
 * LiveData subclass that can start with or without a value; its two overrides only delegate to
 * LiveData's methods of the same name.
 */
package o;

import androidx.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T> {
    public ValueLiveData(T value) {
        super(value);
    }

    public ValueLiveData() {
    }

    @Override
    public final void IconCompatParcelizer(T value) {
        super.IconCompatParcelizer(value);
    }

    @Override
    public void RemoteActionCompatParcelizer(T value) {
        super.RemoteActionCompatParcelizer(value);
    }
}
