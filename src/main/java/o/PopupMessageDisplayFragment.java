/*
 * Lets the user pick one of three popup message display modes by tapping one of three views. The
 * choice is stored as an int in the "bubblesports" preferences, and the fragment then leaves the
 * screen. onAttach and onDetach keep a flag that onClick checks, so taps after detach are ignored.
 * A tap writes the mode, notifies the optional OnModeChangedListener and pops the back stack.
 */
package o;

import androidx.fragment.app.FragmentManager;
import common.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PopupMessageDisplayFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Optional and set from outside; it is skipped when null.
     */
    OnModeChangedListener listener;
    private boolean detached = false;

    public interface OnModeChangedListener {
        void onModeChanged();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.detached = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.detached = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2131493077, container, false);
        view.findViewById(2131297104).setOnClickListener(this);
        view.findViewById(2131297103).setOnClickListener(this);
        view.findViewById(2131297102).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The debounce check drops rapid repeat taps; the activity is needed to reach the
        // preferences.
        if (AppUtils.debounce() && !this.detached && getActivity() != null) {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            // The three registered views map to modes 2, 1 and 0. Any other id writes nothing but
            // still commits, notifies and closes.
            switch (view.getId()) {
                case 2131297102:
                    editor.putInt("PopupMessageDisplayMode", 2);
                    break;
                case 2131297103:
                    editor.putInt("PopupMessageDisplayMode", 1);
                    break;
                case 2131297104:
                    editor.putInt("PopupMessageDisplayMode", 0);
                    break;
            }
            // commit writes synchronously, so the new value is stored before the listener is
            // notified.
            editor.commit();
            if (this.listener != null) {
                this.listener.onModeChanged();
            }
            // Closes this screen by popping the back stack, but only while a fragment manager is
            // present.
            if (getFragmentManager() != null) {
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.popBackStack();
            }
        }
    }
}
