package o;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private EmailInputFragment fragment = null;

    BackClickListener(EmailInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(!CommonUtils.isClickable()) return;

        // Nothing happens without a listener. The host decides what back does.
        if(EmailInputFragment.getListener(fragment) != null) {
            EmailInputFragment.getListener(fragment).onBack();
        }
    }
}
