package app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in (P6): the screen that registers the user's own search id, shown over app.SearchIdActivity
 * by SearchIdRegisterClickListener (back stack entry "DontalkSearchIdRegisterFragment"). Its form and
 * its request (RequestPostMyUserid(searchId), sent by nothing in the first commit) stand nowhere, so
 * it shows an empty page that Back leaves and never reports a registration.
 */
public class DontalkSearchIdRegisterFragment extends Fragment {
    /** Told once the id is registered. */
    public interface OnRegisterListener {
        void onRegistered();
    }

    OnRegisterListener onRegisterListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setBackgroundColor(Color.WHITE);
        // The page covers the search screen: touches must not reach the views below it.
        page.setClickable(true);
        return page;
    }
}
