package o;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.soldeno.lysn.R;

/**
 * The confirm popup that o.BroadcastControlFragment shows when its options are applied in the bubble room: confirm
 * runs the action the page passes (popupData, which publishes the chosen options), cancel closes it.
 */
public class BroadcastPopupDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    public Runnable popupData;

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.broadcast_popup_apply_options)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    Runnable action = popupData;
                    if (action != null) {
                        action.run();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
