/*
 * Shows a picture that is scaled to fit the view, less a handle-radius margin on each side, turned
 * by rotation and centred. Over it sits a crop rectangle that the user resizes from its top-right
 * and bottom-left handles or drags as a whole, and cropBitmap later cuts that rectangle out of a
 * bitmap passed in. The caller sets the bitmap, mode, view size, rotation and (for CUSTOM) the
 * ratio, then calls initCrop, which builds displayBitmap, places the first rectangle and sets
 * ready; until then onDraw and onTouchEvent return early. The crop edges are kept in view pixels,
 * and cropBitmap maps them back through the size ratio between displayBitmap and the rotated
 * input. When nothing usable can be shown, initCrop and onDraw call the Callback instead of
 * drawing, and static helpers decode a Uri in two passes with a sample size from
 * calculateSampleSize.
 */
package com.soldeno.lysn.tools.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import common.AppContextHolder;
import com.tordanex.bubble.sports.R;
import common.BaseView;
import o.BitmapUtils;
import androidx.core.content.ContextCompat;
import common.AppUtils;

public class CropImageView extends BaseView {

    /**
     * Static, so every instance shares it; each constructor overwrites it with 25dp in pixels, and
     * both touch branches use it as the smallest width or height a drag may leave.
     */
    private static int minCropSize = 1;

    /**
     * FREE moves each edge on its own; CUSTOM keeps the rectangle's height equal to its width
     * times scale.
     */
    public enum EDIT_MODE {
        FREE, CUSTOM
    }

    /**
     * Called in place of drawing when there is no display bitmap, the size is invalid or the crop
     * area is invalid; from onDraw it fires again on every draw pass while that state lasts.
     */
    public interface Callback {
        void onCropUpdated();
    }

    public Bitmap sourceBitmap;	// 처리할 원본 비트맵
    public Bitmap displayBitmap;	// 화면에 표시 + crop 처리에 이용되는 비트맵
    private EDIT_MODE editMode;	// 수정모드
    private Callback callback;

    /**
     * These include the centring offset of the image inside the view, so the image's left edge is
     * at (viewWidth - displayBitmap width) / 2, not at 0.
     */
    private float cropLeft, cropRight, cropTop, cropBottom;	// crop 영역 좌표 (view 기준)
    private Paint maskPaint, linePaint;								// crop 영역 이외의 부분을 어둡게 처리할 때 쓰이는 마스크 페인트, 테두리 페인트
    private Bitmap handleBitmap,										// 우상단 핸들 이미지.
            handleBitmapBottomRight;									// 좌하단에 쓰일 핸들 이미지.
    /**
     * Stays 0 until initCrop reads the handle bitmap, so getCropOptions and isCropAreaValid called
     * earlier use the whole view size.
     */
    private int handleRadius = 0;											// 터치(드래그)에 반응하는 영역을 만들기 위해 쓰임.

    private float viewWidth = 0;
    private float viewHeight = 0;

    private boolean ready = false;										// view가 초기화가 되었는지 나타낸다 - view 초기화 끝나기 전에 onTouchEvent() 등(e.g. 화면회전으로 view가 초기화되는 동안)이 호출되면 초기화가 끝날 때까지 return 해야 함.

    /**
     * A value of exactly 1 also turns on the 1280-pixel cap in cropBitmap.
     */
    private float scale = 1;												// custom으로 잘라낼 때 사용되는 세로/가로 비율

    private boolean invalidSize=false;									// 비트맵 크기가 1 이하일 경우 처리. 이때에는 crop 자체가 되지 않고 callback 호출하고 끝냄.
    private boolean invalidCropArea=false;									// crop 가능한 영역 크기가 유효하지 않을 경우 예외처리

