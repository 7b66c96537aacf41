package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The premium purchase history's list (o.PurchaseHistoryFragment, layout
 * in_app_purchase_premium_history_dialog): a plain RecyclerView under the name the fragment casts to.
 */
public class PurchaseRecyclerView extends RecyclerView {
    public PurchaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
