package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context that Hilt fragments hand out (o/LiveItemStore.kt's sheets, which alone name it): the
 * host's context wrapped for one fragment, so that the fragment's component could be reached from
 * it. The components inject nothing here (app.ComponentManager), so it only wraps.
 */
public final class ViewComponents {
    private ViewComponents() {
    }

    public static final class FragmentWrapper extends ContextWrapper {
        private final Fragment fragment;

        public FragmentWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        /** Wraps the context of the given inflater. */
        public FragmentWrapper(LayoutInflater inflater, Fragment fragment) {
            this(inflater.getContext(), fragment);
        }
    }
}
