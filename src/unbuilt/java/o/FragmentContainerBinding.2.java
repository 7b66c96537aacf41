package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    private FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding(Object obj, View view, FragmentContainerView fragmentContainerView) {
        // Zero observed fields, because this layout has no expressions to watch.
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }

    public static FragmentContainerBinding inflate(LayoutInflater layoutInflater) {
        // No parent and not attached, so the caller must add the returned root itself.
        return (FragmentContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_container, null, false, DataBindingUtil.getDefaultComponent());
    }
}
