package o;

import android.view.View;

final class PrefixSlicerBackClickListener implements View.OnClickListener {
    private NamespaceRemovingInputStream$StringPrefixSlicer slicer;

    PrefixSlicerBackClickListener(NamespaceRemovingInputStream$StringPrefixSlicer slicer) {
        this.slicer = slicer;
    }

    @Override
    public void onClick(View view) {
        // This listener has no click throttle, so every click reaches access$13900.
        NamespaceRemovingInputStream$StringPrefixSlicer.access$13900(this.slicer);
    }
}
