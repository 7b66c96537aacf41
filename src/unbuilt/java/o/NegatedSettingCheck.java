/*
 * Subclass of getSuggestedMinimumHeight, built from a value derived from the context and the icon.
 * It reads a boolean flag from a setWindowInsets object and inverts each Boolean it is given.
 */
package o;

import android.content.Context;

public final class NegatedSettingCheck extends getSuggestedMinimumHeight {
    public NegatedSettingCheck(Context context, IconCompat iconCompatVar) {
        super(onNestedPreFling.MediaBrowserCompat$CustomActionResultReceiver(context, iconCompatVar).read);
    }

    @Override
    final boolean IconCompatParcelizer(setWindowInsets setwindowinsets) {
        return setwindowinsets.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer;
    }

    @Override
    final boolean read(Object obj) {
        // Unboxing means a null or non-Boolean argument throws instead of returning.
        return !((Boolean) obj);
    }
}
