/*
 * Passes every onChecked boolean to the owning SourceState's checked LiveData, set synchronously
 * through setValue.
 */
package app;

public final class SourceState$CheckedListener2 implements CheckedCallback {
    private SourceState pe;

    SourceState$CheckedListener2(SourceState pe) {
        this.pe = pe;
    }

    @Override
    public final void onChecked(boolean b) {
        this.pe.checked.setValue(b);
    }
}
