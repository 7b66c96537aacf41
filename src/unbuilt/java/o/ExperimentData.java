/*
 * Abstract data-binding base that holds an InventoryConfiguration and a StorageClassAnalysis as
 * variables, leaving their setters to a concrete subclass.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExperimentData extends ViewDataBinding {
    protected InventoryConfiguration inventoryConfiguration;
    protected StorageClassAnalysis storageClassAnalysis;

    public abstract void setInventoryConfiguration(InventoryConfiguration inventoryConfiguration);

    public abstract void setStorageClassAnalysis(StorageClassAnalysis storageClassAnalysis);

    protected ExperimentData(Object localFieldObject, View view) {
        // The 1 is ViewDataBinding's count of locally observed fields.
        super(localFieldObject, view, 1);
    }
}
