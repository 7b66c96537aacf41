package o;

import android.view.View;
import android.widget.EditText;

public final class SearchHeaderHolder
{
    View backView;
    EditText searchEdit;
    View titleView;
    View menuView;
    
    /**
     * Binds the header views from the given root in title, back, search, menu order, checking each
     * lookup before it is assigned.
     */
    public SearchHeaderHolder(final View view) {
        ViewUtils.checkNotNull(view, "");
        final View viewById = view.findViewById(2131298085);
        ViewUtils.check(viewById, "");
        this.titleView = viewById;
        final View viewById2 = view.findViewById(2131296393);
        ViewUtils.check(viewById2, "");
        this.backView = viewById2;
        final View viewById3 = view.findViewById(2131296618);
        ViewUtils.check(viewById3, "");
        // The cast requires the layout to place an EditText at this id.
        this.searchEdit = (EditText)viewById3;
        final View viewById4 = view.findViewById(2131299218);
        ViewUtils.check(viewById4, "");
        this.menuView = viewById4;
    }
}
