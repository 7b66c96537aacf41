/*
 * RecyclerView holder that looks up three child views of its item view once, at construction, so
 * binding code can reach them without searching again.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.LinearLayout;

public final class ViewHolderWithViews extends RecyclerView.ViewHolder
{
    public View primaryView;
    public View secondaryView;
    public LinearLayout container;
    
    public ViewHolderWithViews(final View view) {
        super(view);
        this.primaryView = view.findViewById(2131297822);
        this.secondaryView = view.findViewById(2131296963);
        // The cast throws ClassCastException if the found view is not a LinearLayout, and an id
        // that is not found leaves the field null.
        this.container = (LinearLayout)view.findViewById(2131296965);
    }
}
