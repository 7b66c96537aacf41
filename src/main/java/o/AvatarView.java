package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of overlapping round avatars of o.DayCountView (the class stands nowhere in the first
 * commit; written from that view, which fills its fields): up to maxCount avatars of avatarSize dp,
 * each overlapping the one before by overlap dp, inside a 3 dp padding. The view sets the urls, one
 * bitmap slot each (a placeholder until o.AvatarTarget brings the loaded image), its size and the
 * bounds of the first and last avatar; the avatars between are spread evenly. A message 1 on the
 * handler redraws it.
 */
public class AvatarView extends View {
    public final int maxCount = 3;
    public final int avatarSize = 40;
    public final int overlap = 10;
    public final List<String> urls = new ArrayList<>();
    public final Bitmap[] bitmaps = new Bitmap[maxCount];
    public final List<Rect> bounds = new ArrayList<>();
    public int totalWidth;
    public int totalHeight;
    public int padding;
    public int avatarSizePx;
    public Bitmap placeholderBitmap;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            invalidate();
        }
        return true;
    });

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawable resource drawn into a bitmap (shapes included), at its own size or 1 px. */
    public final Bitmap decodeBitmap(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (totalWidth > 0 && totalHeight > 0) {
            setMeasuredDimension(totalWidth, totalHeight);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.min(urls.size(), maxCount);
        if (count == 0 || bounds.size() < 2) {
            return;
        }
        Rect first = bounds.get(0);
        Rect last = bounds.get(bounds.size() - 1);
        int step = count > 1 ? (last.left - first.left) / (count - 1) : 0;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = bitmaps[i];
            if (bitmap == null) {
                continue;
            }
            int left = first.left + step * i;
            canvas.drawBitmap(bitmap, null, new Rect(left, first.top, left + avatarSizePx, first.top + avatarSizePx), null);
        }
    }
}
