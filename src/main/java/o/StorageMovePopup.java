package o;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;

/**
 * Stand-in: the popup that moves o.MediaGridFragment's picked media to the user's storage after the
 * forward guide (its listeners MediaGridFragmentMoveSelectedListener/MediaGridFragmentMoveItemListener read the moved urls and the codes -2 expired,
 * -3 no permission, -4 cannot save, -5 save error). Where and how the files are moved stands nowhere
 * in the tree, so this stand-in moves nothing: it closes at once and reports only the close.
 */
public class StorageMovePopup extends DialogFragment {
    public interface Listener {
        void onResult(int code, ArrayList<String> urls);

        boolean onClosed();

        void onUpdated(ArrayList<String> urls);
    }

    public Listener listener;

    /**
     * The media to move and the user's key; the stand-in moves nothing, so neither is kept.
     */
    public void setItems(ArrayList<TalkInfo> items, String userKey) {
    }

    @Override
    public void onStart() {
        super.onStart();
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onClosed();
        }
    }
}
