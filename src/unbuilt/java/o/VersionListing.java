package o;

import app.ItemList;

/**
 * Row holder that keeps the binding and the shared configuration applied on each bind. A null
 * binding fails at root, before the null checks run.
 */
public final class VersionListing extends ItemList.RowHolder {
    final DestinationItemBinding binding;
    final TopicConfiguration configuration;

    public VersionListing(DestinationItemBinding destinationItemBinding, TopicConfiguration topicConfiguration) {
        super(destinationItemBinding.root);
        NullChecks.write(destinationItemBinding, "");
        NullChecks.write(topicConfiguration, "");
        this.binding = destinationItemBinding;
        this.configuration = topicConfiguration;
    }
}
