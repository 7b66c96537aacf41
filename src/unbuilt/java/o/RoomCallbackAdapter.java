/*
 * Routes OpenChatHomeView events to a NamespaceRemovingInputStream$StringPrefixSlicer. An item
 * click passes the item's room index to access$16900, a state change passes the flag to
 * access$17700, and a back event calls the slicer's onBackPressed.
 */
package o;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

final class RoomCallbackAdapter implements OpenChatHomeView.Listener {
    private NamespaceRemovingInputStream$StringPrefixSlicer slicer;

    RoomCallbackAdapter(NamespaceRemovingInputStream$StringPrefixSlicer slicer) {
        this.slicer = slicer;
    }

    @Override
    public void onItemClick(OpenChatHomeItemInfo info) {
        NamespaceRemovingInputStream$StringPrefixSlicer.access$16900(this.slicer, info.getRoomIdx());
    }

    @Override
    public void onStateChanged(boolean enabled) {
        NamespaceRemovingInputStream$StringPrefixSlicer.access$17700(slicer, enabled);
    }

    @Override
    public void onBack() {
        slicer.onBackPressed();
    }
}
