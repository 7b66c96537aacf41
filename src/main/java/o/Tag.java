/*
 * Tells DiffUtil how to compare AnalyticsExportDestination entries. Two entries are the same item
 * when their productIDs are equal. Their content is unchanged only when the objects are equal and
 * their productNames match too.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

final class Tag extends DiffUtil.ItemCallback {
    public Tag() {}

    @Override
    public final boolean areItemsTheSame(Object paramObject1, Object paramObject2) {
        AnalyticsExportDestination oldItem = (AnalyticsExportDestination) paramObject1;
        AnalyticsExportDestination newItem = (AnalyticsExportDestination) paramObject2;
        return Intrinsics.areEqual((Object) oldItem.productID, (Object) newItem.productID);
    }

    @Override
    public final boolean areContentsTheSame(Object paramObject1, Object paramObject2) {
        AnalyticsExportDestination oldItem = (AnalyticsExportDestination) paramObject1;
        AnalyticsExportDestination newItem = (AnalyticsExportDestination) paramObject2;
        // Intrinsics.areEqual handles null, so two null productName values count as equal.
        return (Intrinsics.areEqual(oldItem, newItem)) && (Intrinsics.areEqual((Object) oldItem.productName, (Object) newItem.productName));
    }
}
