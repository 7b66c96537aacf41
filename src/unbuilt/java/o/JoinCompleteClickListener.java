package o;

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
        // Ignored when no callback is set or when ViewUtils.isClickAllowed() refuses the click.
        if (fragment.callback != null && ViewUtils.isClickAllowed())
        {
            fragment.callback.onComplete();
        }
    }
}
