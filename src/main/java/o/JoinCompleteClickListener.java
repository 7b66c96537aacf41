package o;

import common.AppUtils;
import android.view.View;

final class JoinCompleteClickListener implements View.OnClickListener
{
    private JoinCompleteFragment fragment;

    JoinCompleteClickListener(JoinCompleteFragment frag)
    {
        fragment = frag;
    }

    @Override
    public final void onClick(View v)
    {
        // Ignored when no callback is set or when AppUtils.debounce() refuses the click.
        if (fragment.callback != null && AppUtils.debounce())
        {
            fragment.callback.onComplete();
        }
    }
}
