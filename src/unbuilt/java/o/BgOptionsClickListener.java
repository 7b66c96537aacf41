/*
 * Opens a bottom sheet of background choices when the fragment is alive and the network is up. It
 * hides the keyboard and builds change and gallery items, adding a delete item when the fragment
 * reports a background. It loads these into the builder's dialog view and shows a BottomDialog
 * made from that view.
 */
package o;

import common.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.List;

final class BgOptionsClickListener implements View.OnClickListener {

    private BubbleProfileEditFragment fragment;

    BgOptionsClickListener(BubbleProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.destroyed || !AppUtils.isNetworkConnected()) return;
        AppUtils.hideKeyboard(fragment.getActivity());
        Context context = fragment.getContext();
        if (context != null) {
            List<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(R.string.text_change, 20, true, new CameraOptions.CameraOptionListener(fragment)));
            items.add(new BottomDialogItem(R.string.bottom_dialog_select_from_gallery, 20, true, new DeleteOptionListener.GalleryOptionListener(fragment)));

            // Delete is offered only when hasBg is set, so the sheet has two or three rows.
            if (fragment.hasBg) {
                items.add(new BottomDialogItem(R.string.text_delete, 20, true, new DeleteOptionListener(fragment)));
            }

            BottomDialog.Builder builder = new BottomDialog.Builder(context);
            // Items are appended to the list returned by the view's itemList, and outside taps are
            // then set to close the dialog.
            BottomDialogView dialogView = (BottomDialogView) builder.dialogView.getValue();
            ((ArrayList) dialogView.itemList.getValue()).addAll(items);
            ((BottomDialogView) builder.dialogView.getValue()).setOutSideAutoClose(true, null);
            Dialog dialog = new BottomDialog(builder.context, (BottomDialogView) builder.dialogView.getValue());
            // 닫기 버튼에 리스너가 있을 때만 취소 가능
            dialog.setCancelable(((BottomDialogView) builder.dialogView.getValue()).binding.cancelButton.hasOnClickListeners());
            dialog.show();
        }
    }
}
