/*
 * Two small adapters for a SurfaceController. The outer class sends view clicks to onViewClicked,
 * and the nested SurfaceCallback sends a selected int to select. getSurfaceViewModelName returns a
 * fixed view model class name as a plain string.
 */
package o;

import android.view.View;

public final class SurfaceClickListener implements View.OnClickListener {
    private SurfaceController surface;

    public SurfaceClickListener(SurfaceController surface) {
        this.surface = surface;
    }

    @Override
    public final void onClick(View view) {
        this.surface.onViewClicked(view);
    }

    public static final class SurfaceCallback implements SurfaceController.Callback {
        private SurfaceController surface;

        public static String getSurfaceViewModelName() {
            return "com.soldeno.lysn.live.broadcaster.surface.BroadcastSurfaceViewModelImpl";
        }

        public SurfaceCallback(SurfaceController surface) {
            this.surface = surface;
        }

        @Override
        public final void onSelected(int value) {
            this.surface.select(value);
        }
    }
}
