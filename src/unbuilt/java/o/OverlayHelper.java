/*
 * Adds and removes views on a ViewGroup's overlay, which draws them above the group's content
 * without laying them out. The overlay is fetched once, in the constructor.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class OverlayHelper implements getUseCompatPadding {
    private final ViewGroupOverlay overlay;

    public OverlayHelper(ViewGroup viewGroup) {
        this.overlay = viewGroup.getOverlay();
    }

    @Override // o.getUseCompatPadding
    public void write(View view) {
        this.overlay.add(view);
    }

    @Override // o.getUseCompatPadding
    public void IconCompatParcelizer(View view) {
        this.overlay.remove(view);
    }
}
