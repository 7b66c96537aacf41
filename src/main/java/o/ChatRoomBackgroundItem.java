/*
 * Defines shapes that paint one square cell of a chat room background, each drawn from the origin
 * to the size passed to draw. Rectangle and Oval are stateless singletons exposed through the
 * RECTANGLE and OVAL constants, while DrawableShape wraps a Drawable and can recolour it from the
 * Paint. Every shape takes its colour or alpha from the caller's Paint, so the caller chooses
 * colour and opacity per draw call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public interface ChatRoomBackgroundItem {
    /**
     * Resolves to the same object as Rectangle.INSTANCE; the ConstructorMarker built on the way is
     * not kept.
     */
    Rectangle RECTANGLE = createRectangle();

    static Rectangle createRectangle() {
        new ConstructorMarker((byte) 0);
        return Rectangle.INSTANCE;
    }

    Oval OVAL = Oval.INSTANCE;

    /**
     * Implementations paint inside the square from (0,0) to (size,size), so the caller must move
     * the canvas to place each cell.
     */
    void draw(Canvas canvas, Paint paint, float size);

    final class Rectangle implements ChatRoomBackgroundItem {
        public static final Rectangle INSTANCE = new Rectangle();

        private Rectangle() {
        }

        @Override
        public final void draw(Canvas canvas, Paint paint, float size) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(paint, "paint");
            canvas.drawRect(0.0f, 0.0f, size, size, paint);
        }
    }

    final class Oval implements ChatRoomBackgroundItem {
        public static final Oval INSTANCE = new Oval();
        /**
         * One RectF shared by every draw call, so no RectF is allocated per call; its bounds are
         * overwritten each time before use.
         */
        private static final RectF RECT = new RectF();

        private Oval() {
        }

        @Override
        public final void draw(Canvas canvas, Paint paint, float size) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(paint, "paint");
            RectF rect = RECT;
            rect.set(0.0f, 0.0f, size, size);
            canvas.drawOval(rect, paint);
        }
    }

    final class DrawableShape implements ChatRoomBackgroundItem {
        public final Drawable drawable;
        /**
         * Fixed at construction from the drawable's intrinsic size, so it does not follow later
         * changes to that drawable.
         */
        private final float ratio;
        private final boolean tint;

        private DrawableShape(Drawable drawable, boolean tint) {
            float f;
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            this.drawable = drawable;
            this.tint = tint;
            // height / width; 1 when the drawable has no intrinsic size, 0 when only one side is known
            if (drawable.getIntrinsicHeight() == -1 && drawable.getIntrinsicWidth() == -1) {
                f = 1.0f;
            } else if (drawable.getIntrinsicHeight() == -1 || drawable.getIntrinsicWidth() == -1) {
                f = 0.0f;
            } else {
                f = ((float) drawable.getIntrinsicHeight()) / ((float) drawable.getIntrinsicWidth());
            }
            this.ratio = f;
        }

        @Override
        public final void draw(Canvas canvas, Paint paint, float size) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(paint, "paint");
            // With tint, SRC_IN keeps the drawable's shape and alpha but fills it with the paint's
            // colour; without tint, only the paint's alpha is copied and the drawable keeps its
            // own colours.
            if (this.tint) {
                this.drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
            } else {
                this.drawable.setAlpha(paint.getAlpha());
            }
            // The drawable spans the full width and is centred vertically: ratio 0.5 with size 100
            // gives height 50, top 25 and bounds (0,25,100,75); ratio 2 gives top -50, so it
            // spills outside the cell, and ratio 0 gives empty bounds.
            int height = (int) (this.ratio * size);
            int top = (int) ((size - ((float) height)) / 2.0f);
            this.drawable.setBounds(0, top, (int) size, top + height);
            this.drawable.draw(canvas);
        }

        /**
         * Keeps the tint flag of the given shape and pairs it with a new drawable; ratio is
         * recomputed from that drawable.
         */
        public static DrawableShape copyWithDrawable(DrawableShape drawableShape, Drawable drawable) {
            boolean tint = drawableShape.tint;
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            return new DrawableShape(drawable, tint);
        }

        /**
         * Ratio is left out because it is computed from the drawable at construction.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof DrawableShape) && Intrinsics.areEqual(this.drawable, ((DrawableShape) obj).drawable) && this.tint == ((DrawableShape) obj).tint;
            } else {
                return true;
            }
        }

        /**
         * Matches equals: 31 times the drawable's hash (0 if null) plus 1 when tinted, so a tinted
         * shape with drawable hash 7 gives 218.
         */
        @Override
        public final int hashCode() {
            int result;
            Drawable drawable = this.drawable;
            int tintHash;
            if (drawable != null) {
                result = drawable.hashCode();
            } else {
                result = 0;
            }
            result *= 31;
            boolean tint = this.tint;
            if (tint) {
                tintHash = 1;
            } else {
                tintHash = 0;
            }
            return result + tintHash;
        }

        @Override
        public final String toString() {
            return "DrawableShape(drawable=" + this.drawable + ", tint=" + this.tint + ")";
        }
    }

    /**
     * The byte argument is ignored; the public constructor only delegates to the private one.
     */
    final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
