/*
 * Writes a span context into a carrier as a single X-Cloud-Trace-Context header through the
 * supplied setter. The value is a 32-character trace part, a slash, the span id as an unsigned
 * decimal, then ";o=" followed by 1 or 0 taken from the lowest bit of a flag field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedLongs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

public final class CloudTraceContextFormat extends callOnPurchaseReload {
    static {
        Collections.singletonList("X-Cloud-Trace-Context");
        setTitleText.CustomActionResultReceiver builder = setTitleText.MediaBrowserCompat$CustomActionResultReceiver();
        builder.read |= 1;
        setTitleText.RemoteActionCompatParcelizer(builder.read);
        setTitleText defaultInstance = setTitleText.MediaBrowserCompat$CustomActionResultReceiver;
        signOut.write stateBuilder = new signOut.write(signOut.write.read(), (byte) 0);
        ArrayList<Object> entries = stateBuilder.IconCompatParcelizer;
        if (entries == null) {
            signOut parent = stateBuilder.RemoteActionCompatParcelizer;
        } else {
            signOut.read(entries);
        }
    }

    @Override
    public final <C> void read(setHistoryBackVisible spanContext, C carrier, callOnPurchaseReload.RemoteActionCompatParcelizer<C> setter) {
        Intrinsics.checkNotNull(spanContext, "spanContext");
        Intrinsics.checkNotNull(setter, "setter");
        Intrinsics.checkNotNull(carrier, "carrier");
        StringBuilder sb = new StringBuilder();
        selectFriendsForStore traceId = spanContext.RemoteActionCompatParcelizer;
        // The two helper calls fill this 32-char buffer from the trace's two long halves, writing
        // at offsets 0 and 16.
        char[] chars = new char[32];
        loadUrlWithBrowser.RemoteActionCompatParcelizer(traceId.RemoteActionCompatParcelizer, chars, 0);
        loadUrlWithBrowser.RemoteActionCompatParcelizer(traceId.IconCompatParcelizer, chars, 16);
        sb.append(new String(chars)).append('/');
        byte[] spanIdBytes = new byte[8];
        loadUrlWithBrowser.IconCompatParcelizer(spanContext.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer, spanIdBytes);
        // getLong(0) reads by absolute index, so the position left by put does not matter. The
        // default big-endian order plus UnsignedLongs keeps a span id with its top bit set
        // positive, so eight 0xFF bytes print as 18446744073709551615.
        sb.append(UnsignedLongs.toString(ByteBuffer.allocate(8).put(spanIdBytes).getLong(0)));
        sb.append(";o=");
        sb.append(((spanContext.IconCompatParcelizer.read & 1) != 0) ? "1" : "0");
        setter.put(carrier, "X-Cloud-Trace-Context", sb.toString());
    }
}
