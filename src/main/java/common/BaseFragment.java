package common;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The base of the app's fragments. */
public class BaseFragment extends Fragment {
    /** The fragment of class {@code className}, built with its no-argument constructor. */
    @SuppressWarnings("deprecation")
    public static BaseFragment instantiate(Context context, String className, Bundle args) {
        return (BaseFragment) Fragment.instantiate(context, className, args);
    }
}
