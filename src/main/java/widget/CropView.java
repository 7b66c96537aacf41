/*
 * Shows a bitmap as a crop editor: the image is scaled to fit inside the view, a crop box is drawn
 * over it with a dimmed surround, and two corner handles or a whole-box drag reshape it. The
 * caller sets the view size, source bitmap, mode, ratio and rotation, then calls initCrop, which
 * builds the fitted cropBitmap and the starting box and sets the ready flag. onDraw and
 * onTouchEvent do nothing until that flag is set, and they share the left/top/right/bottom box
 * held in view pixels. crop maps that box back onto a full-size bitmap by the ratio between the
 * two bitmaps' sizes. Static helpers decode a Uri in two passes with a computed sample size.
 */
package widget;

import common.AppUtils;
import common.AppContextHolder;
import com.melrevik.dontalk2.webp.WebpView;
import o.BitmapUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CropView extends WebpView {
    /**
     * Static, so all instances share one value; each constructor overwrites it with 25dp in
     * pixels. onTouchEvent uses it as the smallest allowed box width and height.
     */
    private static int touchSlop = 1;
    /**
     * sourceBitmap comes from setBitmap. cropBitmap is the rotated, fitted copy made in initCrop;
     * its size and centred position set the image bounds that every clamp in onTouchEvent and the
     * mapping in crop rely on.
     */
    Bitmap sourceBitmap;
    Bitmap cropBitmap;
    private Bitmap topRightHandle;
    private Bitmap bottomLeftHandle;
    private Paint borderPaint;
    private Paint overlayPaint;
    /**
     * The crop box edges in view pixels, set by initCrop and changed by onTouchEvent.
     */
    private float left;
    private float top;
    private float right;
    private float bottom;

    /**
     * Half the handle bitmap width, set in initCrop; it stays 0 before then, so getRotatedRect and
     * isCropValid use the full view size until initCrop runs.
     */
    private int handleRadius = 0;
    private float viewWidth = 0;
    private float viewHeight = 0;

    private OnCropListener listener;
    private CropMode cropMode;
    private boolean loadFailed;

    private float touchDownX;
    private float touchDownY;

    /**
     * Which box edges follow the finger, chosen on ACTION_DOWN and cleared on ACTION_UP.
     */
    private boolean moveLeft;
    private boolean moveRight;
    private boolean moveTop;
    private boolean moveBottom;

    private boolean ready = false;
    /**
     * Used as height over width: CUSTOM mode keeps bottom - top equal to (right - left) *
     * aspectRatio. It is also a divisor, so 0 gives infinite edges.
     */
    private float aspectRatio = 1.0f;

    private boolean tooSmall = false;

    /**
     * Any nonzero value makes onDraw draw the image alone, without frame, overlay or handles.
     */
    int guideState = 0;
    /**
     * Degrees passed to Matrix.setRotate in initCrop and crop; initCrop and getRotatedRect only
     * tell 0 and 180 apart from all other values, which they treat as swapping width and height.
     */
    public int rotation = 0;
    /**
     * Finger movement since the last ACTION_MOVE, applied to all four edges when the whole box is
     * dragged.
     */
    private float dragOffsetX = 0;
    private float dragOffsetY = 0;
    private boolean isMovingWhole = false;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x00000000);
        overlayPaint = new Paint();
        // Alpha 0xAA over black, which dims the part of the image outside the box.
        overlayPaint.setColor(0xAA000000);
        touchSlop = AppUtils.dpToPx(context, 25f);
    }

    public void setCustomRate(float rate){
        // Only read by initCrop and onTouchEvent, so it should be set before initCrop for the
        // starting box to match.
        this.aspectRatio = rate;
    }

    public void setCallBack(OnCropListener listener){
        this.listener = listener;
    }

    /**
     * Works out the same fit area that initCrop uses, the view size minus one handle width on each
     * axis and swapped for rotations other than 0 and 180, and asks BitmapUtils for fit options of
     * sourceBitmap in it.
     */
    public final BitmapFactory.Options getRotatedRect(int rotation){
        float w;
        float h;
        if (rotation == 0 || rotation == 180) {
            w = viewWidth - (handleRadius << 1);
            h = viewHeight - (handleRadius << 1);
        } else {
            w = viewHeight - (handleRadius << 1);
            h = viewWidth - (handleRadius << 1);
        }
        return BitmapUtils.getFitOptions(sourceBitmap, w, h);
    }

    /**
     * Needs setWidth, setHeight, setBitmap and setMode to have been called first. A null mode or
     * bitmap ends in the catch below with loadFailed set.
     */
    public final void initCrop() {
        if(topRightHandle == null) {
            topRightHandle = BitmapFactory.decodeResource(getContext()
                    .getApplicationContext().getResources(), com.tordanex.bubble.sports.R.drawable.ic_handle_crop);
        }
        if(bottomLeftHandle == null) {
            // The bottom-left handle is drawn from a copy of the same resource image.
            bottomLeftHandle = Bitmap.createBitmap(topRightHandle);
        }
        // The handle width sets both the margin around the fitted image and the touch area around
        // each corner.
        handleRadius = topRightHandle.getWidth()/2;

        // 加入 OutOfMemort Error 處理
        try{
            // The margin of one handle width on each axis keeps the corner handles inside the view
            // when the box reaches the image edges.
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            float w;
            float h;
            if (rotation == 0 || rotation == 180) {
                w = viewWidth - (handleRadius << 1);
                h = viewHeight - (handleRadius << 1);
            } else {
                w = viewHeight - (handleRadius << 1);
                h = viewWidth - (handleRadius << 1);
            }
            cropBitmap = BitmapUtils.createFitBitmap(sourceBitmap, w, h, matrix);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } catch (Exception e) { }

        try {
            // Every image edge below is the centred origin viewWidth/2 - width/2, with the width
            // halved by integer division; onDraw draws the bitmap at that same origin.
            if(cropMode == CropMode.CUSTOM) {
                // 依據比例縮放
                if(cropBitmap.getWidth() < cropBitmap.getHeight()) {
                    left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                    right = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                    top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                    bottom = cropBitmap.getWidth() * aspectRatio + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);

                    // 依據 Crop Rect 計算四邊
                    float mCropHeightNew = (bottom - top);
                    top = ((cropBitmap.getHeight() - mCropHeightNew) / 2) + ((this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2));
                    bottom = top + mCropHeightNew;
                    // The ratio height does not fit, so use full height and derive width as height
                    // / aspectRatio, centred horizontally.
                    if(mCropHeightNew > cropBitmap.getHeight()){
                        top =  (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);
                        bottom = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);

                        left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                        right = cropBitmap.getHeight() / aspectRatio + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                        float mCropWidthNew = (right - left);
                        left = ((cropBitmap.getWidth() - mCropWidthNew) / 2) + ((this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2));
                        right = left + mCropWidthNew;
                    }

                } else {
                    // Landscape or square image: start full height with width height /
                    // aspectRatio, centred. For 600x400 and ratio 1 the width is 400 and left sits
                    // 100 past the image left.
                    top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                    bottom = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);

                    left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                    right = cropBitmap.getHeight() / aspectRatio + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                    // 依據 Crop Rect 計算四邊
                    float mCropWidthNew = (right - left);
                    left = ((cropBitmap.getWidth() - mCropWidthNew) / 2) + ((this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2));
                    right = left + mCropWidthNew;

                    // The ratio width does not fit, so use full width and height width *
                    // aspectRatio, centred vertically.
                    if(mCropWidthNew > cropBitmap.getWidth()){
                        left =  (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                        right = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);

                        top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                        bottom = cropBitmap.getWidth() * aspectRatio + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);
                        float mCropHeightNew = (bottom - top);
                        top = ((cropBitmap.getHeight() - mCropHeightNew) / 2) + ((this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2));
                        bottom = top + mCropHeightNew;
                    }
                }
            } else if (cropMode == CropMode.FREE){
                // FREE mode starts with the box covering the whole image; a mode that is neither
                // FREE nor CUSTOM leaves the edges unchanged.
                left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                right = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                bottom = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);
            }
            // Marks the load failed when either side of the fitted bitmap is 1 pixel or less.
            setLimitImgSize(cropBitmap);
        } catch (Exception e){
            e.printStackTrace();
            loadFailed = true;
        }

        // 裁切方框繪製
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3.0f);

        // Set even when loading failed, so onDraw reaches its failure checks and calls the
        // listener.
        ready = true;

        // 檢查裁切尺寸是否有效
        boolean isCropValid = isCropValid();
        tooSmall = !isCropValid;

        // Failure of any kind is reported through onCropChanged instead of a redraw.
        if (tooSmall || loadFailed || cropBitmap == null) {
            if (listener != null) {
                listener.onCropChanged();
            }
        } else {
            invalidate();
        }
    }

    /**
     * Derives a fit size from the view area less the handle margins and the source size, and
     * returns false when a side truncates to 0 or less. With width and height still 0 and
     * handleRadius 20, both areas are -40; for an 800x600 source the ratio test picks the first
     * branch, -40 < 800, scaleH is -40, so the result is false.
     */
    public final boolean isCropValid(){
        if (null == sourceBitmap) {
            return false;
        }
        float cropHeight = viewHeight - (handleRadius << 1);
        float cropWidth = viewWidth - (handleRadius << 1);
        float tempWidth = sourceBitmap.getWidth();
        float tempHeight = sourceBitmap.getHeight();
        // 依比例縮放後任一邊為 0 時視為無效
        if (cropHeight / cropWidth < tempWidth / tempHeight) {
            if(cropHeight < tempWidth) {
                int scaleH = (int) cropHeight;
                int scaleW = (int) (tempHeight * scaleH / tempWidth);
                if(scaleH <= 0 || scaleW <= 0){
                    return false;
                }
            } else {
                if (tempWidth < 1 || tempHeight < 1) {
                    return false;
                }
            }
        } else {
            if(cropWidth < tempHeight) {
                int scaleW = (int) cropWidth;
                int scaleH = (int) (tempWidth * scaleW / tempHeight);
                if(scaleH <= 0 || scaleW <= 0){
                    return false;
                }
            } else {
                if (tempWidth < 1 || tempHeight < 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The checks run in order: not ready, no bitmap, load failure, too small, recycled. The three
     * middle cases call the listener on every draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 初始化之前跳出
        if (!ready) {
            return;
        }

        // 提前失败通知
        if (cropBitmap == null) {
            if(listener != null){
                listener.onCropChanged();
            }
            return;
        }

        // 提前失败通知
        if(loadFailed) {
            if(listener != null){
                listener.onCropChanged();
            }
            return;
        }

        // 尺寸過小時通知
        if (tooSmall) {
            if(listener != null){
                listener.onCropChanged();
            }
            return;
        }

        // 裁切前判斷Bitmap是否已經被回收
        if (cropBitmap.isRecycled()) {
            return;
        }

        // 裁切圖片繪製
        canvas.drawBitmap(cropBitmap, viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2, viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2, null);

        // The rest of the frame is skipped whenever guideState is nonzero.
        if(guideState != 0){
            return;
        }
        // 裁切框外圍框線
        canvas.drawLine(left, top, right, top, borderPaint);
        canvas.drawLine(right, top, right, bottom, borderPaint);
        canvas.drawLine(left, top, left, bottom, borderPaint);
        canvas.drawLine(left, bottom, right, bottom, borderPaint);

        // 裁切框外部蒙層
        canvas.drawRect(0, 0, viewWidth, top, overlayPaint);
        canvas.drawRect(0, bottom, viewWidth, viewHeight, overlayPaint);
        canvas.drawRect(0, top, left, bottom, overlayPaint);
        canvas.drawRect(right, top, viewWidth, bottom, overlayPaint);

        // 裁切框右上、左下兩個角繪製
        canvas.drawBitmap(topRightHandle, right - topRightHandle.getWidth() / 2, top - topRightHandle.getHeight() / 2, null);
        canvas.drawBitmap(bottomLeftHandle, left - bottomLeftHandle.getWidth() / 2,  bottom - bottomLeftHandle.getHeight() / 2, null);
    }

    /**
     * Returns true for every event once ready, so the view keeps receiving the rest of the
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 初始化之前跳出
        if (!ready) {
            return false;
        }

        // Positions are truncated to whole pixels before hit testing and dragging.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int minSize = touchSlop;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = x;
            touchDownY = y;
            // 判斷是否點選裁切框的角
            // Touch for top right handle
            if (x > right - handleRadius && x < right + handleRadius && y > top - handleRadius && y < top + handleRadius) {
                moveLeft = false;
                moveTop = true;
                moveRight = true;
                moveBottom = false;
            }

            // Touch for bottom left handle
            if (x > left - handleRadius && x < left + handleRadius && y > bottom - handleRadius && y < bottom + handleRadius) {
                moveLeft = true;
                moveTop = false;
                moveRight = false;
                moveBottom = true;
            }

            // 是否選中檢測
            if(moveLeft || moveRight || moveTop || moveBottom){
                isMovingWhole = false;
            } else {
                isMovingWhole = true;
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Kept so that a move shrinking the box below minSize can be undone.
            float lastLeft = left;
            float lastRight = right;
            float lastTop = top;
            float lastBottom = bottom;

            if(cropMode == CropMode.CUSTOM){
                if(moveLeft){
                    left = x;
                }

                if(moveRight){
                    right = x;
                }

                if(moveTop){
                    // In CUSTOM mode only x is used; the vertical edge is derived from the width.
                    // With left 100, bottom 500, ratio 1.5 and right dragged to 300, top becomes
                    // 500 - 200 * 1.5 = 200.
                    top = bottom + (left - right) * aspectRatio;
                }

                if(moveBottom){
                    bottom = top + (right - left) * aspectRatio;
                }

                // 拖曳超出限制
                if(left <= (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)){
                    left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                    bottom = top + (right - left) * aspectRatio;
                }

                // 拖曳超出限制
                if(right >= cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)){
                    right = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                    top = bottom + (left - right) * aspectRatio;
                }

                // 拖曳超出限制
                if(top <= (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)){
                    top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                    right = left + (bottom - top) / aspectRatio;
                }

                // 拖曳超出限制
                if(bottom >= cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)){
                    bottom = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);
                    left = right + (top - bottom) / aspectRatio;
                }

                // 選取的範圍限制
                if((right - left) < minSize){
                    left = lastLeft;
                    right = lastRight;

                    top = lastTop;
                    bottom = lastBottom;
                }
            } else if (cropMode == CropMode.FREE){
                // FREE mode moves each chosen edge to the finger and clamps each one on its own.
                if(moveLeft){
                    left = x;
                }
                if(moveRight){
                    right = x;
                }
                if(moveTop){
                    top = y;
                }
                if(moveBottom){
                    bottom = y;
                }

                // 拖曳超出限制
                if(left <= (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)){
                    left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                }

                // 拖曳超出限制
                if(right >= cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)){
                    right = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                }

                // 拖曳超出限制
                if(top <= (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)){
                    top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                }

                // 拖曳超出限制
                if(bottom >= cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)){
                    bottom = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);
                }

                // 選取的範圍限制
                if((right - left) < minSize){
                    left = lastLeft;
                    right = lastRight;
                }
                if((bottom - top) < minSize){
                    top = lastTop;
                    bottom = lastBottom;
                }
            }

            // 裁切框寬高不可為負
            if (right <= left) {
                right = left;
                return true;
            }
            if (bottom <= top) {
                bottom = top;
                return true;
            }

            // 拖曳整個裁切框，並限制在圖片範圍內
            if (isMovingWhole) {
                // Offset is last point minus current point, so subtracting it moves the box with
                // the finger. From (200,300) to (210,295) the offset is (-10,5): left and right
                // grow by 10 and top and bottom drop by 5.
                dragOffsetX = touchDownX - x;
                dragOffsetY = touchDownY - y;
                left -= dragOffsetX;
                right -= dragOffsetX;
                top -= dragOffsetY;
                bottom -= dragOffsetY;

                // Only the first side found outside the image is checked in the else-if chain;
                // each branch shifts the box back inside keeping its size, then fixes the other
                // axis the same way.
                if (left < (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)) {
                    right = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2 + (right - left);
                    left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                    if (top < (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)) {
                        bottom = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2 + (bottom - top);
                        top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                    }
                    if (bottom > cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)) {
                        top = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2) + (top - bottom);
                        bottom = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);
                    }
                } else if (right >= cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)) {
                    left = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2) + (left - right);
                    right = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                    if (top < (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)) {
                        bottom = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2 + (bottom - top);
                        top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                    }
                    if (bottom > cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)) {
                        top = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2) + (top - bottom);
                        bottom = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);
                    }
                } else if (top < (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)) {
                    bottom = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2 + (bottom - top);
                    top = this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2;
                    if (left < (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)) {
                        right = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2 + (right - left);
                        left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                    }
                    if (right > cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)) {
                        left = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2) + (left - right);
                        right = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                    }
                } else if (bottom >= cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2)) {
                    top = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2) + (top - bottom);
                    bottom = cropBitmap.getHeight() + (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);
                    if (left < (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)) {
                        right = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2 + (right - left);
                        left = this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2;
                    }
                    if (right > cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2)) {
                        left = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2) + (left - right);
                        right = cropBitmap.getWidth() + (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);
                    }
                }

                // 選取的範圍限制
                if((right - left) < minSize){
                    left = lastLeft;
                    right = lastRight;
                }
                if((bottom - top) < minSize){
                    top = lastTop;
                    bottom = lastBottom;
                }
            }
            invalidate();
            // Storing the current point makes the next ACTION_MOVE measure only its own step.
            touchDownX = x;
            touchDownY = y;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only ACTION_UP clears these flags; any other action falls through to return true.
            moveLeft = moveRight = moveTop = moveBottom = isMovingWhole = false;
        }
        return true;
    }

    /**
     * Returns null on any exception or OutOfMemoryError, including a region that
     * Bitmap.createBitmap rejects as lying outside the rotated bitmap.
     */
    public final Bitmap crop(Bitmap targetBitmap, boolean isRecycle) {
        // 加入 OutOfMemort Error 處理
        try {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            // The target is rotated by the same angle as the fitted copy, so cropBitmap is a
            // scaled view of this bitmap.
            Bitmap actualUsingBitmap = Bitmap.createBitmap(targetBitmap, 0, 0, targetBitmap.getWidth(), targetBitmap.getHeight(), matrix, true);
            float[] rect = new float[4];
            // The box is turned into image-relative x, y, width and height by taking off the
            // centred image origin.
            rect[0] = left - (this.viewWidth/2 - (cropBitmap != null ? cropBitmap.getWidth() : 0)/2);

            rect[1] = top - (this.viewHeight/2 - (cropBitmap != null ? cropBitmap.getHeight() : 0)/2);

            rect[2] = right - left;
            rect[3] = bottom - top;
            // yRatio is the width ratio and is applied to x and width; xRatio is the height ratio
            // and is applied to y and height.
            float yRatio = (float)actualUsingBitmap.getWidth()/(float)cropBitmap.getWidth();
            float xRatio = (float)actualUsingBitmap.getHeight()/(float)cropBitmap.getHeight();
            // Negative offsets, which appear when an edge lies left of or above the image, are
            // raised to 0.
            for (int i = 0; i < rect.length; i++) {
                if (rect[i] < 0) {
                    rect[i] = 0;
                }
            }
            int w = (int)(rect[2]*yRatio);
            int h = (int)(rect[3]*xRatio);
            Bitmap result;
            // When the scaled box covers the whole rotated bitmap, the full bitmap is copied
            // instead of a region.
            if(actualUsingBitmap.getWidth() <= w && actualUsingBitmap.getHeight() <= h){
                result = Bitmap.createBitmap(actualUsingBitmap, 0, 0, actualUsingBitmap.getWidth() > 0 ? actualUsingBitmap.getWidth() : 1, actualUsingBitmap.getHeight() > 0 ? actualUsingBitmap.getHeight() : 1, null, true);
            } else {
                // For a 2000x1500 rotated bitmap shown as 800x600, both ratios are 2.5, so a box
                // at (100,50) sized 400x300 becomes the region (250,125) sized 1000x750. Sizes
                // that truncate to 0 become 1.
                result = Bitmap.createBitmap(actualUsingBitmap,
                        (int)(rect[0]*yRatio), (int)(rect[1]*xRatio),
                        w > 0 ? w : 1, h > 0 ? h : 1, null, true);
            }
            int w1 = cropBitmap.getWidth();
            int h1 = cropBitmap.getHeight();

            int w2 = actualUsingBitmap.getWidth();
            int h2 = actualUsingBitmap.getHeight();

            int w3 = result.getWidth();
            int h3 = result.getHeight();

            // Only a ratio of exactly 1 triggers resizing, when either side is over 1280 pixels.
            if (aspectRatio == 1 && (result.getWidth() > 1280 || result.getHeight() > 1280)) {
                result = BitmapUtils.resizeBitmap(result, 1280);
            }
            // isRecycle only recycles the rotated copy made from targetBitmap, and only when that
            // copy is neither targetBitmap itself nor the returned result.
            if (isRecycle && actualUsingBitmap != targetBitmap && actualUsingBitmap != result) {
                actualUsingBitmap.recycle();
            }
            return result;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e1) {
            return null;
        }
    }

    /**
     * Records the outcome on loadFailed, so a later valid bitmap clears an earlier failure.
     */
    public void setLimitImgSize(Bitmap bitmap) {
        if (bitmap.getHeight() <= 1) {
            loadFailed = true;
            return;
        }
        if (bitmap.getWidth() <= 1) {
            loadFailed = true;
            return;
        }
        loadFailed = false;
        return;
    }
    public void setBitmap(Bitmap bitmap){
        this.sourceBitmap = bitmap;
    }

    public void setMode (CropMode cropMode){
        this.cropMode = cropMode;
    }

    public static enum CropMode {
        FREE,
        CUSTOM,
    }

    /**
     * Divides the longer side by reqSize when both exceed it, otherwise the side over reqSize with
     * height checked first, otherwise 1. 4000x3000 with 1000 gives 4; 3000x800 with 1000 gives 3.
     * Integer division rounds down, and BitmapFactory uses a power of 2 for other values.
     */
    public static int calculateSampleSize(int sampleWidth, int sampleHeight, int reqSize) {
        if(sampleWidth > reqSize && sampleHeight > reqSize) {
            return sampleWidth > sampleHeight ? sampleWidth / reqSize : sampleHeight / reqSize;
        }
        return sampleHeight > reqSize ? sampleHeight / reqSize :
                sampleWidth > reqSize ? sampleWidth / reqSize : 1;
    }

    /**
     * 讀取圖片
     *
     */
    public static Bitmap decodeSampledBitmap(final Context context, final Uri imageUri,
                                             final int reqSize, boolean savePixels) {
        Bitmap bitmap = null;
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, so no pixels are held before the sample size is
            // known.
            options.inJustDecodeBounds = true;

            InputStream stream = context.getContentResolver()
                    .openInputStream(imageUri);
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();

            // Calculate inSampleSize
            options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight, reqSize);
            // Fresh options carry only the sample size, so the second pass decodes pixels.
            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = options.inSampleSize;

            stream = context.getContentResolver().openInputStream(imageUri);
            bitmap = BitmapFactory.decodeStream(stream, null,
                    decodeOptions);
            stream.close();

            // 旋轉圖片
            if (savePixels) {
                // Rotation is only applied when savePixels is true, using the angle
                // BitmapUtils.getRotation reports for the Uri.
                int rotation = BitmapUtils.getRotation(imageUri);
                bitmap = BitmapUtils.rotateBitmap(bitmap, rotation);

            }
        } catch (FileNotFoundException e) {
            // File and I/O errors return whatever bitmap was decoded so far, which is null if the
            // failure came before the second pass.
            e.printStackTrace();
        } catch (IOException e1) {

        }

        return bitmap;
    }

    /**
     * Same two-pass decode as decodeSampledBitmap, without rotation, using the larger of width and
     * height as the sample target; any exception returns null.
     */
    public static Bitmap decodeBitmap(Context context, int width, int height, Uri imageUri) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            InputStream firstInput = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(firstInput, null, options);
            firstInput.close();
            int size = width <= height ? height : width;
            int sampleSize = calculateSampleSize(options.outWidth, options.outHeight, size );

            // Only the sample size is carried into the second pass; the other options stay at
            // their defaults.
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = sampleSize;

            InputStream secondInput = context.getContentResolver().openInputStream(imageUri);
            bitmap = BitmapFactory.decodeStream(secondInput, null, opt);
            secondInput.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        return bitmap;
    }



    /**
     * Decodes through the application context from AppContextHolder and always rotates by
     * BitmapUtils.getRotation; any exception returns what was decoded so far, often null.
     */
    public static Bitmap decodeBitmapFromUri(Uri imageUri,  int size) {
        Bitmap bitmap = null;

        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            InputStream stream = AppContextHolder.getContext().getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();

            // Calculate inSampleSize
            options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight, size);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = options.inSampleSize;

            stream = AppContextHolder.getContext().getContentResolver().openInputStream(imageUri);
            bitmap = BitmapFactory.decodeStream(stream, null, opt);
            stream.close();
            // 旋轉回預設值
            bitmap = BitmapUtils.rotateBitmap(bitmap, BitmapUtils.getRotation(imageUri));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * The width and height feed the fit size, centring and clamps, so they must be set before
     * initCrop.
     */
    public void setWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * Called from initCrop and onDraw whenever the bitmap is missing, failed to load or is too
     * small.
     */
    public interface OnCropListener {
        void onCropChanged();
    }
}
