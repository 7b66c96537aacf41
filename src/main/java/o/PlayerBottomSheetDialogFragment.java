package o;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the live manager's option sheet (o.ManagerOptionDialogFragment, which alone names it): a
 * bottom sheet whose view models come, as o.BaseFragment's do, from the activity component's factory
 * with the sheet's arguments as their saved state.
 */
public class PlayerBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return BaseFragment.componentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
