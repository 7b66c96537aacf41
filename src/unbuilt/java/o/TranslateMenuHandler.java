/*
 * Takes a TranslateMenuItems object and shows an item picker dialog built from it for the
 * fragment's activity. The selected items are appended to the picker's first list and the other
 * items are set as its second list. The dialog is then set to close on outside touches and shown.
 */
package o;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public final class TranslateMenuHandler implements ClickHandler
{
    private ChatRoomBackgroundSettingFragment fragment;
    
    public TranslateMenuHandler(final ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void handle(final Object o) {
        // The argument must be a TranslateMenuItems, or the cast throws.
        final TranslateMenuItems translateMenuItems = (TranslateMenuItems)o;
        final ItemPickerDialog.Builder itemPickerDialogBuilder = new ItemPickerDialog.Builder(this.fragment.getActivity());
        final List selected = translateMenuItems.selected;
        ViewUtils.checkNotNull(selected, "");
        final ItemPickerView pickerView = (ItemPickerView)itemPickerDialogBuilder.contentHolder.getView();
        ViewUtils.checkNotNull(selected, "");
        ((ArrayList)pickerView.firstList.getView()).addAll(selected);
        final List others = translateMenuItems.others;
        ViewUtils.checkNotNull(others, "");
        ((ItemPickerView)itemPickerDialogBuilder.contentHolder.getView()).setSecondList(others);
        ((ItemPickerView)itemPickerDialogBuilder.contentHolder.getView()).setOutSideAutoClose(true, null);
        final Dialog itemPickerDialog = new ItemPickerDialog(itemPickerDialogBuilder.context, (ItemPickerView)itemPickerDialogBuilder.contentHolder.getView(), (byte)0);
        // The dialog is cancelable only if the picker footer's confirm button already has a click
        // listener.
        itemPickerDialog.setCancelable(((ItemPickerView)itemPickerDialogBuilder.contentHolder.getView()).footer.confirmButton.hasOnClickListeners());
        itemPickerDialog.show();
    }
}
