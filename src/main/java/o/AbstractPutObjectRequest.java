package o;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ViewModelEntryPoints;
import app.EntryPoints;

/**
 * The base of app.NicknameDecideFragment (the live nickname dialog), which alone names it: a dialog
 * fragment whose view models come, as o.BaseFragment's do, from the activity component's factory with
 * the fragment's arguments as their saved state.
 */
public class AbstractPutObjectRequest extends AppCompatDialogFragment {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        FragmentActivity activity = getActivity();
        if (!(activity instanceof app.BaseActivity)) return factory;
        return EntryPoints.get(activity, ViewModelEntryPoints.ViewModelFactoryEntryPoint.class).factory()
                .create(activity, getArguments(), factory);
    }
}
