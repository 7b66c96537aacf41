/*
 * Receives a bitmap loaded at a 400 by 400 target size and hands it to the owning talk list
 * screen, but only while that screen is not finishing.
 */
package o;

import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;

final class BitmapLoadTarget extends performStart {
    private TalkListScreen owner;

    BitmapLoadTarget(TalkListScreen talkListView) {
        super(400, 400);
        this.owner = talkListView;
    }

    @Override
    public final void onResourceReady(Object notMeetTheCount, Transition showNavigationUI) {
        Bitmap bitmap = (Bitmap) notMeetTheCount;
        if (!ScreenState.isFinishing(this.owner)) {
            TalkListScreen.setLoadedBitmap(this.owner, bitmap);
        }
    }
}
