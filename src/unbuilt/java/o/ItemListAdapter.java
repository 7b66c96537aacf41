/*
 * Shows a list of PartListing rows in a RecyclerView and reports taps to the OnItemClickListener
 * given to the constructor. The current list is kept by the itemsHelper delegate, and both
 * getItemCount and onBindViewHolder read it through ITEMS[0]. Each row holder binds its own
 * ItemRowBinding and forwards clicks with the row's position at tap time. DiffCallback compares
 * two lists by id for identity and by equals for content.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {
    // Reference to the delegated "items" property
    static final DelegatedProperty<Object>[] ITEMS = {PropertyRefs.mutableProperty(new MutablePropertyRef(ItemListAdapter.class, "items", "getItems()Ljava/util/List;"))};
    final OnItemClickListener listener;
    /**
     * Holds the current items list; getValue returns it for binding and counting.
     */
    final PropertyDelegate itemsHelper;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * Static accessor that ItemViewHolder.onClick uses to reach the adapter's listener.
     */
    public static final OnItemClickListener getListener(ItemListAdapter itemListAdapter) {
        return itemListAdapter.listener;
    }

    @Override // o.RecyclerList.ItemAdapter
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "");
        // Index i must be below getItemCount, which reads the same delegated list.
        itemViewHolder.binding.setItem((PartListing) ((List) itemsHelper.getValue(this, ITEMS[0])).get(i));
    }

    @Override // o.RecyclerList.ItemAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        final ItemRowBinding binding = ItemRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        return new ItemViewHolder(binding);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemRowBinding binding;

        public ItemViewHolder(ItemRowBinding rowBinding) {
            super(rowBinding.root);
            Intrinsics.checkNotNullParameter(rowBinding, "");
            this.binding = rowBinding;
            // The listener is set once per holder and is kept when the holder is recycled, so the
            // position is read when the tap happens.
            this.itemView.setOnClickListener(view -> onClick(ItemListAdapter.this, this));
        }

        public static void onClick(ItemListAdapter itemListAdapter, ItemViewHolder itemViewHolder) {
            Intrinsics.checkNotNullParameter(itemListAdapter, "");
            Intrinsics.checkNotNullParameter(itemViewHolder, "");
            // getAdapterPosition gives the row's current position, or NO_POSITION (-1) when the
            // holder is not bound to one.
            ItemListAdapter.getListener(itemListAdapter).onItemClick(itemViewHolder.getAdapterPosition());
        }
    }

    public ItemListAdapter(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "");
        this.listener = onItemClickListener;
        PropertyDelegates container = PropertyDelegates.INSTANCE;
        // The delegate starts from RoomInfo.EMPTY and is given this adapter.
        this.itemsHelper = new ItemsChangeHandler(RoomInfo.EMPTY, this);
    }

    @Override // o.RecyclerList.ItemAdapter
    public final int getItemCount() {
        return ((List) this.itemsHelper.getValue(this, ITEMS[0])).size();
    }

    public final class DiffCallback extends ListDiff.Callback {
        private final List<PartListing> newItems;
        private final List<PartListing> oldItems;

        public DiffCallback(List<PartListing> list, List<PartListing> list2) {
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(list2, "");
            this.oldItems = list;
            this.newItems = list2;
        }

        @Override // o.ListDiff.Callback
        public final int oldSize() {
            return this.oldItems.size();
        }

        @Override // o.ListDiff.Callback
        public final int newSize() {
            return this.newItems.size();
        }

        @Override // o.ListDiff.Callback
        public final boolean sameItem(int i, int i2) {
            // Identity is by id only, so a listing that keeps its id but changes other fields
            // matches here and then fails sameContent, and is handled as a changed row, not a
            // removal plus an insert.
            return Intrinsics.areEqual((Object) this.oldItems.get(i).id, (Object) this.newItems.get(i2).id);
        }

        @Override // o.ListDiff.Callback
        public final boolean sameContent(int i, int i2) {
            return Intrinsics.areEqual(this.oldItems.get(i), this.newItems.get(i2));
        }
    }
}
