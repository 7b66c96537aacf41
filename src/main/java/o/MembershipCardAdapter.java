package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.moim.domain.MembershipCardInfo;

import java.util.Collections;
import java.util.List;

/**
 * The rows of MembershipCardListFragment: one MembershipCardView a card. A long press starts dragging
 * the row (listener.onStartDrag); the cards are moved in items as the row passes them, and when the
 * drag ends the listener gets onLoadMore to hand the new order on.
 */
public class MembershipCardAdapter extends RecyclerView.Adapter<MembershipCardAdapter.CardHolder>
        implements ItemDragCallback.ItemListener {
    public interface Listener {
        void onRetry();

        void onStartDrag(RecyclerView.ViewHolder viewHolder);

        void onLoadMore();
    }

    public List<MembershipCardInfo> items;
    public Listener listener;

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MembershipCardView view = new MembershipCardView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        ((MembershipCardView) holder.itemView).setMembershipCardInfo(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean onMove(int from, int to) {
        if (items == null || from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return false;
        }
        Collections.swap(items, from, to);
        notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onClear() {
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    final class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(View view) {
            super(view);
            view.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onStartDrag(this);
                }
                return true;
            });
        }
    }
}
