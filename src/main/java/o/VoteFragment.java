package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.soldeno.lysn.domains.Vote;

/**
 * STAND-IN: the vote editor that o.AccountIdentifiers (the moim post writer) shows over its
 * content for the post's vote: the moim, the vote being edited (editMode for a vote from the
 * server), and the listener that hears a saved or cleared vote. The editor itself stands nowhere
 * in the tree, so this one takes itself off at once and the post keeps its vote.
 */
public class VoteFragment extends Fragment {
    public static final String TAG = VoteFragment.class.getName();

    public long moimIdx;
    public Vote vote;
    public boolean editMode;
    public VoteListener listener;

    /** What the editor reports: the vote as saved, or that the post has no vote any more. */
    public interface VoteListener {
        void onVoteChanged(Vote newVote);

        void onVoteCleared();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
