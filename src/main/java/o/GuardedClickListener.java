package o;

import android.content.Context;
import android.view.View;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The close button of an o.DayCountView (the first commit names its view ResponseCallback): the
 * shown anniversary day is kept as confirmed for the room (o.AnniversaryHelper), so it does not show
 * again, then the host's listener runs.
 */
public final class GuardedClickListener implements View.OnClickListener {
    private View.OnClickListener delegate;
    private DayCountView target;

    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals and checked before any work is done.
        DayCountView dayCountView = this.target;
        View.OnClickListener onClickListener = this.delegate;
        Intrinsics.checkNotNullParameter(dayCountView, "");
        Intrinsics.checkNotNullParameter(onClickListener, "");
        // The delegate runs only when the guard allows the click; the helper call with the
        // view's context always comes first.
        if (AppUtils.debounce()) {
            Context context = dayCountView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            AnniversaryHelper.INSTANCE.addConfirmed(context, dayCountView.userId, dayCountView.dayOffset);
            onClickListener.onClick(view);
        }
    }

    public GuardedClickListener(DayCountView dayCountView, View.OnClickListener onClickListener) {
        this.target = dayCountView;
        this.delegate = onClickListener;
    }
}
