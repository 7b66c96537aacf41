package o;

import android.content.Context;
import android.view.View;

public final class GuardedClickListener implements View.OnClickListener {
    private View.OnClickListener delegate;
    private ResponseCallback target;

    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals and checked before any work is done.
        ResponseCallback responseCallback = this.target;
        View.OnClickListener onClickListener = this.delegate;
        NullChecks.write(responseCallback, "");
        NullChecks.write(onClickListener, "");
        // The delegate runs only when the guard allows the click; the helper call with the
        // callback's context always comes first.
        if (ClickGuard.write()) {
            Context context = responseCallback.getContext();
            NullChecks.MediaBrowserCompat$CustomActionResultReceiver(context, "");
            AnniversaryHelper.RemoteActionCompatParcelizer(context, responseCallback.IconCompatParcelizer, responseCallback.read);
            onClickListener.onClick(view);
        }
    }

    public GuardedClickListener(ResponseCallback responseCallback, View.OnClickListener onClickListener) {
        this.target = responseCallback;
        this.delegate = onClickListener;
    }
}
