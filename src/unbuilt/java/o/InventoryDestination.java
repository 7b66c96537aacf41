/*
 * Adapts a StorageClassAnalysisDataExport to the setOnStateDescriptionOnRAndAbove callback by
 * forwarding every call to its static handleObservedChange.
 */
package o;

public final class InventoryDestination implements setOnStateDescriptionOnRAndAbove {

    private StorageClassAnalysisDataExport storageExport;

    public InventoryDestination(StorageClassAnalysisDataExport storageExport) {
        this.storageExport = storageExport;
    }

    @Override
    public final void IconCompatParcelizer(Object value) {
        // The value passed in is dropped, and only the held instance is handed on.
        StorageClassAnalysisDataExport.handleObservedChange(this.storageExport);
    }
}
