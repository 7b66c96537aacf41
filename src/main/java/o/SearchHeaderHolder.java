/*
 * Holds the four views of a search header, each found by id inside the given root view so that
 * later code can reach them without looking them up again.
 */
package o;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHeaderHolder
{
    View backView;
    EditText searchEdit;
    View titleView;
    View menuView;
    
    public SearchHeaderHolder(final View view) {
        // The Kotlin Intrinsics checks throw if the root view is null or if any id lookup returns
        // null, so a layout that lacks one of these ids fails at construction.
        Intrinsics.checkNotNullParameter(view, "");
        final View viewById = view.findViewById(2131298085);
        Intrinsics.checkNotNullExpressionValue(viewById, "");
        this.titleView = viewById;
        final View viewById2 = view.findViewById(2131296393);
        Intrinsics.checkNotNullExpressionValue(viewById2, "");
        this.backView = viewById2;
        final View viewById3 = view.findViewById(2131296618);
        Intrinsics.checkNotNullExpressionValue(viewById3, "");
        // Only this view is cast, so this id must belong to an EditText or a ClassCastException
        // follows.
        this.searchEdit = (EditText)viewById3;
        final View viewById4 = view.findViewById(2131299218);
        Intrinsics.checkNotNullExpressionValue(viewById4, "");
        this.menuView = viewById4;
    }
}
