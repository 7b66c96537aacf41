/*
 * Abstract lookup that turns a View, or an array of Views, plus an int id into a ViewDataBinding.
 * By default it reports no further mappers.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent arg1, View arg2, int arg3);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent arg1, View[] arg2, int arg3);

    public List<DataBinderMapper> getMappers() {
        return Collections.emptyList();
    }
}
