/*
 * Passes each index sent to this RemoteActionCompatParcelizer callback on to
 * NamespaceRemovingInputStream.access$17700 for its stream. The index is dropped when the stream's
 * MediaBrowserCompat$SearchResultReceiver flag is set.
 */
package o;

final class ReadCallbackAdapter implements NamespaceRemovingInputStream.RemoteActionCompatParcelizer.read {
    private NamespaceRemovingInputStream stream;

    ReadCallbackAdapter(NamespaceRemovingInputStream stream) {
        this.stream = stream;
    }

    @Override
    public void RemoteActionCompatParcelizer(long idx) {
        NamespaceRemovingInputStream stream = this.stream;
        if (stream.MediaBrowserCompat$SearchResultReceiver)
            return;
        NamespaceRemovingInputStream.access$17700(stream, idx);
    }
}
