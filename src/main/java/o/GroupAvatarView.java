/*
 * Draws a group of avatar bitmaps as circles that overlap on one view. Loaders fill bitmaps[i] and
 * post to handler, and every message the handler gets just calls invalidate. onDraw copies a blank
 * base bitmap and clips each non-null bitmap to a circle. It places each circle at rects[i] on the
 * copy and then draws the finished copy onto the view's canvas. urls.size() sets how many slots
 * are drawn, and rects must hold a position for each of them.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GroupAvatarView extends View {
    int bitmapCount = 2;
    int refreshDelay = 100;
    int avatarSize = 14;

    List<String> urls = new ArrayList<>();
    /**
     * Field initializers run in textual order, so bitmapCount is already 2 here and the array gets
     * two slots; drawing more than two urls would index past it.
     */
    Bitmap bitmaps[] = new Bitmap[bitmapCount];
    List<Rect> rects = new ArrayList<>();

    int width = 0;
    int height = 0;
    int itemSize = 0;
    int strokeWidth = 0;
    Bitmap emptyBitmap = null;

    Handler handler;

    private Bitmap baseBitmap = null;
    private Bitmap maskBitmap = null;

    public GroupAvatarView(Context context) {
        super(context);

        // A Handler built with no arguments binds to the calling thread's Looper, so the view must
        // be constructed on a thread that has one, normally the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                GroupAvatarView.this.invalidate();
            }
        };
        handler.removeMessages(1);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public GroupAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                GroupAvatarView.this.invalidate();
            }
        };
        handler.removeMessages(1);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public GroupAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                GroupAvatarView.this.invalidate();
            }
        };
        handler.removeMessages(1);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Renders a drawable resource into a new square ARGB bitmap with itemSize sides; itemSize must
     * be positive, since createBitmap rejects zero or negative sizes.
     */
    final Bitmap drawableToBitmap(int resId) {
        Drawable drawable = null;
        drawable = getResources().getDrawable(resId);
        Canvas canvas = new Canvas();
        Bitmap resultBmp = Bitmap.createBitmap(itemSize, itemSize, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(resultBmp);
        drawable.setBounds(0, 0, itemSize, itemSize);
        drawable.draw(canvas);
        return resultBmp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The base bitmap is created once at width by height, so both must be positive by the
        // first draw. It stays blank, and every frame starts from a fresh transparent copy of it.
        if(baseBitmap == null) {
            baseBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Bitmap bitmap = baseBitmap.copy(baseBitmap.getConfig(), true);
        Canvas resultCanvas = new Canvas(bitmap);

        // Walking from the last index down paints lower indexes last, so they sit on top where
        // circles overlap.
        for (int i=urls.size()-1; i>=0; i--) {
            Bitmap profile = bitmaps[i];
            if(profile == null) continue;

            // The mask is cached and only reallocated when a profile's width differs from the
            // cached one.
            if(maskBitmap == null || maskBitmap.getWidth() != profile.getWidth()) {
                maskBitmap = Bitmap.createBitmap(profile.getWidth(), profile.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Bitmap mask = maskBitmap.copy(maskBitmap.getConfig(), true);
            Canvas maskCanvas = new Canvas(mask);

            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, profile.getWidth(), profile.getHeight());

            paint.setAntiAlias(true);
            maskCanvas.drawARGB(0, 0, 0, 0);
            // An opaque circle of radius height/2 at the bitmap centre; SRC_IN then keeps profile
            // pixels only inside it, leaving the corners transparent.
            maskCanvas.drawCircle(profile.getWidth() / 2, profile.getHeight() / 2, profile.getHeight() / 2, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawBitmap(profile, rect, rect, paint);

            // Draw mask on base
            Rect mRect = rects.get(i);
            resultCanvas.drawBitmap(mask, mRect.left, mRect.top, null);

            // Clear a ring around each image when more than one is shown
            if(urls.size() != 1) {
                Paint design = new Paint();
                design.setColor(android.R.color.black);
                design.setStyle(Paint.Style.STROKE);
                design.setMaskFilter(null);
                design.setStrokeWidth(strokeWidth);
                design.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                design.setAntiAlias(true);
                // CLEAR with a stroke erases a band centred on radius itemSize/2. With itemSize 40
                // and strokeWidth 4 it clears radii 18 to 22, cutting a gap into any avatar drawn
                // before this one.
                resultCanvas.drawCircle((mRect.left+mRect.right)* 0.5f, (mRect.top+mRect.bottom)* 0.5f, itemSize* 0.5f, design);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }
}
