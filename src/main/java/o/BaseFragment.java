package o;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The base of the app's fragments: a plain AndroidX fragment.
 */
public class BaseFragment extends Fragment {

    /**
     * Creates the named fragment class with the given arguments, as Fragment.instantiate does.
     */
    @Deprecated
    public static BaseFragment instantiate(Context context, String fname, Bundle args) {
        return (BaseFragment) Fragment.instantiate(context, fname, args);
    }
}
