package o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

/**
 * The dialog that announces one winner of a moim's random join ("MoimApplyWinnerDialog"): the
 * winner's image and a message, closed with the OK button. The listener hears when it closes.
 */
public class WinnerDialogFragment extends DialogFragment {
    public String imageUrl;
    public String message;
    public Listener listener;

    public interface Listener {
        void onClosed();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView imageView = new ImageView(requireContext());
        imageView.setAdjustViewBounds(true);
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).into(imageView);
        }
        return new AlertDialog.Builder(requireContext())
                .setView(imageView)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onClosed();
        }
    }
}
