/*
 * Shows a list of hashtag names as wrapping chips and reports taps on them. Every constructor
 * calls init, which inflates a layout holding a RecyclerView and gives it a flexbox layout manager
 * and the inner adapter. setItems replaces the backing list and tells the adapter to redraw. The
 * adapter reads the outer items field directly for binding and counting. The optional listener is
 * looked up only when a chip is tapped.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.HashTagInfo;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HashTagLayout extends LinearLayout
{
    public HashTagLayout(Context context)
    {
        super(context);
        init(context);
    }

    public HashTagLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public HashTagLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Package-private and read at tap time, so a listener set after binding still gets clicks;
     * while it is null, taps do nothing.
     */
    OnHashTagClickListener listener;
    private RecyclerView recyclerView;
    private HashTagAdapter adapter;
    private List<HashTagInfo> items;

    public interface OnHashTagClickListener {
        void onHashTagClick(HashTagInfo info);
    }

    private void init(Context context)
    {
        // Inflated with no parent, then added below as this view's child.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_hash_tag, null);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Must follow the findViewById call, because setup uses recyclerView.
        setupRecyclerView();

        addView(view);
    }

    public void setListener(OnHashTagClickListener l)
    {
        this.listener = l;
    }

    private void setupRecyclerView()
    {
        adapter = new HashTagAdapter();

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // Row direction with wrapping and start alignment makes chips flow left to right and start
        // a new line when a row fills.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setItems(List<HashTagInfo> items)
    {
        // Stores the caller's list reference rather than a copy, so later changes to that list
        // appear on the next redraw. Null is replaced by an empty list.
        this.items = items;
        if(this.items == null)
            this.items = new ArrayList<>();

        // Rebinds every chip, since the whole list may have changed.
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

    public final class HashTagAdapter extends RecyclerView.Adapter
    {
        private HashTagLayout layout;

        public HashTagAdapter()
        {
            layout = HashTagLayout.this;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
        {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hash_tag, null);
            return new HashTagViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i)
        {
            HashTagViewHolder holder = (HashTagViewHolder) viewHolder;
            // Indexes the same items list whose size getItemCount reports, so i stays in range.
            final HashTagInfo info = items.get(i);
            holder.nameText.setText(info.getName());
            // The divider is hidden on every chip.
            holder.divider.setVisibility(View.GONE);

            // info is captured at each bind, so a recycled holder's new listener always refers to
            // its current item.
            holder.itemView.setOnClickListener(new OnClickListener()
            {
                @Override
                public final void onClick(View v)
                {
                    // A tap is dropped when AppUtils.debounce() returns false, before the listener
                    // is checked.
                    if (!AppUtils.debounce())
                        return;

                    if(listener == null)
                        return;

                    listener.onHashTagClick(info);
                }
            });
        }

        @Override
        public final int getItemCount()
        {
            // items is null until setItems is first called.
            if (layout.items == null)
                return 0;
            return layout.items.size();
        }
    }

    public final class HashTagViewHolder extends RecyclerView.ViewHolder
    {
        TextView nameText;
        View divider;

        public HashTagViewHolder(View view)
        {
            super(view);
            nameText = (TextView) view.findViewById(R.id.name_text);
            divider = view.findViewById(R.id.divider);
        }
    }
}
