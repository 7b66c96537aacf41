package o;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.EntryPoints;
import common.PermissionListener;
import common.Permissions;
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

    private static final int REQUEST_PERMISSIONS = 1004;
    private PermissionListener permissionListener;

    /**
     * Asks for the permissions of types that are not held yet; listener hears the answer (granted at
     * once when every one is held; denied forever when the system will not ask again), as the live
     * screens' activity base asks (broadcast.BaseActivity). o.ChatRoomBackgroundSettingFragment asks
     * for the camera this way.
     */
    public void checkPermissions(List<Permissions.Type> types, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (Permissions.Type type : types) {
            if (ContextCompat.checkSelfPermission(requireContext(), type.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(type.getPermission());
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        permissionListener = listener;
        requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionListener listener = permissionListener;
        if (requestCode != REQUEST_PERMISSIONS || listener == null) {
            return;
        }
        permissionListener = null;
        boolean denied = permissions.length == 0;
        boolean forever = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                forever |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (!denied) {
            listener.onGranted();
        } else if (forever) {
            listener.onDeniedForever();
        } else {
            listener.onDenied();
        }
    }
}
