package o;

import android.view.View;

import com.soldeno.lysn.RoomInfo;

/**
 * The select bar's forward button of o.MediaGridFragment: shows the forward guide for the room,
 * whose proceed moves the picked items on (MediaGridFragmentForwardSelectedGuideListener), as the single item's forward
 * (MediaGridFragmentForwardItemClickListener) does.
 */
final class MediaGridForwardClickListener implements View.OnClickListener {
    private final MediaGridFragment fragment;
    private final RoomInfo roomInfo;

    MediaGridForwardClickListener(MediaGridFragment fragment, RoomInfo roomInfo) {
        this.fragment = fragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() == null) {
            return;
        }
        ForwardGuide.Companion.show(roomInfo.isTordaNexRoom(), fragment.getActivity().getSupportFragmentManager(),
                new MediaGridFragmentForwardSelectedGuideListener(fragment));
    }
}
