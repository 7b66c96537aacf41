/*
 * Handles a tap on a grid cell. In selection mode it toggles the tapped position in
 * selectedPositions, rejecting read-only items with a toast, and then updates the action buttons.
 * Otherwise it opens the media viewer with request 1000, whose result
 * MediaGridFragment.onActivityResult handles.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.TalkInfo;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tordanex.bubble.sports.R;

final class MediaGridFragmentItemClickListener implements AdapterView.OnItemClickListener {
    private MediaGridFragment fragment;

    MediaGridFragmentItemClickListener(MediaGridFragment mediaGridFragment) {
        fragment = mediaGridFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MediaGridFragment outerInstance = fragment;
        // Taps on the footer spacer arrive with a position at or past the item count and are
        // ignored.
        if (outerInstance.adapter.getCount() > position) {
            TalkInfo itemAt = outerInstance.adapter.getItemAt(position);
            if (itemAt != null) {
                if (outerInstance.selectionMode) {
                    if (itemAt.isReadOnly()) {
                        AppUtils.showToast(outerInstance.getActivity(), outerInstance.getString(R.string.exception_readonly_forward_message), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (outerInstance.selectedPositions != null) {
                        if (outerInstance.selectedPositions.contains(position)) {
                            // Boxing the position makes this remove by value rather than by index.
                            outerInstance.selectedPositions.remove(Integer.valueOf(position));
                        } else {
                            outerInstance.selectedPositions.add(position);
                        }
                        // Redrawing renumbers the badges. For example, picks [4, 1, 7] become [4,
                        // 7] after tapping 1, and the badge for 7 changes from 3 to 2.
                        outerInstance.adapter.notifyDataSetChanged();
                    }
                    outerInstance.updateActionButtons();
                } else if ("image".equals(itemAt.getType()) || "video".equals(itemAt.getType()) || "audio".equals(itemAt.getType())) {
                    Activity activity = outerInstance.getActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        app.MediaViewerExtras extra = new app.MediaViewerExtras();
                        extra.mode = 0;
                        extra.roomIdx = itemAt.getRoomIdx();
                        // The viewer gets the same lastIdx cutoff that was used to build this
                        // grid.
                        extra.lastIdx = outerInstance.lastIdx;
                        extra.ckey = itemAt.getCkey();
                        Intent intent = new Intent(activity, app.MediaViewerActivity.class);
                        intent.putExtra("extras", extra);
                        outerInstance.startActivityForResult(intent, 1000);
                    }
                }
            }
        }
    }
}
