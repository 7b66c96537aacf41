/*
 * Observer that, for each value it receives, calls the static
 * SSECustomerKey.onVersionSummaryChanged with the key captured at construction.
 */
package o;

import androidx.lifecycle.Observer;

public final class S3VersionSummary implements Observer {
    private SSECustomerKey key;

    public S3VersionSummary(SSECustomerKey sSECustomerKey) {
        this.key = sSECustomerKey;
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        SSECustomerKey sSECustomerKey = this.key;
        // A non-Boolean value fails at this cast. The value itself is not forwarded.
        Boolean bool = (Boolean) obj;
        SSECustomerKey.onVersionSummaryChanged(sSECustomerKey);
    }
}
