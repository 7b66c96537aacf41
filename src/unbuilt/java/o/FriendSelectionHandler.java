/*
 * Reacts to taps in a UserListActivity's user list. A plain tap opens either a moim pager or the
 * tapped user's profile. A long tap builds a MessageDialog whose buttons are listener objects that
 * send a friend request, toggle favorite or toggle block. Whether the current user's friend list
 * contains the tapped user decides which buttons appear. The handler passes itself to every
 * listener, which then reaches the activity through owner.
 */
package o;

import common.IntentExtras;
import app.MoimPagerActivity;
import common.AppUtils;
import android.content.Intent;
import android.util.Base64;

import com.soldeno.lysn.userobject.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import o.AmazonWebServiceRequest;
import o.DialogItem;
import o.OptionAdapter;
import o.MessageDialog;

final class FriendSelectionHandler implements UserListAdapter.Listener {
    private static int readCounter = 1;
    private static int writeCounter = 0;
    /**
     * Single-byte key XORed into every byte produced by decodeText.
     */
    private static byte xorKey = -46;

    
    /**
     * Shared with the listeners this handler creates, which read its destroyed flag, progressView,
     * list data and requestFriend through this field.
     */
    final UserListActivity owner;

    FriendSelectionHandler(UserListActivity owner) {
        this.owner = owner;
    }
    

    @Override
    public final boolean onLongClick(UserInfo userInfo) {
        int stringId;

        int i = writeCounter + 21;
        readCounter = i % 128;

        if (i % 2 == 0) {
            boolean destroyed = this.owner.destroyed;
            int unused = 5 / 0;
            if (destroyed) {
                return false;
            }
        } else if (this.owner.destroyed) {
            return false;
        }

        // The current user's UserInfo is taken as DataState data from read_3. Membership of the
        // tapped index in its friend list selects one of the two dialog layouts below.
        List<String> friendList = ((UserInfo) ((DataState) AmazonWebServiceRequest.MediaBrowserCompat$CustomActionResultReceiver.write().read_3.getValue()).getData()).getFriends();

        // Not a friend: a single button whose action sends a friend request. Its label resource is
        // chosen by the check on the tapped index.
        if (!friendList.contains(userInfo.useridx())) {

            final MessageDialog serviceCancelDialog = new MessageDialog(this.owner);
            serviceCancelDialog.read(userInfo.getUserName(this.owner.getApplicationContext()));

            DialogItem[] cancelButton = new DialogItem[1];
            if (AmazonWebServiceRequest.MediaBrowserCompat$CustomActionResultReceiver.write().MediaBrowserCompat$CustomActionResultReceiver(userInfo.useridx())) {
                int readCounter2 = readCounter + 117;
                writeCounter = readCounter2 % 128;
                int write2 = readCounter2 % 2;

                int writeCounter2 = writeCounter + 87;
                readCounter = writeCounter2 % 128;
                int read2 = writeCounter2 % 2;

                stringId = 2131755479;
            } else {
                stringId = 2131755035;
            }

            String getString = this.owner.getString(stringId);

            // Strings starting with #'% are stored encoded.
            if (getString.startsWith("#'%")) {
                Object[] objArr = new Object[1];
                decodeText(getString.substring(3), objArr);
                getString = ((String) objArr[0]).intern();
            }

            cancelButton[0] = new DialogItem(getString, null, false, new CancelAddFriendListener(this, serviceCancelDialog, userInfo));

            // The option adapter is created on first use and kept on the dialog, and setItems
            // replaces whatever items it held.
            if (serviceCancelDialog.adapter == null) {
                serviceCancelDialog.adapter = new OptionAdapter(serviceCancelDialog.context);
            }
            serviceCancelDialog.adapter.setItems(cancelButton);
            serviceCancelDialog.show();

        } else {
            // Already a friend: two buttons. The first toggles favorite, with its label chosen by
            // the same index check, and the second, labelled by resource 2131755160, toggles
            // block.
            final MessageDialog serviceCancelDialog = new MessageDialog(this.owner);
            serviceCancelDialog.read(userInfo.getUserName(this.owner));
            serviceCancelDialog.read(userInfo.getUserName(this.owner));
            DialogItem[] cancelButton = new DialogItem[2];

            if (AmazonWebServiceRequest.MediaBrowserCompat$CustomActionResultReceiver.write().MediaBrowserCompat$CustomActionResultReceiver(userInfo.useridx())) {
                int writeCounter2 = writeCounter + 97;
                readCounter = writeCounter2 % 128;
                int write2 = writeCounter2 % 2;
                stringId = 2131755479;
            } else {
                stringId = 2131755934;
            }

            String getString = this.owner.getString(stringId);
            if (getString.startsWith("#'%")) {
                Object[] objArr = new Object[1];
                decodeText(getString.substring(3), objArr);
                getString = ((String) objArr[0]).intern();
            }
            cancelButton[0] = new DialogItem(getString, null, false, new RetryAddFriendListener(this, serviceCancelDialog, userInfo, this.owner));
            cancelButton[1] = new DialogItem(this.owner.getString(2131755160), null, false, new ConfirmAddFriendListener(this, serviceCancelDialog, userInfo, this.owner));
            if (serviceCancelDialog.adapter == null) {
                serviceCancelDialog.adapter = new OptionAdapter(serviceCancelDialog.context);
            }
            serviceCancelDialog.adapter.setItems(cancelButton);
            serviceCancelDialog.show();

        }
        // The long press counts as consumed once either dialog has been shown.
        return true;
    }


    @Override
    public final void onClick(UserInfo userInfo) {
        // Clicks rejected by AppUtils.debounce() are ignored.
        if (!AppUtils.debounce()) return;

        // A positive moim index takes precedence and opens MoimPagerActivity with a one-element
        // list.
        if (userInfo.getMoimIdx() > 0) {
            // The single index is wrapped in an ArrayList so it travels as a Serializable list
            // extra.
            ArrayList arrayList = new ArrayList();
            arrayList.add(userInfo.getMoimIdx());
            Intent intent = new Intent(this.owner, MoimPagerActivity.class);
            intent.putExtra("moim_list", arrayList);
            intent.putExtra("scheme_from", "recommended");
            this.owner.startActivity(intent);
            return;
        }

        // Otherwise the profile opens for a result with request code 9999 and the NORMAL call
        // location, so the activity can match the returned result by that code.
        Intent intent2 = new Intent(this.owner, ProfileActivity.class);
        intent2.putExtra(IntentExtras.USER_IDX, userInfo.useridx());
        intent2.putExtra("call_location", CallLocation.NORMAL);
        this.owner.startActivityForResult(intent2, 9999);
    }


    @Override
    public final void onAddFriendClick(UserInfo userInfo) {
        // Same destroyed guard as the long press, so no request starts from a torn-down screen.
        if (this.owner.destroyed) return;
        this.owner.requestFriend(userInfo);
    }


    /**
     * Selection and count changes have no effect in this handler.
     */
    @Override
    public final void onSelect(UserInfo userInfo) {
    }


    @Override
    public final void onCountChanged(int value) {
    }

    // Reverses the Base64-decoded bytes and XORs each with the key.
    private void decodeText(String str, Object[] objArr) {
        // Flag 0 is Base64.DEFAULT. For example, decoded bytes b0, b1, b2 become b2^key, b1^key,
        // b0^key, and the result is read as UTF-8.
        byte[] decode = Base64.decode(str, 0);
        byte[] bytes = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bytes[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        objArr[0] = new String(bytes, StandardCharsets.UTF_8);
    }
}
