package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class TwoViewItemHolder {
    View firstView;
    View rootView;
    View secondView;

    /**
     * Both child views are looked up only once, here, and each is checked for null right away.
     */
    public TwoViewItemHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        this.rootView = view;
        View findViewById = this.rootView.findViewById(2131297863);
        NullChecks.checkValueNotNull(findViewById, "");
        this.firstView = findViewById;
        View findViewById2 = this.rootView.findViewById(2131297861);
        NullChecks.checkValueNotNull(findViewById2, "");
        this.secondView = findViewById2;
    }
}
