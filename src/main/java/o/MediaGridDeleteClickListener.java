package o;

import android.view.View;

import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

/**
 * The select bar's delete button of o.MediaGridFragment: asks as the single item's delete does
 * (MediaGridFragmentDeleteClickListener) and, once confirmed, deletes each picked item the way MediaGridFragmentDeleteConfirmListener
 * deletes one; the picks are then cleared, since their positions no longer hold.
 */
final class MediaGridDeleteClickListener implements View.OnClickListener {
    private final MediaGridFragment fragment;

    MediaGridDeleteClickListener(MediaGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.destroyed || fragment.getActivity() == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(fragment.getActivity());
        dialog.setContent(fragment.getString(R.string.delete_file_title), null, null, fragment.getString(R.string.delete),
                button -> {
                    for (TalkInfo item : fragment.adapter.getSelectedItems()) {
                        new MediaGridFragmentDeleteConfirmListener(fragment, item, dialog).onButtonClick(button);
                    }
                    if (fragment.selectedPositions != null) {
                        fragment.selectedPositions.clear();
                    }
                    fragment.adapter.notifyDataSetChanged();
                    fragment.updateActionButtons();
                });
        dialog.show();
    }
}
