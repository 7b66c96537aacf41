package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * STAND-IN: the moim member picker that o.ChatMemberListFragment shows over its content for a moim
 * event's attendees (arguments "moimIdx", "menuAuth" and the current "targetList"; the listener
 * hears the chosen user idxs). The picker itself stands nowhere in the tree, so this one takes
 * itself off at once and the attendee list stays as it was.
 */
public class MoimTargetSelectFragment extends Fragment {
    public OnTargetSelectListener targetSelectListener;

    public interface OnTargetSelectListener {
        void onTargetsSelected(List<String> targets);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentFragmentManager().popBackStack();
    }
}
