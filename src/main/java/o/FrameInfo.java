/*
 * Snapshots one WebP frame's position, size, display time and blend/dispose flags when it is
 * built, so later code reads plain fields rather than the WebpFrame; toString prints every value
 * for logging.
 */
package o;

import com.bumptech.glide.integration.webp.WebpFrame;

public class FrameInfo {
    private int duration;
    public final boolean blendPreviousFrame;
    public final boolean disposeBackgroundColor;
    private int frameNumber;
    public final int height;
    public final int width;
    public final int xOffset;
    public final int yOffset;

    /**
     * Each value is copied once from the WebpFrame, so later changes to that frame do not show
     * here; frameNumber is stored as given, with no range check.
     */
    public FrameInfo(int frameNumber, WebpFrame webpFrame) {
        this.frameNumber = frameNumber;
        this.xOffset = webpFrame.getXOffest();
        this.yOffset = webpFrame.getYOffest();
        this.width = webpFrame.getWidth();
        this.height = webpFrame.getHeight();
        this.duration = webpFrame.getDurationMs();
        this.blendPreviousFrame = webpFrame.isBlendWithPreviousFrame();
        this.disposeBackgroundColor = webpFrame.shouldDisposeToBackgroundColor();
    }

    @Override
    public String toString() {
        return "frameNumber=" + this.frameNumber + ", xOffset=" + this.xOffset + ", yOffset=" + this.yOffset + ", width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ", blendPreviousFrame=" + this.blendPreviousFrame + ", disposeBackgroundColor=" + this.disposeBackgroundColor;
    }
}
