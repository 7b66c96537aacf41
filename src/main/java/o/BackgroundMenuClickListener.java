/*
 * Builds and shows the choice dialog for a chat room's background when its view is clicked. It
 * reads the owning fragment's busy flag, room info and room index. It always offers three fixed
 * entries and adds a fourth only when the room currently has a background to remove or reset. Each
 * entry's listener is given both the fragment and the same dialog instance.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

public final class BackgroundMenuClickListener implements View.OnClickListener
{
    private ChatRoomBackgroundSettingFragment fragment;
    
    public BackgroundMenuClickListener(final ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final ChatRoomBackgroundSettingFragment fragment = this.fragment;
        if (fragment.isBusy) {
            return;
        }
        if (fragment.getActivity() != null) {
            if (this.fragment.roomInfo == null) {
                return;
            }
            final SharedPreferences sharedPreferences = this.fragment.getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            // The key is the room index followed by a fixed suffix, so room index 42 gives
            // "42_room_backgroundImage" in this private preferences file.
            final String format = String.format("%s_room_backgroundImage", this.fragment.roomIdx);
            final MessageDialog choiceDialog = new MessageDialog(this.fragment.getActivity());
            final ArrayList<DialogItem> list = new ArrayList<>();
            list.add(new DialogItem(this.fragment.getString(2131756613), null, false, new GalleryClickListener(this.fragment, choiceDialog)));
            list.add(new DialogItem(this.fragment.getString(2131755254), null, false, new CameraOptionListener(this.fragment, choiceDialog)));
            list.add(new DialogItem(this.fragment.getString(2131755137), null, false, new RoomPickClickListener(this.fragment, choiceDialog)));
            // Star chat and TordaNex rooms offer removal only when their bg image list is non-empty;
            // other rooms check the preference key first, then the room's background file.
            if (this.fragment.roomInfo.isStarChatRoom()) {
                if (this.fragment.roomInfo.getBgImageList() != null && this.fragment.roomInfo.getBgImageList().size() > 0) {
                    list.add(new DialogItem(this.fragment.getString(2131756781), null, false, new RemoveBackgroundClickListener(this.fragment, choiceDialog)));
                }
            }
            else if (this.fragment.roomInfo.isTordaNexRoom()) {
                if (this.fragment.roomInfo.getBgImageList() != null && this.fragment.roomInfo.getBgImageList().size() > 0) {
                    list.add(new DialogItem(this.fragment.getString(2131755444), null, false, new RemoveConfirmClickListener(this.fragment, choiceDialog)));
                }
            }
            else {
                // A stored preference entry counts as a background even if no file exists; the
                // file on disk is checked only when the key is absent.
                boolean hasBackground = sharedPreferences.contains(format);
                if (!hasBackground) {
                    // The returned instance is not kept; the path comes from the static
                    // getBackgroundPath call below.
                    ChatRoomManager.getInstance(this.fragment.getActivity());
                    hasBackground = new File(ChatRoomManager.getBackgroundPath(this.fragment.getActivity(), this.fragment.roomIdx)).exists();
                }
                if (hasBackground) {
                    list.add(new DialogItem(this.fragment.getString(2131755338), null, false, new ResetClickListener(this.fragment, choiceDialog)));
                }
            }
            // The adapter is created from the dialog's context when it is null, so setItems always
            // has a target.
            if (choiceDialog.adapter == null) {
                choiceDialog.adapter = new OptionAdapter(choiceDialog.context);
            }
            choiceDialog.adapter.setItems(list);
            choiceDialog.show();
        }
    }
}
