/*
 * Holds the drawing state of one circle indicator: a Paint set to the given color, a pixel size
 * derived from the text style, an alpha, an angle and an optional shadow offset. The constructors
 * only copy and derive values and no method is declared, so the package-visible mutable fields,
 * such as currentSize, position, center, angle, progress, alpha and startTime, are left for other
 * code in package o to update. sizePx and the shadow offset both read the system display density,
 * not a context's.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Paint;

public final class CircleIndicator {
    public getResourceThumb offset;
    final float speed;
    float currentSize;
    getResourceThumb position;
    public final float styleWeight;
    float shadowOffset;
    float angle;
    float progress;
    final int paintColor;
    final boolean animated;
    getResourceThumb center;
    public int alpha;
    final boolean enabled;
    private final boolean hasShadow;
    final ChatRoomBackgroundItem label;
    float sizePx;
    final Paint paint;
    private final float scale;
    long startTime;
    private final getTextColor textStyle;

    /**
     * Primary constructor; every value except the shadow offset is fixed here.
     */
    private CircleIndicator(getResourceThumb position, int color, getTextColor textStyle, ChatRoomBackgroundItem chatRoomBackgroundItem, long startTime, boolean animated, getResourceThumb offset, getResourceThumb center, boolean hasShadow, boolean enabled, float speed, float scale) {
        // Each object argument is checked first, so a null one throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(position, "");
        Intrinsics.checkNotNullParameter(textStyle, "");
        Intrinsics.checkNotNullParameter(chatRoomBackgroundItem, "");
        Intrinsics.checkNotNullParameter(offset, "");
        Intrinsics.checkNotNullParameter(center, "");
        this.position = position;
        this.paintColor = color;
        this.textStyle = textStyle;
        this.label = chatRoomBackgroundItem;
        this.startTime = startTime;
        this.animated = animated;
        this.offset = offset;
        this.center = center;
        this.hasShadow = hasShadow;
        this.enabled = enabled;
        this.speed = speed;
        this.scale = scale;
        // styleWeight and the base size come from fields of textStyle, which is stored privately
        // and not read again after construction.
        this.styleWeight = textStyle.MediaBrowserCompat$CustomActionResultReceiver;
        float size = textStyle.RemoteActionCompatParcelizer;
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "");
        // Size is scaled by display density, so a size of 10 at density 3 gives 30 pixels.
        this.sizePx = size * ((float) system.getDisplayMetrics().density);
        this.paint = new Paint();
        // Current size starts at the full scaled size.
        this.currentSize = this.sizePx;
        // The angle starts at 60 for every indicator, whatever the constructor arguments.
        this.angle = 60.0f;
        // 255 is fully opaque in Paint's 0 to 255 range.
        this.alpha = 255;
        Resources system2 = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system2, "");
        // Here density is 0.29 times the display density, the unit d that the shadow offset is
        // built from. At density 3 it is 0.87.
        float density = 0.29f * ((float) system2.getDisplayMetrics().density);
        // Without a shadow, shadowOffset stays 0.
        if (hasShadow) {
            getDIdx.IconCompatParcelizer companion = getDIdx.RemoteActionCompatParcelizer;
            // With d = 0.29 × density, the offset is (3d·k + d)·scale. For example, density 2 and
            // k = 1 give (1.74 + 0.58) × 1 = 2.32.
            this.shadowOffset = ((((3.0f * density) * ((float) getDIdx.read().IconCompatParcelizer())) + density) * scale);
        }
        // The paint's color is set last. The alpha field is kept separately and is not applied to
        // the paint here.
        this.paint.setColor(color);
    }

    public CircleIndicator(getResourceThumb position, int color, getTextColor textStyle, ChatRoomBackgroundItem chatRoomBackgroundItem, long startTime, boolean animated, getResourceThumb center, boolean hasShadow, boolean enabled, float speed, float scale) {
        // Offset defaults to (0, 0).
        this(position, color, textStyle, chatRoomBackgroundItem, startTime, animated, new getResourceThumb(0.0f, 0.0f), center, hasShadow, enabled, speed, scale);
    }
}
