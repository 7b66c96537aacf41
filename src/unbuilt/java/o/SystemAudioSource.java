/*
 * Abstract data binding with one observable local field and a SelectorItem variable that
 * subclasses set through bindSelector.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SystemAudioSource extends ViewDataBinding {

    protected SelectorItem item;

    protected SystemAudioSource(Object engine, View view) {
        super(engine, view, 1);
    }

    public abstract void bindSelector(SelectorItem detail);
}
