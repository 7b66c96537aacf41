/*
 * Abstract factory that turns a name into a notifyMyUserInfoChanged. The single default instance,
 * CustomActionResultReceiver, is returned by write() and builds a new
 * notifyMyUserInfoChanged.IconCompatParcelizer on each call. Static helpers wrap a non-null span
 * in a closeable object and fetch the current span.
 */
package o;

import com.google.errorprone.annotations.MustBeClosed;

public abstract class updateChatRooms {
    private static final CustomActionResultReceiver IconCompatParcelizer = new CustomActionResultReceiver();

    protected updateChatRooms() {
    }

    public abstract notifyMyUserInfoChanged RemoteActionCompatParcelizer(String name);

    @MustBeClosed
    public static lambda$clearFinishPop$9$DontalkWebViewActivity$DontalkCommonJavascriptFunction write(requestNoNetworkContentsText span) {
        if (span != null) {
            return new lambda$updateChatRooms$11$DontalkWebViewActivity$DontalkCommonJavascriptFunction.RemoteActionCompatParcelizer((requestNoNetworkContentsText) span, false, (byte) 0);
        }
        throw new NullPointerException("span");
    }

    /**
     * Looks up a span from downloadFile.read() and never returns null, because a missing one is
     * replaced by the shared default constant.
     */
    public static requestNoNetworkContentsText MediaBrowserCompat$CustomActionResultReceiver() {
        requestNoNetworkContentsText current = callOnDownloadFailed.MediaBrowserCompat$CustomActionResultReceiver(downloadFile.read());
        if (current == null) {
            return lambda$setHistoryControl$7$DontalkWebViewActivity$DontalkCommonJavascriptFunction.RemoteActionCompatParcelizer;
        }
        return current;
    }

    /**
     * Returns the same instance on every call, created once when the class loads.
     */
    static updateChatRooms write() {
        return IconCompatParcelizer;
    }

    static final class CustomActionResultReceiver extends updateChatRooms {
        private CustomActionResultReceiver() {
        }

        @Override
        public final notifyMyUserInfoChanged RemoteActionCompatParcelizer(String name) {
            return new notifyMyUserInfoChanged.IconCompatParcelizer(name);
        }
    }
}
