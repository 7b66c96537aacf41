/*
 * Looks up a row's title, icon and subtitle views once from the given root view and keeps them for
 * reuse. If any of the three ids is missing, construction fails at the not-null check.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder {
    public View root;
    TextView titleView;
    ImageView iconView;
    TextView subtitleView;

    public ItemViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.root = view;
        View view2 = this.root.findViewById(2131297865);
        Intrinsics.checkNotNullExpressionValue(view2, "view2");
        this.titleView = (TextView) view2;
        View view3 = this.root.findViewById(2131297867);
        Intrinsics.checkNotNullExpressionValue(view3, "view3");
        this.iconView = (ImageView) view3;
        View view4 = this.root.findViewById(2131297866);
        Intrinsics.checkNotNullExpressionValue(view4, "view4");
        this.subtitleView = (TextView) view4;
    }
}
