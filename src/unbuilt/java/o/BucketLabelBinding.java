/*
 * Data binding base for a bucket header layout: subclasses implement setBucketLabel, and the 1
 * passed to the ViewDataBinding constructor is the number of local fields it observes.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BucketLabelBinding extends ViewDataBinding {
    public final BucketHeaderView bucketHeader;
    protected BucketLabel bucketLabel;

    protected BucketLabelBinding(Object bindingComponent, View root, BucketHeaderView bucketHeader) {
        super(bindingComponent, root, 1);
        this.bucketHeader = bucketHeader;
    }

    public abstract void setBucketLabel(BucketLabel bucketLabel);
}
