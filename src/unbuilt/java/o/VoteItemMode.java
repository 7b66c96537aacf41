/*
 * List adapter for VoteItem entries that builds each row holder through
 * Factories.createVoteItemHolder, using the stored context and click listener. The base adapter
 * receives the list, the item listener and an ItemDiffCallback.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.domains.VoteItem;

import java.util.List;

public final class VoteItemMode extends ItemListAdapter {
    private final Context context;
    private final List<VoteItem> items;
    private final ItemListener<VoteItem> callback;
    private final ItemClickListener propagation;

    public VoteItemMode(Context context, List<? extends VoteItem> list, ItemListener<VoteItem> listener, ItemClickListener clickListener) {
        super(list, listener, new ItemDiffCallback());
        // The context and both listeners are rejected when null, but the list itself is not
        // checked here.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(listener, "");
        Intrinsics.checkNotNullParameter(clickListener, "");
        this.context = context;
        // The cast keeps the same list object and only retypes it for VoteItem.
        this.items = (List<VoteItem>) list;
        this.callback = listener;
        this.propagation = clickListener;
    }

    @Override
    public final ItemHolder createHolder(Object viewBinding) {
        return Factories.createVoteItemHolder(this.context, (VoteItem) viewBinding, this.propagation);
    }
}
