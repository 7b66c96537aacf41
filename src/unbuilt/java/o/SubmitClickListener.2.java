package o;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private MoimInputFragment fragment;

    SubmitClickListener(MoimInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Without a listener nothing happens, not even hiding the keyboard. submitCode checks the
        // listener again itself.
        if(fragment.listener == null) return;
        NetworkUtils.hideKeyboard(fragment.getActivity());

        MoimInputFragment.submitCode(fragment);
    }
}
