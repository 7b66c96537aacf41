/*
 * Handles the Copy row of the long-press menu. It dismisses that menu first. For an image it opens
 * a second menu offering copy picture, which forwards the item, and save. For a video it goes
 * straight to openSingleItem. Other types only close the menu.
 */
package o;

import android.view.View;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.TalkInfo;

final class MediaGridFragmentCopyClickListener implements DialogItem.OnClickListener {
    private MessageDialog parentDialog;
    private TalkInfo item;
    private MediaGridFragment fragment;

    MediaGridFragmentCopyClickListener(MediaGridFragment outerInstance, MessageDialog dialog, TalkInfo item) {
        fragment = outerInstance;
        parentDialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MediaGridFragment outer = fragment;
        MessageDialog currentDialog = parentDialog;
        TalkInfo targetItem = item;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        if ("image".equals(targetItem.getType())) {
            MediaGridFragment mediaGridFragment = outer;
            TalkInfo selectedItem = targetItem;
            MessageDialog dialog = new MessageDialog(mediaGridFragment.getActivity());
            // Each row's listener is given the new dialog so it can dismiss it after acting.
            DialogItem[] menuItems = {new DialogItem(mediaGridFragment.getString(R.string.copy_picture), null, false, new MediaGridFragmentCopyPictureClickListener(mediaGridFragment, selectedItem, dialog)), new DialogItem(mediaGridFragment.getString(R.string.save_list_image), null, false, new MediaGridFragmentSaveClickListener(mediaGridFragment, selectedItem, dialog))};
            // The dialog lists the rows in place of a message.
            dialog.adapter = new OptionAdapter(dialog.context);
            dialog.adapter.setItems(menuItems);
            dialog.show();
        } else if ("video".equals(targetItem.getType())) {
            outer.openSingleItem(targetItem);
        }
    }
}
