/*
 * RecyclerView ListAdapter that shows AnalyticsExportDestination items, with Tag passed to the
 * superclass as its item callback. Each row inflates a TopicDestinationBinding and is held in a
 * VersionListing that also carries the one CoinChargeViewModel given at construction. Binding a
 * row sets its destination and that shared configuration, and shows the header text only on the
 * first row.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.TopicDestinationBinding;
import common.CoinChargeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UploadPartResult extends ListAdapter<AnalyticsExportDestination, RecyclerView.ViewHolder> {
    /**
     * The same configuration object is handed to every view holder this adapter creates.
     */
    private final CoinChargeViewModel configuration;

    public UploadPartResult(CoinChargeViewModel topicConfiguration) {
        super(new Tag());
        Intrinsics.checkNotNullParameter(topicConfiguration, "");
        this.configuration = topicConfiguration;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        TopicDestinationBinding binding = TopicDestinationBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        return new VersionListing(binding, this.configuration);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        // Holders of any other type are left unbound.
        if (!(holder instanceof VersionListing)) {
            return;
        }
        int visibility = View.VISIBLE;
        VersionListing listing = (VersionListing) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "");
        AnalyticsExportDestination analyticsExportDestination = (AnalyticsExportDestination) item;
        Intrinsics.checkNotNullParameter(analyticsExportDestination, "");
        TopicDestinationBinding binding = listing.binding;
        // The destination and the shared configuration are both set on the binding before the
        // pending bindings are executed.
        binding.setDestination(analyticsExportDestination);
        binding.setTopic(listing.configuration);
        // Only the first row shows its header.
        if (position != 0) {
            visibility = View.GONE;
        }
        binding.textView.setVisibility(visibility);
        // Pending data-binding changes are applied at once, so the row shows the new item before
        // it is laid out.
        binding.executePendingBindings();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes every position its own view type, so RecyclerView pools
        // holders by position and never reuses a row's views at a different position.
        return position;
    }
}
