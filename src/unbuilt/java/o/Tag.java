package o;

/**
 * Diff callback for AnalyticsExportDestination items.
 */
final class Tag extends DiffCallbacks.ItemComparator {
    public Tag() {}

    @Override
    public final boolean areItemsTheSame(Object paramObject1, Object paramObject2) {
        AnalyticsExportDestination oldItem = (AnalyticsExportDestination) paramObject1;
        AnalyticsExportDestination newItem = (AnalyticsExportDestination) paramObject2;
        return ObjectChecks.areEqual((Object) oldItem.id, (Object) newItem.id);
    }

    @Override
    public final boolean areContentsTheSame(Object paramObject1, Object paramObject2) {
        AnalyticsExportDestination oldItem = (AnalyticsExportDestination) paramObject1;
        AnalyticsExportDestination newItem = (AnalyticsExportDestination) paramObject2;
        // Requires both whole-item equality and equal content.
        return (ObjectChecks.areEqual(oldItem, newItem)) && (ObjectChecks.areEqual((Object) oldItem.content, (Object) newItem.content));
    }
}
