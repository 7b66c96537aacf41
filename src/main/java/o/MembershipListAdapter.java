/*
 * Turns a list of strings into list rows for one moim, held in moimId. Each row shows an image and
 * a name that MoimUtils looks up from that id and the row's string. Rows come from recycled views
 * or are inflated from a layout resource.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class MembershipListAdapter extends ArrayAdapter<String> {
    private Context context;
    private int itemCount;
    private long moimId;

    public MembershipListAdapter(Context context, long moimId, List<String> list) {
        super(context, 16908308, list);
        this.context = context;
        this.itemCount = list.size();
        this.moimId = moimId;
    }

    /**
     * Delegates to ArrayAdapter, so the count follows items added to or removed from the adapter
     * rather than the size captured in the constructor.
     */
    public final int getCount() {
        return super.getCount();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is, and only a null one is inflated, with no parent.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(2131493300, (ViewGroup) null);
        }
        ImageView imageView = (ImageView) view.findViewById(2131296847);
        TextView textView = (TextView) view.findViewById(2131298526);
        String item = getItem(position);
        // The image load runs even when the name below is skipped.
        MoimUtils.loadMemberImage(this.context, this.moimId, item, imageView);
        Context context = this.context;
        long moimId = this.moimId;
        // The name is set only when both the context and the TextView exist.
        if (context != null && textView != null) {
            textView.setText(MoimUtils.getMemberName(context, moimId, item));
        }
        return view;
    }
}
