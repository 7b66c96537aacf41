/*
 * Routes MoimChattingRoomFragment events to a NamespaceRemovingInputStream$StringPrefixSlicer. A
 * room click opens the room through AppUtils.openChatRoom with the slicer's
 * MediaBrowserCompat$SearchResultReceiver value. A request for more calls access$13100 unless the
 * MediaDescriptionCompat flag is set, and close calls onBackPressed.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.RoomInfo;

final class ViewCallbackAdapter implements MoimChattingRoomFragment.Listener {
    private NamespaceRemovingInputStream$StringPrefixSlicer slicer;

    ViewCallbackAdapter(NamespaceRemovingInputStream$StringPrefixSlicer slicer) {
        this.slicer = slicer;
    }

    @Override
    public void onRoomClick(RoomInfo roomInfo) {
        AppUtils.openChatRoom(this.slicer, roomInfo, this.slicer.MediaBrowserCompat$SearchResultReceiver);
    }

    @Override
    public void onRequestMore() {
        if(slicer.MediaDescriptionCompat)
            return;
        NamespaceRemovingInputStream$StringPrefixSlicer.access$13100(this.slicer);
    }

    @Override
    public void onClose() {
        slicer.onBackPressed();
    }
}
