/*
 * Shows a moim's name, description and member count, and passes close, profile and join taps to a
 * listener that the host sets. newInstance stores the moim index in the arguments, and
 * onCreateView reads it back to look the moim up in MoimManager's moimInfoMap. If the moim is not
 * in the map, the three texts keep whatever the layout gives them.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.MoimInfo;
import com.tordanex.bubble.sports.R;

import common.AppUtils;

/**
 * The introduction of a moim ("moimIdx") on the join screen: its name, description and member
 * count from the moim cache, with a close, a profile and a join button that the host handles.
 */
public class MoimIntroFragment extends BaseFragment {
    /**
     * The host sets this field; while it is null, every button tap does nothing.
     */
    public Listener listener;

    public static MoimIntroFragment newInstance(long moimIdx) {
        MoimIntroFragment fragment = new MoimIntroFragment();
        Bundle args = new Bundle();
        args.putLong("moimIdx", moimIdx);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moim_intro, container, false);
        // A fragment created without newInstance has no arguments, so it looks up moim index 0.
        long moimIdx = getArguments() == null ? 0L : getArguments().getLong("moimIdx");
        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (info != null) {
            ((TextView) view.findViewById(R.id.name)).setText(info.getName());
            ((TextView) view.findViewById(R.id.description)).setText(info.getDescription());
            ((TextView) view.findViewById(R.id.member_count)).setText(String.valueOf(info.getMemberCount()));
        }
        view.findViewById(R.id.close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        view.findViewById(R.id.profile).setOnClickListener(v -> {
            // Unlike close, the profile and join taps also need AppUtils.debounce() to return true
            // before the listener runs.
            if (listener != null && AppUtils.debounce()) {
                listener.onProfileClick();
            }
        });
        view.findViewById(R.id.join).setOnClickListener(v -> {
            if (listener != null && AppUtils.debounce()) {
                listener.onJoinClick();
            }
        });
        return view;
    }

    public interface Listener {
        void onClose();

        void onProfileClick();

        void onJoinClick();
    }
}
