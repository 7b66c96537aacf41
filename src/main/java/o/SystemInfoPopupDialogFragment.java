package o;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.soldeno.lysn.domains.SystemInfo;

import java.util.Locale;
import java.util.Map;

import common.GsonHolder;

/**
 * The popup of a server system notice (SystemInfo, from the SYSTEM_INFO broadcast or the main
 * screen's start): its title and text in the device's language, closed with OK. The notice is kept
 * in the arguments as JSON, so the popup survives being recreated.
 */
public class SystemInfoPopupDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    private static final String ARG_SYSTEM_INFO = "systemInfo";

    public static final class Companion {
        private Companion() {
        }

        public SystemInfoPopupDialogFragment newInstance(SystemInfo systemInfo) {
            SystemInfoPopupDialogFragment fragment = new SystemInfoPopupDialogFragment();
            Bundle args = new Bundle();
            args.putString(ARG_SYSTEM_INFO, GsonHolder.gson.toJson(systemInfo));
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SystemInfo info = GsonHolder.gson.fromJson(requireArguments().getString(ARG_SYSTEM_INFO), SystemInfo.class);
        return new AlertDialog.Builder(requireContext())
                .setTitle(info == null ? null : localized(info.title))
                .setMessage(info == null ? null : localized(info.desc))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * The text for the device's language; without one, the first text the notice has (null for
     * none).
     */
    static String localized(Map<String, String> texts) {
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        String text = texts.get(Locale.getDefault().getLanguage());
        return text != null ? text : texts.values().iterator().next();
    }
}
