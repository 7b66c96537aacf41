/*
 * ViewHolder for one UploadPartResult row, keeping the inflated TopicDestinationBinding and the
 * shared configuration that the adapter reads when it binds the row.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import app.TopicDestinationBinding;
import common.CoinChargeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VersionListing extends RecyclerView.ViewHolder {
    final TopicDestinationBinding binding;
    final CoinChargeViewModel configuration;

    public VersionListing(TopicDestinationBinding destinationItemBinding, CoinChargeViewModel topicConfiguration) {
        // Java requires the superclass call first, so getRoot is called before the null checks
        // below; a null binding therefore fails here with a NullPointerException.
        super(destinationItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(destinationItemBinding, "");
        Intrinsics.checkNotNullParameter(topicConfiguration, "");
        this.binding = destinationItemBinding;
        this.configuration = topicConfiguration;
    }
}
