package o;

import common.AppUtils;
import android.view.View;

final class SubmitMoimCodeClickListener implements View.OnClickListener {
    private MoimInputFragment fragment;

    SubmitMoimCodeClickListener(MoimInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Without a listener nothing happens, not even hiding the keyboard. submitCode checks the
        // listener again itself.
        if(fragment.listener == null) return;
        AppUtils.hideKeyboard(fragment.getActivity());

        MoimInputFragment.submitCode(fragment);
    }
}
