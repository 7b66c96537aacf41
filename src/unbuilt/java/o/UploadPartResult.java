package o;

import app.ItemList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Lists destinations, binding each row with the one configuration given at construction.
 */
public final class UploadPartResult extends DiffListAdapter<AnalyticsExportDestination, ItemList.RowHolder> {
    private final TopicConfiguration configuration;

    public UploadPartResult(TopicConfiguration topicConfiguration) {
        super(new Tag());
        NullChecks.write(topicConfiguration, "");
        this.configuration = topicConfiguration;
    }

    @Override
    public final ItemList.RowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.write(viewGroup, "");
        DestinationItemBinding binding = DestinationItemBinding.read(LayoutInflater.from(viewGroup.getContext()),
                viewGroup);
        NullChecks.checkResult(binding, "");
        return new VersionListing(binding, this.configuration);
    }

    @Override
    public final void onBindViewHolder(ItemList.RowHolder holder, int position) {
        NullChecks.write(holder, "");
        // Holders of any other type are left as they are.
        if (!(holder instanceof VersionListing)) {
            return;
        }
        int visibility = 0;
        VersionListing listing = (VersionListing) holder;
        Object item = itemAt(position);
        NullChecks.checkResult(item, "");
        AnalyticsExportDestination analyticsExportDestination = (AnalyticsExportDestination) item;
        NullChecks.write(analyticsExportDestination, "");
        DestinationItemBinding binding = listing.binding;
        binding.write(analyticsExportDestination);
        binding.setConfiguration(listing.configuration);
        // Only the first row shows its header: 0 is View.VISIBLE and 8 is View.GONE.
        if (position != 0) {
            visibility = 8;
        }
        binding.headerView.setVisibility(visibility);
        binding.refreshBindings();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a row view is only ever reused for the same
        // position.
        return position;
    }
}
