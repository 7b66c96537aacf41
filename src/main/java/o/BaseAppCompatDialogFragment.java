package o;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.ViewModelEntryPoints;
import app.EntryPoints;

/**
 * The base of app.NicknameDecideFragment (the live nickname dialog), which alone names it: a dialog
 * fragment whose view models come, as o.BaseFragment's do, from the activity component's factory with
 * the fragment's arguments as their saved state.
 */
public class BaseAppCompatDialogFragment extends AppCompatDialogFragment {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return BaseFragment.componentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
