package o;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.EntryPoints;
import app.ViewModelEntryPoints;

/**
 * The base of the app's fragments: a plain AndroidX fragment whose view models come from its
 * app.BaseActivity host's factory, as the host's own do.
 */
public class BaseFragment extends Fragment {
    /** Set once the fragment is destroyed (o.CertiEmailFragment's late taps and replies check it). */
    public boolean destroyed;

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return componentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The factory of a fragment's view models: its app.BaseActivity host's, with the fragment's arguments and
     * its own saved state registry; outside such a host, the fragment's own default one.
     */
    static ViewModelProvider.Factory componentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof app.BaseActivity)) return factory;
        return EntryPoints.get(activity, ViewModelEntryPoints.ViewModelFactoryEntryPoint.class).factory()
                .create(activity, fragment, fragment.getArguments(), factory);
    }

    /**
     * Creates the named fragment class with the given arguments, as Fragment.instantiate does.
     */
    @Deprecated
    public static BaseFragment instantiate(Context context, String fname, Bundle args) {
        return (BaseFragment) Fragment.instantiate(context, fname, args);
    }

    /**
     * Builds the fragment's view again from the data as it stands now (it detaches and attaches
     * itself); app.MoimTypeFragment calls it after a saved change. Nothing happens while the
     * fragment is not added or its state is saved.
     */
    public void refresh() {
        if (isAdded() && !isStateSaved()) {
            getParentFragmentManager().beginTransaction().detach(this).attach(this).commitAllowingStateLoss();
        }
    }
}
