package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import common.PlayOptionViewModel;

/**
 * Binding of the player option sheet (layout player_option_fragment) that PlayOptionFragment
 * inflates; the mapper's implementation binds the view model.
 */
public abstract class PlayOptionBinding extends ViewDataBinding {
    protected PlayOptionViewModel mViewModel;

    protected PlayOptionBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public PlayOptionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PlayOptionViewModel viewModel);
}