    /**
     * Any nonzero value makes onDraw paint the picture alone, with no mask, frame or handles.
     */
    public int gridType=0;
    /**
     * Applied through Matrix.setRotate both when initCrop builds displayBitmap and when cropBitmap
     * rotates its input, so it has to be the same at both times.
     */
    public int rotation=0;														// 회전값 0, 90, 180, 270
    /**
     * Recomputed on each move event from the previous and current pointer positions; nothing else
     * reads it.
     */
    private float moveDeltaX=0, moveDeltaY=0;								// 움직인 delta x,y 값
    /**
     * Set on ACTION_DOWN by the handle hit test and cleared on ACTION_UP; the top-right handle
     * moves top and right, the bottom-left handle moves left and bottom, and movingRegion is true
     * when neither handle was hit.
     */
    private boolean draggingLeft, draggingRight, draggingTop, draggingBottom, movingRegion;
    /**
     * Despite the names, these hold the last pointer position; each move event overwrites them, so
     * drag deltas are per event, not per gesture.
     */
    private float touchDownX, touchDownY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x00000000);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xaa000000); // 반투명 검은색
        maskPaint.setStyle(Paint.Style.FILL);

        // Overwrites the shared static for all instances.
        minCropSize = AppUtils.dpToPx(context, 25);
    }


    /**
     * Read by initCrop and by the CUSTOM drag branch, so set it before initCrop; for example 1.5
     * turns a 200-pixel-wide rectangle into one 300 pixels tall.
     */
    public void setCustomRate(float scale) {
        this.scale = scale;
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    /**
     * Computes the space the picture may use: the view less a handle radius on each side. At 90 or
     * 270 degrees the sides are swapped because the source is turned before display; for example,
     * a 1000x800 view with radius 20 gives 960x760 at 0 degrees and a 760-wide, 960-tall fit at 90
     * degrees. The size options themselves come from BitmapUtils.getFitOptions.
     */
    public final BitmapFactory.Options getCropOptions(int rotation) {
        float viewWidth, viewHeight;
        if(rotation==0||rotation==180) {
            viewWidth = this.viewWidth - (2 * handleRadius);
            viewHeight = this.viewHeight - (2 * handleRadius);
        } else {
            // 90, 270 회전일 때는 가로/세로를 바꿔서 계산
            viewHeight = this.viewWidth - (2 * handleRadius);
            viewWidth = this.viewHeight - (2 * handleRadius);
        }
        return BitmapUtils.getFitOptions(sourceBitmap, viewWidth, viewHeight);
    }

    public final void initCrop() {
        if (null == handleBitmap) {
            // Decoded only once per instance; the second handle is a separate bitmap copied from
            // it.
            handleBitmap = BitmapFactory.decodeResource(getContext().getApplicationContext().getResources(), R
                    .drawable.ic_handle_crop);
        }
        if (null == handleBitmapBottomRight) handleBitmapBottomRight = Bitmap.createBitmap(handleBitmap);
        // Half the handle width becomes both the margin kept around the picture and the half-size
        // of the square that counts as a handle hit.
        handleRadius = handleBitmap.getWidth()/2;
        // view 크기에 맞게 회전/축소한 표시용 비트맵을 만든다.
        try {
            // The same fit-area logic as getCropOptions, used here to produce the rotated and
            // scaled display bitmap.
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            float viewWidth, viewHeight;
            if(rotation==0||rotation==180) {
                viewWidth = this.viewWidth - (2 * handleRadius);
                viewHeight = this.viewHeight - (2 * handleRadius);
            } else {
                // 90, 270 회전일 때는 가로/세로를 바꿔서 계산
                viewHeight = this.viewWidth - (2 * handleRadius);
                viewWidth = this.viewHeight - (2 * handleRadius);
            }
            displayBitmap = BitmapUtils.createFitBitmap(sourceBitmap, viewWidth, viewHeight, matrix);
        } catch (OutOfMemoryError|Exception e) {
        }
        // From here on, viewWidth and viewHeight are the fields (the full view size), because the
        // reduced locals were scoped to the previous try block; the image is therefore centred in
        // the whole view.
        try {
            // crop 영역 초기화
            if (editMode == EDIT_MODE.CUSTOM) {
                // Portrait image: start full width with height = width × scale, centred
                // vertically. For example, a 400x600 image in a 500x700 view (offset 50,50) with
                // scale 1 gives gab 400, sub 100 and midY 150, so the rectangle is left 50, right
                // 450, top 150, bottom 550.
                if (displayBitmap.getWidth() < displayBitmap.getHeight()) {
                    cropLeft = displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2;
                    cropRight = displayBitmap.getWidth() + (displayBitmap == null ? 0 : ((viewWidth - displayBitmap.getWidth())) /2);
                    cropTop = displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2;
                    cropBottom = (displayBitmap.getWidth() * scale) + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);

                    float gab = cropBottom - cropTop;
                    float sub = (displayBitmap.getHeight() - gab) / (float)2;
                    float midY = sub + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);

                    cropTop = midY;
                    cropBottom = midY + gab;

                    // If the ratio makes the rectangle taller than the image, use the full height
                    // with width = height / scale, centred horizontally; with scale 2 on 400x600,
                    // gab 800 exceeds 600, so top 50, bottom 650, width 300, left 100, right 400.
                    if(gab > displayBitmap.getHeight()) {
                        cropTop = displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2;
                        cropBottom = displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);

                        cropLeft = displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2;
                        cropRight = (displayBitmap.getHeight()/scale) + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);

                        float gab2 = cropRight - cropLeft;
                        float sub2 = (displayBitmap.getWidth() - gab2) / (float)2;
                        float midX = sub2 + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);

                        cropLeft = midX;
                        cropRight = midX + gab2;
                    }
                } else {
                    // Landscape or square image: the mirror case, starting at full height with
                    // width = height / scale centred horizontally, and falling back to full width
                    // and height = width × scale when that is wider than the image.
                    cropTop = displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2;
                    cropBottom = displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);

                    cropLeft = displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2;
                    cropRight = (displayBitmap.getHeight()/scale) + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);

                    float gab = cropRight - cropLeft;
                    float sub = (displayBitmap.getWidth() - gab) / (float)2;
                    float midX = sub + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);

                    cropLeft = midX;
                    cropRight = midX + gab;

                    if(gab > displayBitmap.getWidth()) {
                        cropLeft = displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2;
                        cropRight = displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);

                        cropTop = displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2;
                        cropBottom = (displayBitmap.getWidth()*scale) + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);

                        float gab2 = cropBottom - cropTop;
                        float sub2 = (displayBitmap.getHeight() - gab2) / (float)2;
                        float midY = sub2 + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);

                        cropTop = midY;
                        cropBottom = midY + gab2;
                    }
                }
            } else if (editMode == EDIT_MODE.FREE) {
                // FREE starts with the rectangle covering the whole image.
                cropLeft = displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2;
                cropRight = displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);
                cropTop = displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2;
                cropBottom = displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);
            }
            // Flags an image 1 pixel or less on either side, so the check below reports it to the
            // callback instead of drawing.
            setLimitImgSize(displayBitmap);
        } catch (Exception e) {
            // 지금은 setLimitImgSize(displayBitmap); 처리가 끝났지만
            // 혹시 다른 이유에서 에러가 나올 확율이 있을 경우.
            invalidSize=true;
        }
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // Frame lines are 0.5dp wide.
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.clr_wh));
        linePaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 0.5f));

        // Set only after the rectangle and paints exist, so drawing and touch handling never see
        // half-built state.
        ready = true;

        // -- check valid crop area
        invalidCropArea=!isCropAreaValid();
        // Any of the three failures is reported to the callback; only a usable setup asks for a
        // redraw.
        if(invalidCropArea||invalidSize||displayBitmap==null) {
            if (null != callback) callback.onCropUpdated();
        } else {
            invalidate();
        }
    }

    /**
     * Checks that the source, fitted into the view less the handle margins, keeps at least one
     * pixel on each side. Source width is compared against the available height and source height
     * against the available width, with the branch picked by the aspect ratios. For example, with
     * 100 wide by 50 tall available and a 1000x1 source, the first branch gives resizeWidth 50 and
     * resizeHeight 1×50/1000 = 0.05, which truncates to 0, so it returns false.
     */
    public final boolean isCropAreaValid() {
        if(sourceBitmap==null) return false;
        float viewHeight = this.viewHeight - (2 * handleRadius);
        float viewWidth = this.viewWidth - (2 * handleRadius);
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        if(viewHeight/viewWidth<width/(float)height) {
            if(viewHeight<width) {
                int resizeWidth = (int)viewHeight;
                if(resizeWidth<=0) return false;
                int resizeHeight =(int)(((float)height*(float)resizeWidth)/(float)width);
                if(resizeHeight<=0) return false;
            } else {
                if(width<1||height<1) return false;
            }
        } else {
            if(viewWidth<height) {
                int resizeHeight = (int)viewWidth;
                if(resizeHeight<=0) return false;
                int resizeWidth =(int)(((float)width*(float)resizeHeight)/(float)height);
                if(resizeWidth<=0) return false;
            } else {
                if(width<1||height<1) return false;
            }
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (!ready) return;
        // Each failure state hands control to the callback and draws nothing.
        if(displayBitmap == null) {
            if (null != callback) {
                callback.onCropUpdated();
            }
            return;
        }else if(invalidSize) {
            if (null != callback) {
                callback.onCropUpdated();
            }
            return;
        } else if(invalidCropArea) {
            if (null != callback) {
                callback.onCropUpdated();
            }
            return;
        }else if(displayBitmap != null && displayBitmap.isRecycled()) {
            return;
        }
        // The same centring offset that the crop edges are measured against.
        float viewX = displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2;
        float viewY = displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2;
        canvas.drawBitmap(displayBitmap, viewX, viewY, null);

        if(gridType!=0) return;
        // crop 영역 이외의 부분을 마스크 색상으로 처리
        canvas.drawRect(0, 0, viewWidth, cropTop, maskPaint);
        canvas.drawRect(0, cropBottom, viewWidth, viewHeight, maskPaint);
        canvas.drawRect(0, cropTop, cropLeft, cropBottom, maskPaint);
        canvas.drawRect(cropRight, cropTop, viewWidth, cropBottom, maskPaint);

        // crop 테두리(선) 그리기
        canvas.drawLine(cropLeft, cropTop, cropRight, cropTop, linePaint);
        canvas.drawLine(cropRight, cropTop, cropRight, cropBottom, linePaint); // right line
        canvas.drawLine(cropLeft, cropTop, cropLeft, cropBottom, linePaint); // left line
        canvas.drawLine(cropLeft, cropBottom, cropRight, cropBottom, linePaint);

        // crop 테두리(코너포인트) 그리기
        canvas.drawBitmap(handleBitmap, cropRight-handleBitmap.getWidth()/2f, cropTop-handleBitmap.getHeight()/2f, null);
        canvas.drawBitmap(handleBitmapBottomRight, cropLeft-handleBitmapBottomRight.getWidth()/2f, cropBottom-handleBitmapBottomRight.getHeight()/2f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before setup leaves the gesture unconsumed.
        if (!ready || displayBitmap == null) return false;   // 초기화가 완료 안됐는데 이 메소드가 불리는 경우 대비.

        int x = (int)event.getX();
        int y = (int)event.getY();

        int minSize = minCropSize;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = (float)x;
            touchDownY = (float)y;
            // The hit area is a square of side 2 × handleRadius around the top-right corner.
            if (touchDownX > cropRight - handleRadius && touchDownX < cropRight + handleRadius && touchDownY > cropTop - handleRadius && touchDownY < cropTop + handleRadius) {
                draggingLeft=false;
                draggingTop=true;
                draggingRight=true;
                draggingBottom=false;
            }

            // Tested after the top-right check, so when both squares overlap on a tiny rectangle
            // the bottom-left handle wins. Flags that are not hit keep their earlier values, which
            // ACTION_UP resets to false.
            if (touchDownX > cropLeft - handleRadius && touchDownX < cropLeft + handleRadius && touchDownY > cropBottom - handleRadius && touchDownY < cropBottom + handleRadius) {
                draggingLeft=true;
                draggingTop=false;
                draggingRight=false;
                draggingBottom=true;
            }
            if(draggingLeft||draggingRight||draggingTop||draggingBottom){
                movingRegion=false;
            } else {
                movingRegion=true;
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Snapshot so a move that would shrink the rectangle below minSize can be undone.
            float prevCropLeft = cropLeft, prevCropRight = cropRight, prevCropTop = cropTop, prevCropBottom = cropBottom;
            if (editMode == EDIT_MODE.CUSTOM) {
                // Custom Ratio 크롭일 때
                if(draggingLeft) cropLeft = x;
                if(draggingRight) cropRight = x;
                if(draggingTop) cropTop = cropBottom + ((cropLeft - cropRight) * scale);
                if(draggingBottom) cropBottom = cropTop + ((cropRight - cropLeft) * scale);
                // Each clamp pins one edge to the image border and recomputes the opposite coupled
                // edge, so the ratio still holds after clamping. These clamps also run while the
                // whole region is being moved.
                if(cropLeft <= (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2 )) {
                    cropLeft = (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2 );
                    cropBottom = cropTop + ((cropRight - cropLeft) * scale);
                }

                if(cropRight >= displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2 )) {
                    cropRight = displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2 );
                    cropTop = cropBottom + ((cropLeft - cropRight) * scale);
                }

                if(cropTop <= (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2 )) {
                    cropTop = (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2 );
                    cropRight = ((cropBottom - cropTop) / scale) + cropLeft;
                }

                if(cropBottom >= displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2 )) {
                    cropBottom = displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2 );
                    cropLeft = ((cropTop - cropBottom) / scale) + cropRight;
                }
                // Only the width is checked here, since the ratio ties the height to it; all four
                // edges are restored together.
                if (cropRight - cropLeft < minSize) {
                    cropLeft = prevCropLeft;
                    cropRight = prevCropRight;
                    cropTop = prevCropTop;
                    cropBottom = prevCropBottom;
                }
            } else if (editMode == EDIT_MODE.FREE) {
                // Free Ratio 크롭일 때
                if(draggingLeft) cropLeft = x;
                if(draggingRight) cropRight = x;
                if(draggingTop) cropTop = y;
                if(draggingBottom) cropBottom = y;
                if(cropLeft <= (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2))
                    cropLeft = displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2;
                if(cropRight >= displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2))
                    cropRight = displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);
                if(cropTop <= (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2))
                    cropTop = displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2;
                if(cropBottom >= displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2))
                    cropBottom = displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);
                // Width and height are restored separately, so a drag that is too narrow can still
                // change the height.
                if (cropRight - cropLeft < minSize) {
                    cropLeft = prevCropLeft;
                    cropRight = prevCropRight;
                }
                if (cropBottom - cropTop < minSize) {
                    cropTop = prevCropTop;
                    cropBottom = prevCropBottom;
                }
            }

            // A collapsed rectangle ends the event early, without a redraw and without updating
            // the stored pointer position.
            if (cropRight <= cropLeft) {
                cropRight = cropLeft;
                return true;
            }
            if (cropBottom <= cropTop) {
                cropBottom = cropTop;
                return true;
            }

            if(movingRegion) {
                // Delta is previous position minus current, so subtracting it moves the rectangle
                // with the finger: a pointer going from x 200 to 210 gives −10 and shifts both
                // sides right by 10.
                moveDeltaX = (touchDownX - (float)x);
                moveDeltaY = (touchDownY - (float)y);
                cropLeft = cropLeft - moveDeltaX;
                cropRight = cropRight - moveDeltaX;
                cropTop = cropTop-moveDeltaY;
                cropBottom = cropBottom-moveDeltaY;
                // Only one outer branch runs; it slides the rectangle back inside the image on
                // that edge while keeping its size, and the inner checks then correct the other
                // axis the same way.
                if(cropLeft < (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2)) {
                    cropRight = cropRight + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2) - cropLeft;
                    cropLeft = 0 + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);
                    if(cropTop < (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2)) {
                        // The height is saved first so the bottom can be rebuilt from the new top
                        // without changing the size.
                        float iHeight = cropBottom - cropTop;
                        cropBottom = iHeight + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);
                        cropTop = 0 + (displayBitmap==null?0:(viewHeight-displayBitmap.getHeight())/2);
                    }
                    if(cropBottom > displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2)) {
                        cropTop = cropTop + displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2) - cropBottom;
                        cropBottom = displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);
                    }
                } else if(cropRight >= displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2)) {
                    cropLeft = cropLeft + displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2) - cropRight;
                    cropRight = displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2);
                    if(cropTop < (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2)) {
                        cropBottom = cropBottom + (displayBitmap==null?0:(viewHeight-displayBitmap.getHeight())/2) - cropTop;
                        cropTop = 0 + (displayBitmap==null?0:(viewHeight-displayBitmap.getHeight())/2);
                    }
                    if(cropBottom > displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2)) {
                        cropTop = cropTop + displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2) - cropBottom;
                        cropBottom = displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2);
                    }
                } else if(cropTop < (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2)) {
                    cropBottom = cropBottom + (displayBitmap==null?0:(viewHeight-displayBitmap.getHeight())/2) - cropTop;
                    cropTop = 0 + (displayBitmap==null?0:(viewHeight-displayBitmap.getHeight())/2);
                    if(cropLeft < (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2)) {
                        cropRight = cropRight + (displayBitmap==null?0:(viewWidth-displayBitmap.getWidth())/2) - cropLeft;
                        cropLeft = 0 + (displayBitmap==null?0:(viewWidth-displayBitmap.getWidth())/2);
                    }
                    if(cropRight > displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2)) {
                        cropLeft = cropLeft + displayBitmap.getWidth() + (displayBitmap==null?0:(viewWidth-displayBitmap.getWidth())/2) - cropRight;
                        cropRight = displayBitmap.getWidth() + (displayBitmap==null?0:(viewWidth-displayBitmap.getWidth())/2);
                    }
                } else if(cropBottom >= displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2)) {
                    cropTop = cropTop + displayBitmap.getHeight() + (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2) - cropBottom;
                    cropBottom = displayBitmap.getHeight() + (displayBitmap==null?0:(viewHeight-displayBitmap.getHeight())/2);
                    if(cropLeft < (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2)) {
                        cropRight = cropRight + (displayBitmap==null?0:(viewWidth-displayBitmap.getWidth())/2) - cropLeft;
                        cropLeft = 0 + (displayBitmap==null?0:(viewWidth-displayBitmap.getWidth())/2);
                    }
                    if(cropRight > displayBitmap.getWidth() + (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2)) {
                        cropLeft = cropLeft + displayBitmap.getWidth() + (displayBitmap==null?0:(viewWidth-displayBitmap.getWidth())/2) - cropRight;
                        cropRight = displayBitmap.getWidth() + (displayBitmap==null?0:(viewWidth-displayBitmap.getWidth())/2);
                    }
                }

                // Size guard repeated after the move, since sliding back can leave a narrower
                // result when the rectangle was wider than the image.
                if (cropRight - cropLeft < minSize) {
                    cropLeft = prevCropLeft;
                    cropRight = prevCropRight;
                }
                if (cropBottom - cropTop < minSize) {
                    cropTop = prevCropTop;
                    cropBottom = prevCropBottom;
                }

            }
            invalidate();
            // Stored so the next move event measures only the distance since this one.
            touchDownX = (float)x;
            touchDownY = (float)y;
            return true;
        }else if(event.getAction() == MotionEvent.ACTION_UP) {
            // ACTION_UP ends any drag or move; the next ACTION_DOWN chooses a mode again.
            movingRegion=false;
            draggingLeft=false;
            draggingTop=false;
            draggingRight=false;
            draggingBottom=false;
        }
        return true;
    }

    /**
     * 회전 후 crop 영역만큼 잘라낸 비트맵을 리턴.
     */
    public final Bitmap cropBitmap(Bitmap mBitmap, boolean recycle) {
        try {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            Bitmap inputBit = mBitmap;
            // The input is turned by the same angle as the display, so the two differ only in
            // scale, and one ratio per axis maps view pixels onto it.
            Bitmap rotatedBit = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);

            float[] realSizePoint = new float[4];
            //Cut X,Y,Cut Width,Cut Height
            realSizePoint[0] = (cropLeft - (displayBitmap == null ? 0 : (viewWidth - displayBitmap.getWidth()) /2));
            realSizePoint[1] = (cropTop - (displayBitmap == null ? 0 : (viewHeight - displayBitmap.getHeight()) /2));
            realSizePoint[2] =(cropRight - cropLeft);
            realSizePoint[3] =(cropBottom - cropTop);

            // For example, a 400x600 display with a 1200x1800 rotated input gives ratios of 3, so
            // a relative crop at (50,100) of size 300x300 becomes (150,300) of size 900x900.
            float widthRatio = (float)rotatedBit.getWidth() / (float)displayBitmap.getWidth();
            float heightRatio = (float)rotatedBit.getHeight() / (float)displayBitmap.getHeight();

            // Negative offsets or sizes become 0, and zero sizes are raised to 1 pixel when the
            // bitmap is cut.
            for(int count = 0;count < realSizePoint.length;count++) {
                if(realSizePoint[count] <0) realSizePoint[count] = 0;
            }

            int cropWidth = (int) (realSizePoint[2] * widthRatio);
            int cropHeight = (int) (realSizePoint[3] * heightRatio);

            // When the scaled crop covers the whole rotated bitmap on both axes, all of it is
            // returned.
            if(rotatedBit.getWidth()<=cropWidth&&rotatedBit.getHeight()<=cropHeight)
                mBitmap = Bitmap.createBitmap(rotatedBit, 0, 0, rotatedBit.getWidth() > 0 ? rotatedBit.getWidth() : 1, rotatedBit.getHeight() > 0 ? rotatedBit.getHeight() : 1, null, true);
            else
                mBitmap = Bitmap.createBitmap(rotatedBit, (int)(realSizePoint[0]*widthRatio), (int)(realSizePoint[1]*heightRatio), cropWidth <= 0 ? 1 : cropWidth, cropHeight <= 0 ? 1 : cropHeight, null, true);
            int originalWidth = displayBitmap.getWidth();
            int originalHeight = displayBitmap.getHeight();
            int rotatedWidth = rotatedBit.getWidth();
            int rotatedHeight = rotatedBit.getHeight();
            int cropedWidth = mBitmap.getWidth();
            int cropedHeight = mBitmap.getHeight();
            // Only when scale is exactly 1, a result larger than 1280 on either side goes through
            // BitmapUtils.resizeBitmap with that limit.
            if(scale==1) {
                if(mBitmap.getWidth()>1280||mBitmap.getHeight()>1280) mBitmap = BitmapUtils.resizeBitmap(mBitmap, 1280);
            }
            // createBitmap can return the same object it was given, so these checks keep the input
            // and the result from being recycled; the caller's input bitmap is never recycled
            // here.
            if(recycle && rotatedBit != inputBit && rotatedBit != mBitmap) rotatedBit.recycle();
            return mBitmap;
        } catch(OutOfMemoryError|Exception e) {
            // Any failure, including running out of memory, is reported only as a null result.
            return null;
        }
    }

    /**
     * Marks a bitmap 1 pixel or less in either dimension as invalid; a null argument throws, which
     * initCrop catches.
     */
    public void setLimitImgSize(Bitmap b) {
        if(b.getHeight() <= 1) {
            invalidSize = true;
            return;
        }
        if(b.getWidth() <= 1) {
            invalidSize = true;
            return;
        }
        invalidSize = false;
    }

    /**
     * Only stores the reference; initCrop must run again to rebuild the display bitmap and
     * rectangle.
     */
    public void setBitmap(Bitmap b) {
        sourceBitmap = b;
    }

    public void setMode(EDIT_MODE mode) {
        this.editMode = mode;
    }

    /**
     * View size in pixels, needed before initCrop and isCropAreaValid, which size and centre the
     * image from it.
     */
    public void setWidth(int width) {
        viewWidth = width;
    }

    public void setHeight(int height) {
        viewHeight = height;
    }

    /**
     * Divides the larger side by size when both sides exceed it, otherwise whichever side exceeds
     * it, using integer division; it returns 1 when neither does. For example, 4000x3000 with size
     * 1024 gives 4000 / 1024 = 3.
     */
    public static int calculateSampleSize(int width, int height, int size) {
        int inSampleSize = 1;
        int reqSize = size;

        if (width > reqSize && height > reqSize) {
            if(width > height) {
                inSampleSize = width / reqSize;
            } else {
                inSampleSize = height / reqSize;
            }
        } else if (height > reqSize) {
            inSampleSize = height / reqSize;
        } else if (width > reqSize) {
            inSampleSize = width / reqSize;
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes, bounds only and then sampled. The stream is opened again because the
     * first pass consumed it. An IOException returns null. With rotate, the result is turned by
     * the angle BitmapUtils.getRotation reports.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int size, boolean rotate) {
        Bitmap bm = null;
        InputStream is = null;
        BitmapFactory.Options options;
        try {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            is = context.getContentResolver().openInputStream(uri);
            // With inJustDecodeBounds, only outWidth and outHeight are filled in and no pixels are
            // allocated.
            BitmapFactory.decodeStream(is, null, options);
            is.close();
            int sampleSize = calculateSampleSize(options.outWidth, options.outHeight, size);
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            is = context.getContentResolver().openInputStream(uri);
            bm = BitmapFactory.decodeStream(is, null, options);
            is.close();
            // The rotation step also runs inside the try, so an IOException there still leaves bm
            // as decoded.
            if(rotate) bm = BitmapUtils.rotateBitmap(bm, BitmapUtils.getRotation(uri));
        } catch (IOException e) {
        }
        return bm;
    }

    public static Bitmap loadBitmap(Context context, int iv_width, int iv_height, Uri uri) {
        BitmapFactory.Options mOptions;
        InputStream mInputStream;
        Bitmap mBitmap = null;
        int inSampleSize;
        try {
            mOptions = new BitmapFactory.Options();
            mOptions.inJustDecodeBounds = true;
            mOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            mInputStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(mInputStream, null, mOptions);
            mInputStream.close();
            // The sample size is based on the larger of the two target sides; this overload does
            // not rotate the result.
            int reqSize = iv_width > iv_height ? iv_width:iv_height;
            inSampleSize = calculateSampleSize(mOptions.outWidth, mOptions.outHeight, reqSize);
            mOptions = new BitmapFactory.Options();
            mOptions.inSampleSize = inSampleSize;
            mInputStream = context.getContentResolver().openInputStream(uri);
            // Any exception leaves mBitmap null, or as already decoded if the final close fails.
            mBitmap = BitmapFactory.decodeStream(mInputStream, null, mOptions);
            mInputStream.close();
        } catch (Exception e) {
        }
        return mBitmap;
    }

    /**
     * Same two-pass decode as the first overload, but using the context from AppContextHolder and
     * always rotating.
     */
    public static Bitmap loadBitmap(Uri uri, int size) {
        Bitmap bm = null;
        InputStream is = null;
        BitmapFactory.Options options;
        try {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            is = AppContextHolder.getContext().getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, options);
            is.close();
            int sampleSize = calculateSampleSize(options.outWidth, options.outHeight, size);
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            is = AppContextHolder.getContext().getContentResolver().openInputStream(uri);
            bm = BitmapFactory.decodeStream(is, null, options);
            is.close();
            // If the rotation step throws, the catch falls through and the unrotated bitmap is
            // returned; an earlier failure returns null.
            return BitmapUtils.rotateBitmap(bm, BitmapUtils.getRotation(uri));
        } catch (Exception e) {
        }
        return bm;
    }

}
