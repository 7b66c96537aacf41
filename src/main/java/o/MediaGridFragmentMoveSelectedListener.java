/*
 * Keeps the grid's selection in step with the multi-select storage popup. onUpdated and onResult
 * narrow selectedPositions to the entries whose urls the popup returns, then redraw. onClosed ends
 * selection mode: it resets the host through the callback, clears the selection and hides the
 * select bar.
 */
package o;

import android.widget.AbsListView;
import android.widget.Toast;
import common.AppUtils;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

/**
 * Results of the multi-select storage popup started in MediaGridFragmentForwardSelectedGuideListener.
 */
final class MediaGridFragmentMoveSelectedListener implements StorageMovePopup.Listener {
    private MediaGridFragment fragment;

    MediaGridFragmentMoveSelectedListener(MediaGridFragment mediaGridFragment) {
        fragment = mediaGridFragment;
    }

    @Override
    public final void onResult(int code, ArrayList<String> arrayList) {
        MediaGridFragment outerInstance = fragment;
        // Narrowing happens only while something is selected. For example, selection [2, 5] with
        // only position 5's url returned becomes [5].
        if (outerInstance.selectedPositions != null && outerInstance.selectedPositions.size() > 0) {
            outerInstance.selectedPositions = outerInstance.adapter.positionsMatching(arrayList);
            try {
                outerInstance.gridView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                outerInstance.adapter.notifyDataSetChanged();
                outerInstance.gridView.invalidate();
            } catch (Exception e) {
            }
            outerInstance.updateEmptyState();
            outerInstance.updateSelectBar();
        }
        // The moved-file toast is shown whatever the code is, as long as the fragment is still
        // usable.
        if (!AppUtils.isInvalid(outerInstance)) {
            AppUtils.showToast(outerInstance.getActivity(), outerInstance.getString(R.string.file_moved), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final boolean onClosed() {
        MediaGridFragment outerInstance = fragment;
        if (AppUtils.isInvalid(outerInstance)) {
            return false;
        }
        // selectionMode is cleared before updateSelectBar below, so the bar hides and the footer
        // spacer is removed.
        outerInstance.selectionMode = false;
        if (outerInstance.callback != null) {
            outerInstance.callback.setListEnabled(true);
            outerInstance.callback.setIcon(R.drawable.tm_ic_com_select_selector);
            // The host is told in order to end selection, refresh its state and update its select
            // buttons.
            outerInstance.callback.onSelectionFinished();
            outerInstance.callback.refreshState();
            outerInstance.callback.updateSelectButtons();
        }
        if (outerInstance.selectedPositions != null) {
            outerInstance.selectedPositions.clear();
        }
        try {
            outerInstance.gridView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
            outerInstance.adapter.notifyDataSetChanged();
            outerInstance.gridView.invalidate();
        } catch (Exception e) {
        }
        outerInstance.updateEmptyState();
        outerInstance.updateSelectBar();
        return false;
    }

    @Override
    public final void onUpdated(ArrayList<String> arrayList) {
        MediaGridFragment outerInstance = fragment;
        // Only this method checks destroyed. onResult and onClosed rely on the selection check and
        // on AppUtils.isInvalid.
        if (!outerInstance.destroyed) {
            if (outerInstance.selectedPositions != null && outerInstance.selectedPositions.size() > 0) {
                outerInstance.selectedPositions = outerInstance.adapter.positionsMatching(arrayList);
            }
            try {
                outerInstance.gridView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                outerInstance.adapter.notifyDataSetChanged();
                outerInstance.gridView.invalidate();
            } catch (Exception e) {
            }
            outerInstance.updateEmptyState();
            outerInstance.updateSelectBar();
        }
    }
}
