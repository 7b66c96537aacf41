/*
 * Binds each limit string to a single-choice row whose check mark follows selectedValues. A tap
 * either replaces the selection and redraws every row, or only notifies the listener.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The participant limit list of ParticipantLimitFragment: one checkable row per limit in
 * {@link #items}, one of them selected ({@link #selectedValues} holds it). A limit below the
 * room's current {@link #participantCount} cannot be chosen: the tap goes to
 * {@link #minimumListener} instead.
 */
public final class LimitListAdapter extends RecyclerView.Adapter<LimitListAdapter.LimitHolder> {
    public interface MinimumLimitListener {
        void onBelowMinimum();
    }

    public List<String> items = new ArrayList<>();
    public final ArrayList<String> selectedValues = new ArrayList<>();
    public int participantCount;
    public MinimumLimitListener minimumListener;

    /**
     * Keeps at most one value because the list is cleared before adding, and null leaves nothing
     * selected. notifyDataSetChanged rebinds every row so the previous row loses its check.
     */
    public final void setSelectedValue(String value) {
        selectedValues.clear();
        if (value != null) {
            selectedValues.add(value);
        }
        notifyDataSetChanged();
    }

    @Override
    public LimitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new LimitHolder(view);
    }

    @Override
    public void onBindViewHolder(LimitHolder holder, int position) {
        final String value = items.get(position);
        holder.textView.setText(value);
        holder.textView.setChecked(selectedValues.contains(value));
        // A new listener is set on each bind, so on a recycled row the captured value is the row's
        // current item.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item must parse as an integer, or parseInt throws on the tap. With
                // participantCount 5, "4" only reaches the listener and leaves the selection
                // unchanged, while "5" becomes selected.
                if (Integer.parseInt(value) < participantCount) {
                    if (minimumListener != null) {
                        minimumListener.onBelowMinimum();
                    }
                    return;
                }
                setSelectedValue(value);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty.
        return items == null ? 0 : items.size();
    }

    static final class LimitHolder extends RecyclerView.ViewHolder {
        final CheckedTextView textView;

        LimitHolder(View view) {
            super(view);
            // The cast holds because the root of the platform's single-choice list layout is a
            // CheckedTextView.
            textView = (CheckedTextView) view;
        }
    }
}
