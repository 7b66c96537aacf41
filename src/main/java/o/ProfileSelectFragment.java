package o;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.domains.OpenChatInfo;

/**
 * The choice of the profile the user shows in an open chat ("roomidx"), built in code over the
 * screen: the user's own profile, or (mode 3; mode 4 allows only the default profile) an open chat
 * profile, which the host opens its editor for (onProfileSettingRequested) and hands back through
 * onProfileSettingResult. The host posts the choice and closes this screen with finishSelection.
 */
public class ProfileSelectFragment extends Fragment {

    public interface Listener {
        void onRoomInfo(RoomInfo roomInfo);

        void onProfileSelected(String imageName, OpenChatInfo openChatInfo, Uri fileUri, Uri thumbnailUri, Uri animationUri, boolean isDefaultImage);

        void onProfileSettingRequested(ProfileData profileData);

        void onCancel();
    }

    public OpenChatInfo openChatInfo;
    public Listener listener;
    private ProfileData profileData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int mode = args == null ? 3 : args.getInt("mode", 3);
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        // A click listener, even null, keeps taps from reaching the screen beneath.
        column.setOnClickListener(null);
        TextView title = new TextView(requireContext());
        title.setText(R.string.profile_select_title);
        column.addView(title);
        Button defaultProfile = new Button(requireContext());
        defaultProfile.setText(R.string.profile_select_default);
        defaultProfile.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProfileSelected(null, openChatInfo, null, null, null, true);
            }
        });
        column.addView(defaultProfile);
        if (mode != 4) {
            Button openChatProfile = new Button(requireContext());
            openChatProfile.setText(R.string.profile_select_open_chat);
            openChatProfile.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onProfileSettingRequested(profileData);
                }
            });
            column.addView(openChatProfile);
        }
        Button cancel = new Button(requireContext());
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        column.addView(cancel);
        return column;
    }

    /** The open chat profile the editor returned: it is the choice (not the default profile). */
    public void onProfileSettingResult(ProfileData profileData) {
        this.profileData = profileData;
        if (listener != null && profileData != null) {
            listener.onProfileSelected(profileData.getImagekey(), openChatInfo, profileData.getImageUri(),
                    profileData.getThumbImageUri(), null, false);
        }
    }

    /** Closes this screen once the host has posted the choice. */
    public void finishSelection() {
        if (isAdded() && !isStateSaved()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
