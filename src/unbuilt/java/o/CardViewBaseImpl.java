/*
 * Implements setShortcut by keeping state in a createNewMenuItem, stored as the delegate's
 * background, and in the elevation of the delegate's view. The six-argument IconCompatParcelizer
 * has to run first, because it installs that background and every other member reaches it through
 * the cast in getCardBackground. Setters that change the background's value then call
 * MediaBrowserCompat$SearchResultReceiver, which recomputes the delegate's four int values.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class CardViewBaseImpl implements setShortcut {
    @Override
    public void IconCompatParcelizer(setGroupDividerEnabled delegate, Context context, ColorStateList colorStateList, float f, float f2, float f3) {
        // The background is built from the color list and f. Its value is then passed to read(f)
        // by the two-argument IconCompatParcelizer.
        delegate.IconCompatParcelizer(new createNewMenuItem(colorStateList, f));
        View view = delegate.MediaBrowserCompat$CustomActionResultReceiver();
        view.setClipToOutline(true);
        view.setElevation(f2);
        // f3 goes through the same path as a later update, so the delegate's four values are
        // computed on setup as well.
        RemoteActionCompatParcelizer(delegate, f3);
    }

    @Override
    public void IconCompatParcelizer(setGroupDividerEnabled delegate, float f) {
        // This changes the background only and does not recompute the delegate's four values.
        getCardBackground(delegate).read(f);
    }

    @Override
    public void MediaDescriptionCompat(setGroupDividerEnabled delegate) {
        // The current value is reapplied unchanged, which recomputes the background and the
        // delegate's four values from the present state.
        RemoteActionCompatParcelizer(delegate, IconCompatParcelizer(delegate));
    }

    @Override
    public void RemoteActionCompatParcelizer(setGroupDividerEnabled delegate, float f) {
        // The background gets f together with the delegate's two values, and the four values are
        // then recalculated from the result.
        getCardBackground(delegate).IconCompatParcelizer(f, delegate.IconCompatParcelizer(), delegate.RemoteActionCompatParcelizer());
        MediaBrowserCompat$SearchResultReceiver(delegate);
    }

    @Override
    public float IconCompatParcelizer(setGroupDividerEnabled delegate) {
        return getCardBackground(delegate).RemoteActionCompatParcelizer();
    }

    @Override
    public float RemoteActionCompatParcelizer(setGroupDividerEnabled delegate) {
        // This is twice the background's read() value. For example, 8.0 gives 16.0; the method at
        // 182 returns the same result.
        return 2.0f * MediaBrowserCompat$MediaItem(delegate);
    }

    @Override
    public float MediaBrowserCompat$CustomActionResultReceiver(setGroupDividerEnabled delegate) {
        return 2.0f * MediaBrowserCompat$MediaItem(delegate);
    }

    @Override
    public float MediaBrowserCompat$MediaItem(setGroupDividerEnabled delegate) {
        return getCardBackground(delegate).read();
    }

    @Override
    public void read(setGroupDividerEnabled delegate, float f) {
        // Elevation lives on the view itself, separate from the value kept by the background.
        delegate.MediaBrowserCompat$CustomActionResultReceiver().setElevation(f);
    }

    @Override
    public float write(setGroupDividerEnabled delegate) {
        return delegate.MediaBrowserCompat$CustomActionResultReceiver().getElevation();
    }

    @Override
    public void RemoteActionCompatParcelizer() {
    }

    @Override
    public void MediaBrowserCompat$SearchResultReceiver(setGroupDividerEnabled delegate) {
        // When the delegate's flag is false, all four values are zeroed and nothing is computed.
        if (!delegate.IconCompatParcelizer()) {
            delegate.read(0, 0, 0, 0);
            return;
        }
        float maxElevation = IconCompatParcelizer(delegate);
        float radius = MediaBrowserCompat$MediaItem(delegate);
        // Both results are rounded up, so 3.2 becomes 4. The pair is passed as i, i2, i, i2, so
        // the first and third slots share i and the second and fourth share i2.
        int i = (int) Math.ceil((double) dispatchPresenterUpdate.read(maxElevation, radius, delegate.RemoteActionCompatParcelizer()));
        int i2 = (int) Math.ceil((double) dispatchPresenterUpdate.MediaBrowserCompat$CustomActionResultReceiver(maxElevation, radius, delegate.RemoteActionCompatParcelizer()));
        delegate.read(i, i2, i, i2);
    }

    @Override
    public void MediaBrowserCompat$ItemReceiver(setGroupDividerEnabled delegate) {
        RemoteActionCompatParcelizer(delegate, IconCompatParcelizer(delegate));
    }

    @Override
    public void IconCompatParcelizer(setGroupDividerEnabled delegate, ColorStateList colorStateList) {
        getCardBackground(delegate).IconCompatParcelizer(colorStateList);
    }

    @Override
    public ColorStateList read(setGroupDividerEnabled delegate) {
        return getCardBackground(delegate).IconCompatParcelizer();
    }

    private createNewMenuItem getCardBackground(setGroupDividerEnabled delegate) {
        // Throws ClassCastException if delegate.write() does not hold the createNewMenuItem that
        // was installed at setup.
        return (createNewMenuItem) delegate.write();
    }
}
