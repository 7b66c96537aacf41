package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.journeyapps.barcodescanner.BarcodeView;

import common.AppUtils;

/**
 * The QR scanner's camera surface (activity_qr_scan's scanner layout, qr_scan_surface): a zxing BarcodeView whose
 * framing rect is centred in its parent's height less 76dp.
 */
public class CenteredOffsetView extends BarcodeView {
    public CenteredOffsetView(Context context) {
        super(context);
    }

    public CenteredOffsetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CenteredOffsetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final Rect calculateFramingRect(Rect rect, Rect rect2) {
        Rect bounds = super.calculateFramingRect(rect, rect2);
        // Skipped for a null rect or a missing parent. If 76dp converts to 228px, a 1000px parent
        // and a rect with height 200 and top 50 give a new top of (1000-228-200)/2 = 286, so the
        // offset is 236.
        if (!(bounds == null || getParent() == null)) {
            // Center vertically within the parent's height less 76dp.
            bounds.offset(0, ((((View) getParent()).getHeight() - AppUtils.dpToPx(getContext(), 76.0f)) - bounds.height()) / 2 - bounds.top);
        }
        return bounds;
    }
}
